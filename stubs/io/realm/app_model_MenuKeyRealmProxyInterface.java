// Stands for the accessor interface that Realm's annotation processor generates for the model
// app.model.MenuKey; a managed proxy implements it.
package io.realm;

import app.model.*;

import java.util.Date;

public interface app_model_MenuKeyRealmProxyInterface {
    int realmGet$key();

    void realmSet$key(int value);
}
