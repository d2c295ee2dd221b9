/*
 * Fills the form view model once from the user's profile. The observer removes itself on the first
 * value it gets. It then either builds a form from the profile's name, birthday, phone and email,
 * or falls back to a form holding only the view model's phone. Either way, the form is stored on
 * the view model and posted to formLive as an Event.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import java.text.ParseException
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.monopoly.MonopolyForm
import ru.ralnotra.android.common.model.profile.Profile

class ProfileObserver(
    private val profileData: LiveData<Profile?>,
    private val viewModel: MonopolyFormViewModel
) : Observer<Profile?> {

    override fun onChanged(profile: Profile?) {
        val formLive = viewModel.formLive
        val validator = viewModel.validator
        // Removing itself first makes this a one-shot observer, so later profile emissions never
        // overwrite the form.
        profileData.removeObserver(this)

        // With no profile, or when a form already exists, the form is replaced by one holding only
        // the view model's phone.
        if (profile != null && viewModel.form == null) {
            val firstName = profile.firstName ?: ""
            val lastName = profile.lastName ?: ""
            // The birthday is parsed and then reformatted with the validator's dateFormat. A
            // ParseException or a null parse result gives an empty string.
            val birthDate = profile.birthday?.run {
                try {
                    viewModel.birthDateParser.parse(this)?.run(validator.dateFormat::format) ?: ""
                } catch (e: ParseException) {
                    ""
                }
            } ?: ""
            val phone = profile.phone ?: ""
            val email = profile.email ?: ""
            val savedForm = MonopolyForm(
                firstName, lastName, "", birthDate,
                phone, email, "", false, false, "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", ""
            ).let {
                // An invalid profile phone is replaced by the view model's phone. An empty phone
                // passes because allowEmpty is true.
                if (!validator.validatePhone(it.phone, checkRequired = false, allowEmpty = true)) {
                    it.copy(phone = viewModel.phone)
                } else {
                    it
                }
            }
            viewModel.form = savedForm
            formLive.postValue(Event(savedForm))
            viewModel.updateCanSubmit(submitOnChange = true, submit = false)
        } else {
            viewModel.form = MonopolyForm.createWithPhone(phone = viewModel.phone).also {
                formLive.postValue(Event(it))
            }
        }
    }
}
