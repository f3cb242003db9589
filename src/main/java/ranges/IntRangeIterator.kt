/*
 * Walks from first toward last by step and stops once it returns last, so last must lie a whole
 * number of steps from first. For example, (1, 5, 2) yields 1, 3 and 5, and (5, 1, 1) starts with
 * hasMore false.
 */
package ranges

import iterators.IntIterator
import java.util.NoSuchElementException

internal class IntRangeIterator(first: Int, val last: Int, val step: Int) : IntIterator() {
    private var hasMore: Boolean = if (step > 0) first <= last else first >= last
    private var nextValue: Int = if (hasMore) first else last

    override fun hasNext(): Boolean {
        return hasMore
    }

    override fun nextInt(): Int {
        val value = nextValue
        if (value == last) {
            if (!hasMore) throw NoSuchElementException()
            hasMore = false
        }
        else {
            nextValue += step
        }
        return value
    }

}
