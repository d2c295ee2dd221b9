/*
 * Fetches the hub's sender when the block runs, not at construction, and sends the text as a
 * TextMessage.
 */
package ru.fp.sdk.corext

import kotlinx.coroutines.CoroutineScope

class SendMessageCoroutine(
    private val hub: MessageHub,
    private val text: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val sender = hub.sender()
        sender.send(TextMessage(text))
    }
}
