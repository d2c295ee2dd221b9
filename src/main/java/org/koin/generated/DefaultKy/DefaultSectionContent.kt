/*
 * Renders a list of ELKData items in a Compose column, sending each supported type to its own view
 * and skipping any item whose hash code has been reported through the callback given to
 * InfoCardView. Reported hashes live in a snapshot state list that is remembered per items list.
 * Adding a hash recomposes this function without that item, and a new items list starts again with
 * nothing hidden.
 */
package org.koin.generated.DefaultKy

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import sid.sdk.ui.models.root.ELKData

/**
 * Being a ColumnScope extension, it can only be called inside a Column, which stacks the views and
 * spacers vertically.
 */
@Composable
private fun ColumnScope.DefaultSectionContent(
    items: List<ELKData>,
    onAction: (ELKData.ItemData, ELKAction) -> Unit,
    contentColor: Color,
    backgroundColor: Color,
    buttonColor: Color,
) {
    // Items whose hash has been recorded in seenHashes are not shown
    val seenHashes = remember(items) { mutableStateListOf<Int>() }
    // Matching is by hashCode, so hiding one item also hides any duplicate or other item with the
    // same hash.
    val filteredItems = items.filter { it.hashCode() !in seenHashes }
    val iterator = filteredItems.iterator()
    while (iterator.hasNext()) {
        // Item types not listed below render nothing.
        when (val data = iterator.next()) {
            is ELKData.InfoCardLong -> InfoCardLongView(data, onAction, null, contentColor, backgroundColor)
            is ELKData.InfoCard -> {
                val cardModifier = Modifier.height(IntrinsicSize.Min)
                // Keyed on seenHashes so the callback keeps its identity across recompositions
                // until the items list changes.
                InfoCardView(data, cardModifier, onAction, null, remember<(Int) -> Unit>(seenHashes) {
                    { hash -> seenHashes.add(hash) }
                })
                // Uses equality against the last shown item, so cards A, B, C get spacers after A
                // and B only.
                if (filteredItems.lastOrNull() != data)
                    Spacer(Modifier.height(Dimens.E))
            }
            is ELKData.ItemDataButtonBlock -> ItemDataButtonBlock(data, null, buttonColor, onAction)
            else -> Unit
        }
    }
}
