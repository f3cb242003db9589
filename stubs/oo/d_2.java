package oo;

import org.parceler.ParcelWrapper;

/**
 * Stands for the Parcel runtime's {@code org.parceler.ParcelWrapper} under its shortened name.
 */
public interface d_2<T> extends ParcelWrapper<T> {
}
