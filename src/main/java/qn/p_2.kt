/*
 * A two-argument function type that can be called with call syntax.
 */
package qn

interface p_2<in P1, in P2, out R> : Function<R> {
    operator fun invoke(p1: P1, p2: P2): R
}
