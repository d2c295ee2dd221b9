/*
 * Implements a producer block that opens a hub connection for one client and feeds its events into
 * a ChatEvent channel until that channel closes. The URL carries the client id and a fixed project
 * name as query parameters, and the access token is supplied as a single value. Both server
 * methods and the close callback get actions that hold the producer scope. Once start completes,
 * Connected is sent and the block waits in awaitClose.
 */
package unnamed

import android.net.Uri
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.withContext
import ru.ralnotra.android.datasource.api.model.omnivox.OmnivoxMessageResponse

internal class ObserveOmnivoxEventsCoroutine(
    private val client: OmnivoxSignalRDataSource,
    private val request: RealtimeConnectParams
) : suspend (ProducerScope<ChatEvent>) -> Unit {

    override suspend fun invoke(scope: ProducerScope<ChatEvent>) {
        val getURLResult = "https://omniplatform.qsrsystem.ru/".trimEnd('/') + "/driver/siteWidgetHub"
        val hubUrl = Uri.parse(getURLResult).buildUpon()
            .appendQueryParameter("userId", request.clientId)
            .appendQueryParameter("projectName", "Chat_VIT")
            .build()
            .toString()

        if (hubUrl.isEmpty()) {
            ArgumentErrors.fail("A valid url is required.")
            return
        }

        val connection = HubConnection(
            hubUrl,
            JsonHubProtocol(),
            SingleValue.just(request.accessToken),
            client.config.headers
        )

        val sendMessageSubscription = connection.on(
            "SendMessage",
            ScopeSendAction(scope),
            OmnivoxMessageResponse::class.java
        )
        val clientTypingSubscription = connection.on(
            "ClientTyping",
            ClientTypingAction(scope),
            String::class.java
        )

        val onCloseCallback = ConnectionClosedAction(scope)

        val handles = listOf(sendMessageSubscription, clientTypingSubscription)

        // The callback list can start as null, so it is created before the callback is added.
        if (connection.onClosedCallbacks == null) {
            connection.onClosedCallbacks = ArrayList()
        }
        connection.onClosedCallbacks.add(onCloseCallback)

        try {
            val completable = connection.start()
            completable.await()
            scope.send(ChatEvent.Connected)
            scope.awaitClose()
        } finally {
            handles.forEach { it.unsubscribe() }
            // NonCancellable lets stop() finish even when the scope is already cancelled, as it
            // usually is when awaitClose ends or throws.
            withContext(NonCancellable) {
                connection.stop()
            }
        }
    }
}
