package unnamed

import ru.ralnotra.android.repository.ordering.impl.OrderingRepositoryImpl

import kotlinx.coroutines.CoroutineScope

import ru.ralnotra.android.common.model.ordering.ChangePaymentMethodRequest

// Block that sends the payment method change through the repository's API.
fun OrderingRepositoryImpl.changePaymentMethodBlock(
    request: ChangePaymentMethodRequest
): suspend CoroutineScope.() -> Any? = { api.changePaymentMethod(request) }
