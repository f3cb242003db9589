/*
 * Three no-argument callbacks a view raises for photo, file and secondary actions.
 */
package app.callback2;

public interface ViewCallbacks {
  void onTakePhoto();
  void onChooseFile();
  void onSecondaryAction();
}
