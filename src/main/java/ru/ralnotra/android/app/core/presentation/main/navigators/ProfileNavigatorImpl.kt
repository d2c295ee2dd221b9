/*
 * Routes the profile screen's actions: edit screens replace the main content, while the gender
 * list and vehicle input open as overlays. Closing the profile pops it off the back stack and then
 * opens auth. The two overlay routes return LiveData objects defined beside their fragments rather
 * than created per call, so results arrive through state shared across calls.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import java.util.ArrayList
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.AuthInNavigator
import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.ordering.Vehicle
import ru.ralnotra.android.feature.emailchange.EmailChangeFragment
import ru.ralnotra.android.feature.emailchange.result.EmailChangeResultFragment
import ru.ralnotra.android.feature.phonechange.PhoneChangeFragment
import ru.ralnotra.android.feature.profile.ProfileFragment
import ru.ralnotra.android.feature.profile.ProfileNavigator
import ru.ralnotra.android.feature.profile.delete.ProfileDeleteFragment
import ru.ralnotra.android.feature.profile.gender.GenderBottomListFragment
import ru.ralnotra.android.feature.profile.gender.liveGender
import ru.ralnotra.android.feature.vehicle.vehicleChangedEvent
import ru.ralnotra.android.feature.vehicle.VehicleInputFragment

class ProfileNavigatorImpl(
    private val navDelegate: NavigationDelegate,
    private val fragmentManager: FragmentManager,
    private val authInNavigator: AuthInNavigator
) : ProfileNavigator, BackNavigator {

    override fun goToPhoneChange() {
        navDelegate.replaceMain(PhoneChangeFragment())
    }

    override fun goToEmailChange() {
        navDelegate.replaceMain(EmailChangeFragment())
    }

    /**
     * Returns the shared liveGender, not a new stream, so any earlier observer of it also receives
     * the chosen gender.
     */
    override fun goToGenderBottomList(list: ArrayList<String>): LiveData<Event<String>> {
        navDelegate.replaceOverlay(GenderBottomListFragment.create(list))
        return liveGender
    }

    override fun goToEmailConfirm(email: String) {
        navDelegate.replaceMain(EmailChangeResultFragment.create(email))
    }

    /**
     * Unlike the gender list, this is shown with replaceBottomSlideOverlay; the edited Vehicle
     * comes back through the shared vehicleChangedEvent.
     */
    override fun goToVehicleInput(vehicle: Vehicle): LiveData<Event<Vehicle>> {
        navDelegate.replaceBottomSlideOverlay(VehicleInputFragment.create(vehicle))
        return vehicleChangedEvent
    }

    override fun goToProfileDelete() {
        navDelegate.replaceMain(ProfileDeleteFragment())
    }

    override fun closeProfile() {
        // Pops by the back-stack name equal to ProfileFragment's canonical class name.
        // POP_BACK_STACK_INCLUSIVE removes that entry and every entry above it, and if no entry
        // has that name, nothing is popped.
        fragmentManager.popBackStack(ProfileFragment::class.java.canonicalName,
            FragmentManager.POP_BACK_STACK_INCLUSIVE
        )
        // popBackStack only queues the pop, so the auth navigation is requested before the pop has
        // run.
        authInNavigator.goToAuth(false)
    }

    override fun goBack() {
        navDelegate.goBack()
    }

    override fun goBack(callback: (() -> Unit)?) {
        navDelegate.goBack(callback)
    }
}
