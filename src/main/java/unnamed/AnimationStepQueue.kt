/*
 * Records padding requests: each setPadding call appends a new AnimationStepAction, which points
 * back at this queue, to the shared actions list.
 */
package unnamed

class AnimationStepQueue(
    val initialState: Int?,
    val startTime: Int,
    val actions: ArrayList<AnimationStepAction>,
) : PaddingSetter {

    override fun setPadding(edge: ConstraintAnchors.VerticalAnchor, padding: Float) {
        AnimationStepAction(
            state = this,
            edge = edge,
            padding = padding,
        )
            .let {
                actions.add(it)
            }
    }
}
