/*
 * Turns a failed image request into an ErrorResult, picking the drawable from the request's own
 * factories before its defaults.
 */
package unnamed

internal object ExceptionResolver {
    private object NullInvoker : Function1<ImageRequest, Any?> {
        override fun invoke(p1: ImageRequest): Any? = null
    }

    @JvmStatic
    fun resolve(request: ImageRequest, e: Throwable): ErrorResult {
        // For NullRequestDataException the null-data fallback and its default are tried before the
        // error factory and default error; in each chain the first non-null result wins.
        val throwable = if (e is NullRequestDataException) {
            request.nullDataFallback(request)
                ?: request.defaults.defaultNullData(request)
                ?: request.errorFactory(request) ?: request.defaults.defaultError(request)
        } else {
            request.errorFactory(request) ?: request.defaults.defaultError(request)
        }
        return ErrorResult(
            drawable = throwable,
            request = request,
            throwable = e,
        )
    }
}
