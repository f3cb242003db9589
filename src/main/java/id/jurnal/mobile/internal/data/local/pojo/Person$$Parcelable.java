/*
 * Wraps a Person so Android can pass it through a Parcel, following the same pattern as the
 * Payments wrapper. writeToParcel and CREATOR start a fresh IdentityCollection, and the static
 * write and read encode fields in one shared fixed order. They delegate the nested Term to
 * Term$$Parcelable with the same registry. Strings are written directly, and the nullable id is
 * written as a marker int followed by the value.
 */
package id.jurnal.mobile.internal.data.local.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Person$$Parcelable
    implements Parcelable, ParcelWrapper<id.jurnal.mobile.internal.data.local.pojo.Person>
{

    private id.jurnal.mobile.internal.data.local.pojo.Person wrappedPerson;

    public Person$$Parcelable(id.jurnal.mobile.internal.data.local.pojo.Person person) {
        wrappedPerson = person;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(wrappedPerson, parcel, flags, new IdentityCollection());
    }

    public static void write(id.jurnal.mobile.internal.data.local.pojo.Person person, Parcel parcel, int flags, IdentityCollection identityRegistry) {
        // If getKey returns anything other than -1, only that int is written and all fields are
        // skipped.
        int identity = identityRegistry.getKey(person);
        if (identity != -1) {
            parcel .writeInt(identity);
        } else {
            parcel .writeInt(identityRegistry.put(person));
            // The order below is the wire format shared with read. displayName, shippingAddress,
            // peopleType and billingAddress each go out twice, once from the field and once
            // through the getter, and read keeps the second copy by passing it to the setter.
            parcel .writeString(person.peopleType);
            parcel .writeString(person.billingAddress);
            parcel .writeString(person.shippingAddress);
            parcel .writeString(person.displayName);
            parcel .writeString(person.getDisplayName());
            parcel .writeString(person.getShippingAddress());
            parcel .writeString(person.getPeopleType());
            id.jurnal.mobile.internal.data.local.pojo.Term$$Parcelable.write(person.term, parcel, flags, identityRegistry);
            // id uses a marker: 12 writes 1 then 12, and null writes only -1. A Person from the
            // no-argument constructor has id -1, which is not null, so it writes 1 then -1 and
            // reads back as -1.
            if (person.id == null) {
                parcel .writeInt(-1);
            } else {
                parcel .writeInt(1);
                parcel .writeInt(person.id);
            }
            parcel .writeString(person.getBillingAddress());
            // email is written only once, as the last value of a Person record.
            parcel .writeString(person.email);
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public id.jurnal.mobile.internal.data.local.pojo.Person getParcel() {
        return wrappedPerson;
    }

    public static final Parcelable.Creator<Person$$Parcelable> CREATOR = new Creator<Person$$Parcelable>() {

        @Override
        public Person$$Parcelable[] newArray(int size) {
            return new Person$$Parcelable[size];
        }

        @Override
        public Person$$Parcelable createFromParcel(Parcel parcel) {
            return new Person$$Parcelable(read(parcel, new IdentityCollection()));
        }
    }
    ;

    /**
     * Reads one Person in the order write used. If the leading int is already known in this
     * stream, it returns that instance instead of reading fields.
     */
    public static id.jurnal.mobile.internal.data.local.pojo.Person read(Parcel parcel, IdentityCollection identityRegistry) {
        int identity = parcel .readInt();
        // When containsKey(identity) is true, no fields are read. The method throws ParcelerRuntimeException if isReserved is also true,
        // and otherwise returns b's object.
        if (identityRegistry.containsKey(identity)) {
            if (identityRegistry.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((id.jurnal.mobile.internal.data.local.pojo.Person) identityRegistry.get(identity));
        }
        id.jurnal.mobile.internal.data.local.pojo.Person result;
        int realIdentity = identityRegistry.reserve();
        id.jurnal.mobile.internal.data.local.pojo.Person person;
        // The no-argument constructor sets "" and -1 defaults, but every field is then overwritten
        // from the stream, so none of those defaults survive.
        person = new id.jurnal.mobile.internal.data.local.pojo.Person();
        identityRegistry.put(realIdentity, person);
        person.peopleType = parcel .readString();
        person.billingAddress = parcel .readString();
        person.shippingAddress = parcel .readString();
        person.displayName = parcel .readString();
        result = person;
        java.lang.String displayName = parcel .readString();
        result .setDisplayName(displayName);
        java.lang.String shippingAddress = parcel .readString();
        person .setShippingAddress(shippingAddress);
        java.lang.String peopleType = parcel .readString();
        result .setPeopleType(peopleType);
        id.jurnal.mobile.internal.data.local.pojo.Term term = id.jurnal.mobile.internal.data.local.pojo.Term$$Parcelable.read(parcel, identityRegistry);
        person .setTerm(term);
        java.lang.Integer id = null;
        int idMarker = parcel .readInt();
        // A negative marker means null, with no value following; otherwise the next int is the id.
        if (idMarker < 0) {
            id = null;
        } else {
            id = parcel .readInt();
        }
        person .setId(id);
        java.lang.String billingAddress = parcel .readString();
        result .setBillingAddress(billingAddress);
        java.lang.String email = parcel .readString();
        result .setEmail(email);
        // Storing result under the stream's identity lets later references with that int in the
        // same stream resolve to this instance.
        identityRegistry.put(identity, result);
        return result;
    }

}
