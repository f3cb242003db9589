package app.unit.select;

import app.core.ConnectionChecker;
import app.core.IntentLauncher;
import app.core.UiUtils;
import core.LocalDataStore;

import id.jurnal.mobile.views.unit.select.UnitSelectActivity;

/**
 * Plain field assignments whose targets differ from the method names. For example, injectNavigator
 * sets router and injectUnitSearch sets navigator.
 */
public final class UnitSelectActivityInjector {
  public static void injectFilter(UnitSelectActivity instance, UiUtils filter) {
    instance.uiUtils = filter;
  }

  public static void injectUnitSearch(UnitSelectActivity instance, IntentLauncher unitSearch) {
    instance.navigator = unitSearch;
  }

  public static void injectUnitList(UnitSelectActivity instance, ConnectionChecker unitList) {
    instance.connectionChecker = unitList;
  }

  public static void injectPresenter(UnitSelectActivity instance, UnitSelectPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectNavigator(UnitSelectActivity instance, LocalDataStore navigator) {
    instance.localDataStore = navigator;
  }
}
