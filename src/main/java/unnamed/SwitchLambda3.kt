/*
 * One function object serving four callbacks, chosen by caseIndex, with context cast to the type
 * each case needs. Case 0 binds a sorting item's title and icon. Case 1 builds a LiveData from a
 * location and radius pair. Case 2 shows or hides a badge. Any other index processes the banner
 * feed list.
 */
package unnamed

import ru.ralnotra.android.feature.restaurants.map.shared.MapViewModel

import android.view.View
import androidx.lifecycle.liveData
import ru.ralnotra.android.common.model.Location
import ru.ralnotra.android.common.model.banners.Banner

class SwitchLambda3(
    @JvmField val context: Any,
    @JvmField val caseIndex: Int
) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val holder = context as ub<*, *>
                val binding = holder.u as ItemSortingBinding
                binding.tvText.setText((holder.t() as SortingItem).sorting.title)
                binding.tvImage.setImage((holder.t() as SortingItem).sorting.icon)
                Unit
            }
            1 -> {
                val mapModel = context as MapViewModel
                val pair = p1 as cfd<*, *>
                val location = pair.a as Location
                val radius = (pair.b as Number).toInt()
                // The AddressBlock starts only once the returned LiveData has an active observer.
                liveData(block = MapViewModel.AddressBlock(mapModel, location, radius, null))
            }
            2 -> {
                val binding = context as ItemBadgeBinding
                val visible = p1 as Boolean
                val badge: View = binding.tvBadge
                // INVISIBLE rather than GONE keeps the badge's space in the layout while hidden.
                badge.visibility = if (visible) View.VISIBLE else View.INVISIBLE
                Unit
            }
            else -> {
                val viewModel = context as BannerFeedViewModel
                val list = p1 as List<FeedItem>
                // A pending banner id is opened once the banners block shows up in the list
                if (viewModel.start != null) {
                    val bannersStart = list.firstOrNull { it is FeedItem.BannersStart } as FeedItem.BannersStart?
                    if (bannersStart != null) {
                        val banner: Banner? = bannersStart.orders.banners.firstOrNull { it.id == viewModel.start }
                        if (banner != null) {
                            // Clearing start before onBannerClick keeps later list updates from
                            // opening the banner again. If no banner matches, start stays set for
                            // a later list.
                            viewModel.start = null
                            viewModel.onBannerClick(banner.id)
                        }
                    }
                }
                // The filtered list is returned whether or not a banner was opened.
                list.filterOutSpecial()
            }
        }
    }
}
