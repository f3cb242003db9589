/*
 * Three-argument function type whose call method h is not an operator.
 */
package qn

interface q_2<in P1, in P2, in P3, out R> : Function<R> {
    fun h(p1: P1, p2: P2, p3: P3): R
}
