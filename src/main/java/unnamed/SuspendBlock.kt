/*
 * Runs block as an InterruptibleBlockingCall on BlockingDispatchers.shared and returns its value.
 */
package unnamed

suspend fun <T> suspendBlock(
    block: () -> T
): T {
    val call = InterruptibleBlockingCall(block, null)
    return ContextSwitch.runIn(
        BlockingDispatchers.shared,
        call
    )
}
