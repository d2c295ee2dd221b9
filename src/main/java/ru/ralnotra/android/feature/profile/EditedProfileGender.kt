/*
 * Copies a non-null gender into the mediator's current profile, and a null input or a mediator
 * holding no profile yet changes nothing.
 */
package ru.ralnotra.android.feature.profile

import androidx.lifecycle.MediatorLiveData
import ru.ralnotra.android.common.model.profile.Profile

internal class EditedProfileGender(
        private val data: MediatorLiveData<Profile>
) : (Int?) -> Unit {
    override fun invoke(it: Int?) {
        val gender = it ?: return
        data.value?.let { value ->
            data.value = value.copy(gender = gender)
        }
    }
}
