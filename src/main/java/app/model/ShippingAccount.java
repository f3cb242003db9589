/*
 * A Realm-stored shipping account holding an id, a name and a number, each read and written
 * through plain getters and setters.
 */
package app.model;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

// class kelas akun pengiriman perusahaan
public class ShippingAccount extends RealmObject {
    public int id;         // id akun pengiriman
    public String name;    // nama akun pengiriman
    public String number;  // nomor akun pengiriman

    public ShippingAccount() {
        // Only a Realm proxy subclass passes this check and attaches its object context; a plain
        // instance made with new skips it.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
