// Stands for the accessor interface that Realm's annotation processor generates for the model
// app.model.Tax2; a managed proxy implements it.
package io.realm;

import app.model.*;

import java.util.Date;

public interface app_model_Tax2RealmProxyInterface {
    String realmGet$label();

    void realmSet$label(String value);

    int realmGet$count();

    void realmSet$count(int value);

    int realmGet$position();

    void realmSet$position(int value);
}
