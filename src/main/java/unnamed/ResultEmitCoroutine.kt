package unnamed

/**
 * Suspends while collecting the flow into an OnUsernameSetAdapter built for this fragment.
 */
suspend fun NoMatchingCardsFragment.emitResults(flow: FilterNotNullSharedFlow) {
    flow.collect(OnUsernameSetAdapter(this))
}
