/*
 * Tracks which cart info ids are expanded and republishes a snapshot of the set after every
 * change, even when the change adds or removes nothing.
 */
package ru.ralnotra.android.feature.ordering.cart

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Хранит состояния всех информаций для корзины.
 */
internal class ExpandableInfosStates {

    /**
     * Идентификаторы раскрытых информаций.
     */
    private val states = mutableSetOf<Any>()

    private val _statesSource = MutableLiveData<Set<Any>>(states)

    val statesSource: LiveData<Set<Any>> = _statesSource

    private fun publishNewStates() {
        // A copy is posted, so later edits to states do not alter a value already delivered.
        // Several posts before the main thread runs deliver only the last one.
        _statesSource.postValue(states.toSet())
    }

    operator fun set(id: Any, isExpand: Boolean) {
        if (isExpand) {
            states.add(id)
        } else {
            states.remove(id)
        }
        publishNewStates()
    }

    fun toggle(id: Any) {
        // remove returns false when the id was absent, so each call flips between expanded and
        // collapsed.
        if (!states.remove(id)) {
            states.add(id)
        }
        publishNewStates()
    }
}
