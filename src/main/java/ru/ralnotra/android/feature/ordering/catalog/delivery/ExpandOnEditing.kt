/*
 * Fires the view model's expand event the first time the editing flag turns true. It then stops
 * observing the source, so later changes to editing do not expand the view again.
 */
package ru.ralnotra.android.feature.ordering.catalog.delivery

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import ru.ralnotra.android.common.coupling.invoke

internal class ExpandOnEditing(
        private val isAddressEditingSource: LiveData<Boolean>,
        private val model: AddressMapViewModel
) : Observer<Boolean> {

    override fun onChanged(value: Boolean) {
        if (value) {
            isAddressEditingSource.removeObserver(this)
            model._expandEvent.invoke()
        }
    }
}
