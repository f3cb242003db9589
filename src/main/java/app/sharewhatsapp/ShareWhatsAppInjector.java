package app.sharewhatsapp;

import core.LocalDataStore;

import id.jurnal.mobile.views.sharewa.ShareWhatsAppActivity;

import app.core.IntentLauncher;
import app.core.PersonNavigator;
import app.core.UiUtils;

/**
 * Each method writes the matching @Inject field of ShareWhatsAppActivity, replacing any earlier
 * value.
 */
public final class ShareWhatsAppInjector {

  public static void injectWriter(ShareWhatsAppActivity target, PersonNavigator writer) {
    target.newNavigators = writer;
  }

  public static void injectPresenter(ShareWhatsAppActivity target, WhatsAppSharePresenter presenter) {
    target.presenter = presenter;
  }

  public static void injectNavigator(ShareWhatsAppActivity target, UiUtils navigator) {
    target.xCommons = navigator;
  }

  public static void injectTracker(ShareWhatsAppActivity target, IntentLauncher tracker) {
    target.xNavigators = tracker;
  }

  public static void injectSharer(ShareWhatsAppActivity target, LocalDataStore sharer) {
    target.xRealmManagers = sharer;
  }
}
