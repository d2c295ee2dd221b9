/*
 * Suspending action that calls repository.load with the request and options captured at
 * construction.
 */
package unnamed

class DataSourceLoadLambda(
    val repository: CoroutineEmitter, val request: GetSessionIdUseCaseRequestParams, val options: CoroutineArgs
) : suspend () -> Unit {

    override suspend operator fun invoke() {
        repository.load(request, options)
    }

}
