/*
 * Diffs section items, flagging a change confined to a section's offers with a dedicated payload
 * and otherwise deferring to the shared list callback.
 */
package ru.ralnotra.android.feature.offers.shared.sections

import ru.ralnotra.android.common.ui.ListItemDiffUtilCallback

open class SectionsDiffItemCallback : ListItemDiffUtilCallback<ISection>() {
    companion object {
        const val PAYLOAD_OFFERS_CHANGED = "payload_offers_changed"
    }

    override fun getChangePayload(oldItem: ISection, newItem: ISection): Any? {
        val changesPayload = when {
            oldItem is SectionVO && newItem is SectionVO -> {
                when {
                    // Only offers differ among the compared fields; id and type are not checked
                    // here.
                    oldItem.offers != newItem.offers &&
                            oldItem.title == newItem.title &&
                            oldItem.subtitle == newItem.subtitle &&
                            oldItem.titleColor == newItem.titleColor &&
                            oldItem.backgroundImage == newItem.backgroundImage -> PAYLOAD_OFFERS_CHANGED
                    else -> null
                }
            }
            else -> null
        }

        // Non-SectionVO pairs and any other kind of change fall back to the parent payload.
        return changesPayload ?: super.getChangePayload(oldItem, newItem)
    }
}
