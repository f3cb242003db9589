package oo;

import parcel.ParcelInstanceLoopException;

/**
 * Stands for the Parcel runtime's {@code org.parceler.ParcelerRuntimeException} under its shortened
 * name.
 */
public class e_2 extends ParcelInstanceLoopException {

    public e_2(String message) {
        super(message);
    }
}
