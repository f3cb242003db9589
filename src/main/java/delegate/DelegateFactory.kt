/*
 * Supplies a new late-initialised property delegate for the caller's chosen type.
 */
package delegate

object DelegateFactory{

    inline fun <T : Any> create () : ReadWriteProperty<Any? , T>{
        return LateInitDelegate<T>()
    }
}
