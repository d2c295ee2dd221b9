/*
 * Keeps one ProductOptionsEditor per string set id and merges their option streams into one
 * LiveData map. A MediatorLiveData listens to each editor's updatedOptionsSource, stores each
 * emission under its id and posts a snapshot of the whole map. Edits are routed by id, and ids
 * without an editor are ignored.
 */
package ru.ralnotra.android.domain.ordering

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import ru.ralnotra.android.common.model.ordering.ProductOptions
import ru.ralnotra.android.domain.ordering.ProductOptionsEditor.Companion.AdditionsEditor
import ru.ralnotra.android.domain.ordering.ProductOptionsEditor.Companion.ChoiceEditor
import ru.ralnotra.android.domain.ordering.ProductOptionsEditor.Companion.ExclusionsEditor

class ProductOptionsSetEditor {
    private val editors = mutableMapOf<String, ProductOptionsEditor>()

    private val optionsSets = mutableMapOf<String, ProductOptions>()
    private val _updatedOptionsSetSource = MediatorLiveData<Map<String, ProductOptions>>()
    val updatedOptionsSetSource = _updatedOptionsSetSource as LiveData<Map<String, ProductOptions>>

    init {
        // Observers start with an empty map.
        _updatedOptionsSetSource.postValue(mapOf())
    }

    private var notificationLocked = false

    private fun notifyChanges() {
        // While the flag is set nothing is posted, but optionsSets is still updated by the source
        // callbacks.
        if (notificationLocked) return
        // toMap posts a snapshot, so later writes to optionsSets don't alter the value observers
        // already hold.
        _updatedOptionsSetSource.postValue(optionsSets.toMap())
    }

    fun initEmptyFor(sets: Set<String>, clearExisting: Boolean = false) {
        if (clearExisting) {
            for (e in editors.values) {
                _updatedOptionsSetSource.removeSource(e.updatedOptionsSource)
            }
            editors.clear()
            optionsSets.clear()
        } else {
            // Only the listed ids are detached, and their old options stay in optionsSets until
            // the new editor's first emission replaces them.
            for (s in sets) {
                editors[s]?.let {
                    _updatedOptionsSetSource.removeSource(it.updatedOptionsSource)
                }
            }
        }

        for (s in sets) {
            val newEditor = ProductOptionsEditor()
            // The mediator subscribes only while it has an active observer; then the new editor's
            // initial empty options arrive and are stored under s.
            _updatedOptionsSetSource.addSource(newEditor.updatedOptionsSource) { po ->
                optionsSets[s] = po!!
                notifyChanges()
            }
            editors[s] = newEditor
        }
    }

    /**
     * The flag is raised only for the duration of block; when notifyAfter is true, one snapshot is
     * posted afterwards.
     */
    fun withChangeNotificationsLocked(notifyAfter: Boolean = true, block: () -> Unit) {
        notificationLocked = true
        block()
        notificationLocked = false

        if (notifyAfter) notifyChanges()
    }

    fun editChoices(setId: String, block: ChoiceEditor.() -> Unit) {
        editors[setId]?.editChoices(block)
    }

    fun editExclusions(setId: String, block: ExclusionsEditor.() -> Unit) {
        editors[setId]?.editExclusions(block)
    }

    fun editAdditions(setId: String, block: AdditionsEditor.() -> Unit) {
        editors[setId]?.editAdditions(block)
    }
}
