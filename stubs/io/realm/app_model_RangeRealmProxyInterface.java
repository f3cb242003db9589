// Stands for the accessor interface that Realm's annotation processor generates for the model
// app.model.Range; a managed proxy implements it.
package io.realm;

import app.model.*;

import java.util.Date;

public interface app_model_RangeRealmProxyInterface {
    String realmGet$start();

    void realmSet$start(String value);

    String realmGet$end();

    void realmSet$end(String value);
}
