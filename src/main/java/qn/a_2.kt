/*
 * A function type that takes no arguments and returns R.
 */
package qn

interface a_2<out R> : Function<R> {
    operator fun invoke(): R
}
