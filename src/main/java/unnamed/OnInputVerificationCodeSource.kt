/*
 * Asks the view model's verification manager for a result for the context id and phone, passing
 * its source tag, and emits that result unchanged.
 */
package unnamed

import androidx.lifecycle.LiveDataScope

class OnInputVerificationCodeSource(val inputs: VerifyViewModel, val contextId: String, val phone: String) : suspend (LiveDataScope<Any?>) -> Unit {

    override suspend fun invoke(scope: LiveDataScope<Any?>) {
        val restResult = inputs.verificationManager.fetchWithRetry(contextId, phone, inputs.sourceTag)
        scope.emit(restResult)
    }
}
