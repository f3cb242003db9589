package app.sales;

import core.LocalDataStore;

import id.jurnal.mobile.views.sales.SalesFragment;

import app.core.ConnectionChecker;
import app.core.IntentLauncher;
import app.core.UiUtils;

/**
 * Each setter assigns one fragment field directly, and names differ from fields (setRepository
 * fills userSession, setSession fills navigator), so go by the body.
 */
public final class SalesFragmentInjector {
  public static void setAnalytics(SalesFragment subject, UiUtils value) {
    subject.uiUtils = value;
  }

  public static void setSession(SalesFragment subject, IntentLauncher value) {
    subject.navigator = value;
  }

  public static void setPreferences(SalesFragment subject, ConnectionChecker value) {
    subject.connectivityChecker = value;
  }

  public static void setPresenter(SalesFragment subject, SalesPresenter value) {
    subject.presenter = value;
  }

  public static void setRepository(SalesFragment subject, LocalDataStore value) {
    subject.mSession = value;
  }
}
