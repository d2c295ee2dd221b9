/*
 * Declares lookups of catalog product nodes, each scoped by a BoundData and returned as LiveData;
 * the single-key methods emit a node or null, and the list-key methods emit a map from a String
 * key to its node.
 */
package ru.ralnotra.android.domain.catalog

import androidx.lifecycle.LiveData
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.catalog.CatalogNode.ProductNode.CompoundProductNode
import ru.ralnotra.android.common.model.catalog.CatalogNode.ProductNode.SimpleProductNode

interface ProductNodeRepository {

    fun getCombinedNode(bound: BoundData<String>): LiveData<CompoundProductNode?>

    fun getCombinedNodes(
        bound: BoundData<List<String>>
    ): LiveData<Map<String, CompoundProductNode>>

    fun getCompoundNode(bound: BoundData<String>): LiveData<CompoundProductNode?>

    fun getCompoundNodes(
        bound: BoundData<List<String>>
    ): LiveData<Map<String, CompoundProductNode>>

    fun getSimpleNode(bound: BoundData<String>): LiveData<SimpleProductNode?>

    fun getSimpleNodes(
        bound: BoundData<List<String>>
    ): LiveData<Map<String, SimpleProductNode>>

    fun getSimpleNodesWithTheSameOrder(
        bound: BoundData<List<String>>
    ): LiveData<Map<String, SimpleProductNode>>

    /**
     * Unlike the other list lookups, this one takes Long product ids with a leading forceUpdate
     * flag, yet still emits a map keyed by String.
     */
    fun getSimpleNodesByProductIds(
        forceUpdate: Boolean,
        bound: BoundData<List<Long>>,
    ): LiveData<Map<String, SimpleProductNode>>

}
