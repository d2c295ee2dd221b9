/*
 * Sends one log event through a SessionManager2, filtered by the current log level and optionally
 * sent only once. The manager supplies the listener collection used as the record of sent keys,
 * the level state and the send call. Each run handles exactly one event. It ends early, without
 * sending, when the level check fails or a de-duplicated key was already recorded.
 */
package ru.fp.sdk.corext

import java.util.UUID

/**
 * Логгирует событие через менеджер сессии.
 *
 * @param manager менеджер сессии
 * @param verboseOnly логировать только при уровне VERBOSE
 * @param deduplicate не отправлять повторно одно и то же событие
 * @param tag тег
 * @param message сообщение
 */
class EventLogger(
    private val manager: SessionManager2,
    private val verboseOnly: Boolean,
    private val deduplicate: Boolean,
    private val tag: String,
    private val message: String
) {

    suspend fun run() {
        val manager = this.manager
        val listeners = manager.listeners
        val connection = manager.connectionState
        // The level checks below run only after this suspending call returns, so they see the
        // level as it is at that point.
        CursorUtils.awaitCondition(manager.isConnected)
        // When verboseOnly is set, any level other than VERBOSE drops the event.
        if (verboseOnly && connection.value != LogLevel.VERBOSE) {
            return
        }
        // The level must enable the value 4, which is the same value passed as the event's second
        // argument below.
        if (!(connection.value as LogLevel).isEnabledFor(4)) {
            return
        }
        val tag = this.tag
        // With deduplicate, a key is built from the tag, three decoded byte strings and the
        // message, so the same tag and message always give the same key.
        if (deduplicate) {
            // Ключ события для исключения повторной отправки
            val firstBytes = byteArrayOf(45, -96, 46)
            val firstSkips = listOf(2)
            val firstCollected = ArrayList<Byte>()
            var firstIndex = 0
            var firstSkipIndex = 0
            // Each pass keeps the byte at the index, steps one, then jumps ahead by the next skip
            // count. Once the skip list is used up, bytes are kept one after another. The other
            // two loops decode their tables the same way.
            while (firstIndex < 3) {
                firstCollected.add(firstBytes[firstIndex])
                firstIndex += 1
                if (firstSkipIndex < firstSkips.size) {
                    firstIndex += firstSkips[firstSkipIndex]
                    firstSkipIndex++
                }
            }
            val first = String(firstCollected.toByteArray(), Charsets.UTF_8)
            val builder = StringBuilder().append(tag)
            val secondBytes = byteArrayOf(124, -2, -107, 124, -80, -56, 124, 0, -96, -10)
            val secondSkips = listOf(2, 2, 3)
            val secondCollected = ArrayList<Byte>()
            var secondIndex = 0
            var secondSkipIndex = 0
            while (secondIndex < 10) {
                secondCollected.add(secondBytes[secondIndex])
                secondIndex += 1
                if (secondSkipIndex < secondSkips.size) {
                    secondIndex += secondSkips[secondSkipIndex]
                    secondSkipIndex++
                }
            }
            val second = String(secondCollected.toByteArray(), Charsets.UTF_8)
            builder.append(second).append(message)
            val thirdBytes = byteArrayOf(124, 16, 38, -38, 85, 124, -36, -7, 124, -103, 108)
            val thirdSkips = listOf(4, 2, 2)
            val thirdCollected = ArrayList<Byte>()
            var thirdIndex = 0
            var thirdSkipIndex = 0
            while (thirdIndex < 11) {
                thirdCollected.add(thirdBytes[thirdIndex])
                thirdIndex += 1
                if (thirdSkipIndex < thirdSkips.size) {
                    thirdIndex += thirdSkips[thirdSkipIndex]
                    thirdSkipIndex++
                }
            }
            val third = String(thirdCollected.toByteArray(), Charsets.UTF_8)
            val key = builder.append(third).append(first).toString()
            // A key already in listeners ends the run. Otherwise it is recorded before sending, so
            // later runs with that tag and message stop here.
            if (listeners.contains(key)) {
                return
            }
            listeners.add(key)
        }
        val event = SessionKey(
            SessionManager2.TAG,
            4,
            connection.value as LogLevel,
            message,
            tag,
            System.currentTimeMillis(),
            UUID.randomUUID().toString()
        )
        manager.sendEvent(event, false)
    }
}
