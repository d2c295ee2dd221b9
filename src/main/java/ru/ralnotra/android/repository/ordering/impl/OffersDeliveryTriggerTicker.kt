package ru.ralnotra.android.repository.ordering.impl

import androidx.lifecycle.LiveDataScope
import kotlinx.coroutines.delay

internal suspend fun LiveDataScope<Unit>.emitOffersDeliveryTicks() {
    while (true) {
        // This waits for the current time modulo the TTL rather than the remainder of the period,
        // so tick intervals vary.
        delay(System.currentTimeMillis() % OrderingRepositoryImpl.OFFERS_CACHE_TTL_MILLIS)
        emit(Unit)
    }
}
