// Stands for the accessor interface that Realm's annotation processor generates for the model
// app.model.BillingDetail; a managed proxy implements it.
package io.realm;

import app.model.*;

import java.util.Date;

public interface app_model_BillingDetailRealmProxyInterface {
    int realmGet$id();

    void realmSet$id(int value);

    String realmGet$name();

    void realmSet$name(String value);

    String realmGet$billingPackage();

    void realmSet$billingPackage(String value);

    int realmGet$expiredDay();

    void realmSet$expiredDay(int value);

    int realmGet$jurnalTouchDevices();

    void realmSet$jurnalTouchDevices(int value);

    boolean realmGet$companyExpired();

    void realmSet$companyExpired(boolean value);
}
