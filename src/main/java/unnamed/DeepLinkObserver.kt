/*
 * Routes a deep-link destination string to one of HostViewModel's navigation events once the
 * authorization state arrives. The observed Boolean is whether the user is authorized, and it
 * chooses between the target screen and the auth event for the profile, rewards and reg
 * destinations. Exact names are matched first, then path prefixes whose remainder becomes the
 * event payload. A destination that matches nothing fires no event.
 */
package unnamed

import androidx.lifecycle.Observer
import ru.ralnotra.android.common.coupling.Event

class DeepLinkObserver(
    val viewModel: HostViewModel,
    val destination: String,
) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        // Removing itself first makes the observer one-shot: only the first delivered value is
        // routed, and a later change of isAuthorized does not navigate again.
        viewModel.isAuthorized.removeObserver(this)
        val offers = viewModel.openOffersEvent
        val main = viewModel.openMainEvent
        val maps = viewModel.openMapsEvent
        val menu = viewModel.openMenuEvent
        // Despite its name, profile holds openAuthEvent, the fallback when the user is not
        // authorized.
        val profile = viewModel.openAuthEvent
        when {
            destination == "main" -> main.setValue(Event(Unit))
            destination == "profile" -> if (value) viewModel.openProfileEvent.setValue(Event(Unit)) else profile.setValue(Event(Unit))
            destination == "rewards" -> if (value) viewModel.openRewardsEvent.setValue(Event(Unit)) else profile.setValue(Event(Unit))
            // The bare offers, menu and maps destinations post a null event, while their prefixed
            // forms below set an event carrying the extracted value.
            destination == "offers" -> offers.postEvent(null)
            destination == "menu" -> menu.postEvent(null)
            destination == "maps" -> maps.postEvent(null)
            destination == "say" -> viewModel.openSayEvent.setValue(Event(Unit))
            destination == "help" -> viewModel.openHelpEvent.setValue(Event(Unit))
            destination == "profile_promo" -> viewModel.openProfilePromoEvent.setValue(Event(Unit))
            destination == "order_rewards" -> viewModel.openOrderRewardsEvent.setValue(Event(Unit))
            destination == "order_loyalty" -> viewModel.openOrderLoyaltyEvent.setValue(Event(Unit))
            // A single segment opens the card by that value; otherwise the text splits at the
            // first slash, so menu_card/a/b/c gives MenuCardKey("a", "b/c").
            destination.startsWith(prefix = "menu_card/") -> {
                val query = destination.removePrefix(prefix = "menu_card/")
                val slash = query.indexOf(char = '/')
                if (slash == -1) {
                    viewModel.openMenuCardEvent.setValue(Event(query))
                } else {
                    viewModel.openMenuCardKeyEvent.setValue(
                        Event(
                            HostViewModel.MenuCardKey(
                                query.substring(0, slash),
                                query.substring(slash + 1)
                            )
                        )
                    )
                }
            }

            destination.startsWith(prefix = "restaurant/") -> viewModel.openRestaurantEvent.setValue(Event(destination.removePrefix(prefix = "restaurant/")))
            destination.startsWith(prefix = "menu_category/") -> viewModel.openMenuCategoryEvent.setValue(Event(destination.removePrefix(prefix = "menu_category/")))
            destination.startsWith(prefix = "menu_restaurant/") -> menu.setValue(Event(destination.removePrefix(prefix = "menu_restaurant/")))
            destination.startsWith(prefix = "offers_restaurant/") -> offers.setValue(Event(destination.removePrefix(prefix = "offers_restaurant/")))
            destination == "bigfest_offer_daily" -> viewModel.openBigfestOfferEvent.setValue(Event(Unit))
            destination.startsWith(prefix = "banner/") -> viewModel.openBannerEvent.setValue(Event(destination.removePrefix(prefix = "banner/")))
            destination.startsWith(prefix = "offer/") -> viewModel.openOfferEvent.setValue(Event(destination.removePrefix(prefix = "offer/")))
            destination.startsWith(prefix = "offer_category/") -> viewModel.openOfferCategoryEvent.setValue(Event(destination.removePrefix(prefix = "offer_category/")))
            destination.startsWith(prefix = "promo/") -> viewModel.openPromoEvent.setValue(Event(destination.removePrefix(prefix = "promo/")))
            // The remainder is split on every slash, so maps/x/y yields the list [x, y].
            destination.startsWith(prefix = "maps/") -> maps.setValue(Event(destination.removePrefix(prefix = "maps/").split('/')))
            destination.startsWith(prefix = "available_subscription_card/") -> viewModel.openSubscriptionCardEvent.setValue(Event(destination.removePrefix(prefix = "available_subscription_card/")))
            destination.startsWith(prefix = "order/") -> viewModel.openOrderEvent.setValue(Event(destination.removePrefix(prefix = "order/")))
            // The remainder must parse as a Long; order_product/abc posts nothing.
            destination.startsWith(prefix = "order_product/") -> destination.removePrefix(prefix = "order_product/").toLongOrNull()
                ?.let { viewModel.openOrderProductEvent.setValue(Event(it)) }

            // An authorized user goes to main, and anyone else to the auth event.
            destination == "reg" -> if (value) main.setValue(Event(Unit)) else profile.setValue(Event(Unit))
        }
    }
}
