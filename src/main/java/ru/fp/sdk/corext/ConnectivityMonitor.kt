/*
 * Keeps one network-change broadcast receiver registered and mirrors the current connectivity
 * reading into a state flow, announcing changes through the notifier. Registration is serialized
 * by a mutex, while unregistration clears the stored receiver and unregisters it, so the next
 * registration builds a new one.
 */
package ru.fp.sdk.corext

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.os.Build
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ConnectivityMonitor(
    val notifier: EventNotifier,
    val contextHolder: ContextHolder,
    val launcher: TaskLauncher,
    val config: ConnectivityConfig
): Monitor {
    val mutex = Mutex()
    val receiver = MutableStateFlow<BroadcastReceiver?>(null)
    val state = MutableStateFlow<NetworkState?>(null)

    suspend fun registerReceiver() {
        // The lock stops two concurrent callers from both seeing a null receiver and registering
        // twice.
        mutex.withLock {
            val context = contextHolder.context
            if (receiver.value == null) {
                receiver.update {
                    val new = NetworkChangeReceiver(NetworkChangeCallback(this))
                    val filter = IntentFilter(NetworkStateReader.action)

                    // The overload that takes an export flag exists from API 33, and older levels
                    // use the two-argument form.
                    if (Build.VERSION.SDK_INT >= 33)
                        context.registerReceiver(new, filter, Context.RECEIVER_EXPORTED)
                    else context.registerReceiver(new, filter)

                    new
                }
            }

            val connected = NetworkStateReader.read(context)
            // getAndUpdate stores the new reading and returns the previous one, which is null
            // before the first registration.
            val old = state.getAndUpdate { connected }

            // Subscribers are notified only when the state has actually changed
            if (old != connected) {
                CoroutineLauncher.launch(notifier.scope, block = NetworkStateChangedTask(notifier, connected, old, null))
            }
        }
    }

    override suspend fun unregisterReceiver() {
        while (true) {
            val old = receiver.value
            // The loop retries until the swap to null succeeds, so only the caller that cleared a
            // given receiver unregisters it. It does not take the mutex.
            if (receiver.compareAndSet(old, null)) {
                if (old != null) contextHolder.context.unregisterReceiver(old)
                break
            }
        }
    }

    override fun start() {
        val startTask = StartMonitoringTask(this, null)
        // The launcher must be a DefaultTaskLauncher, or this cast throws ClassCastException.
        val taskLauncher = launcher as DefaultTaskLauncher
        taskLauncher.launch(startTask)
        taskLauncher.launch(ObserveMonitoringTask(this, null))
    }
}
