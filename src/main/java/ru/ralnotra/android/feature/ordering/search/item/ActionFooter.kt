/*
 * Holds the text and action string resources for a list footer block that
 * actionFooterAdapterDelegate displays.
 */
package ru.ralnotra.android.feature.ordering.search.item

import androidx.annotation.StringRes
import ru.ralnotra.android.common.model.ListItem

/**
 * @see actionFooterAdapterDelegate
 */
data class ActionFooter(
    override val id: String,
    @StringRes val textRes: Int,
    @StringRes val actionRes: Int
) : ListItem {

    /**
     * Computed once at construction from id, textRes and actionRes, so footers with equal fields
     * get equal hashes.
     */
    override val contentHash = hashCode()
}
