/*
 * Keeps one current ProductOptions and swaps it for a new copy after every edit. Each edit
 * function copies one map from the current state and runs the caller's block against a local
 * editor object that changes only that copy. It then commits options.copy with the edited map.
 * Committing stores the result, posts it to a LiveData that drops consecutive equal values, and
 * calls an optional listener. The stored field is updated synchronously, so a later edit builds on
 * an earlier one even before the posted value reaches observers.
 */
package ru.ralnotra.android.domain.ordering

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import ru.ralnotra.android.common.model.ordering.ProductNodePath
import ru.ralnotra.android.common.model.ordering.ProductOptions

/**
 * Handles ordering options edit process.
 * Encapsulates state [ProductOptions] object and provides state modification API.
 *
 * State can be changed within [initFrom], [editChoices], [editExclusions], [editAdditions] functions.
 * When an edit is done, new [ProductOptions] instance will be created and used as a new state.
 */
class ProductOptionsEditor {

    companion object {

        /**
         * Receiver of editChoices blocks, mapping a choice path to the chosen variant path; get
         * returns null when no variant is set for that choice.
         */
        interface ChoiceEditor {
            operator fun get(choice: ProductNodePath): ProductNodePath?
            operator fun set(choice: ProductNodePath, choiceVariant: ProductNodePath)
            fun remove(choice: ProductNodePath)
        }

        /**
         * Receiver of editExclusions blocks, keyed by product path with a set of excluded
         * composition item paths; toggleExcluded flips membership of one item.
         */
        interface ExclusionsEditor {
            fun isExcluded(product: ProductNodePath, compositionItem: ProductNodePath): Boolean
            fun setAsExcluded(product: ProductNodePath, compositionItem: ProductNodePath)
            fun removeFromExcluded(product: ProductNodePath, compositionItem: ProductNodePath)
            fun toggleExcluded(product: ProductNodePath, compositionItem: ProductNodePath)
        }

        interface AdditionsEditor {
            fun isAdded(product: ProductNodePath, additionItem: ProductNodePath): Boolean
            fun setAsAdded(product: ProductNodePath, additionItem: ProductNodePath)
            fun removeFromAdded(product: ProductNodePath, additionItem: ProductNodePath)
            fun toggleAdded(product: ProductNodePath, additionItem: ProductNodePath)
            fun getAddedCount(product: ProductNodePath): Int
        }
    }

    /**
     * Starts as an empty ProductOptions and is reassigned only in commitUpdatedOptions.
     */
    private var options: ProductOptions = ProductOptions()

    /**
     * Seeded with the initial empty options, so observers receive a value before any edit is made.
     */
    private val _updatedOptionsSource = MutableLiveData<ProductOptions>(options)
    val updatedOptionsSource: LiveData<ProductOptions> =
        _updatedOptionsSource.distinctUntilChanged()

    /**
     * Runs synchronously on the committing thread on every commit, including commits equal to the
     * previous state, unlike the deduplicated LiveData.
     */
    var optionsUpdatedListener: ((ProductOptions) -> Unit)? = null

    private fun commitUpdatedOptions(options: ProductOptions) {
        this.options = options

        // postValue delivers on the main thread later; if several commits happen before it runs,
        // observers see only the last one.
        _updatedOptionsSource.postValue(options)
        optionsUpdatedListener?.invoke(options)
    }

    fun initFrom(options: ProductOptions) {
        commitUpdatedOptions(options)
    }

    fun editChoices(block: ChoiceEditor.() -> Unit) {
        // toMutableMap copies only the outer map, so changes made by the block never reach the map
        // held by the previous state.
        val choices = options.choices.toMutableMap()
        val editor = object : ChoiceEditor {
            override fun get(choice: ProductNodePath) = choices[choice]
            override fun set(choice: ProductNodePath, choiceVariant: ProductNodePath) {
                choices[choice] = choiceVariant
            }
            override fun remove(choice: ProductNodePath) {
                choices.remove(choice)
            }
        }
        // If the block throws, the commit below is skipped and the state is unchanged; a block
        // that changes nothing still commits an equal copy.
        editor.block()
        commitUpdatedOptions(options.copy(choices = choices))
    }

    fun editExclusions(block: ExclusionsEditor.() -> Unit) {
        val excludedItems = options.excludedItems.toMutableMap()
        val editor = object : ExclusionsEditor {

            // A product with no entry reads as an empty set, so the result is false.
            override fun isExcluded(product: ProductNodePath, compositionItem: ProductNodePath) =
                excludedItems.getOrDefault(product, mutableSetOf()).contains(compositionItem)

            override fun setAsExcluded(product: ProductNodePath, compositionItem: ProductNodePath) {
                addItem(excludedItems, product, compositionItem)
            }

            override fun removeFromExcluded(
                product: ProductNodePath,
                compositionItem: ProductNodePath
            ) {
                removeItem(excludedItems, product, compositionItem)
            }

            override fun toggleExcluded(product: ProductNodePath, compositionItem: ProductNodePath) {
                // Example: if B is excluded for product A, a toggle removes it, and because A's
                // set becomes empty the A entry is dropped; a second toggle re-creates {B}.
                if (isExcluded(product, compositionItem)) removeFromExcluded(product, compositionItem)
                else setAsExcluded(product, compositionItem)
            }
        }
        editor.block()
        commitUpdatedOptions(options.copy(excludedItems = excludedItems))
    }

    fun editAdditions(block: AdditionsEditor.() -> Unit) {
        val addedItems = options.addedItems.toMutableMap()
        val editor = object : AdditionsEditor {

            override fun isAdded(product: ProductNodePath, additionItem: ProductNodePath) =
                addedItems.getOrDefault(product, mutableSetOf()).contains(additionItem)

            override fun setAsAdded(product: ProductNodePath, additionItem: ProductNodePath) {
                addItem(addedItems, product, additionItem)
            }

            override fun removeFromAdded(product: ProductNodePath, additionItem: ProductNodePath) {
                removeItem(addedItems, product, additionItem)
            }

            override fun toggleAdded(product: ProductNodePath, additionItem: ProductNodePath) {
                if (isAdded(product, additionItem)) removeFromAdded(product, additionItem)
                else setAsAdded(product, additionItem)
            }

            override fun getAddedCount(product: ProductNodePath): Int {
                // A product without an entry counts as 0; stored sets are never empty because
                // removeItem drops them.
                return addedItems[product]?.size ?: 0
            }
        }
        editor.block()
        commitUpdatedOptions(options.copy(addedItems = addedItems))
    }

    private fun addItem(
        map: MutableMap<ProductNodePath, MutableSet<ProductNodePath>>,
        path: ProductNodePath,
        item: ProductNodePath
    ) {
        // The set is copied before adding because the outer map copy still shares its sets with
        // the previous ProductOptions, and adding in place would change that earlier state too.
        val items = map[path]?.toMutableSet() ?: mutableSetOf()
        items.add(item)
        map[path] = items
    }

    private fun removeItem(
        map: MutableMap<ProductNodePath, MutableSet<ProductNodePath>>,
        path: ProductNodePath,
        item: ProductNodePath
    ) {
        // Nothing to remove when the product has no set.
        val items = map[path]?.toMutableSet() ?: return
        items.remove(item)

        // Dropping an emptied set keeps every stored set non-empty, so a missing key is the only
        // way to say "none".
        if (items.isEmpty()) map.remove(path)
        else map[path] = items
    }
}
