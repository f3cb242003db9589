/*
 * A one-argument function type that can be called with call syntax.
 */
package qn

interface l_2<in P1, out R> : Function<R> {
    operator fun invoke(p1: P1): R
}
