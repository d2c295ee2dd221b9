/*
 * Keeps the state's d flag true only while the fling runs; finally clears it, even on failure or
 * cancellation.
 */
package unnamed

internal suspend fun ScrollMutationCoroutine(
    scrollableState: uf4,
    flingAnimation: suspend qnf.() -> Unit,
    transformation: qnf
) {
    scrollableState.d.value = true
    try {
        flingAnimation(transformation)
    } finally {
        scrollableState.d.value = false
    }
}
