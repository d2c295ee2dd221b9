/*
 * Pushes Unit into the mediator on each login-state change; the Boolean, even null, is ignored.
 */
package ru.ralnotra.android.repository.ordering.impl

import androidx.lifecycle.MediatorLiveData

class ReorderingUpdateFlagObserver(private val mediator: MediatorLiveData<Unit>) :
    (Boolean?) -> Unit {

    override fun invoke(isLoggedIn: Boolean?) {
        mediator.value = Unit
    }
}
