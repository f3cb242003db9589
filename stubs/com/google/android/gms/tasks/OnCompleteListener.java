// Stand-in for Google Play services' OnCompleteListener (com.google.android.gms.tasks): told when a
// Task completes, successfully or not.
package com.google.android.gms.tasks;

public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
