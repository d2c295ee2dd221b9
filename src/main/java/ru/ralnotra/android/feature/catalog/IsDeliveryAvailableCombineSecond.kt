/*
 * Callback for the Boolean source of the same MediatorLiveData, paired with
 * IsDeliveryAvailableCombineFirst through two shared counters.
 */
package ru.ralnotra.android.feature.catalog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref
import ru.ralnotra.android.common.model.BoundData

class IsDeliveryAvailableCombineSecond
    (
        private val sourceVersion: Ref.IntRef,
        private val version: Ref.IntRef,
        private val mediatorLiveData: MediatorLiveData<Boolean>,
        private val liveData: LiveData<*>,
        private val catalogViewModel: CatalogViewModel
    ) : Function1<Boolean?, Unit> {
    // Runs when the flag changes; it shares its rule with IsDeliveryAvailableCombineFirst.
    override fun invoke(flag: Boolean?) {
        // This counter is the one IsDeliveryAvailableCombineFirst tests, so the two callbacks gate
        // each other.
        sourceVersion.element++
        if (version.element >= 0) {
            // A null flag throws here.
            val value = flag!!
            // The data side is read from the other LiveData and cast to BoundData; a null value
            // yields false, as does an embedded view model.
            val liveDataValue = liveData.value as BoundData<*>?
            mediatorLiveData.setValue(if (!catalogViewModel.isEmbedded && liveDataValue != null && value)
                true
            else
                false
            )
        }
    }
}
