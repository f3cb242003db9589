package com.google.firebase.database;

/**
 * Stand-in for the Realtime Database SDK's Logger (com.google.firebase.database.Logger): its log
 * levels.
 */
public interface Logger {
    enum Level {
        DEBUG, INFO, WARN, ERROR, NONE
    }
}
