/*
 * Static setters that each write one dependency straight into a field of the given
 * OptionsActivity. Each setter touches a different field, so the order of calls does not matter. A
 * field stays unset until its setter has run.
 */
package app.options;

import id.jurnal.mobile.views.options.OptionsActivity;

import core.LocalDataStore;
import app.core.IntentLauncher;
import app.core.UiUtils;

public final class OptionsActivityBinder {

  public static void setPrimary(
      OptionsActivity activity,
      UiUtils baseDependency
  ) {
    activity.baseDependency = baseDependency;
  }

  public static void setSecondary(
      OptionsActivity activity, IntentLauncher navigator
  ) {
    activity.navigator = navigator;
  }

  public static void setTertiary(
      OptionsActivity activity, CompanyPresenter optionsPresenter
  ) {
    activity.optionsPresenter = optionsPresenter;
  }

  public static void setQuaternary(
      OptionsActivity activity, LocalDataStore dataManager
  ) {
    activity.dataManager = dataManager;
  }
}
