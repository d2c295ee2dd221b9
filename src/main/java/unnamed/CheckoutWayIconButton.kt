/*
 * Maps pick-up types to checkout options, and builds and binds the icon button for one way of
 * receiving an order. createViewHolder inflates the button layout and adds it to the parent. It
 * then finds the four required child views and wraps them in a WayOfGetButtonBinding whose root
 * forwards clicks to onClick. bindPickUpType later fills that binding from a WayOfGetItem. It
 * caches the title and icon resource ids in view tags so that rebinding the same values skips the
 * setText and setImageResource calls.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.model.ordering.PickUpType

object CheckoutWayIconButton {

    /**
     * AtCounter, AtParking and AtTable are matched as types, while FromCell, McAuto and
     * NightWindow are matched as single objects.
     */
    fun PickUpType.toPickUpOption(): WayOfGetItem.Option = when (this) {
        is PickUpType.AtCounter -> WayOfGetItem.Option.COUNTER
        is PickUpType.AtParking -> WayOfGetItem.Option.PARKING
        is PickUpType.AtTable -> WayOfGetItem.Option.TABLE
        PickUpType.FromCell -> WayOfGetItem.Option.CELL
        PickUpType.McAuto -> WayOfGetItem.Option.AUTO
        PickUpType.NightWindow -> WayOfGetItem.Option.NIGHT
    }

    fun bindPickUpType(item: WayOfGetItem, viewHolder: WayOfGetButtonBinding): Unit = with(viewHolder) {
        val isEnabled = item.isEnabled
        val icon = item.iconRes
        val pickUpOption = item.option
        itemContainer.visibility = View.VISIBLE
        itemContainer.tag = item
        newBadge.visibility = if (item.isNew) View.VISIBLE else View.GONE

        val itemId = R.id.item_id
        // The last title resource set is kept under the item_id tag. Rebinding the same option
        // therefore leaves the text untouched, and a different option replaces both the tag and
        // the text.
        if (titleView.getTag(itemId) != pickUpOption.titleRes) {
            titleView.run {
                setTag(itemId, pickUpOption.titleRes)
                setText(pickUpOption.titleRes)
            }
        }

        // Uses the same tag cache as the title, keyed by the icon resource id.
        if (iconView.getTag(itemId) != icon) {
            iconView.run {
                setTag(itemId, icon)
                setImageResource(icon)
            }
        }
        itemContainer.isActivated = item.isActivated
        background.isEnabled = isEnabled
        titleView.isEnabled = isEnabled
        // Disabled items get a grey tint. Enabled items have their filter cleared, so a tint left
        // from an earlier disabled binding is removed.
        if (isEnabled) {
            iconView.clearColorFilter()
        } else {
            iconView.setColorFilter(ColorCompat.getColor(itemContainer.context, R.color.grey_e0e0e0))
        }
    }

    fun createViewHolder(parent: ViewGroup, onClick: (WayOfGetItem) -> Unit): WayOfGetButtonBinding? {
        val root = LayoutInflater.from(parent.context).inflate(
            R.layout.feature_checkout_ways_of_get_icon_button_item,
            parent,
            false
        )
        // The layout was inflated without attaching, so it is added to the parent here explicitly.
        parent.addView(root)
        val layout = root as ConstraintLayout
        // missingId follows each lookup in order, so a failure names the first view not found. If
        // the icon and title exist but tvNewBadge does not, the message names tvNewBadge.
        var missingId = R.id.ivIcon
        val iconView = ChildViews.find(root, R.id.ivIcon) as ImageView?
        if (iconView != null) {
            missingId = R.id.tvName
            val titleView = ChildViews.find(root, R.id.tvName) as TextView?
            if (titleView != null) {
                missingId = R.id.tvNewBadge
                val newBadge = ChildViews.find(root, R.id.tvNewBadge) as TextView?
                if (newBadge != null) {
                    missingId = R.id.viewBackground
                    val background = ChildViews.find(root, R.id.viewBackground)
                    if (background != null) {
                        val cartButton = WayOfGetButtonBinding(layout, iconView, titleView, newBadge, background)
                        layout.setOnClickListener(ItemClickListener(onClick, 1))
                        return cartButton
                    }
                }
            }
        }
        // Reports the missing view by its resource name. Null is returned only if that call
        // returns normally.
        NullPointerFailures.fail("Missing required view with ID: " + root.resources.getResourceName(missingId))
        return null
    }
}
