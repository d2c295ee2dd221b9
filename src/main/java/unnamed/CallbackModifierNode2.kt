/*
 * A Compose modifier node that also acts as a ScreenController: applyValue forwards to callback,
 * dismissable reports enabled, and cancellable is always false.
 */
package unnamed

import androidx.compose.ui.Modifier

class CallbackModifierNode2(flags: Int) : Modifier.Node(), ScreenController {
    var enabled: Boolean = false
    /**
     * Must be assigned before applyValue runs, since reading an unset lateinit property throws.
     */
    lateinit var callback: Function1<in ValueSetter, Unit>

    // Not meant to be called
    constructor() : this(0) {
        throw NullPointerException()
    }

    override fun applyValue(valueSetter: ValueSetter) {
        callback.invoke(valueSetter)
    }

    override fun dismissable(): Boolean {
        return this.enabled
    }

    override fun cancellable(): Boolean {
        return false
    }
}
