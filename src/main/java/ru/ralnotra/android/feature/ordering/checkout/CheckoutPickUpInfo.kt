/*
 * Covers the three forms a checkout pick-up row can take: a selected item, or one of two text
 * descriptions.
 */
package ru.ralnotra.android.feature.ordering.checkout

import ru.ralnotra.android.common.ui.IResourceString

sealed class CheckoutPickUpInfo {
    data class StandardPickUpItem(val item: SelectedItem) : CheckoutPickUpInfo()
    data class McAutoPickUpItem(val description: IResourceString) : CheckoutPickUpInfo()
    data class NightWindowPickUpItem(val description: IResourceString) : CheckoutPickUpInfo()
}
