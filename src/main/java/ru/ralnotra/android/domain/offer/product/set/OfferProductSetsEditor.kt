/*
 * Holds mutable per-set selection states and posts a copied snapshot through LiveData after each
 * change, and observers get only values that differ from the last. initFrom replaces every state,
 * while setSelectedProduct changes one set's product and keeps its isFixed flag.
 */
package ru.ralnotra.android.domain.offer.product.set

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged

import ru.ralnotra.android.common.model.offers.AnonymousProductSetState

class OfferProductSetsEditor {

    private val states = mutableMapOf<String, AnonymousProductSetState>()

    private val _updatedStatesSource = MutableLiveData(emptyMap<String, AnonymousProductSetState>())
    val updatedStatesSource: LiveData<Map<String, AnonymousProductSetState>> =
        _updatedStatesSource.distinctUntilChanged()

    fun initFrom(states: Map<String, AnonymousProductSetState>) {
        this.states.clear()
        this.states.putAll(states)

        _updatedStatesSource.postValue(states.toMap())
    }

    fun setSelectedProduct(setId: String, productId: Long) {
        // A set id missing from states changes nothing and posts nothing.
        states[setId]?.run {
            states[setId] = AnonymousProductSetState(isFixed, productId)

            _updatedStatesSource.postValue(states.toMap())
        }
    }
}
