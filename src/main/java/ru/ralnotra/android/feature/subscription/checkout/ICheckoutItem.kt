/*
 * Common type for checkout list rows, each of which must expose a string id.
 */
package ru.ralnotra.android.feature.subscription.checkout

import ru.ralnotra.android.common.model.ListItem

interface ICheckoutItem : ListItem {
    override val id: String
}
