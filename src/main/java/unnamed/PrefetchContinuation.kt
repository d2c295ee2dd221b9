package unnamed

/**
 * This returns a lambda, so nothing is built until the caller invokes it.
 */
internal fun PrefetchScope.prefetch(
    request: PrefetchRequest,
    context: PrefetchContext
): suspend () -> Unit = {
    // The flow is only built here, it is not collected.
    BlockFlow(PrefetchBlock(this@prefetch, request, context, null))
}
