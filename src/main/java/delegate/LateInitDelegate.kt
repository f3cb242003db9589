/*
 * Holds a property value that must be set before it is read, and throws if it is read first.
 */
package delegate

import kotlin.reflect.KProperty

class LateInitDelegate<T : Any>() : ReadWriteProperty<Any? , T> {

    private var value : T? = null

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        // Null means unset, and because T is non-null, any value that has been set is never null.
        if(value != null)
            return value!!

        throw IllegalStateException("Property ${property.name} should be initialized before get.")
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        this.value = value
    }

}
