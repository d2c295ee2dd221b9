/*
 * Holds one binding request and its scope, and passes both to requestPayBinding on the repository
 * each time it is invoked.
 */
package unnamed

import spay.sdk.domain.model.request.PayBindingRequestBody

class BindPaymentCoroutine(
    private val repository: BindingRequestFunction,
    private val requestBody: PayBindingRequestBody,
    private val scope: CoroutineArgs
) {
    suspend operator fun invoke() {
        repository.requestPayBinding(requestBody, scope)
    }
}
