/*
 * Copies a new draft flag into the address held in the LiveData. Null flags are ignored, and
 * nothing changes while no address is held.
 */
package ru.ralnotra.android.feature.ordering.catalog.delivery

import androidx.lifecycle.MediatorLiveData
import ru.ralnotra.android.common.model.ordering.Address

internal class DraftUpdater(
        private val data: MediatorLiveData<Address>
) : (Boolean?) -> Unit {

    override fun invoke(value: Boolean?) {
        if (value != null) {
            data.value?.let { data.value = it.copy(isDraft = value) }
        }
    }
}
