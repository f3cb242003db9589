// Stands for the accessor interface that Realm's annotation processor generates for the model
// app.model.Product2; a managed proxy implements it.
package io.realm;

import app.model.*;

import java.util.Date;

/**
 * Declares a realmGet$/realmSet$ pair for each product field: strings, float prices, int stock
 * counts.
 */
public interface app_model_Product2RealmProxyInterface {
    String realmGet$sku();

    void realmSet$sku(String value);

    String realmGet$barcode();

    void realmSet$barcode(String value);

    String realmGet$category();

    void realmSet$category(String value);

    String realmGet$brand();

    void realmSet$brand(String value);

    String realmGet$description();

    void realmSet$description(String value);

    float realmGet$cost();

    void realmSet$cost(float value);

    float realmGet$price();

    void realmSet$price(float value);

    float realmGet$discount();

    void realmSet$discount(float value);

    int realmGet$minStock();

    void realmSet$minStock(int value);

    int realmGet$quantity();

    void realmSet$quantity(int value);

    int realmGet$reorderLevel();

    void realmSet$reorderLevel(int value);

    int realmGet$packSize();

    void realmSet$packSize(int value);

    String realmGet$unitName();

    void realmSet$unitName(String value);
}
