/*
 * Adapter delegate for the progress row at the end of a paged RecyclerView list. It claims a
 * position only when that position equals the view model's loadingPosition and loadState is
 * Running. It inflates the progress layout into an ItemViewHolder, and bind and detach do nothing
 * because the row shows no data.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.model.LoadState

class LoadingItemAdapterDelegate(
    private val viewModel: PagedAdapter
) : ItemDelegate2<List<Any>>() {

    override fun isForViewType(item: List<Any>, position: Int) = position == viewModel.loadingPosition() && viewModel.loadState == LoadState.Running

    override fun onBindViewHolder(item: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) { }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ItemViewHolder(
            LayoutInflater
                .from(parent.context)
                .inflate(R.layout.feature_loyalty_transaction_list_progress, parent, false)
        )

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) { }
}
