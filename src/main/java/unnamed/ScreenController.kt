/*
 * Screen contract whose defaults make it visible, not dismissable and not cancellable.
 */
package unnamed

interface ScreenController : ModifierHolder {

    fun attach(setter: ValueSetter)

    fun isVisible(): Boolean = true

    fun isDismissable(): Boolean = false

    fun isCancellable(): Boolean = false
}
