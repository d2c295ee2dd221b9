/*
 * Turns Huawei push messages and token updates into calls on a PushService, which is built in
 * onCreate with a push data holder. The holder is read from the injector's cache, or fetched once
 * from the application and stored there. onCreate must run before any message or token arrives,
 * because pushService is lateinit.
 */
package ru.ralnotra.android.service.push

import com.huawei.hms.push.HmsMessageService
import com.huawei.hms.push.RemoteMessage
import ru.ralnotra.android.app.core.service.push.PushServiceDataHolder
import ru.ralnotra.android.common.coupling.DataHolderInjector
import ru.ralnotra.android.common.coupling.DataHolderProvider
import ru.ralnotra.android.common.model.PushNotification

class HuaweiPushService : HmsMessageService() {

    private val dataHolderInjector = DataHolderInjector()
    /**
     * Each read checks the injector first, so only the first access, or one after the cache is
     * cleared, calls injectDataHolder.
     */
    private val dataHolder: PushServiceDataHolder
        get() = dataHolderInjector.dataHolder as PushServiceDataHolder? ?: injectDataHolder()

    private lateinit var pushService: PushService

    override fun onCreate() {
        super.onCreate()
        pushService = PushService(this, dataHolder)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        // A notification is built only when both title and body are present; imageUrl may stay
        // null, and otherwise null is forwarded.
        val notification = message.notification?.let {
            if (it.title != null && it.body != null)
                PushNotification(it.title!!, it.imageUrl, it.body!!)
            else null
        }

        val data = message.dataOfMap

        this.pushService.onPushReceived(data, notification)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        this.pushService.onNewToken(token)
    }

    // Looks up the data holder from the application's provider and caches it in the injector.
    private fun injectDataHolder(): PushServiceDataHolder {
        // Fails fast if the Application class does not implement DataHolderProvider.
        val provider =
            applicationContext as? DataHolderProvider
                ?: throw RuntimeException("Could not find DataHolderProvider for $this.")

        val dataHolder = provider.getDataHolder(PushServiceDataHolder::class.java)

        // Guards against the provider returning an object of another type, reporting both class
        // names instead of failing later on a cast.
        if (dataHolder !is PushServiceDataHolder) {
            throw RuntimeException("${dataHolder.javaClass.canonicalName} does not implement ${PushServiceDataHolder::class.java.canonicalName}")
        }

        dataHolderInjector.dataHolder = dataHolder

        return dataHolder
    }

}
