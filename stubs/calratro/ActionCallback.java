// Stand-in for the engine module SDK's ActionCallback (calratro): the handle an action listener is
// given to answer the engine screen that sent an action; callers only keep it.
package calratro;

public interface ActionCallback {
}
