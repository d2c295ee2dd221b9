/*
 * Mirrors a non-null vehicle into the model's edited plate and color id, writing each field only
 * when its value differs; a null vehicle changes nothing.
 */
package ru.ralnotra.android.feature.profile

import ru.ralnotra.android.common.model.ordering.Vehicle

internal class VehicleChangeHandler(private val model: ProfileViewModel) : Function1<Vehicle?, Unit> {
    override fun invoke(vehicle: Vehicle?) {
        if (vehicle != null) {
            if (model.editedVehiclePlate.value != vehicle.plate) {
                model.editedVehiclePlate.value = vehicle.plate
            }
            val value = model.editedVehicleColor.value
            val color = vehicle.color
            // A vehicle without a color gives a null id, which clears any color already set.
            if (value != color?.id) {
                model.editedVehicleColor.value = vehicle.color?.id
            }
        }
    }
}
