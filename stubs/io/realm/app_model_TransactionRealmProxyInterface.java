// Stands for the accessor interface that Realm's annotation processor generates for the model
// app.model.Transaction; a managed proxy implements it.
package io.realm;

import app.model.*;

import java.util.Date;

public interface app_model_TransactionRealmProxyInterface {
    Date realmGet$date();

    String realmGet$note();

    void realmSet$status(String value);

    void realmSet$version(int value);

    int realmGet$version();

    void realmSet$memo(String value);

    String realmGet$memo();

    String realmGet$reference();

    void realmSet$posted(boolean value);

    void realmSet$date(Date value);

    void realmSet$quantity(int value);

    int realmGet$quantity();

    void realmSet$reference(String value);

    String realmGet$status();

    boolean realmGet$posted();

    void realmSet$note(String value);
}
