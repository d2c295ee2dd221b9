/*
 * Broadcast receiver that hands each received intent to a callback and drops the context.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class IntentBroadcastReceiver(@JvmField val callback: ReceiverComponent<Any>) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        callback.onReceive(intent)
    }
}
