// Stands for the accessor interface that Realm's annotation processor generates for the model
// app.model.UserSession; a managed proxy implements it.
package io.realm;

import app.model.*;

import java.util.Date;

/**
 * Declares a getter and a setter for each session field, in mixed order; the three list getters
 * are typed, while their setters take a raw RealmList.
 */
public interface app_model_UserSessionRealmProxyInterface {
    int realmGet$id();

    void realmSet$id(int value);

    void realmSet$name(String value);

    String realmGet$name();

    String realmGet$email();

    String realmGet$token();

    String realmGet$expiredDays();

    String realmGet$companyName();

    int realmGet$manageId();

    String realmGet$packageName();

    String realmGet$expiryDate();

    String realmGet$companyEmail();

    int realmGet$companyId();

    String realmGet$companyLogo();

    String realmGet$currencyCode();

    String realmGet$currencySymbol();

    RealmList<Note> realmGet$roles();

    RealmList<Company2> realmGet$companies();

    RealmList<MenuKey> realmGet$menu();

    void realmSet$token(String value);

    boolean realmGet$companyExpired();

    void realmSet$companyExpired(boolean value);

    void realmSet$manageId(int value);

    void realmSet$packageName(String value);

    void realmSet$expiryDate(String value);

    void realmSet$expiredDays(String value);

    void realmSet$companyName(String value);

    void realmSet$companyId(int value);

    void realmSet$companyEmail(String value);

    void realmSet$companyLogo(String value);

    void realmSet$currencySymbol(String value);

    void realmSet$currencyCode(String value);

    void realmSet$roles(RealmList value);

    void realmSet$email(String value);

    void realmSet$companies(RealmList value);

    void realmSet$menu(RealmList value);
}
