/*
 * Static setters give a SalesFragment its UI utilities, navigator, connection checker, presenter
 * and session store. No setter checks for null or depends on another, so the caller picks the
 * order. The fragment's fields must be public for this package to write them.
 */
package app.sales;

import core.LocalDataStore;

import id.jurnal.mobile.views.sales.SalesFragment;

import app.core.ConnectionChecker;
import app.core.IntentLauncher;
import app.core.UiUtils;

/**
 * Each setter assigns one fragment field directly.
 */
public final class SalesFragmentInjector {
  public static void setUiUtils(SalesFragment subject, UiUtils uiUtils) {
    subject.uiUtils = uiUtils;
  }

  public static void setNavigator(SalesFragment subject, IntentLauncher navigator) {
    subject.navigator = navigator;
  }

  public static void setConnectivityChecker(SalesFragment subject, ConnectionChecker connectivityChecker) {
    subject.connectivityChecker = connectivityChecker;
  }

  public static void setPresenter(SalesFragment subject, SalesPresenter presenter) {
    subject.presenter = presenter;
  }

  public static void setMSession(SalesFragment subject, LocalDataStore mSession) {
    subject.mSession = mSession;
  }
}
