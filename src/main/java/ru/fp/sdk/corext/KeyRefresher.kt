package ru.fp.sdk.corext

import java.util.LinkedList
import kotlinx.coroutines.flow.update
import unnamed.ha3

/**
 * Сервис обновления ключей сессии.
 *
 * @param config Конфигурация.
 * @param events Приемник событий.
 * @param viewModel Модель состояния.
 * @param syncer Отправитель запросов синхронизации.
 * @param pendingStore Хранилище элементов.
 * @param apiClient API клиент.
 * @param userState Хранилище состояния.
 */
class KeyRefresher(
    config: AppConfig,
    events: EventSink,
    viewModel: Lazy<*>,
    private val syncer: Lazy<*>,
    val pendingStore: Lazy<*>,
    private val apiClient: NetworkClient,
    private val userState: UserState,
) {
    /**
     * Built during construction and given this instance through KeyRefreshTask, so the task calls
     * back into refresh.
     */
    val syncEngine: SyncEngine = SyncEngine(
        viewModel.value as NavigationViewModel,
        events,
        config,
        apiClient,
        pendingStore.value as AccountSource,
        KeyRefreshTask(this)
    )

    /**
     * Отправляет запрос по ключу сессии и при успехе обновляет хранилище элементов.
     *
     * @param session Сессия.
     * @return Результат.
     */
    suspend fun refresh(session: Session2): LoggingOptions {
        val sm = syncer.value as SessionSyncer
        val res = sm.submitRequest(session.key) as LoggingOptions
        // Items are added to the store only when the response has enabled set; otherwise the
        // result is returned as is.
        if (res.enabled) {
            for (keyItem in session.items) {
                val f = pendingStore.value as PendingItemsStore
                f.itemsFlow.update { ha3.h0(it, keyItem) }
            }
        }
        return res
    }

    /**
     * Добавляет элемент, оставляя в списке не более 20 последних.
     */
    fun addBounded(list: LinkedList<Any?>, item: Any?) {
        list.add(item)
        // Removes from the head, so the oldest entries go first; adding a 21st item drops the
        // first one.
        while (list.size > 20) list.removeFirst()
    }
}
