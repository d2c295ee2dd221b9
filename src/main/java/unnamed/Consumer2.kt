package unnamed

internal interface Consumer2 {
    fun onEvent(owner: EventOwner?, event: TreeElement)

    /**
     * A shared instance for callers that need a consumer but ignore events.
     */
    object NoOpConsumer : Consumer2 {
        override fun onEvent(owner: EventOwner?, event: TreeElement) {
            // NO-OP - this is a no-op consumer
        }
    }
}
