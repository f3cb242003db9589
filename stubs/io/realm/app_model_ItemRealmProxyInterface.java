// Stands for the accessor interface that Realm's annotation processor generates for the model
// app.model.Item; a managed proxy implements it.
package io.realm;

import app.model.*;

import java.util.Date;

public interface app_model_ItemRealmProxyInterface {
    int realmGet$count();

    void realmSet$count(int value);

    String realmGet$label();

    void realmSet$label(String value);
}
