// Stands for the accessor interface that Realm's annotation processor generates for the model
// app.model.Note; a managed proxy implements it.
package io.realm;

import app.model.*;

import java.util.Date;

public interface app_model_NoteRealmProxyInterface {
    String realmGet$text();

    void realmSet$text(String value);
}
