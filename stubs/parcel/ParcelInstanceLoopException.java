package parcel;

import org.parceler.ParcelerRuntimeException;

/**
 * Stands for the Parcel runtime's {@code org.parceler.ParcelerRuntimeException} as thrown when a
 * parcel refers back to an instance still being read.
 */
public class ParcelInstanceLoopException extends ParcelerRuntimeException {

    public ParcelInstanceLoopException(String message) {
        super(message);
    }
}
