package unnamed

import android.content.Context
import android.content.Intent
import android.content.IntentFilter

/**
 * Tracker that registers [receiverCallback] for the broadcasts matched by [getIntentFilter]
 * while it is observing, and unregisters it when observing stops.
 */
internal abstract class ReceiverComponent<T> constructor(
    context: Context,
    executorProvider: CoroutineExecutorProvider
) : ImageValueHolder<T>(context, executorProvider) {

    /**
     * One receiver instance lives as long as this tracker, so stopObserving unregisters exactly
     * the object that startObserving registered.
     */
    private val receiverCallback = IntentBroadcastReceiver(this)

    final override fun startObserving() {
        Logger.get().debug(TAG, javaClass.simpleName + ": registering receiver")
        // Each start must be paired with a later stopObserving; Android throws on unregistering a
        // receiver that is not registered.
        appContext.registerReceiver(receiverCallback, getIntentFilter())
    }

    final override fun stopObserving() {
        Logger.get().debug(TAG, javaClass.simpleName + ": unregistering receiver")
        appContext.unregisterReceiver(receiverCallback)
    }

    abstract fun getIntentFilter(): IntentFilter

    abstract fun onReceive(intent: Intent)
}
