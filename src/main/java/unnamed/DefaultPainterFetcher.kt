/*
 * Runs a fetcher for an image request and wraps the outcome as a painter state sized by the
 * request's sizeResolver.
 */
package unnamed

public object DefaultPainterFetcher : PainterFetcher {

    override suspend fun fetch(fetcher: Fetcher, request: ImageRequest): PainterState? {
        val result = fetcher.fetch(request)
        return when (result) {
            is SuccessResult -> PainterState.Success(result.image.asPainter(request.sizeResolver, 1), result)
            is ErrorResult -> PainterState.Error(result.image?.asPainter(request.sizeResolver, 1), result)
            else -> {
                NoWhenBranchFailures.noWhenBranchMatched()
                null
            }
        }
    }
}
