/*
 * Holds an event query and a data callback as an EventRegistration subtype. getDataCallback
 * returns the callback given at construction. isSameAs and equals return false for any object that
 * is not a ValueEventRegistration, and toString returns a fixed name. The repository argument is
 * accepted by the constructor but is not stored.
 */
package app.events;

import callback.DataCallback;
import data.DataEvent;
import data.DataRepository;

public class ValueEventRegistration extends EventRegistration {
    public final EventQuery listener;
    public final DataCallback dataCallback;

    public ValueEventRegistration(
            EventQuery listener,
            DataRepository repo,
            DataCallback dataCallback
    ) {
        this.listener = listener;
        this.dataCallback = dataCallback;
    }

    @Override
    public void onEvent(DataEvent eventData) {
        throw null;
    }

    @Override
    public DataCallback getDataCallback() {
        return this.dataCallback;
    }

    @Override
    public boolean isSameAs(EventRegistration other) {
        if (other instanceof ValueEventRegistration) {
            throw null;
        }
        return false;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ValueEventRegistration) {
            throw null;
        }
        return false;
    }

    @Override
    public int hashCode() {
        throw null;
    }

    @Override
    public String toString() {
        return "ValueEventRegistration";
    }
}
