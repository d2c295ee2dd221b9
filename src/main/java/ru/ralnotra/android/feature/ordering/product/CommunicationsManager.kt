/*
 * Routes price-change notifications to at most one listener per product id: adding for an existing
 * id replaces the earlier listener, notifying an id without one does nothing, and reset removes
 * all of them.
 */
package ru.ralnotra.android.feature.ordering.product

import java.util.HashMap

class CommunicationsManager {
    private val listeners = HashMap<String, Listener>()

    fun addListener(productId: String, listener: Listener) {
        listeners[productId] = listener
    }

    fun removeListener(productId: String) {
        listeners.remove(productId)
    }

    fun onPriceChanged(productId: String) {
        listeners[productId]?.onPriceChange()
    }

    fun reset() {
        listeners.clear()
    }

    interface Listener {
        fun onPriceChange()
    }
}
