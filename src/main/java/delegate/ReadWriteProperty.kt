/*
 * Declares the get and set shape that property delegates here implement.
 */
package delegate

import kotlin.reflect.KProperty

interface ReadWriteProperty<in T , V> {

    fun getValue(thisRef: T  , property : KProperty<*>) : V

    fun setValue(thisRef: T  , property : KProperty<*>, value : V)
}
