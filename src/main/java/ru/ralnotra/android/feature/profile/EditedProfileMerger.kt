/*
 * Rebuilds the mediator's profile from an incoming profile, taking each edited value held on the
 * view model first and falling back to the incoming field, and a null profile is ignored.
 */
package ru.ralnotra.android.feature.profile

import androidx.lifecycle.MediatorLiveData
import ru.ralnotra.android.common.model.ordering.Vehicle
import ru.ralnotra.android.common.model.profile.Profile

internal class EditedProfileMerger(
        private val data: MediatorLiveData<Profile>,
        private val model: ProfileViewModel
) : (Profile?) -> Unit {
    override fun invoke(it: Profile?) {
        it ?: return
        val editedFirstName = model.editedFirstName.value ?: it.firstName
        val editedLastName = model.editedLastName.value ?: it.lastName
        val editedBirthday = model.editedBirthday.value ?: it.birthday
        // Throws if both the edited gender and the profile's gender are null.
        val editedGender = (model.editedGender.value ?: it.gender)!!
        // A stored plate survives only if it matches Vehicle.plateRegex, so a non-matching or null
        // plate with no edit becomes null.
        val editedVehiclePlate = model.editedVehiclePlate.value ?: it.vehiclePlate.takeIf { value ->
            value?.matches(Vehicle.plateRegex) == true
        }
        val editedVehicleColor = model.editedVehicleColor.value ?: it.vehicleColor
        data.value = it.copy(
            firstName = editedFirstName,
            lastName = editedLastName,
            birthday = editedBirthday,
            gender = editedGender,
            vehiclePlate = editedVehiclePlate,
            vehicleColor = editedVehicleColor
        )
    }
}
