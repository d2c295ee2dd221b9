/*
 * A delegate-driven list adapter with asynchronous diffing that also maps a row position to a
 * section id for item decorations.
 */
package unnamed

import ru.ralnotra.android.common.model.ListItem

import androidx.recyclerview.widget.DiffUtil
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

class SectionsAdapter(
    diffCallback: DiffUtil.ItemCallback<ListItem>,
    delegates: AdapterDelegatesManager<List<ListItem>>
) : AsyncListDifferDelegationAdapter<ListItem>(diffCallback, delegates), SectionIdProvider {

    override fun getSectionId(position: Int): String? {
        // getOrNull stops out-of-range positions from throwing: position 9 in a 5-item list gives
        // null, as does any row that is not an OfferItem.
        return items.getOrNull(position).let {
            when (it) {
                is OfferItem -> it.id
                else -> null
            }
        }
    }
}
