/*
 * A density-aware scope that gives view configuration and suspending pointer-event access.
 */
package unnamed

interface GestureDetector2 : Density {
    fun getViewConfiguration(): ViewConfiguration
    suspend fun <R> awaitPointerEventScope(
        block: suspend PointerScope.() -> R
    ): R
}
