// Stand-in for Google Play services' OnFailureListener (com.google.android.gms.tasks): told the
// exception a Task failed with.
package com.google.android.gms.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
