/*
 * Base parameters for an address; serialized is JVM transient, so field-based serializers skip it.
 */
package com.renratro.system.models.params

open class BrickParam(
    val extra: String? = null,
    @field:Transient val serialized: kotlin.Boolean = false
)
