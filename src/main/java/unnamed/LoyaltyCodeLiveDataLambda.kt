/*
 * Fetches the loyalty code from the use case's session and emits it into the given scope.
 */
package unnamed

import androidx.lifecycle.LiveDataScope

internal class LoyaltyCodeLiveDataLambda(
    private val input: String,
    private val useCase: CheckoutParams2
) {

    suspend operator fun invoke(scope: LiveDataScope<Any>) {
       val data = useCase.session.getLoyaltyCode()
        scope.emit(data)
    }
}
