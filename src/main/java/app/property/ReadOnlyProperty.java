package app.property;

/**
 * Named, typed property that is read-only unless {@link #set} is overridden.
 */
public abstract class ReadOnlyProperty<B, T> {

    public final String name;
    public final Class<T> type;

    /**
     * Create an instance of property
     * @param type property wrapped data type
     * @param name property name
     */
    public ReadOnlyProperty(Class<T> type, String name) {
        this.name = name;
        this.type = type;
    }

    /**
     * Return name of this property
     */
    public String getName() {
        return name;
    }

    /**
     * Get property instance backing data
     */
    public abstract T get(B bean);

    /**
     * Set backing data for this property; read-only by default.
     */
    @SuppressWarnings("unused")
    public void set(B bean, T value) {
        // Writes are rejected unless a subclass overrides this. The message names the property,
        // e.g. "Property total is read-only".
        throw new UnsupportedOperationException("Property " + getName() + " is read-only");
    }

}
