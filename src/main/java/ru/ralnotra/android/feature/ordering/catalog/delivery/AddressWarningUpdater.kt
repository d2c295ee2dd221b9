/*
 * Sets the warning LiveData to the empty-address warning when the view model's isNotValid check
 * fails for the given address, and clears it to null otherwise. Each new address therefore
 * replaces the previous warning.
 */
package ru.ralnotra.android.feature.ordering.catalog.delivery

import androidx.lifecycle.MediatorLiveData
import ru.ralnotra.android.common.model.ordering.Address
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.feature.ordering.R

internal class AddressWarningUpdater(
        private val data: MediatorLiveData<ResourceString>,
        private val model: AddressMapViewModel
) : (Address) -> Unit {

    override fun invoke(address: Address) {
        data.value = when {
            model.isNotValid(address) -> ResourceString(R.string.feature_ordering_address_map_warning_empty)
            else -> null
        }
    }
}
