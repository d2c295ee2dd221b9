/*
 * Records a product's configuration keyed by node paths: the chosen option for each path, plus
 * sets of excluded and added items for each path. The getOrCreate methods return the stored
 * mutable set, so changes made through it persist in the maps. The getFor methods return a copy,
 * or an empty set when the path has no entry.
 */
package ru.ralnotra.android.common.model.ordering

data class ProductOptions(val choices: MutableMap<ProductNodePath, ProductNodePath> = hashMapOf(),
                          val excludedItems: MutableMap<ProductNodePath, MutableSet<ProductNodePath>> = hashMapOf(),
                          val addedItems: MutableMap<ProductNodePath, MutableSet<ProductNodePath>> = hashMapOf()) {
    fun getOrCreateAddedItems(path: ProductNodePath): MutableSet<ProductNodePath> {
        var result = addedItems[path]
        // The first request for a path stores a new empty set, so later calls return that same
        // instance.
        if (result == null) {
            result = mutableSetOf()
            addedItems[path] = result
        }
        return result
    }

    fun getOrCreateExcludedItems(path: ProductNodePath): MutableSet<ProductNodePath> {
        var result = excludedItems[path]
        if (result == null) {
            result = mutableSetOf()
            excludedItems[path] = result
        }
        return result
    }

    fun getAddedItemsFor(path: ProductNodePath): Set<ProductNodePath> {
        // toSet copies the stored set, so later changes to it do not appear in the returned set.
        return addedItems[path]?.toSet() ?: emptySet()
    }

    fun getExcludedItemsFor(path: ProductNodePath): Set<ProductNodePath> {
        return excludedItems[path]?.toSet() ?: emptySet()
    }

}
