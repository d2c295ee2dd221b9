/*
 * Clears the warning LiveData when told the input is valid; a false value leaves the current
 * warning in place.
 */
package ru.ralnotra.android.feature.ordering.catalog.delivery

import androidx.lifecycle.MediatorLiveData
import ru.ralnotra.android.common.ui.ResourceString

internal class WarningClearer(
        private val data: MediatorLiveData<ResourceString>
) : (Boolean) -> Unit {

    override fun invoke(valid: Boolean) {
        when (valid) {
            true -> data.value = null
            false -> Unit
        }
    }
}
