package app.sharewhatsapp;

import javax.inject.Provider;

public final class ShareWhatsAppPresenterProvider implements c_2 {
    /**
     * Builds a bare presenter; ShareWhatsAppPresenterInjector must then set its api field.
     */
    public static WhatsAppSharePresenter create() {
        return new WhatsAppSharePresenter();
    }
}
