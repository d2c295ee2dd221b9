/*
 * Supplies one function object whose work depends on kind. Kind 0 wires click listeners, margins
 * and an image loader onto an item card holder. Any other kind returns a menu LiveData for the
 * given menu type. The three constructor values are cast to the types each branch expects, so a
 * mismatch between kind and the arguments fails with ClassCastException only when the function is
 * invoked.
 */
package unnamed

import android.view.ViewGroup
import com.bumptech.glide.RequestManager
import androidx.lifecycle.liveData
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.model.MopRestaurantInfo
import ru.ralnotra.android.common.model.restaurants.MenuType

/** Two callbacks in one class, chosen by [kind]: item view binding (0) or menu live data creation. */
class ClickHandler17(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val requestManager = first as RequestManager
                val onItemClick = second as OnItemClick
                val onItemAction = third as OnItemAction
                val holder = arg as BindingViewHolder
                // Row clicks go to onItemClick and action button clicks to onItemAction, and both
                // listeners keep the holder.
                holder.itemView.setOnClickListener(ItemClickListener(onItemClick, holder))
                val binding = holder.binding as ItemCardBinding
                val container = binding.container
                val actionButton = binding.actionButton
                val params = container.layoutParams as ViewGroup.MarginLayoutParams
                // The same offset_4 size goes on all four sides, and assigning layoutParams back
                // makes the container lay out again with the new margins.
                val dimensionPixelSize = holder.context.resources.getDimensionPixelSize(R.dimen.offset_4)
                params.setMargins(dimensionPixelSize, dimensionPixelSize, dimensionPixelSize, dimensionPixelSize)
                container.layoutParams = params
                actionButton.isActivated = true
                actionButton.setOnClickListener(ActionButtonClickListener(onItemAction, holder))
                binding.image.setRequestManager(requestManager)
                holder.bind(ItemBindCallback(holder, 0))
                // The binder branch returns Unit because it produces no value.
                return Unit
            }
            else -> {
                val viewModel = first as RestaurantMenuViewModel
                val list = second as List<*>
                val info = third as MopRestaurantInfo
                val type = arg as MenuType
                // The liveData builder runs the block only once the LiveData has an active
                // observer, not when this call returns it.
                return liveData(block = RestaurantMenuViewModel.MenuLiveDataBlock(viewModel, list, type, info))
            }
        }
    }
}
