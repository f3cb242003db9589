// Stands for the accessor interface that Realm's annotation processor generates for the model
// app.model.Account2; a managed proxy implements it.
package io.realm;

import app.model.*;

import java.util.Date;

public interface app_model_Account2RealmProxyInterface {
    String realmGet$code();

    void realmSet$code(String value);

    String realmGet$title();

    void realmSet$title(String value);

    String realmGet$label();

    void realmSet$label(String value);

    String realmGet$name();

    void realmSet$name(String value);

    String realmGet$description();

    void realmSet$description(String value);

    int realmGet$sortOrder();

    void realmSet$sortOrder(int value);
}
