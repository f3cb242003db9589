/*
 * Gives each thread its own java.util.Random, created the first time that thread reads impl.
 */
package random

import java.util.Random

class ThreadLocalRandom2 : KotlinRandom() {

    private val implStorage = RandomStorage()

    override val impl: Random
        get() = implStorage.get()

    private class RandomStorage : ThreadLocal<Random>() {
        override fun initialValue(): Random = Random()
    }
}
