/*
 * Function type with four inputs and result R; it declares no invoke.
 */
package qn

interface r_2<in P1, in P2, in P3, in P4, out R> : Function<R>
