package unnamed

/**
 * Listener for the [LoadRequest] whose callbacks do nothing by default.
 */
interface ObserverListener: LoadRequest.Listener {
    override fun onStart(request: LoadRequest) {}

    override fun onSuccess(request: LoadRequest, result: SuccessImageResult) {}

    override fun onError(request: LoadRequest, result: ErrorImageResult) {}

    companion object {

        /**
         * A shared instance for callers without a listener; every callback ignores its arguments.
         */
        val DEFAULT_LISTENER: ObserverListener = object : ObserverListener {}

    }
}
