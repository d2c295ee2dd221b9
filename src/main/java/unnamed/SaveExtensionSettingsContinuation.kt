/*
 * Coroutine body that saves a subscription's extension settings through the repository's
 * apiService. It copies the card id, email and extension-enabled flag from the captured
 * ExtensionSettings into an ExtensionSettingsSaveRequest. It then sends that request with the
 * subscription id to updateSubscriptionSettings and returns that call's result unchanged. create
 * rebinds the same captured values to a new completion, and invoke runs the body at once.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

import kotlin.Function2
import ru.ralnotra.android.common.model.subscription.ExtensionSettings
import ru.ralnotra.android.datasource.api.model.request.ExtensionSettingsSaveRequest

@DebugMetadata(
    c = "ru.ralnotra.android.repository.subscription.impl.SubscriptionRepositoryImpl\$saveExtensionSettings\$2",
    f = "SubscriptionRepositoryImpl.kt",
    l = [],
    m = "invokeSuspend"
)
internal class SaveExtensionSettingsContinuation(
    private val repository: SubscriptionRepositoryImpl,
    private val subscriptionId: String,
    private val input: ExtensionSettings,
    continuation: Continuation2<Any?>?
) : SuspendLambda(2, continuation), Function2<CoroutineScope, Continuation2<Any?>, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation2<*>): Continuation2<Unit> {
        return SaveExtensionSettingsContinuation(repository, subscriptionId, input, completion as Continuation2<Any?>)
    }

    override fun invoke(coroutineScope: CoroutineScope, continuation: Continuation2<Any?>): Any? {
        return (create(coroutineScope, continuation) as SaveExtensionSettingsContinuation).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        ResultKt2.throwOnFailure(result)
        val apiService = repository.apiService
        val isExtensionEnabled = input.isExtensionEnabled
        val cardId = input.cardId
        val email = input.email
        // Arguments go in the order card id, email, enabled flag, which differs from the order the
        // values were read above.
        val extensionSettingsSaveRequest = ExtensionSettingsSaveRequest(cardId, email, isExtensionEnabled)
        return apiService.updateSubscriptionSettings(subscriptionId, extensionSettingsSaveRequest)
    }
}
