package app.di;

import injection.DaggerAppComponent;

/**
 * The activity component that the screens build with AppComponent.builder().
 */
public interface AppComponent extends ActivityInjector {

  static DaggerAppComponent.Builder builder() {
    return DaggerAppComponent.builder();
  }
}
