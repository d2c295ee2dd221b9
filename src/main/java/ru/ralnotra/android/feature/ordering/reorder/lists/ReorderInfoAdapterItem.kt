/*
 * Sealed base of entries in the reorder info list.
 */
package ru.ralnotra.android.feature.ordering.reorder.lists

import ru.ralnotra.android.common.model.ListItem

sealed class ReorderInfoAdapterItem :
    ListItem
