/*
 * Calls the suspending block with the receiver's a as receiver.
 */
package unnamed

internal suspend fun b90.b.runDragBlock(
    dragBlock: suspend b90.b.a.() -> Unit
) {
    dragBlock(a)
}
