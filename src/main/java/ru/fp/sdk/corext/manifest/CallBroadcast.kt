/*
 * Handles broadcasts before and after the SDK is ready. If storage does not mark the main process
 * as up, states DefaultSingleton, DefaultState and DefaultInstance set the switch flag to true.
 * After that, a non-null intent goes straight to intentHandler when one is set. Otherwise it is
 * queued with its arrival time in pendingIntents, which keeps only the 10 newest entries.
 */
package ru.fp.sdk.corext.manifest

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import ru.fp.sdk.corext.AppInitializer
import ru.fp.sdk.corext.DefaultInstance
import ru.fp.sdk.corext.DefaultObject
import ru.fp.sdk.corext.DefaultProvider2
import ru.fp.sdk.corext.DefaultSingleton
import ru.fp.sdk.corext.DefaultState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.Pair

class CallBroadcast: BroadcastReceiver() {

    companion object {
        /**
         * Очередь для хранения [Intent]'ов, которые пришли в [CallBroadcast.onReceive] до того как был установлен [CallBroadcast.intentHandler].
         */
        val pendingIntents = MutableStateFlow<List<Pair<Intent, Long>>>(emptyList())
        /**
         * While this is null, intents are queued instead of delivered. Nothing here drains the
         * queue once a handler is set.
         */
        val intentHandler = MutableStateFlow<((Intent) -> Unit)?>(null)

     }

    override fun onReceive(context: Context, intent: Intent?) {
        // Проверка что основной процесс еще не поднят.
        val storageManager = AppInitializer.contextHolder.value?.storage

        // A missing context holder or storage counts as the main process not being up.
        val isMainProcessUp = storageManager?.isMainProcessState?.value == true

        if(!isMainProcessUp) {
            val state = AppInitializer.contextHolder.value?.tertiary?.value?.currentState?.value

            if(state != null) {
                // Exhaustive over the five states. DefaultObject and DefaultProvider2 leave the
                // switch flag untouched.
                val shouldSwitch = when (state) {
                    DefaultObject,
                    DefaultProvider2 -> false
                    DefaultSingleton,
                    DefaultState,
                    DefaultInstance -> true
                }

                if(shouldSwitch) {
                    val switchState = AppInitializer.contextHolder.value?.tertiary?.value?.switchState

                    switchState?.value = true
                }

            }
        }

        // The process-state check above runs even when the intent is null.
        if(intent==null) {
            return
        }
        // Проверим, установлен ли обработчик.
        else if(intentHandler.value==null) {

            // Закидываем Intent в очередь с текущим Timestamp, оставляя в ней не более 10 записей
            val intentMoment = System.currentTimeMillis()
            val entry = Pair(intent, intentMoment)
            // Compare-and-set loop: if another thread changed the list between the read and the
            // write, it retries with the fresh list so no entry is lost. Example: 10 queued plus 1
            // new gives 11, and takeLast(10) drops the oldest.
            while (true) {
                val current = pendingIntents.value
                if (pendingIntents.compareAndSet(current, (current + entry).takeLast(10))) {
                    break
                }
            }
        }else {
            // The handler is read again here, and the safe call skips delivery if it was cleared
            // since the check.
            intentHandler.value?.invoke(intent)
        }

     }

}
