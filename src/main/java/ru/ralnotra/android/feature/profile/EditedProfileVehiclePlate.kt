/*
 * Copies a non-null vehicle plate into the mediator's current profile, and a null input or a
 * mediator holding no profile yet changes nothing, and no format check is done here.
 */
package ru.ralnotra.android.feature.profile

import androidx.lifecycle.MediatorLiveData
import ru.ralnotra.android.common.model.profile.Profile

internal class EditedProfileVehiclePlate(
    private val data: MediatorLiveData<Profile>
) : (String?) -> Unit {
    override fun invoke(it: String?) {
        val vehiclePlate = it ?: return
        data.value?.let { value ->
            data.value = value.copy(vehiclePlate = vehiclePlate)
        }
    }
}
