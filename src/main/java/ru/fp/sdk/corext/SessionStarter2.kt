/*
 * Begins collection on the collector, then launches three jobs through its dispatcher as a
 * SessionHolder, all sharing that collector.
 */
package ru.fp.sdk.corext

/**
 * Запускает сессию: начинает сбор, затем запускает три задачи.
 */
class SessionStarter2(private val collector: NetworkStateCollector) {

    suspend fun run() {
        collector.startCollection()
        val dispatcher = collector.dispatcher
        (dispatcher as SessionHolder).launch { ServiceBindJob(collector).run() }
        val holder = dispatcher as SessionHolder
        holder.launch { ErrorThrowCoroutine(collector).run() }
        holder.launch { CleanupTask(collector).run() }
    }
}
