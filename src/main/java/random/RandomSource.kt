/*
 * Abstract integer source whose companion serves as the default instance, forwarding nextInt to a
 * source created once when the companion initialises.
 */
package random

import java.io.Serializable

abstract class RandomSource {

    abstract fun nextInt(): Int

    companion object Default : RandomSource(), Serializable {
        private val defaultRandom: RandomSource = kn.b_2.a.b()

        override fun nextInt(): Int = defaultRandom.nextInt()
    }
}
