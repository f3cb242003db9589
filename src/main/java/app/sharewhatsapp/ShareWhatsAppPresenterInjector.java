package app.sharewhatsapp;

import app.restriction.ApiService;

public final class ShareWhatsAppPresenterInjector {

  /**
   * Writes the presenter's mApi field; no field named repository is set.
   */
  public static void setMApi(WhatsAppSharePresenter target, ApiService mApi) {
    target.mApi = mApi;
  }
}
