/*
 * Observes the token LiveData once: on the first value it unregisters itself, then passes the
 * token to the delivery callback.
 */
package ru.ralnotra.android.feature.catalog

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

class CatalogViewModelOnDeliveryClickObserver(
        private val liveToken: LiveData<String>,
        private val goToDeliveryCallback: (String?) -> Unit
) :
        Observer<String> {
    override fun onChanged(token: String) {
        liveToken.removeObserver(this)
        goToDeliveryCallback(token)
    }
}
