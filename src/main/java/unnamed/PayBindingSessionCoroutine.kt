/*
 * Runs one binding session request and reports progress as events. Loading comes first, then one
 * of: access denied, a no-internet event carrying a retry, a generic error, or the session id.
 * Before the request it checks that the component is enabled and points the ip URL loader at the
 * current stand's schema.
 */
package unnamed

import spay.sdk.domain.model.request.BindingSessionIdRequestBody
import spay.sdk.domain.model.response.ContentResponse
import spay.sdk.domain.model.response.ErrorEntity
import spay.sdk.domain.model.response.SessionIdResponseBody

internal class PayBindingSessionCoroutine(
    private val dependencies: PayBindingDependencies,
    private val bindingParams: BindingParams,
    private val retry: BindingContext
) {
    suspend operator fun invoke() {
        val eventConsumer = dependencies.events

        // Loading is sent before the component check, so a denied call still emits two events.
        eventConsumer.handleEvent(StateEvent(LoadingState()))

        // Stop if the binding component isn't available
        if (!SdkEnvironment.isComponentEnabled(dependencies.components, SdkComponent.PAY_BINDING, null)) {
            eventConsumer.handleEvent(ErrorEvent(ErrorEntity.AccessDenied, false))
            return
        }
        // Set api url in runtime for the current stand
        val ipUrl = dependencies.ipUrlLoader
        // A missing config throws instead of emitting an error event.
        val config = dependencies.configHolder.config ?: throw SdkErrors.missingConfig
        val selectedStand = config.schemas.find { it?.stand?.normalized() == SdkEnvironment.currentStand() }
        // If no schema's stand matches, setUrl receives null.
        ipUrl.setUrl(selectedStand?.getIpUrl?.normalized())
        // Session id request
        val repository = dependencies.repository
        val result = repository.requestSessionId(
            BindingSessionIdRequestBody(
                bindingParams.first,
                bindingParams.second
            )
        )
        val event = when (result) {
            is ContentResponse.Failure -> {
                when (result.error) {
                    is ErrorEntity.NoInternet ->
                        NoInternetEvent(
                            RetryAction(
                                RefreshCoroutine(
                                    dependencies,
                                    bindingParams,
                                    retry
                                )
                            )
                        )
                    else -> ErrorEvent(result.error, false)
                }
            }
            is ContentResponse.Success -> SessionIdEvent(result.data as SessionIdResponseBody)
        }
        eventConsumer.handleEvent(event)
    }
}
