package ru.ralnotra.android.repository.ordering.impl

import androidx.lifecycle.LiveDataScope
import kotlinx.coroutines.delay

// Emits periodically so that the offers cache key gets a fresh timestamp.
internal suspend fun LiveDataScope<Unit>.emitOffersTicks() {
    while (true) {
        val millis = System.currentTimeMillis()
        // Waits until the next TTL boundary, then emits; e.g. TTL 60000 and time ending 15000
        // waits 45000 ms.
        delay(OrderingRepositoryImpl.OFFERS_CACHE_TTL_MILLIS - millis % OrderingRepositoryImpl.OFFERS_CACHE_TTL_MILLIS)
        emit(Unit)
    }
}
