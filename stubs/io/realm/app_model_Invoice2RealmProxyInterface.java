// Stands for the accessor interface that Realm's annotation processor generates for the model
// app.model.Invoice2; a managed proxy implements it.
package io.realm;

import app.model.*;

import java.util.Date;

/**
 * Declares a realmGet$/realmSet$ pair for each invoice field: strings, ints and boxed Boolean
 * flags, so an implementation may hand back null for any flag.
 */
public interface app_model_Invoice2RealmProxyInterface {
    String realmGet$token();

    void realmSet$token(String value);

    String realmGet$signature();

    void realmSet$signature(String value);

    String realmGet$title();

    void realmSet$title(String value);

    String realmGet$code();

    void realmSet$code(String value);

    String realmGet$email();

    void realmSet$email(String value);

    String realmGet$phone();

    void realmSet$phone(String value);

    String realmGet$website();

    void realmSet$website(String value);

    String realmGet$zip();

    void realmSet$zip(String value);

    int realmGet$count();

    void realmSet$count(int value);

    int realmGet$level();

    void realmSet$level(int value);

    int realmGet$rank();

    void realmSet$rank(int value);

    int realmGet$total();

    void realmSet$total(int value);

    int realmGet$order();

    void realmSet$order(int value);

    Boolean realmGet$approved();

    void realmSet$approved(Boolean value);

    String realmGet$prefix();

    void realmSet$prefix(String value);

    String realmGet$unit();

    void realmSet$unit(String value);

    String realmGet$pin();

    void realmSet$pin(String value);

    Boolean realmGet$taxable();

    void realmSet$taxable(Boolean value);

    int realmGet$year();

    void realmSet$year(int value);

    String realmGet$reference();

    void realmSet$reference(String value);

    Boolean realmGet$archived();

    void realmSet$archived(Boolean value);

    Boolean realmGet$locked();

    void realmSet$locked(Boolean value);

    Boolean realmGet$exported();

    void realmSet$exported(Boolean value);

    Boolean realmGet$cancelled();

    void realmSet$cancelled(Boolean value);

    Boolean realmGet$paid();

    void realmSet$paid(Boolean value);

    Boolean realmGet$draft();

    void realmSet$draft(Boolean value);

    String realmGet$address();

    void realmSet$address(String value);

    String realmGet$city();

    void realmSet$city(String value);

    String realmGet$country();

    void realmSet$country(String value);

    String realmGet$remarks();

    void realmSet$remarks(String value);
}
