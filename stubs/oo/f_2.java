package oo;

import android.os.Parcelable;

import parcel.ParcelUtils;

/**
 * Stands for the Parcel runtime's {@code org.parceler.Parcels} under its shortened name: {@code c}
 * is {@code wrap}, {@code a} is {@code unwrap}.
 */
public final class f_2 {

    private f_2() {
    }

    public static <T> Parcelable c(T input) {
        return ParcelUtils.wrap(input);
    }

    public static <T> T a(Parcelable input) {
        return ParcelUtils.unwrap(input);
    }
}
