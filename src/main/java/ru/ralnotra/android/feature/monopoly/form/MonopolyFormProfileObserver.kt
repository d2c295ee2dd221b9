/*
 * Builds the starting monopoly form from the first profile value a LiveData delivers, stores it on
 * the view model and posts it as a form-ready event.
 */
package ru.ralnotra.android.feature.monopoly.form

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.monopoly.MonopolyForm
import ru.ralnotra.android.common.model.profile.Profile

internal class MonopolyFormProfileObserver(
    private val liveProfile: LiveData<Profile?>,
    private val viewModel: MonopolyFormViewModel
) : Observer<Profile?> {
    override fun onChanged(profile: Profile?) {
        // Removes itself on first delivery, so later profile updates never rebuild the form.
        liveProfile.removeObserver(this)
        if (profile != null && viewModel.form == null) {
            var form = viewModel.toMonopolyForm(profile)
            // An invalid stored phone is swapped for the bare prefix.
            if (!viewModel.formCheckHelper.checkPhoneValid(form.phone, false)) {
                form = form.copy(phone = viewModel.phonePrefix)
            }
            viewModel.form = form
            viewModel._formReadyEvent.postValue(Event(form))
            viewModel.checkButton(true, false)
        } else {
            val form = MonopolyForm.createWithPhone(viewModel.phonePrefix)
            viewModel.form = form
            viewModel._formReadyEvent.postValue(Event(form))
        }
    }
}
