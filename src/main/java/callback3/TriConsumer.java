package callback3;

/**
 * Three-argument callback that returns nothing. Consumer is the single-argument form.
 */
public interface TriConsumer<T1,T2,T3> {

    /**
     * Performs an operation on the given arguments.
     */
    void accept(T1 t1,T2 t2,T3 t3);
}
