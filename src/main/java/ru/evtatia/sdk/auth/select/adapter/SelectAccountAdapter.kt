/*
 * Drives the account list from three item kinds. getItemViewType turns each item into a
 * SelectAccountItemType ordinal. onCreateViewHolder maps that ordinal back to the enum and builds
 * the matching view and holder. onBindViewHolder casts the holder to that same kind, binds it, and
 * attaches the click callbacks. The casts hold only while getItemViewType and onCreateViewHolder
 * pair every item kind with its holder the same way.
 */
package ru.evtatia.sdk.auth.select.adapter

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import ru.evtatia.sdk.auth.ui.ItemImageRoundIconServicesView
import ru.evtatia.sdk.gui.widget.headline.HeadlinePrimaryLargeView
import ru.evtatia.sdk.gui.widgetV2.list.item_detail.ItemImageRoundDetailView

class SelectAccountAdapter(
    private val onCreate: () -> Unit,
    private val onSelect: (String) -> Unit,
    private val onMigrate: (String) -> Unit
) : ListAdapter<SelectAccountItem, SelectAccountViewHolder<*>>(SelectAccountDiffUtil()) {

    override fun onBindViewHolder(holder: SelectAccountViewHolder<*>, position: Int) {
        // A listener is set on each bind because holders are recycled, so this replaces the
        // previous row's listener.
        when (val item = getItem(position)) {
            is NewAccountItem -> {
                // The cast holds because NEW_ACCOUNT_ITEM always produces a NewAccountHolder. A
                // mismatch would throw ClassCastException.
                val newAccountHolder = holder as NewAccountHolder
                newAccountHolder.bind(item)
                holder.itemView.setOnClickListener { onCreate() }
            }
            is HeaderItem -> {
                val headerHolder = holder as HeaderHolder
                headerHolder.bind(item)
            }
            is AccountItem -> {
                val accountHolder = holder as AccountHolder
                accountHolder.bind(item)
                holder.itemView.setOnClickListener(
                    if (item.account.migrationRequired == true) {
                        View.OnClickListener { onMigrate(item.account.uid) }
                    } else {
                        View.OnClickListener { onSelect(item.account.uid) }
                    }
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectAccountViewHolder<*> {
        val context = parent.context
        // viewType is an ordinal from getItemViewType, for example HEADER_ITEM gives 1 and
        // values()[1] gives HEADER_ITEM back.
        return when (SelectAccountItemType.values()[viewType]) {
            SelectAccountItemType.NEW_ACCOUNT_ITEM -> NewAccountHolder(ItemImageRoundDetailView(context))
            SelectAccountItemType.HEADER_ITEM -> HeaderHolder(HeadlinePrimaryLargeView(context))
            SelectAccountItemType.ACCOUNT_ITEM -> AccountHolder(ItemImageRoundIconServicesView(context))
        }
    }

    override fun getItemViewType(position: Int): Int {
        // This when is an expression with no else branch, so these three cases cover every
        // SelectAccountItem.
        return when (getItem(position)) {
            is NewAccountItem -> SelectAccountItemType.NEW_ACCOUNT_ITEM
            is HeaderItem -> SelectAccountItemType.HEADER_ITEM
            is AccountItem -> SelectAccountItemType.ACCOUNT_ITEM
        }.ordinal
    }
}
