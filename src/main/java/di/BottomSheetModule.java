/*
 * Holds the bottom sheet dialog fragment passed in at construction, for the objects built from
 * this module.
 */
package di;

public class BottomSheetModule {
   public final com.google.android.material.bottomsheet.BottomSheetDialogFragment dialog;

   public BottomSheetModule(com.google.android.material.bottomsheet.BottomSheetDialogFragment dialog) {
      this.dialog = dialog;
   }
}
