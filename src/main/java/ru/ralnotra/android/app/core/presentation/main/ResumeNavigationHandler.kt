/*
 * Posts a one-off event only when the auth state is exactly false, no auth is in progress and the
 * KYC flag is true.
 */
package ru.ralnotra.android.app.core.presentation.main

import androidx.lifecycle.MediatorLiveData
import ru.ralnotra.android.common.coupling.Event

internal class ResumeNavigationHandler(private val data: MediatorLiveData<Event<Unit>>) : Function1<Triple<Boolean?, Boolean, Boolean>, Unit> {
    override fun invoke(stateInfo: Triple<Boolean?, Boolean, Boolean>) {
        val authState = stateInfo.first
        val authInProgressState = stateInfo.second
        val kycState = stateInfo.third
        // A null auth state fails the check just as true does.
        if (authState == false && !authInProgressState && kycState) {
            data.value = Event(Unit)
        }
    }
}
