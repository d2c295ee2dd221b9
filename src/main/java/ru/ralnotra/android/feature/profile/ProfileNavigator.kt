/*
 * Navigation contract for the profile screen. Most methods only navigate, while the gender and
 * vehicle pickers return LiveData that carries the user's choice.
 */
package ru.ralnotra.android.feature.profile

import androidx.lifecycle.LiveData

import java.util.ArrayList

import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.ordering.Vehicle

internal interface ProfileNavigator {

    fun goToPhoneChange()

    fun goToEmailChange()

    fun goToEmailConfirm(email: String)

    fun goToProfileDelete()

    /**
     * The chosen gender string arrives wrapped in an Event.
     */
    fun goToGenderBottomList(genders: ArrayList<String>): LiveData<Event<String>>

    fun goToVehicleInput(vehicle: Vehicle): LiveData<Event<Vehicle>>

    fun goBack()

    fun closeProfile()
}
