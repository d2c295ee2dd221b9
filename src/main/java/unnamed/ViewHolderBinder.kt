/*
 * Sets up a cart recommended-item view holder. It sends whole-item clicks to onSelect and
 * add-button clicks to onAction, puts an offset_4 margin on all sides of the binding's root view,
 * activates the add button, gives the product image the Glide RequestManager, and finally binds an
 * ObservedValueHandler.
 */
package unnamed

import com.bumptech.glide.RequestManager

import android.view.View
import android.view.ViewGroup
import com.apegroup.mcdonaldsrussia.R

class ViewHolderBinder(
  val requestManager: RequestManager,
  val onSelect: ObserverFunction,
  val onAction: ItemActionFunction,
) : Function1<CartItemViewHolder, Unit> {

  override fun invoke(holder: CartItemViewHolder) {

    holder.itemView.setOnClickListener(ActionClickListener9(onSelect, holder))

    val binding = holder.binding as CartRecommendedItemBinding
    val imageLayout: View = binding.rootView
    val addButton: View = binding.addYellowButton

    // This cast requires the parent to supply margin-capable layout params.
    val lp = imageLayout.layoutParams as ViewGroup.MarginLayoutParams

    val margin = holder.context.resources.getDimensionPixelSize(R.dimen.offset_4)

    lp.setMargins(margin, margin, margin, margin)

    // Assigning the params back makes the view request a layout with the new margins.
    imageLayout.layoutParams = lp
    addButton.isActivated = true
    addButton.setOnClickListener(ValueClickListener(onAction, holder))

    binding.productImage.setRequestManager(requestManager)

    holder.bind(
      ObservedValueHandler(holder, 5)
    )
  }
}
