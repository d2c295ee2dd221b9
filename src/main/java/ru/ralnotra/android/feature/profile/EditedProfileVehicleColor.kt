/*
 * Copies a non-null vehicle color into the mediator's current profile, and a null input or a
 * mediator holding no profile yet changes nothing.
 */
package ru.ralnotra.android.feature.profile

import androidx.lifecycle.MediatorLiveData
import ru.ralnotra.android.common.model.profile.Profile

internal class EditedProfileVehicleColor(
    private val data: MediatorLiveData<Profile>
) : (String?) -> Unit {
    override fun invoke(it: String?) {
        val vehicleColor = it ?: return
        data.value?.let { value ->
            data.value = value.copy(vehicleColor = vehicleColor)
        }
    }
}
