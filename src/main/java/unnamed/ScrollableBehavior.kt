/*
 * Scroll contract in which fling consumption and backward scrolling are allowed by default.
 * Implementations report scrolling and apply offsets.
 */
package unnamed

interface ScrollableBehavior {

    fun isScrolling(): Boolean

    fun canConsumeFling(): Boolean = true

    fun canScrollBackward(): Boolean = true

    suspend fun performScroll(
        scrollPriority: CoroutineRequest,
        block: suspend ScrollingUpdate.() -> Unit
    )

    fun scrollBy(offset: Float): Float
}
