/*
 * Sets isReplying to true and isIdle to false, then passes the current message offset to k on
 * previousSwipeAnimatable.
 */
package unnamed

private suspend fun swipeToReplyCoroutine(
    isReplying: imb<Boolean>,
    isIdle: imb<Boolean>,
    messageOffset: nmg<Float>,
    previousSwipeAnimatable: zkb
) {
    isReplying.value = true
    isIdle.value = false

    previousSwipeAnimatable.k(messageOffset.value)
}
