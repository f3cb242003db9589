/*
 * Addresses a brick by engine, host and path plus optional parameters; clone works like copy and
 * replaces only the parts named, its last argument being param.
 */
package com.renratro.system.models

import com.renratro.system.models.params.BrickParam

data class BrickAddress(
    val engine: String,
    val host: String,
    val path: String,
    val params: BrickParam? = null
) {

    fun clone(
        engine: String = this.engine,
        host: String = this.host,
        path: String = this.path,
        param: BrickParam? = this.params
    ) = BrickAddress(engine, host, path, param)
}
