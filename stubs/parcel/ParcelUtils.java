package parcel;

import android.os.Parcelable;

import org.parceler.Parcels;

/**
 * Stands for the Parcel runtime's {@code org.parceler.Parcels} under the names the code uses:
 * {@code wrap}, {@code marshall} and {@code toParcelable} wrap a value in its generated parcelable,
 * {@code unwrap}, {@code unmarshall} and {@code fromParcelable} take it back out.
 */
public final class ParcelUtils {

    private ParcelUtils() {
    }

    public static <T> Parcelable wrap(T input) {
        return Parcels.wrap(input);
    }

    public static <T> Parcelable marshall(T input) {
        return wrap(input);
    }

    public static <T> Parcelable toParcelable(T input) {
        return wrap(input);
    }

    public static <T> T unwrap(Parcelable input) {
        return Parcels.unwrap(input);
    }

    public static <T> T unmarshall(Parcelable input) {
        return unwrap(input);
    }

    public static <T> T fromParcelable(Parcelable input) {
        return unwrap(input);
    }
}
