/*
 * One callback class where actionId picks among three unrelated actions on target. Id 0 binds a
 * LoyaltyAward to a loyalty item view holder. Id 1 pushes the restaurants of a list of
 * AvailableRestaurant into the map fragment's view model. Any other id makes an
 * OffersSectionsFragment's restaurant observer watch the navigator's selected restaurant. Both
 * target and argument must have the types that id expects, or the casts throw.
 */
package unnamed

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import ru.ralnotra.android.feature.restaurants.list.AvailableRestaurantsMapFragment

import android.view.View
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.model.restaurants.AvailableRestaurant
import ru.ralnotra.android.domain.loyalty.LoyaltyAward

class MultiActionFunction10(val target: Any?, val actionId: Int) :
	Function1<Any?, Any?> {

	override fun invoke(p1: Any?): Any? = when (actionId) {
		0 -> {
			(target as AdapterDelegateViewBindingViewHolder<*, *>).run {
				// The payload list is only cast; all bound values come from the holder's item.
				p1 as List<*>
				(binding as LoyaltyAwardItemBinding).apply {
					loyaltyItemCardParent.setTag(R.id.tag_loyalty_product_id, (item as LoyaltyAward).product.id)
					loyaltyItemImage.setImage((item as LoyaltyAward).product.image)
					loyaltyItemTitle.text = (item as LoyaltyAward).product.title
					loyaltyItemStatusUnlocked.visibility =
						if ((item as LoyaltyAward).isAvailable) View.VISIBLE else View.INVISIBLE
					loyaltyItemStatusLocked.visibility =
						if ((item as LoyaltyAward).isAvailable) View.INVISIBLE else View.VISIBLE
					// Available awards show the full bonus count, while locked awards show
					// progress toward it.
					if ((item as LoyaltyAward).isAvailable) {
						loyaltyItemAvailable.text = context.resources.getQuantityString(
							R.plurals.feature_loyalty_bonuses,
							(item as LoyaltyAward).bonusCount,
							(item as LoyaltyAward).bonusCount
						)
					} else {
						// Percentage uses integer division: 30 of 120 bonuses gives 30*100/120 =
						// 25. A bonusCount of 0 throws ArithmeticException here.
						loyaltyItemProgressBar.progress = (item as LoyaltyAward).myBonusCount * 100 / (item as LoyaltyAward).bonusCount
						// Remaining bonuses are bonusCount minus myBonusCount, which is 90 in the
						// example above.
						loyaltyItemProgressTitle.text = context.resources.getString(
							R.string.common_ui_x_y,
							context.resources.getString(R.string.feature_loyalty_spend_left),
							context.resources.getQuantityString(
								R.plurals.feature_loyalty_bonuses,
								(item as LoyaltyAward).bonusCount - (item as LoyaltyAward).myBonusCount,
								(item as LoyaltyAward).bonusCount - (item as LoyaltyAward).myBonusCount
							)
						)
						loyaltyItemProgress.text = context.resources.getQuantityString(
							R.plurals.feature_loyalty_bonus_progress,
							(item as LoyaltyAward).bonusCount,
							(item as LoyaltyAward).myBonusCount,
							(item as LoyaltyAward).bonusCount
						)
					}
				}
			}
			Unit
		}


		1 -> {
			(target as AvailableRestaurantsMapFragment).apply {
				val restaurants = (p1 as List<AvailableRestaurant>).map { it.restaurant }
				viewModel.mapRestaurants.value = restaurants
			}
			Unit
		}


		else -> {
			(target as OffersSectionsFragment).apply {
				// The payload must be Unit, or this cast throws.
				p1 as Unit
				val observerOwner = viewModel
				val restaurantEvents = navigator.selectedRestaurant
				observerOwner.restaurantObserver.observeEventSource(restaurantEvents)
			}
			Unit
		}
	}
}
