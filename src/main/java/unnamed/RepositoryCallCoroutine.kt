package unnamed

/** Calls [RequestRepository.loadRequest] with fixed arguments and drops the result. */
public class RepositoryCallCoroutine(
    private val repository: RequestRepository,
    private val request: RepositoryRequest,
    private val context: RequestContext
) : suspend () -> Unit {

    /**
     * The result is dropped; exceptions from loadRequest propagate to the calling coroutine.
     */
    override suspend fun invoke() {
        repository.loadRequest(request, context)
    }
}
