package filepicker

/*
 * Unwraps boxed integers to primitive integers.
 */

object IntUnboxer {
    /**
     * Null maps to 0, so callers can't tell a missing value from zero.
     */
    fun unbox(integer: Int?): Int {
        return integer ?: 0
    }
}
