// Stands for the accessor interface that Realm's annotation processor generates for the model
// app.model.Settings; a managed proxy implements it.
package io.realm;

import app.model.*;

import java.util.Date;

/**
 * Declares realmGet$/realmSet$ pairs for ten primitive boolean flags and an int sort order.
 */
public interface app_model_SettingsRealmProxyInterface {
    boolean realmGet$required();

    void realmSet$required(boolean value);

    boolean realmGet$locked();

    void realmSet$locked(boolean value);

    boolean realmGet$archived();

    void realmSet$archived(boolean value);

    boolean realmGet$synced();

    void realmSet$synced(boolean value);

    boolean realmGet$pinned();

    void realmSet$pinned(boolean value);

    boolean realmGet$deleted();

    void realmSet$deleted(boolean value);

    boolean realmGet$enabled();

    void realmSet$enabled(boolean value);

    boolean realmGet$visible();

    void realmSet$visible(boolean value);

    boolean realmGet$active();

    void realmSet$active(boolean value);

    boolean realmGet$hidden();

    void realmSet$hidden(boolean value);

    int realmGet$sortOrder();

    void realmSet$sortOrder(int value);
}
