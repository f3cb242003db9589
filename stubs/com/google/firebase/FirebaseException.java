// Stand-in for Firebase's FirebaseException (com.google.firebase.FirebaseException): the common
// parent of the SDK's checked exceptions (here the remote-config ones).
package com.google.firebase;

public class FirebaseException extends Exception {
    public FirebaseException(String message) {
        super(message);
    }

    public FirebaseException(String message, Throwable cause) {
        super(message, cause);
    }
}
