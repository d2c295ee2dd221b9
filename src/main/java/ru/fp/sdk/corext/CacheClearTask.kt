package ru.fp.sdk.corext

/**
 * Собирает поток настроек и передает значения в CacheClearAction.
 *
 * @param refresher Обновляемый репозиторий данных.
 */
class CacheClearTask(private val refresher: StaleDataRefresher) {

    suspend fun run() {
        // One CacheClearAction handles every update; this call returns only when the flow
        // completes.
        refresher.settings.updates.collect(CacheClearAction(refresher))
    }
}
