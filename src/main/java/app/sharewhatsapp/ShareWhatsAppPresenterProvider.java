/*
 * Creates a fresh WhatsAppSharePresenter on each call using its no-argument constructor.
 */
package app.sharewhatsapp;

import app.di.Provider;

public final class ShareWhatsAppPresenterProvider implements Provider {
    public static WhatsAppSharePresenter create() {
        return new WhatsAppSharePresenter();
    }
}
