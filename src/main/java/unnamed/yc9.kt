/*
 * Builds a private ModifierKeyHandler from the Ctrl reference, inside an anonymous holder object.
 */
@file:JvmName("KeyHandlerExt")

package unnamed

private val defaultKeyHandler = run {
    val common = ModifierKeyHandler(CtrlPressedReference.INSTANCE)
    object {
        val delegate = common
    }
}
