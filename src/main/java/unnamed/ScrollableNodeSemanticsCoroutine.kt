package unnamed

class ScrollableNodeSemanticsCoroutine(
    private val scrollNode: ScrollableNode,
    private val velocityX: Float,
    private val velocityY: Float
) {
    /**
     * Masking y keeps a negative velocity's sign extension out of the x half; x = 1f puts
     * 0x3F800000 there.
     */
    suspend fun invoke() {
        // x goes into the high and y into the low 32 bits of the packed value
        androidx.compose.foundation.gestures.a.a(
            this@ScrollableNodeSemanticsCoroutine.scrollNode.scrollingLogic,
            (this@ScrollableNodeSemanticsCoroutine.velocityX.toRawBits().toLong() shl 32) or
                (this@ScrollableNodeSemanticsCoroutine.velocityY.toRawBits().toLong() and 4294967295L)
        )
    }
}
