// Stands for the accessor interface that Realm's annotation processor generates for the model
// app.model.ReportMenu; a managed proxy implements it.
package io.realm;

import app.model.*;

import java.util.Date;

public interface app_model_ReportMenuRealmProxyInterface {
    int realmGet$key();

    void realmSet$key(int value);

    RealmList realmGet$items();

    void realmSet$items(RealmList value);

    String realmGet$name();

    void realmSet$name(String value);

    String realmGet$nameBahasa();

    void realmSet$nameBahasa(String value);
}
