package ru.ralnotra.android.repository.loyalty.impl

import androidx.lifecycle.LiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.ralnotra.android.common.coupling.invoke

/**
 * Подписывается на главном потоке на изменения бонусного баланса [bonusChangeEvents]
 * и при каждом изменении отправляет событие в [LoyaltyRepositoryImpl.bonusCountIncreaseEvents].
 */
private suspend fun LoyaltyRepositoryImpl.observeBonusChanges(
    bonusChangeEvents: LiveData<Int>
) = withContext(Dispatchers.Main) {
    // observeForever must be called on the main thread, hence the Main context; the observer is
    // never removed, and the emitted bonus count itself is ignored.
    bonusChangeEvents.observeForever { bonusCount ->
        bonusCountIncreaseEvents.invoke()
    }
}
