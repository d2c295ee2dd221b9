package ru.evtatia.sdk.auth.qrAuth.failure.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModel

/**
 * [ViewModelProvider.Factory] associated with QR authentication failure screen.
 */
class QrAuthFailureViewModelFactory : ViewModelProvider.Factory {

    /**
     * The cast is unchecked because this factory returns the same RuntimeViewModel whatever
     * modelClass is requested.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // State, action and effect types are all Unit, so the screen holds no data and emits no
        // effects.
        return RuntimeViewModel<Unit, Unit, Unit>(
            featureName = FEATURE_QR_AUTH_FAILURE,
            initial = { Out(Unit) { } },
            // the failure screen has no state transitions of its own
            logic = { { state, _ -> Out(state) { } } }
        ) as T
    }

    companion object {
        private const val FEATURE_QR_AUTH_FAILURE = "QrAuthFailure"
    }
}
