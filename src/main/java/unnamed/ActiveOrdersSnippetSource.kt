/*
 * Supplies a LiveData list of active orders that loads once on start, then reloads every 300
 * seconds, and reloads again whenever refresh() gets past its throttle. Each trigger emission goes
 * through flatMapLatest, so the running polling loop is cancelled and a new one loads at once
 * instead of waiting out its delay. refresh() is the only writer of lastRefreshMillis and of the
 * trigger.
 */
package unnamed

import android.os.SystemClock
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import ru.ralnotra.android.datasource.api.model.ordering.ActiveOrderDto

/**
 * Источник данных сниппета
 */
@OptIn(ExperimentalCoroutinesApi::class)
class ActiveOrdersSnippetSource(
    scope: CoroutineScope,
    private val repository: ListUseCase
) {

    // Тут SharedFlow используется лишь как возможность внешним способом ( [refresh] )
    // дернуть перезагрузку
    private val refreshTrigger = MutableSharedFlow<Unit>(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Stays null until the first successful refresh, so the first call is never throttled.
     */
    private var lastRefreshMillis: Long? = null

    // Скармливаем в LiveData: refresh + регулярный polling
    val orders: LiveData<List<ActiveOrderDto>> = refreshTrigger
        .onStart { emit(Unit) }
        .flatMapLatest { polling() }
        .asLiveData(scope.coroutineContext)

    private fun polling() = flow {
        while (true) {
            emit(repository.loadList())
            delay(300_000L)
        }
    }

    /**
     * Запускает перезагрузку данных, но не чаще раза в 30 секунд
     */
    fun refresh() {
        val elapsed = SystemClock.elapsedRealtime()
        val mark = lastRefreshMillis

        // Example: mark 10_000 and elapsed 35_000 give 25_000, under 30_000, so the call is
        // dropped and the mark is not moved.
        if (mark != null && elapsed - mark < 30_000L) return

        lastRefreshMillis = elapsed
        // With DROP_OLDEST and spare buffer this non-suspending emit does not fail, so a
        // throttled-through call always restarts polling.
        refreshTrigger.tryEmit(Unit)
    }
}
