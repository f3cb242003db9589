package com.google.firebase.database;

/**
 * Stand-in for the Realtime Database SDK's entry point
 * (com.google.firebase.database.FirebaseDatabase): builds the root reference that feedback is
 * written under.
 */
public final class FirebaseDatabase {
    private Logger.Level level = Logger.Level.NONE;

    public static FirebaseDatabase getInstance() {
        return new FirebaseDatabase();
    }

    public void setLogLevel(Logger.Level level) {
        this.level = level;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(null, "", level);
    }
}
