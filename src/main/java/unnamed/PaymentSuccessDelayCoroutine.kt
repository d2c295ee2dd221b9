package unnamed

import androidx.lifecycle.asFlow
import androidx.lifecycle.map

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

/**
 * Waits one second, then reads the first value of one profile field and calls notifyPending when
 * that value is null or blank.
 */
suspend fun PaymentSuccessDelayCoroutine(useCase: OnPaymentSuccessUseCase) {
    delay(1000L)
    with(useCase) {
        if (profileRepository.loadProfile(false).map(ProfileFieldSelector(2)).asFlow().first().isNullOrBlank())
            notifier.notifyPending()
    }
}
