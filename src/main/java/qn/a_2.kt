package qn

/**
 * Takes no arguments; the result type R is covariant.
 */
interface a_2<out R> : en.b_2<R> {
    operator fun invoke(): R
}
