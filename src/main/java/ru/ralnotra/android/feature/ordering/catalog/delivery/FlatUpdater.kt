/*
 * Copies a new flat value into the address held in the LiveData. Null values are ignored, and
 * nothing changes while no address is held.
 */
package ru.ralnotra.android.feature.ordering.catalog.delivery

import androidx.lifecycle.MediatorLiveData
import ru.ralnotra.android.common.model.ordering.Address

internal class FlatUpdater(
        private val data: MediatorLiveData<Address>
) : (String?) -> Unit {

    override fun invoke(value: String?) {
        if (value != null) {
            data.value?.let { data.value = it.copy(flat = value) }
        }
    }
}
