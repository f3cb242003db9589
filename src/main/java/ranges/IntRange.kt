/*
 * Models a closed Int range as an IntProgression with step 1, taking start and endInclusive from
 * first and last.
 */
package ranges

public class IntRange(start: Int, endInclusive: Int) : IntProgression(start, endInclusive, 1), ClosedRange<Int>{
    override val start: Int
        get() = first

    override val endInclusive: Int
        get() = last

    override fun contains(value: Int): Boolean = first <= value && value <= last

    override fun isEmpty(): Boolean = first > last

    /**
     * All empty ranges are equal, so IntRange(5, 2) equals EMPTY, and hashCode returns -1 for
     * every empty range to stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        return other is IntRange && (isEmpty() && other.isEmpty() ||
                first == other.first && last == other.last)
    }

    override fun hashCode(): Int {
        return if (isEmpty()) -1 else 31 * first + last
    }

    override fun toString(): String = "$first..$last"

    companion object {
        /** An empty range of values of type Int. */
        val EMPTY: IntRange = IntRange(1, 0)
    }

}
