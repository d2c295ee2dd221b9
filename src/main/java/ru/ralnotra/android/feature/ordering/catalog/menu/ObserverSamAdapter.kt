/*
 * Adapts a plain function into a LiveData Observer, forwarding every changed value to it.
 */
package ru.ralnotra.android.feature.ordering.catalog.menu

import androidx.lifecycle.Observer

private class ObserverSamAdapter<T>(
        private val function: (T?) -> Unit
) : Observer<T> {

    override fun onChanged(value: T) {
        function(value)
    }
}
