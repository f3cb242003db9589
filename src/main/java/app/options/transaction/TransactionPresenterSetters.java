/*
 * Sets the presenter's ApiService, ImageLoader and LocalDataStore fields, one per static method.
 * The api must be set before any load request's supplier runs, and settings before the permission
 * checks.
 */
package app.options.transaction;

import app.restriction.ApiService;

import core.LocalDataStore;

import app.core.ImageLoader;

public final class TransactionPresenterSetters {

  public static void setApi(TransactionOptionsPresenter instance, ApiService api) {
    instance.api = api;
  }

  public static void setPreferences(TransactionOptionsPresenter instance,
      ImageLoader preferences) {
    instance.preferences = preferences;
  }

  public static void setSettings(TransactionOptionsPresenter instance, LocalDataStore settings) {
    instance.settings = settings;
  }
}
