// Stands for the accessor interface that Realm's annotation processor generates for the model
// app.model.ReportMenuEntry; a managed proxy implements it.
package io.realm;

import app.model.*;

import java.util.Date;

public interface app_model_ReportMenuEntryRealmProxyInterface {
    String realmGet$id();

    void realmSet$id(String value);

    int realmGet$key();

    void realmSet$key(int value);

    String realmGet$name();

    void realmSet$name(String value);
}
