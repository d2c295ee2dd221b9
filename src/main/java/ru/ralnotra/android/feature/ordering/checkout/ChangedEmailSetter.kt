/*
 * Writes each received changed email, null included, straight into the wrapped MediatorLiveData,
 * so it must run on the main thread.
 */
package ru.ralnotra.android.feature.ordering.checkout

import androidx.lifecycle.MediatorLiveData
import ru.ralnotra.android.domain.checkout.ChangedEmail

private class ChangedEmailSetter(
    private val liveData: MediatorLiveData<ChangedEmail>
) : (ChangedEmail?) -> Unit {

    override fun invoke(email: ChangedEmail?) {
        liveData.value = email
    }
}
