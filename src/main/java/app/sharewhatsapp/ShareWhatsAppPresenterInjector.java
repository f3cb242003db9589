package app.sharewhatsapp;

import app.restriction.ApiService;

public final class ShareWhatsAppPresenterInjector {

  /**
   * Writes the presenter's mApi field; no field named repository is set.
   */
  public static void setRepository(WhatsAppSharePresenter target, ApiService repository) {
    target.mApi = repository;
  }
}
