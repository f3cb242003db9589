/*
 * Function type with five inputs and result R; it declares no invoke.
 */
package qn

interface s_2<in P1, in P2, in P3, in P4, in P5, out R> : Function<R>
