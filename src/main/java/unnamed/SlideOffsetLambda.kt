/*
 * Computes a slide offset for an animated content transition and passes it to offsetCallback. The
 * packed size is looked up through the transition scope, or 0 when that lookup is null.
 */
package unnamed

import androidx.compose.animation.AnimatedContentTransitionScopeImpl

internal class SlideOffsetLambda(
    private val offsetCallback: (Int) -> Int,
    private val transitionScope: AnimatedContentTransitionScopeImpl<Any>
) : (Int) -> Int {
    override fun invoke(value: Int): Int {
        val scope = transitionScope
        val state = scope.e.d((scope.a.d as StateValue).value) as SizeState?
        val size = if (state != null) {
            (state.value as PackedIntSize).packedValue
        } else {
            0L
        }
        val packedValue = value.toLong()
        // The int is packed into both halves of a long, so value 10 becomes (10 shl 32) or 10.
        val offset = scope.b.a(
            (packedValue shl 32) or (packedValue and 0xFFFFFFFFL),
            size,
            Direction.Ltr
        )
        // Only the low 32 bits are used: an offset low half of 30 and a size low half of 100 pass
        // 70 to the callback.
        return offsetCallback(-(offset and 0xFFFFFFFFL).toInt() + (size and 0xFFFFFFFFL).toInt())
    }
}
