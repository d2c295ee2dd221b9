/*
 * Shows a loading screen, suspends on the content fetch and then sends one outcome event through
 * the repository's handler. A NoInternet failure yields a retry action that rebuilds the same call
 * with the same repository, request and context. Other failures and success both yield a
 * ResultEvent carrying the request payload.
 */
package unnamed

import spay.sdk.domain.model.response.ContentResponse
import spay.sdk.domain.model.response.ErrorEntity

suspend fun loadContent(
    repository: ContentRepository,
    contentRequest: ContentRequest,
    context: Context2
) {
    val eventHandler = repository.eventHandler
    eventHandler.handleEvent(ShowLoadingScreen(LoadingScreenParams()))
    val fetch = repository.contentSource.fetch()
    val event = when (fetch) {
        is ContentResponse.Failure -> if (fetch.error == ErrorEntity.NoInternet) {
            NoInternetEvent(
                RetryAction(RepositoryCallCoroutine(repository, contentRequest, context, null))
            )
        } else {
            ResultEvent(
                FailureResult(contentRequest.payload)
            )
        }
        is ContentResponse.Success -> ResultEvent(
            SuccessResult(
                contentRequest.payload
            )
        )
    }
    eventHandler.handleEvent(event)
}
