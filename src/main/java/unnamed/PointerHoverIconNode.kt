/*
 * Passes hover icon state to the HoverIconService composition local, skipping when none is
 * provided. It matches every type code except 3 and 4.
 */
package unnamed

class PointerHoverIconNode(icon: HoverIcon) : PendingFocusNode(icon, null) {
    override val targets: String = "androidx.compose.ui.input.pointer.PointerHoverIcon"

    override fun applyTarget(target: HoverIconState) {
        (readCompositionLocal(LocalHoverIconService) as HoverIconService?)?.let {
            it.display(target)
        }
    }

    override fun isMatchingType(type: Int): Boolean {
        return type != 3 && type != 4
    }
}
