/*
 * Makes the calling thread's ThreadLocalRandom the default Random that RandomProvider hands out.
 */
package random2

import random.RandomProvider
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomProvider: RandomProvider() {

    override fun defaultRandom(): Random = ThreadLocalRandom.current()
}
