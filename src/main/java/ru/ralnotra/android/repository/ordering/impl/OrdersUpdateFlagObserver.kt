/*
 * Pushes Unit into the mediator on every phone change; the value itself, null included, is
 * ignored.
 */
package ru.ralnotra.android.repository.ordering.impl

import androidx.lifecycle.MediatorLiveData

class OrdersUpdateFlagObserver(private val mediator: MediatorLiveData<Unit>) :
    (String?) -> Unit {

    override fun invoke(phone: String?) {
        mediator.value = Unit
    }
}
