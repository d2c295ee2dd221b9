/*
 * Wraps the fling so it runs through ScrollMutationCoroutine, then passes that wrapper, the
 * strategy and the state's c and b fields to wmb, which o04.c runs.
 */
package unnamed

internal suspend fun ScrollCoroutine(
    scrollableState: uf4,
    scrollExecutionStrategy: pmb,
    flingAnimation: suspend qnf.() -> Unit
) {
    val interruptionDecider = scrollableState.c
    val scrollPriority = scrollableState.b
    val accelerated: suspend qnf.() -> Unit = { ScrollMutationCoroutine(scrollableState, flingAnimation, this) }
    o04.c(wmb(scrollExecutionStrategy, interruptionDecider, accelerated, scrollPriority, null))
}
