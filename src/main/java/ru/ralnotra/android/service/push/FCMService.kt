package ru.ralnotra.android.service.push

import android.util.Log
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import ru.ralnotra.android.app.core.service.push.PushServiceDataHolder
import ru.ralnotra.android.common.coupling.DataHolderInjector
import ru.ralnotra.android.common.coupling.DataHolderProvider
import ru.ralnotra.android.common.model.PushNotification
import unnamed.Errors

class FCMService : FirebaseMessagingService() {

    private lateinit var pushService: PushService

    private val dataHolderInjector = DataHolderInjector()

    override fun onCreate() {
        super.onCreate()

        // The holder found here is cached in the injector. Both early returns leave pushService
        // unassigned.
        val dataHolder = (dataHolderInjector.dataHolder as PushServiceDataHolder?) ?: run {

            val dataHolderProvider = applicationContext as? DataHolderProvider
                    ?: run {
                        Log.e("FCMService", "Could not find DataHolderProvider for $this")
                        return
                    }

            val appDataHolder = dataHolderProvider.getDataHolder(PushServiceDataHolder::class.java)

            if (appDataHolder !is PushServiceDataHolder) {
                Errors.fail("${appDataHolder.javaClass.canonicalName} does not implement ${PushServiceDataHolder::class.java.canonicalName}")
                return
            }

            dataHolderInjector.dataHolder = appDataHolder

            appDataHolder
        }

        pushService = PushService(this, dataHolder)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Messages with this key are dropped before any processing, including the sticker counter
        // update.
        if (remoteMessage.data.containsKey("af-uinstall-tracking")) return

        val notification = remoteMessage.notification?.let {
            PushNotification(
                    it.title,
                    it.imageUrl,
                    it.body
            )
        }

        // Data-only messages can update state but never show a notification.
        pushService.onPushReceived(remoteMessage.data, notification)
    }

    override fun onNewToken(newToken: String) {
        super.onNewToken(newToken)

        // All token updates share the unique name "update_push_token".
        pushService.onNewToken(newToken)
    }
}
