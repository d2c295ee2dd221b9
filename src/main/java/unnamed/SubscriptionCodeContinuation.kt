/*
 * Builds a liveData block that loads the subscription code for a key and emits the result, whether
 * it is a success or an error.
 */
package unnamed

import ru.ralnotra.android.domain.subscription.GetSubscriptionCodeUseCase

import androidx.lifecycle.LiveDataScope
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.subscription.SubscriptionCode

fun SubscriptionCodeContinuation(
    dependencies: GetSubscriptionCodeUseCase,
    key: String,
): suspend LiveDataScope<Result<*>>.() -> Unit = {
    val result = dependencies.repository.load(key)
    if (result is Result.Success<*> && (result.data as SubscriptionCode).transactionCompleted) {
        dependencies.flagSource.poller.stop()
    }
    emit(result)
}
