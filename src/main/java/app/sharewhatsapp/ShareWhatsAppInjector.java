/*
 * Static setters for a ShareWhatsAppActivity's fields: a person navigator, the presenter, a UI
 * helper, an intent launcher and a local data store. The activity ends up with two navigator
 * fields of different types: newNavigators holds a PersonNavigator and xNavigators an
 * IntentLauncher.
 */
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

  public static void injectNewNavigators(ShareWhatsAppActivity target, PersonNavigator newNavigators) {
    target.newNavigators = newNavigators;
  }

  public static void injectPresenter(ShareWhatsAppActivity target, WhatsAppSharePresenter presenter) {
    target.presenter = presenter;
  }

  public static void injectXCommons(ShareWhatsAppActivity target, UiUtils xCommons) {
    target.xCommons = xCommons;
  }

  public static void injectXNavigators(ShareWhatsAppActivity target, IntentLauncher xNavigators) {
    target.xNavigators = xNavigators;
  }

  public static void injectXRealmManagers(ShareWhatsAppActivity target, LocalDataStore xRealmManagers) {
    target.xRealmManagers = xRealmManagers;
  }
}
