/*
 * Registers fragment result listeners on the fragment's parent fragment manager and remembers
 * their request keys, so clearListeners can remove exactly those; sendResult posts through the
 * same manager.
 */
package ru.ralnotra.android.common.ui.compose.utils

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentResultManager(private val fragment: Fragment) {

    private val listeners = mutableMapOf<String, (Bundle) -> Unit>()

    fun setListener(requestKey: String, listener: (Bundle) -> Unit) {
        listeners[requestKey] = listener
        // The fragment is the lifecycle owner, so a newer listener for the same key replaces the
        // older one.
        fragment.parentFragmentManager.setFragmentResultListener(
            requestKey,
            fragment,
        ) { _, result -> listener(result) }
    }

    fun sendResult(requestKey: String, result: Bundle) {
        fragment.parentFragmentManager.setFragmentResult(requestKey, result)
    }

    fun clearListeners() {
        listeners.keys.forEach { key ->
            fragment.parentFragmentManager.clearFragmentResultListener(key)
        }
        listeners.clear()
    }
}
