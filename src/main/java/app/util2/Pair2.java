/*
 * Mutable two-value holder with value-based equality and hashing. Its fields are public, so
 * changing one while the pair sits in a hash-based collection changes its hash and breaks lookup.
 */
package app.util2;

/**
 * Pasangan dua nilai yang dibandingkan berdasarkan kedua isinya.
 */
public class Pair2<F, S> {
    public F first;
    public S second;

    public Pair2(F left, S right) {
        this.first = left;
        this.second = right;
    }

    public final boolean equalObjects(Object first, Object second) {
        // Null-safe comparison: two nulls are equal, and a non-null first value delegates to its
        // own equals.
        return first == second || (first != null && first.equals(second));
    }

    @Override
    public boolean equals(Object other) {
        // The check uses a raw instanceof, so any Pair2 with equal contents matches, whatever its
        // type arguments or subclass.
        return (other instanceof Pair2) && equalObjects(((Pair2) other).first, first) &&
                equalObjects(((Pair2) other).second, second);
    }

    @Override
    public int hashCode() {
        // XOR of the two hashes, with null counting as 0. Swapped pairs such as (a, b) and (b, a)
        // share a hash, and (x, x) hashes to 0.
        return (first == null ? 0 : first.hashCode()) ^ (second == null ? 0 : second.hashCode());
    }

    @Override
    public String toString() {
        return "Pair{" + first + " " + second + "}";
    }
}
