/*
 * Transition selector for a visibility animation. For PreEnter to Visible it calls the enter hook,
 * and for Visible to PostExit the exit hook. In every case it returns jc5.b_3.
 */
package unnamed

class VisibilityTransitionLambda(
    @JvmField val enterAnimation: ViewModelFunction,
    @JvmField val exitAnimation: ni5
) : lh9<Any?>(1), fx6<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        val segment = p1 as AnimatedValue.Segment<VisibilityState2>
        return when {
            segment.isTransitioningBetween(VisibilityState2.PreEnter, VisibilityState2.Visible) -> {
                enterAnimation.get()
                jc5.b_3
            }
            segment.isTransitioningBetween(VisibilityState2.Visible, VisibilityState2.PostExit) -> {
                exitAnimation.a()
                jc5.b_3
            }
            else -> jc5.b_3
        }
    }
}
