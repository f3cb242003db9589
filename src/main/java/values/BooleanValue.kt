/*
 * Wraps a Boolean so it can be passed around as a Value.
 */
package values

import types.Value

class BooleanValue(val value: Boolean) : Value
