package ru.fp.sdk.corext

/**
 * Задача обновления ключей сессии.
 *
 * @param refresher Обновитель.
 */
class KeyRefreshTask(private val refresher: KeyRefresher) {

    /**
     * Delegates to KeyRefresher.refresh and returns its result unchanged.
     */
    suspend fun run(session: Session2): LoggingOptions = refresher.refresh(session)
}
