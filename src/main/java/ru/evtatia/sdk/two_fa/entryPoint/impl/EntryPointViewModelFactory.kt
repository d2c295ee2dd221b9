/*
 * Builds the EntryPoint RuntimeViewModel, choosing its starting state from a Failure kept in the
 * SavedStateHandle and writing the current error back there on every state change. A saved failure
 * makes it start in InitialError without loading anything. Otherwise it starts in Init and at once
 * asks the interactor for the auth context, and EntryPointBusinessLogic handles the resulting
 * action.
 */
package ru.evtatia.sdk.two_fa.entryPoint.impl

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.input
import ru.evtatia.sdk.two_fa.Config
import ru.evtatia.sdk.two_fa.entryPoint.EntryPoint
import ru.evtatia.sdk.two_fa.exception.Failure

class EntryPointViewModelFactory(
    private val config: Config,
    private val interactor: EntryPointInteractor,
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle? = null
): AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        // Null on first launch or when the last observed state was not InitialError.
        val initialFailure = handle.get<Failure>(FAILURE)
        val state = if (initialFailure != null) {
            EntryPoint.State.InitialError(config.authProcessId, initialFailure)
        } else {
            EntryPoint.State.Init(config.authProcessId)
        }
        val viewModel = RuntimeViewModel<EntryPoint.State, EntryPoint.Action, EntryPoint.Effect>(
            ENTRY_POINT,
            {
                Out(state) {
                    // show the builder's current state
                    input { showState(this.state) }
                    // Only a fresh start loads content, so a restored error is shown without
                    // retrying.
                    if (state is EntryPoint.State.Init) {
                        input { interactor.getContent(config.authProcessId) }
                    }
                }
            },
            {
                EntryPointBusinessLogic(
                    showState,
                    showEffect,
                    source,
                    interactor
                )
            }
        )
        // keep the failure in the saved state so it survives process recreation
        viewModel.states.observeForever {
            // Any non-error state writes null, clearing an old failure so the next recreation
            // starts in Init.
            handle[FAILURE] = (it as? EntryPoint.State.InitialError)?.failure
        }
        @Suppress("UNCHECKED_CAST")
        return viewModel as T
    }

    companion object {
        const val ENTRY_POINT = "EntryPoint"
        private val FAILURE = EntryPointViewModelFactory::class.java.name + ".failure"
    }
}
