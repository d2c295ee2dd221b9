/*
 * Construction forces several lazy dependencies and builds a SyncManager connector plus a
 * SessionManager3 keep-alive worker sharing the same session holder and connector. refreshStatus
 * stores the connector's status in connectionState and launches follow-up tasks; send stamps a
 * message with that level, SESSION_ID, a timestamp and a fresh UUID before sendEvent hands it to
 * the connector. A keep-alive task runs only after the connector accepts an event, and diagnostic
 * text goes through the gated logIfDebug.
 */
package ru.fp.sdk.corext

import java.util.UUID
import java.util.concurrent.CopyOnWriteArraySet
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.t25

public class SessionManager2(
    val sessionHolder: SessionHolder,
    val debugLog: Lazy<DebugLogHolder>,
    val requestConfig: RequestConfig,
    val logger: Lazy<Logger5>,
    contextLazy: Lazy<Context2>,
    layoutLazy: Lazy<LayoutDefaults>,
    sdkState: SdkStateHolder,
    accountLazy: Lazy<AccountSource>,
    val deviceInfo: Lazy<DeviceInfo>,
    channelLazy: Lazy<ChannelSource>,
    pageLazy: Lazy<PageRepository>,
) : ListItemPredicate, SessionController {
    val isConnected: MutableStateFlow<Boolean>
    /**
     * Starts at ERROR and changes only when refreshStatus stores a checkStatus result, so events
     * sent before the first refresh carry ERROR as their level.
     */
    val connectionState: MutableStateFlow<LogLevel>
    val connector: SyncManager
    val keepAlive: SessionManager3
    val listeners: CopyOnWriteArraySet<Any>

    init {
        this.isConnected = MutableStateFlow(false)
        this.connectionState = MutableStateFlow(LogLevel.ERROR)

        // Reading value here forces each lazy during construction, so creating this class also
        // initializes the context, layout defaults and logger.
        val contextValue = contextLazy.value
        val layoutValue = layoutLazy.value
        val loggerValue = logger.value
        // Bound to this instance and naming logIfDebug; it is the only logging callback handed to
        // SyncManager.
        val logReference = StringForwardingFunction(1, this, SessionManager2::class.java, "logIfDebug", "logIfDebug(Ljava/lang/String;)V", 0)
        this.connector = SyncManager(requestConfig, contextValue, layoutValue, loggerValue, logReference)

        // keepAlive
        val accountSource = accountLazy.value
        val deviceInfoValue = deviceInfo.value
        val channelSource = channelLazy.value
        val pageRepository = pageLazy.value
        val errorLogReference = ErrorLogReference(
            3,
            this,
            SessionManager2::class.java,
            "logErrorIfDebug",
            "logErrorIfDebug(Ljava/lang/String;Ljava/lang/String;Ljava/lang/Throwable;)V",
            0
        )
        val debugLogReference = ReceiverCallReference(
            1,
            this,
            SessionManager2::class.java,
            "logIfDebug",
            "logIfDebug(Ljava/lang/String;)V",
            0
        )
        val keepAliveReference = RemoteConfigSender(
            1,
            this,
            SessionManager2::class.java,
            "sendKeepAliveMessage",
            "sendKeepAliveMessage(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
            0
        )
        // keepAlive receives the same sessionHolder and connector as this class, plus the three
        // references bound to this instance.
        this.keepAlive = SessionManager3(
            sessionHolder,
            connector,
            sdkState,
            accountSource,
            deviceInfoValue,
            channelSource,
            pageRepository,
            errorLogReference,
            debugLogReference,
            keepAliveReference
        )
        this.listeners = CopyOnWriteArraySet<Any>()

        logIfDebug(
            decode(
                byteArrayOf(
                    76, 17, -114, -73, -3, 111, -77, -28, -123, 103, -41, 126, 79, 32, -72, 61, -127, 27, 115, -74, 17, 101, 13, -54, 110, -55, -45, -9, -87, 100, 93, -42, -94, 105, 117, -34, 110, -16, 30, -4, 103, 33, -60, 32, -78, -61, -53, -71, 115, -40, -119, 49, -77, 116, 80, 102, 97, 84, -91, 114, 42, 94, 124, 116, -11, -66, 101, -19, -73, -45, -98, 100, -43, 127, 98
                ),
                listOf(
                    4, 3, 3, 4, 2, 2, 4, 3, 2, 3, 2, 4, 4, 2, 2, 3, 2, 4, 3
                ),
            )
        )
    }

    public override suspend fun logStatus() {
        logIfDebug(
            decode(
                byteArrayOf(
                    103, 32, 97, -61, 111, 123, 125, 52, -30, 116, -70, -16, -82, 32, -91, -102, -49, 115, 56, 73, -45, 6, 105, 107, -29, 103, -61, 32, 110, -30, -56, -63, 97, 112, -77, -84, -29, 108, 46, 81, -79, 32, -64, -87, -114, 2, 116, 32, 97, 111, 54, -125, 40, 32, 30, -22, 81, -113, 82, 85, -122, -12, 73, -109, -14, 41, 84, -38, -59
                ),
                listOf(
                    3, 4, 3, 3, 4, 2, 2, 3, 4, 3, 4, 2, 3, 2, 2, 2, 3, 2
                ),
            )
        )
    }

    public override suspend fun refreshStatus() {
        // The status is stored before anything is launched, so later send calls read the new
        // level.
        val status = connector.checkStatus()
        this.connectionState.value = status

        val livenessRequest = RandomToken(status, SESSION_ID)
        val sessionManager = this.logger.value
        // The liveness request runs on the logger's scope only when its connection is not
        // InactiveState; StatusUpdateTask is launched either way, and the cast requires
        // sessionHolder to be a SessionHolderImpl.
        if (sessionManager.connection.state.value !is InactiveState) {
            Launcher.launch(
                sessionManager.scope,
                block = SessionManager(sessionManager, livenessRequest, null),
            )
        }
        (this.sessionHolder as SessionHolderImpl).launch(StatusUpdateTask(this, null))
    }

    public suspend fun send(message: String) {
        val level = this.connectionState.value
        val label = decode(
            byteArrayOf(
                76, -79, 50, 111, 123, -46, -51, -5, 103, 46, 61, 64, -26, 65, -80, 122, -57, 103, -42, -39, 34, 101, 89, -69, 110, 89, 83, 116, 33, 103, -1
            ),
            listOf(2, 4, 4, 3, 3, 2, 2, 3),
        )
        // Each event gets the shared SESSION_ID, the level read above, the wall-clock time in
        // milliseconds and a new random UUID, so identical texts still differ.
        val event =
            SessionKey(
                SESSION_ID,
                3,
                level,
                label,
                message,
                System.currentTimeMillis(),
                UUID.randomUUID().toString(),
            )
        sendEvent(event, true)
    }

    public suspend fun sendEvent(
        event: SessionKey,
        remoteConfig: Boolean,
    ) {
        // When the connector reports the event was not sent, the method returns without launching
        // the keep-alive task on keepAlive's session holder.
        if (!this.connector.send(event, remoteConfig)) return
        val keepAlive = this.keepAlive
        (keepAlive.sessionHolder as SessionHolderImpl).launch(t25(keepAlive, null))
    }

    fun logIfDebug(message: String) {
        // Three checks in turn: the debug flag in the device config, a current debug log, and its
        // output; if any fails the message is dropped without error.
        if (this.deviceInfo.value.config.value.debug) {
            val value = this.debugLog.value.current.value
            if (value != null) {
                val output = value.output
                if (output != null) {
                    val tag = decode(
                        byteArrayOf(
                            76, -45, 68, 111, -79, -115, 103, 115, -10, 65, 71, -27, -128, 103, 56, -79, 101, 72, 5, -110, 110, -49, 121, 116, 29, -94, -100
                        ),
                        listOf(2, 2, 2, 3, 2, 3, 2, 3),
                    )
                    output.writer.log(tag, message, false)
                }
            }
        }
    }

    // Keeps one byte, then skips as many bytes as the next step says, and reads the kept bytes as UTF-8.
    private fun decode(
        bytes: ByteArray,
        steps: List<Int>,
    ): String {
        // Example: six bytes with steps [1, 2] keep indexes 0, 2 and 5; once steps run out, every
        // remaining byte is kept.
        val kept = ArrayList<Byte>()
        var i = 0
        var step = 0
        while (i < bytes.size) {
            kept.add(bytes[i])
            i += 1
            if (step < steps.size) {
                i += steps[step]
                step++
            }
        }
        return String(kept.toByteArray(), Charsets.UTF_8)
    }

    companion object {
        @JvmField
        val SESSION_ID: String = UUID.randomUUID().toString()
    }
}
