/*
 * Callback for the BoundData source of a MediatorLiveData, recomputing the delivery-available flag
 * from that data and a Boolean LiveData.
 */
package ru.ralnotra.android.feature.catalog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref
import ru.ralnotra.android.common.model.BoundData

class IsDeliveryAvailableCombineFirst
    (
        private val version: Ref.IntRef,
        private val sourceVersion: Ref.IntRef,
        private val mediatorLiveData: MediatorLiveData<Boolean>,
        private val liveData: LiveData<Boolean>,
        private val catalogViewModel: CatalogViewModel
    ) : Function1<BoundData<*>?, Unit> {

    override fun invoke(data: BoundData<*>?) {
        // Bumps this side's counter, which IsDeliveryAvailableCombineSecond checks before it
        // emits.
        version.element++
        if (sourceVersion.element >= 0) {
            // Throws if the Boolean LiveData has no value yet.
            val boolean = liveData.value!!
            val value = data
            // True only when not embedded, data is non-null and the flag is true; an embedded view
            // model always gets false.
            mediatorLiveData.value = if (!catalogViewModel.isEmbedded && value != null && boolean == true)
                true
            else
                false
        }
    }

}
