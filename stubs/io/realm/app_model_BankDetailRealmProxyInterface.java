// Stands for the accessor interface that Realm's annotation processor generates for the model
// app.model.BankDetail; a managed proxy implements it.
package io.realm;

import app.model.*;

import java.util.Date;

public interface app_model_BankDetailRealmProxyInterface {
    int realmGet$id();

    void realmSet$id(int value);

    String realmGet$accountName();

    void realmSet$accountName(String value);

    String realmGet$accountNumber();

    void realmSet$accountNumber(String value);

    String realmGet$bankName();

    void realmSet$bankName(String value);

    String realmGet$bankAddress();

    void realmSet$bankAddress(String value);

    String realmGet$bankBranch();

    void realmSet$bankBranch(String value);

    String realmGet$swiftCode();

    void realmSet$swiftCode(String value);
}
