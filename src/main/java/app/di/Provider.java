package app.di;

/**
 * Marks a class that makes one kind of object through a static method (createPresenter,
 * newInstance, create …), which the components call.
 */
public interface Provider {
}
