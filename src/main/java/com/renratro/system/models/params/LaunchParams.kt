/*
 * Holds what opening a brick needs: the context, an optional result launcher, the address, an
 * optional listener and whether it tears down automatically, which defaults to true.
 */
package com.renratro.system.models.params

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.renratro.system.models.BrickAddress
import calratro.ActionListener

data class LaunchParams(
    val context: Context,
    val launcher: ActivityResultLauncher<Intent>? = null,
    val brickAddress: BrickAddress,
    val actionListener: ActionListener?,
    val autoDestroy: kotlin.Boolean = true
) {

    /**
     * Private copy helper; within the class, cloneWithUniqueId is its caller.
     */
    private fun clone(
        context: Context = this.context,
        launcher: ActivityResultLauncher<Intent>? = this.launcher,
        brickAddress: BrickAddress = this.brickAddress,
        actionListener: ActionListener? = this.actionListener,
        autoDestroy: kotlin.Boolean = this.autoDestroy
    ) = LaunchParams(context, launcher, brickAddress, actionListener, autoDestroy)

    /**
     * Appends the id to the address engine, so engine pay with id 42 becomes pay@42; every other
     * field stays the same.
     */
    fun cloneWithUniqueId(uniqueId : String) = this.clone(
        brickAddress = brickAddress.clone(engine = "${brickAddress.engine}@$uniqueId")
    )
}
