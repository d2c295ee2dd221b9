/*
 * Maps a VisibilityState2 to a button alpha of 0 or 1. Ordinal 1 is always opaque, while ordinals
 * 0 and 2 are opaque only when the primary or secondary state, respectively, currently has null
 * content. Any other ordinal throws NoWhenBranchMatchedException.
 */
package unnamed

class ButtonAlphaMapper(
    val primaryState: PrimaryContentState,
    val secondaryState: SecondaryContentState
) : lh9(1), Function1<VisibilityState2, Any> {

    override fun invoke(state: VisibilityState2): Any {
        val ordinal = state.ordinal
        var alpha = 0.0f
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw NoWhenBranchMatchedException()
                }
                if (secondaryState.current().content == null) {
                    alpha = 1.0f
                }
            } else {
                alpha = 1.0f
            }
        } else if (primaryState.current().content == null) {
            alpha = 1.0f
        }
        return alpha
    }
}
