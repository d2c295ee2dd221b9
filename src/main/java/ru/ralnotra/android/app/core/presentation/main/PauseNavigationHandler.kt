package ru.ralnotra.android.app.core.presentation.main

import ru.ralnotra.android.common.coupling.Event

internal object PauseNavigationHandler : Function1<Boolean, Unit> {
    override fun invoke(kycVerificationState: Boolean) {
        // Only a false state reaches this branch, and nothing observes the result.
        if (!kycVerificationState) {
            // The created event is not delivered anywhere.
            Event(Unit)
        }
    }
}
