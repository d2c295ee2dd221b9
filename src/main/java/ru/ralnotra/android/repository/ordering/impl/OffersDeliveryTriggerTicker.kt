package ru.ralnotra.android.repository.ordering.impl

import androidx.lifecycle.LiveDataScope
import kotlinx.coroutines.delay

internal suspend fun LiveDataScope<Unit>.emitOffersDeliveryTicks() {
    while (true) {
        // This waits for the remainder of the current TTL period,
        // so ticks align with period boundaries.
        delay(OrderingRepositoryImpl.OFFERS_CACHE_TTL_MILLIS - System.currentTimeMillis() % OrderingRepositoryImpl.OFFERS_CACHE_TTL_MILLIS)
        emit(Unit)
    }
}
