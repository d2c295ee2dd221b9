/*
 * Builds, once per activity, every screen navigator and hands each one out by the Class of the
 * interface it implements. The fragment manager, container ids and back-press handler feed a root
 * navigator and a NavigationCommandDelegateImpl. Those two, plus shared "In" helper navigators,
 * are injected into the per-screen implementations. All objects are created during construction
 * and kept in one read-only map that getNavigator reads by exact key. Helpers are shared
 * instances, so any state inside one is common to every screen holding it. pauseNavigation and
 * resumeNavigation reach only the root navigator and the delegate.
 */
package ru.ralnotra.android.app.core.presentation.main

import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import ru.ralnotra.android.app.core.presentation.inappnotification.InAppNotificationNavigator
import ru.ralnotra.android.app.core.presentation.main.navigators.AboutAppNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.AddressListNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.AddressMapNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.AddressNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.AdventCalendarNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.AdventOfferOpenerNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.AdventOfferPreviewNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.AgreementNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.AlertNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.AuthNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.AuthSocialNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.AvailableRestaurantDetailsNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.AvailableRestaurantNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.AvailableRestaurantsMapNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.AwardOffersNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.BigfestAwardConsumedNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.BigfestAwardExpiredNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.BigfestAwardNormalNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.BigfestDailyActionSelectionNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.BigfestEndedAwardConsumedNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.BigfestSurpriseAwardPreloaderNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.BonusAlertNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.BottomSlideNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.CartNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.CatalogNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.CitiesNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.CompleteStreetCollectionNotificationNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.ComposeScreenNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.CustomScreenNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.DeleteStickerNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.DeliveryDetailsNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.EmailChangeNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.EmailChangeResultNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.FaqNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.FeedbackNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.FixedHeightOverlayNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.FoodDeliveryNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.FoodOrderingNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.FoodStickerNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.ForceUpdateNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.GeoRequestNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.GiftcardPromocodeSuccessNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.HelpNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.InAppNotificationNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.InstantPrizesNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.LoyaltyCodeNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.LoyaltyCodeScannedNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.LoyaltyOfferDetailsNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.LoyaltyOnboardingNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.LoyaltySectionDetailsNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.LoyaltySectionsNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.LoyaltySpendCardNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.LoyaltySpendNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.LoyaltySpendSuccessNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.LoyaltyTransactionsNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.MainNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.MapNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.MonopolyBonusStickersInfoNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.MonopolyCodeNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.MonopolyFormNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.MonopolyMainOnBoardingNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.MonopolyPrizesNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.MonopolyProductsNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.MonopolySettingsNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.MoreNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.NavigationListNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.NegativeRateNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.NoOrderingNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.NonFoodHighPriceCardNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.NonFoodStickerNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.NotificationsNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.OfferCodeNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.OfferCodeScannedNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.OfferDetailsNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.OfferSectionDetailsNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.OfferSectionsNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.OfferSuccessNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.OnboardingPagesNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.OrderNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.OrderingAwardsNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.OrderingCatalogNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.OrderingCheckoutNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.OrderingInputPromocodeOverlayNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.OrderingLoyaltyCardNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.OrderingLoyaltyNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.OrderingLoyaltyOfferCardNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.OrderingMenuNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.OrderingOfferCardNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.OrderingOffersNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.OrderingProductInfoNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.OrderingProductNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.OrderingReplaceCartProductChoicesNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.OrderingSearchNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.OrderingVehicleInputNavigator
import ru.ralnotra.android.app.core.presentation.main.navigators.OrdersHistoryCardNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.OrdersHistoryNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.ParkingInputNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.PartnerCardNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.PartnerStickerNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.PaymentNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.PhoneChangeNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.PlaceAlertNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.PositiveRateNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.ProductInfoNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.ProductNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.ProductShortNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.ProfileDeleteNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.ProfileNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.PromoCodeProcessingNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.PromocodesNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.PushNotificationsNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.RateNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.ReferralNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.ReferralPromocodeNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.ReorderingOrderHistoryNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.ReorderingOrderInfoNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.ReorderingProductHistoryNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.ReplaceCartProductNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.RestaurantNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.RestaurantOnMapNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.StartNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.StartOnBoardingNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.StartRateNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.StickerNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.StoriesNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.StreetCardNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.StreetPrizeNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.StreetPrizesNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.SubscriptionActiveCardNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.SubscriptionCodeNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.SubscriptionOnboardingNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.SubscriptionPurchaseCardNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.SubscriptionSettingsAlertNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.SubscriptionSettingsNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.SubscriptionStatusAlertNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.SubscriptionTransactionNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.SubscriptionsHistoryNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.SuperPrizesNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.SurveyNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.SurveyVerificationNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.TableInputNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.ThresholdOffersNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.UnavailableCartNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.VerifyNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.WebViewNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.AppSettingsNavigator
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.AppSettingsNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.AuthInNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.BannersNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.CitySelectInNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.DeliveryInNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.HelpInNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.LoyaltySpendInNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.LoyaltyTransactionsInNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.MonopolyFormInNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.MonopolyMyInstantPrizesInNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.MonopolyStreetInNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.NavigationAppsNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.OfferInNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.OrderInNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.OrderingOfferInNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.OrderingProductInNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.PhoneNavigator
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.PhoneNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.ProductInNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.ProductInfoInNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.RestaurantSelectInNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.RootCommandNavigatorImpl
import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.common.coupling.BackPressHandler
import ru.ralnotra.android.common.coupling.BackPressHandlerImpl
import ru.ralnotra.android.common.coupling.TableInputNavigator
import ru.ralnotra.android.common.coupling.UpNavigator
import ru.ralnotra.android.common.platform.Platform
import ru.ralnotra.android.common.ui.fragments.AlertNavigator
import ru.ralnotra.android.common.ui.fragments.BottomSlideNavigator
import ru.ralnotra.android.common.ui.fragments.FixedHeightOverlayNavigator
import ru.ralnotra.android.common.util.LinkNavigationHelper
import ru.ralnotra.android.feature.aboutapp.AboutAppNavigator
import ru.ralnotra.android.feature.advent.calendar.AdventCalendarNavigator
import ru.ralnotra.android.feature.advent.calendar.offerpreview.AdventOfferPreviewNavigator
import ru.ralnotra.android.feature.advent.offeropener.AdventOfferOpenerNavigator
import ru.ralnotra.android.feature.agreement.AgreementNavigator
import ru.ralnotra.android.feature.auth.AuthNavigator
import ru.ralnotra.android.feature.auth.social.AuthSocialNavigator
import ru.ralnotra.android.feature.banners.BannersNavigator
import ru.ralnotra.android.feature.bigfest.daily.BigfestDailyActionSelectionNavigator
import ru.ralnotra.android.feature.bigfest.ended.BigfestEndedAwardConsumedNavigator
import ru.ralnotra.android.feature.bigfest.secret.BigfestSurpriseAwardPreloaderNavigator
import ru.ralnotra.android.feature.bigfest.selected.BigfestAwardConsumedNavigator
import ru.ralnotra.android.feature.bigfest.selected.BigfestAwardExpiredNavigator
import ru.ralnotra.android.feature.bigfest.selected.BigfestAwardNormalNavigator
import ru.ralnotra.android.feature.catalog.CatalogNavigator
import ru.ralnotra.android.feature.catalog.product.ProductNavigator
import ru.ralnotra.android.feature.catalog.product.info.ProductInfoNavigator
import ru.ralnotra.android.feature.checkout.PaymentNavigator
import ru.ralnotra.android.feature.cities.CitiesNavigator
import ru.ralnotra.android.feature.compose.sample.ComposeScreenNavigator
import ru.ralnotra.android.feature.emailchange.EmailChangeNavigator
import ru.ralnotra.android.feature.emailchange.result.EmailChangeResultNavigator
import ru.ralnotra.android.feature.faq.FaqNavigator
import ru.ralnotra.android.feature.feedback.FeedbackNavigator
import ru.ralnotra.android.feature.forcedupdate.ForceUpdateNavigator
import ru.ralnotra.android.feature.help.HelpNavigator
import ru.ralnotra.android.feature.loyalty.LoyaltySectionsNavigator
import ru.ralnotra.android.feature.loyalty.code.LoyaltyCodeNavigator
import ru.ralnotra.android.feature.loyalty.code.scanned.LoyaltyCodeScannedNavigator
import ru.ralnotra.android.feature.loyalty.offer.LoyaltyOfferDetailsNavigator
import ru.ralnotra.android.feature.loyalty.offer.onboarding.LoyaltyOnboardingNavigator
import ru.ralnotra.android.feature.loyalty.section.LoyaltySectionDetailsNavigator
import ru.ralnotra.android.feature.loyalty.spend.LoyaltySpendNavigator
import ru.ralnotra.android.feature.loyalty.spend.card.LoyaltySpendCardNavigator
import ru.ralnotra.android.feature.loyalty.spend.success.LoyaltySpendSuccessNavigator
import ru.ralnotra.android.feature.loyalty.transaction.LoyaltyTransactionsNavigator
import ru.ralnotra.android.feature.monopoly.bonus_stickers.MonopolyBonusStickersInfoNavigator
import ru.ralnotra.android.feature.monopoly.code.MonopolyCodeNavigator
import ru.ralnotra.android.feature.monopoly.form.MonopolyFormNavigator
import ru.ralnotra.android.feature.monopoly.myprizes.instant.InstantPrizesNavigator
import ru.ralnotra.android.feature.monopoly.myprizes.street.StreetPrizesNavigator
import ru.ralnotra.android.feature.monopoly.myprizes.superprize.SuperPrizesNavigator
import ru.ralnotra.android.feature.monopoly.onboarding.MonopolyMainOnBoardingNavigator
import ru.ralnotra.android.feature.monopoly.prize.StickerNavigator
import ru.ralnotra.android.feature.monopoly.prize.food.card.FoodOrderingNavigator
import ru.ralnotra.android.feature.monopoly.prize.food.delivery.FoodDeliveryNavigator
import ru.ralnotra.android.feature.monopoly.prize.food.sticker.FoodStickerNavigator
import ru.ralnotra.android.feature.monopoly.prize.nonfood.card.NonFoodHighPriceCardNavigator
import ru.ralnotra.android.feature.monopoly.prize.nonfood.sticker.NonFoodStickerNavigator
import ru.ralnotra.android.feature.monopoly.prize.partner.card.PartnerCardNavigator
import ru.ralnotra.android.feature.monopoly.prize.partner.card.delete.DeleteStickerNavigator
import ru.ralnotra.android.feature.monopoly.prize.partner.sticker.PartnerStickerNavigator
import ru.ralnotra.android.feature.monopoly.prize.street.card.StreetCardNavigator
import ru.ralnotra.android.feature.monopoly.prize.street.sticker.StreetPrizeNavigator
import ru.ralnotra.android.feature.monopoly.prize.street.sticker.notification.CompleteStreetCollectionNotificationNavigator
import ru.ralnotra.android.feature.monopoly.prize_list.MonopolyPrizesNavigator
import ru.ralnotra.android.feature.monopoly.products.MonopolyProductsNavigator
import ru.ralnotra.android.feature.monopoly.promocode.PromocodesNavigator
import ru.ralnotra.android.feature.more.MoreNavigator
import ru.ralnotra.android.feature.more.monopoly.MonopolySettingsNavigator
import ru.ralnotra.android.feature.more.rate.NegativeRateNavigator
import ru.ralnotra.android.feature.more.rate.PositiveRateNavigator
import ru.ralnotra.android.feature.more.rate.StartRateNavigator
import ru.ralnotra.android.feature.notifications.NotificationsNavigator
import ru.ralnotra.android.feature.notifications.push.PushNotificationsNavigator
import ru.ralnotra.android.feature.offers.OfferSectionsNavigator
import ru.ralnotra.android.feature.offers.awards.AwardOffersNavigator
import ru.ralnotra.android.feature.offers.offer.code.OfferCodeNavigator
import ru.ralnotra.android.feature.offers.offer.code.scanned.OfferCodeScannedNavigator
import ru.ralnotra.android.feature.offers.offer.details.OfferDetailsNavigator
import ru.ralnotra.android.feature.offers.offer.success.OfferSuccessNavigator
import ru.ralnotra.android.feature.offers.section.OfferSectionDetailsNavigator
import ru.ralnotra.android.feature.onboarding.StartOnBoardingNavigator
import ru.ralnotra.android.feature.onboarding.pages.OnboardingPagesNavigator
import ru.ralnotra.android.feature.ordering.cart.CartNavigator
import ru.ralnotra.android.feature.ordering.cart.unavailable.UnavailableCartNavigator
import ru.ralnotra.android.feature.ordering.cart.unavailable.replace.ReplaceCartProductChoicesNavigator
import ru.ralnotra.android.feature.ordering.cart.unavailable.replace.ReplaceCartProductNavigator
import ru.ralnotra.android.feature.ordering.catalog.OrderingCatalogNavigator
import ru.ralnotra.android.feature.ordering.catalog.awards.OrderingAwardsNavigator
import ru.ralnotra.android.feature.ordering.catalog.delivery.AddressListNavigator
import ru.ralnotra.android.feature.ordering.catalog.delivery.AddressMapNavigator
import ru.ralnotra.android.feature.ordering.catalog.geo.GeoRequestNavigator
import ru.ralnotra.android.feature.ordering.catalog.loyalty.OrderingLoyaltyNavigator
import ru.ralnotra.android.feature.ordering.catalog.loyalty.card.OrderingLoyaltyCardNavigator
import ru.ralnotra.android.feature.ordering.catalog.menu.OrderingMenuNavigator
import ru.ralnotra.android.feature.ordering.catalog.noordering.NoOrderingNavigator
import ru.ralnotra.android.feature.ordering.catalog.offers.OrderingOffersNavigator
import ru.ralnotra.android.feature.ordering.catalog.offers.card.OrderingOfferCardNavigator
import ru.ralnotra.android.feature.ordering.catalog.offers.loyalty.OrderingLoyaltyOfferCardNavigator
import ru.ralnotra.android.feature.ordering.catalog.promocode.OrderingInputPromocodeOverlayNavigator
import ru.ralnotra.android.feature.ordering.checkout.CheckoutNavigator
import ru.ralnotra.android.feature.ordering.checkout.map.RestaurantOnMapNavigator
import ru.ralnotra.android.feature.ordering.checkout.pickup.parking.ParkingInputNavigator
import ru.ralnotra.android.feature.ordering.notification.PlaceAlertNavigator
import ru.ralnotra.android.feature.ordering.orders.card.OrderNavigator
import ru.ralnotra.android.feature.ordering.orders.history.OrdersHistoryNavigator
import ru.ralnotra.android.feature.ordering.orders.history.card.OrdersHistoryCardNavigator
import ru.ralnotra.android.feature.ordering.product.OrderingProductNavigator
import ru.ralnotra.android.feature.ordering.product.info.OrderingProductInfoNavigator
import ru.ralnotra.android.feature.ordering.product.simple.ProductShortNavigator
import ru.ralnotra.android.feature.ordering.reorder.orders.ReorderingOrderHistoryNavigator
import ru.ralnotra.android.feature.ordering.reorder.orders.info.ReorderingOrderInfoNavigator
import ru.ralnotra.android.feature.ordering.reorder.products.ReorderingProductHistoryNavigator
import ru.ralnotra.android.feature.ordering.search.OrderingSearchNavigator
import ru.ralnotra.android.feature.phonechange.PhoneChangeNavigator
import ru.ralnotra.android.feature.profile.ProfileNavigator
import ru.ralnotra.android.feature.profile.delete.ProfileDeleteNavigator
import ru.ralnotra.android.feature.promocode.PromoCodeProcessingNavigator
import ru.ralnotra.android.feature.promocode.giftcard.GiftcardPromocodeSuccessNavigator
import ru.ralnotra.android.feature.rate.shared.RateNavigator
import ru.ralnotra.android.feature.referral.navigation.ReferralNavigator
import ru.ralnotra.android.feature.referral.navigation.ReferralPromocodeNavigator
import ru.ralnotra.android.feature.restaurants.list.AvailableRestaurantDetailsNavigator
import ru.ralnotra.android.feature.restaurants.list.AvailableRestaurantNavigator
import ru.ralnotra.android.feature.restaurants.list.AvailableRestaurantsMapNavigator
import ru.ralnotra.android.feature.restaurants.map.MapNavigator
import ru.ralnotra.android.feature.restaurants.map.item.navigation.NavigationListNavigator
import ru.ralnotra.android.feature.restaurants.map.shared.RestaurantNavigator
import ru.ralnotra.android.feature.start.StartNavigator
import ru.ralnotra.android.feature.charity.CharityOnboardingNavigator
import ru.ralnotra.android.feature.charity.qrcode.CharityQrCodeNavigator
import ru.ralnotra.android.app.core.presentation.main.navigators.CharityOnboardingNavigatorImpl
import ru.ralnotra.android.app.core.presentation.main.navigators.CharityQrCodeNavigatorImpl
import ru.ralnotra.android.feature.start.loyalty.alert.BonusAlertNavigator
import ru.ralnotra.android.feature.stories.StoriesNavigator
import ru.ralnotra.android.feature.subscription.active.SubscriptionActiveCardNavigator
import ru.ralnotra.android.feature.subscription.active.alert.SubscriptionStatusAlertNavigator
import ru.ralnotra.android.feature.subscription.code.SubscriptionCodeNavigator
import ru.ralnotra.android.feature.subscription.history.SubscriptionsHistoryNavigator
import ru.ralnotra.android.feature.subscription.onboarding.SubscriptionOnboardingNavigator
import ru.ralnotra.android.feature.subscription.purchase.SubscriptionPurchaseCardNavigator
import ru.ralnotra.android.feature.subscription.settings.SubscriptionSettingsNavigator
import ru.ralnotra.android.feature.subscription.settings.notification_dialogs.SubscriptionSettingsAlertNavigator
import ru.ralnotra.android.feature.subscription.transaction.SubscriptionTransactionNavigator
import ru.ralnotra.android.feature.survey.SurveyNavigator
import ru.ralnotra.android.feature.survey.verification.SurveyVerificationNavigator
import ru.ralnotra.android.feature.thresholdofferscard.ThresholdOffersNavigator
import ru.ralnotra.android.feature.transition.CustomScreenNavigator
import ru.ralnotra.android.feature.vehicle.VehicleInputNavigator
import ru.ralnotra.android.feature.verify.VerifyNavigator
import ru.ralnotra.android.feature.webview.WebViewNavigator

/**
 * The parameters are plain constructor arguments, not properties. They are read only while the
 * initializers below run, and afterwards they live on only inside the objects built from them.
 * containerId is passed on as mainContainerId and detailsContainerId as notificationContainerId,
 * so the navigator classes use those names instead. onRootFragmentChanged reaches rootNavigator
 * alone. activity.resources is read during construction by DeliveryInNavigatorImpl and
 * MoreNavigatorImpl, so the activity's resources must be readable at the moment this provider is
 * built, since every navigator is created right here.
 */
class MainNavigatorProvider(
    activity: AppCompatActivity,
    platform: Platform,
    fragmentManager: FragmentManager,
    @IdRes containerId: Int,
    @IdRes overlayContainerId: Int,
    @IdRes detailsContainerId: Int,
    backPressHandler: BackPressHandlerImpl,
    onRootFragmentChanged: (fragmentClass: Class<out Fragment>) -> Unit
) {

    /**
     * Created first because navDelegate and many navigators below take it. Property initializers
     * run top to bottom, and Kotlin will not compile a read of a property declared further down,
     * so moving this lower breaks the build. It receives containerId as mainContainerId and the
     * overlay container, but not the details container. It is the only object given
     * onRootFragmentChanged, and one of the two objects that pauseNavigation and resumeNavigation
     * forward to.
     */
    private val rootNavigator =
        RootCommandNavigatorImpl(
            activity = activity,
            fragmentManager = fragmentManager,
            mainContainerId = containerId,
            overlayContainerId = overlayContainerId,
            backPressHandler = backPressHandler,
            onRootFragmentChanged = onRootFragmentChanged
        )

    /**
     * Shared command delegate, handed to most navigators in this class. Of the two core objects,
     * it is the one that also gets the details container, under the name notificationContainerId.
     * It holds rootNavigator, which is why it is declared after it. The same instance is
     * registered in the map under both BackNavigator and UpNavigator, so back and up lookups
     * return one object. It is the other target of pauseNavigation and resumeNavigation.
     */
    private val navDelegate = NavigationCommandDelegateImpl(
        activity = activity,
        fragmentManager = fragmentManager,
        mainContainerId = containerId,
        overlayContainerId = overlayContainerId,
        notificationContainerId = detailsContainerId,
        rootNavigator = rootNavigator,
        backPressHandler = backPressHandler
    )

    /**
     * One instance, shared by MainNavigatorImpl, StartNavigatorImpl, MoreNavigatorImpl,
     * ProfileNavigatorImpl, OfferDetailsNavigatorImpl, LoyaltyOfferDetailsNavigatorImpl,
     * SubscriptionPurchaseCardNavigatorImpl, StoriesNavigatorImpl, CartNavigatorImpl and the
     * ordering awards, offer card and loyalty navigators. It is also the only dependency of
     * StartOnBoardingNavigatorImpl. OrderingCheckoutNavigatorImpl receives it under the parameter
     * name authNavigator. It has no map key of its own, so outside code reaches it only through
     * those navigators.
     */
    private val authInNavigator =
        AuthInNavigatorImpl(navDelegate)

    /**
     * Passed to exactly two navigators: NonFoodHighPriceCardNavigatorImpl and RateNavigatorImpl.
     * Every other helpInNavigator argument below is filled with rateInNavigator, a second
     * HelpInNavigatorImpl built from the same three arguments. They are separate objects, so
     * anything a HelpInNavigatorImpl keeps between calls is not shared between these two
     * navigators and the rest. Before moving a navigator from one field to the other, check which
     * instance it holds now.
     */
    private val helpInNavigator =
        HelpInNavigatorImpl(
            navDelegate = navDelegate,
            fragmentManager = fragmentManager,
            overlayContainerId = overlayContainerId
        )

    /**
     * Built only from the activity, so it needs neither the delegate nor any container. This
     * instance is injected into the OfferSections, OrderingCatalog, Map, More, Cities, Feedback,
     * LoyaltySections, AvailableRestaurantsMap, MonopolyForm, PushNotifications, GeoRequest and
     * AddressMap navigators. The AppSettingsNavigator map entry creates its own
     * AppSettingsNavigatorImpl(activity) instead. As a result,
     * getNavigator(AppSettingsNavigator::class.java) returns a different object from the one those
     * navigators hold.
     */
    private val appSettingsNavigator =
        AppSettingsNavigatorImpl(
            activity = activity
        )

    /**
     * Shared spend helper, built from the delegate and fragment manager only. MainNavigatorImpl,
     * MoreNavigatorImpl, LoyaltyTransactionsNavigatorImpl, GiftcardPromocodeSuccessNavigatorImpl
     * and OrderingInputPromocodeOverlayNavigatorImpl all receive this one instance. It does not
     * take loyaltyTransactionsInNavigator, and that helper does not take it either. The two can
     * therefore be created in either order without a construction cycle.
     */
    private val loyaltySpendInNavigator =
        LoyaltySpendInNavigatorImpl(
            navDelegate = navDelegate,
            fragmentManager = fragmentManager
        )

    /**
     * Counterpart of loyaltySpendInNavigator, with the same two dependencies. It goes to
     * MoreNavigatorImpl and LoyaltySpendNavigatorImpl, while LoyaltyTransactionsNavigatorImpl gets
     * the spend helper instead. Each of those two screen navigators holds the helper for the other
     * screen, not its own. Neither helper has a map key.
     */
    private val loyaltyTransactionsInNavigator =
        LoyaltyTransactionsInNavigatorImpl(
            navDelegate = navDelegate,
            fragmentManager = fragmentManager
        )

    /**
     * Captures activity.resources at construction, together with the delegate. It is shared by
     * MainNavigatorImpl, CatalogNavigatorImpl and foodDeliveryNavigator. It must stay above
     * foodDeliveryNavigator, whose initializer reads it. MoreNavigatorImpl reads
     * activity.resources itself rather than going through this helper.
     */
    private val deliveryInNavigator =
        DeliveryInNavigatorImpl(resources = activity.resources, navDelegate = navDelegate)

    /**
     * Shared offer helper. bannersNavigator takes it, so it has to be declared above that field.
     * The same instance also goes to StartNavigatorImpl, OfferSectionsNavigatorImpl,
     * OfferSectionDetailsNavigatorImpl, AwardOffersNavigatorImpl and FoodOrderingNavigatorImpl.
     * Screens reached through any of them therefore share one offer helper.
     */
    private val offerInNavigator =
        OfferInNavigatorImpl(fragmentManager = fragmentManager, navDelegate = navDelegate)

    /**
     * Needs only the delegate. Its users are bannersNavigator and CatalogNavigatorImpl, and it is
     * not registered in the map. It is a different object from orderingProductInNavigator, which
     * also takes the fragment manager and goes to the ordering navigators.
     */
    private val productInNavigator =
        ProductInNavigatorImpl(navDelegate = navDelegate)

    /**
     * One LinkNavigationHelper for the whole activity, built from the activity alone. It must
     * precede navigationAppsNavigator and bannersNavigator, which read it in their initializers.
     * The same object goes to many navigators below, from AuthNavigatorImpl through the rate,
     * offer, loyalty, subscription and monopoly navigators to the Bigfest ones. Several of those,
     * such as AboutAppNavigatorImpl and MonopolySettingsNavigatorImpl, take nothing else. It has
     * no map key, so it cannot be obtained through getNavigator.
     */
    private val linkNavigationHelper =
        LinkNavigationHelper(activity)

    /**
     * Combines the delegate with linkNavigationHelper, hence its place after both. One instance
     * serves restaurantNavigator, StartNavigatorImpl, MapNavigatorImpl,
     * RestaurantOnMapNavigatorImpl, OrderNavigatorImpl, AvailableRestaurantNavigatorImpl and
     * AvailableRestaurantsMapNavigatorImpl. It has no map entry of its own.
     */
    private val navigationAppsNavigator =
        NavigationAppsNavigatorImpl(
            navDelegate = navDelegate,
            linkNavigationHelper = linkNavigationHelper
        )

    /**
     * Within this class, only bannersNavigator reads it, which is why it sits above that field. No
     * screen navigator or map entry receives it directly.
     */
    private val orderingOfferInNavigator =
        OrderingOfferInNavigatorImpl(
            navDelegate = navDelegate,
            fragmentManager = fragmentManager
        )

    /**
     * Takes rootNavigator and the overlay container but not the main container. It is passed to
     * the StreetPrizes, StreetCard, NonFoodSticker and NonFoodHighPriceCard navigators.
     * MonopolyFormNavigatorImpl itself does not receive it; it takes monopolyStreetInNavigator and
     * both container ids instead.
     */
    private val monopolyFormInNavigator =
        MonopolyFormInNavigatorImpl(
            navDelegate = navDelegate,
            rootNavigator = rootNavigator,
            fragmentManager = fragmentManager,
            overlayContainerId = overlayContainerId
        )

    /**
     * Built from the fragment manager and delegate. StartNavigatorImpl and the OfferSections,
     * OrderingCatalog, Feedback, Catalog, AwardOffers, LoyaltySections, NoOrdering, Cart,
     * OrderingCheckout, OrderingOffers, OrderingOfferCard and PlaceAlert navigators all hold this
     * same object. It has no map key.
     */
    private val restaurantSelectInNavigator =
        RestaurantSelectInNavigatorImpl(fragmentManager = fragmentManager, navDelegate = navDelegate)

    /**
     * Takes rootNavigator as well as the delegate and fragment manager, so it sits after both core
     * objects. It is shared by MainNavigatorImpl, StartNavigatorImpl,
     * OrderingCatalogNavigatorImpl, OrderingCheckoutNavigatorImpl and OrdersHistoryNavigatorImpl.
     * OrderNavigatorImpl does not receive it.
     */
    private val orderInNavigator =
        OrderInNavigatorImpl(
            fragmentManager = fragmentManager,
            navDelegate = navDelegate,
            rootNavigator = rootNavigator
        )

    /**
     * Shared by bannersNavigator, StartNavigatorImpl and the OrderingCatalog, OrderingProduct,
     * Cart, OrderingLoyaltyOfferCard, ReorderingProductHistory and ReplaceCartProduct navigators.
     * It must be declared before bannersNavigator, which reads it.
     */
    private val orderingProductInNavigator =
        OrderingProductInNavigatorImpl(fragmentManager = fragmentManager, navDelegate = navDelegate)

    /**
     * Used by OfferSectionsNavigatorImpl, OrderingCatalogNavigatorImpl and
     * AwardOffersNavigatorImpl. CitiesNavigatorImpl, the map value for CitiesNavigator, is built
     * without it, from the back-press handler, appSettingsNavigator and the delegate.
     */
    private val citySelectInNavigator =
        CitySelectInNavigatorImpl(fragmentManager = fragmentManager, navDelegate = navDelegate)

    /**
     * Built from the activity alone. Unlike appSettingsNavigator, this very instance is also the
     * PhoneNavigator map value. getNavigator therefore returns the same object that
     * restaurantNavigator, MapNavigatorImpl, HelpNavigatorImpl, WebViewNavigatorImpl,
     * OrderNavigatorImpl and AvailableRestaurantNavigatorImpl hold. It must stay above
     * restaurantNavigator, which reads it.
     */
    private val phoneNavigator =
        PhoneNavigatorImpl(activity)

    /**
     * This navigator has no map key. It reaches screens only as a dependency of
     * StartNavigatorImpl, OrderingCatalogNavigatorImpl, OrderingProductNavigatorImpl and
     * PlaceAlertNavigatorImpl. AddressListNavigator and AddressMapNavigator are separate map
     * entries with their own implementations.
     */
    private val addressNavigator =
        AddressNavigatorImpl(navDelegate = navDelegate)

    /**
     * Also has no map key. OrderingCatalogNavigatorImpl and CartNavigatorImpl are its only
     * holders, so both see the same instance.
     */
    private val deliveryDetailsNavigator =
        DeliveryDetailsNavigatorImpl(navDelegate = navDelegate)

    /**
     * Has the most dependencies of any field here: the activity, fragment manager, delegate, root
     * navigator, linkNavigationHelper and four helpers, all of which must be declared above it.
     * The same object is the BannersNavigator map value. It is also injected into
     * StartNavigatorImpl, CatalogNavigatorImpl, CustomScreenNavigatorImpl,
     * InAppNotificationNavigatorImpl and OrderingMenuNavigatorImpl, so banner handling from any of
     * those goes through one instance.
     */
    private val bannersNavigator =
        BannersNavigatorImpl(
            activity = activity,
            fragmentManager = fragmentManager,
            navDelegate = navDelegate,
            rootNavigator = rootNavigator,
            offerInNavigator = offerInNavigator,
            productInNavigator = productInNavigator,
            linkNavigationHelper = linkNavigationHelper,
            orderingProductInNavigator = orderingProductInNavigator,
            orderingOfferInNavigator = orderingOfferInNavigator
        )

    /**
     * Second HelpInNavigatorImpl, built with the same delegate, fragment manager and overlay
     * container as helpInNavigator. It fills the named helpInNavigator argument of the
     * OfferSections, More, NegativeRate, OfferCode, LoyaltySections, SubscriptionCode,
     * SubscriptionSettings, OrderingInputPromocodeOverlay and PromoCodeProcessing navigators.
     * EmailChangeResult, LoyaltyCode, MonopolyCode and StreetPrizes get it positionally. It is not
     * in the map.
     */
    private val rateInNavigator =
        HelpInNavigatorImpl(
            navDelegate = navDelegate,
            fragmentManager = fragmentManager,
            overlayContainerId = overlayContainerId
        )

    /**
     * Gets both the main and overlay containers. By contrast, monopolyFormInNavigator gets the
     * overlay container only and monopolyMyInstantPrizesInNavigator the main container only. It is
     * shared by MonopolyFormNavigatorImpl, StreetPrizesNavigatorImpl and
     * CompleteStreetCollectionNotificationNavigatorImpl.
     */
    private val monopolyStreetInNavigator =
        MonopolyStreetInNavigatorImpl(
            navDelegate = navDelegate,
            rootNavigator = rootNavigator,
            fragmentManager = fragmentManager,
            mainContainerId = containerId,
            overlayContainerId = overlayContainerId
        )

    /**
     * Gets the main container only, plus the delegate, root navigator and fragment manager. It is
     * declared before foodDeliveryNavigator, which reads it in its initializer.
     * PartnerCardNavigatorImpl and FoodStickerNavigatorImpl hold the same instance.
     */
    private val monopolyMyInstantPrizesInNavigator =
        MonopolyMyInstantPrizesInNavigatorImpl(
            navDelegate = navDelegate,
            rootNavigator = rootNavigator,
            fragmentManager = fragmentManager,
            mainContainerId = containerId
        )

    /**
     * Composes the delegate, phoneNavigator, navigationAppsNavigator and root navigator, so it
     * must come after all of them. Nothing else in this class reads the field; the
     * RestaurantNavigator map entry is its only use.
     */
    private val restaurantNavigator =
        RestaurantNavigatorImpl(
            navDelegate = navDelegate,
            phoneNavigator = phoneNavigator,
            navigationAppsNavigator = navigationAppsNavigator,
            rootNavigator = rootNavigator
        )

    /**
     * Gets neither navDelegate nor rootNavigator. Its only dependencies are the back-press handler
     * and two helpers, deliveryInNavigator and monopolyMyInstantPrizesInNavigator. Like
     * restaurantNavigator, the field serves the FoodDeliveryNavigator map entry and has no other
     * reader.
     */
    private val foodDeliveryNavigator =
        FoodDeliveryNavigatorImpl(
            backPressHandler = backPressHandler,
            deliveryInNavigator = deliveryInNavigator,
            monopolyMyInstantPrizesInNavigator = monopolyMyInstantPrizesInNavigator
        )

    /**
     * Needs only the delegate. It is shared by ProductShortNavigatorImpl, whose sole dependency it
     * is, and by OrderingProductNavigatorImpl and OrderingLoyaltyCardNavigatorImpl.
     * ProductInfoNavigatorImpl, the ProductInfoNavigator map value, is a separate class built
     * directly from the delegate.
     */
    private val productInfoInNavigator =
        ProductInfoInNavigatorImpl(navDelegate = navDelegate)

    /**
     * Registry read by getNavigator: each key is the Class of a navigator interface, and each
     * value is the object that serves it. mapOf builds a read-only map at construction, so every
     * value exists as soon as the provider does, including those created inline and used nowhere
     * else. Keys and values are not tied by type, so whoever edits this list must keep each value
     * an implementation of its key. If a key appears twice, mapOf keeps the later value. Some
     * names differ, e.g. CheckoutNavigator maps to OrderingCheckoutNavigatorImpl.
     */
    private val navigators = mapOf(
        BackNavigator::class.java to navDelegate,
        UpNavigator::class.java to navDelegate,
        BannersNavigator::class.java to bannersNavigator,
        MainNavigator::class.java to MainNavigatorImpl(
            navDelegate = navDelegate,
            authInNavigator = authInNavigator,
            deliveryInNavigator = deliveryInNavigator,
            loyaltySpendInNavigator = loyaltySpendInNavigator,
            rootNavigator = rootNavigator,
            orderInNavigator = orderInNavigator
        ),
        StartNavigator::class.java to StartNavigatorImpl(
            activity = activity,
            fragmentManager = fragmentManager,
            bannersNavigator = bannersNavigator,
            navDelegate = navDelegate,
            offerInNavigator = offerInNavigator,
            restaurantSelectInNavigator = restaurantSelectInNavigator,
            navigationAppsNavigator = navigationAppsNavigator,
            orderingProductInNavigator = orderingProductInNavigator,
            authInNavigator = authInNavigator,
            orderInNavigator = orderInNavigator,
            addressNavigator = addressNavigator,
            rootNavigator = rootNavigator
        ),
        OfferSectionsNavigator::class.java to OfferSectionsNavigatorImpl(
            fragmentManager = fragmentManager,
            navDelegate = navDelegate,
            backPressHandler = backPressHandler,
            helpInNavigator = rateInNavigator,
            rootNavigator = rootNavigator,
            offerInNavigator = offerInNavigator,
            restaurantSelectInNavigator = restaurantSelectInNavigator,
            appSettingsNavigator = appSettingsNavigator,
            citySelectInNavigator = citySelectInNavigator,
            linkNavigationHelper = linkNavigationHelper,
            platform = platform
        ),
        OrderingCatalogNavigator::class.java to OrderingCatalogNavigatorImpl(
            navDelegate = navDelegate,
            restaurantSelectInNavigator = restaurantSelectInNavigator,
            appSettingsNavigator = appSettingsNavigator,
            orderInNavigator = orderInNavigator,
            citySelectInNavigator = citySelectInNavigator,
            addressNavigator = addressNavigator,
            deliveryDetailsNavigator = deliveryDetailsNavigator,
            orderingProductInNavigator = orderingProductInNavigator
        ),
        MapNavigator::class.java to MapNavigatorImpl(
            navDelegate = navDelegate,
            backPressHandler = backPressHandler,
            appSettingsNavigator = appSettingsNavigator,
            phoneNavigator = phoneNavigator,
            rootNavigator = rootNavigator,
            navigationAppsNavigator = navigationAppsNavigator
        ),
        MoreNavigator::class.java to MoreNavigatorImpl(
            resources = activity.resources,
            navDelegate = navDelegate,
            authInNavigator = authInNavigator,
            appSettingsNavigator = appSettingsNavigator,
            loyaltySpendInNavigator = loyaltySpendInNavigator,
            loyaltyTransactionsInNavigator = loyaltyTransactionsInNavigator,
            helpInNavigator = rateInNavigator,
            rootNavigator = rootNavigator
        ),
        BackPressHandler::class.java to backPressHandler,
        BottomSlideNavigator::class.java to BottomSlideNavigatorImpl(navDelegate),
        AuthNavigator::class.java to AuthNavigatorImpl(navDelegate, linkNavigationHelper),
        AuthSocialNavigator::class.java to AuthSocialNavigatorImpl(navDelegate = navDelegate),
        VerifyNavigator::class.java to VerifyNavigatorImpl(navDelegate, backPressHandler, rootNavigator),
        StartRateNavigator::class.java to StartRateNavigatorImpl(navDelegate),
        PositiveRateNavigator::class.java to PositiveRateNavigatorImpl(
            fragmentManager = fragmentManager,
            platform = platform,
            navDelegate = navDelegate,
            linkNavigationHelper = linkNavigationHelper,
            overlayContainerId = overlayContainerId
        ),
        NegativeRateNavigator::class.java to NegativeRateNavigatorImpl(
            navDelegate = navDelegate,
            helpInNavigator = rateInNavigator
        ),
        CitiesNavigator::class.java to CitiesNavigatorImpl(
            backPressHandler = backPressHandler,
            appSettingsNavigator = appSettingsNavigator,
            navDelegate = navDelegate
        ),
        MonopolySettingsNavigator::class.java to MonopolySettingsNavigatorImpl(linkNavigationHelper),
        AboutAppNavigator::class.java to AboutAppNavigatorImpl(linkNavigationHelper),
        ProfileNavigator::class.java to ProfileNavigatorImpl(navDelegate, fragmentManager, authInNavigator),
        ProfileDeleteNavigator::class.java to ProfileDeleteNavigatorImpl(navDelegate, backPressHandler),
        FeedbackNavigator::class.java to FeedbackNavigatorImpl(navDelegate, appSettingsNavigator, restaurantSelectInNavigator),
        HelpNavigator::class.java to HelpNavigatorImpl(navDelegate, phoneNavigator),
        PhoneChangeNavigator::class.java to PhoneChangeNavigatorImpl(navDelegate),
        EmailChangeNavigator::class.java to EmailChangeNavigatorImpl(navDelegate),
        EmailChangeResultNavigator::class.java to EmailChangeResultNavigatorImpl(navDelegate, rateInNavigator, fragmentManager),
        SurveyNavigator::class.java to SurveyNavigatorImpl(navDelegate),
        SurveyVerificationNavigator::class.java to SurveyVerificationNavigatorImpl(navDelegate, fragmentManager, overlayContainerId, backPressHandler, linkNavigationHelper),
        WebViewNavigator::class.java to WebViewNavigatorImpl(navDelegate, fragmentManager, linkNavigationHelper, backPressHandler, phoneNavigator),
        FaqNavigator::class.java to FaqNavigatorImpl(navDelegate),
        RestaurantNavigator::class.java to restaurantNavigator,
        NavigationListNavigator::class.java to NavigationListNavigatorImpl(activity, navDelegate, backPressHandler),
        CatalogNavigator::class.java to CatalogNavigatorImpl(
            bannersNavigator = bannersNavigator,
            productInNavigator = productInNavigator,
            restaurantSelectInNavigator = restaurantSelectInNavigator,
            deliveryInNavigator = deliveryInNavigator
        ),
        PhoneNavigator::class.java to phoneNavigator,
        AppSettingsNavigator::class.java to AppSettingsNavigatorImpl(activity),
        NotificationsNavigator::class.java to NotificationsNavigatorImpl(navDelegate),
        FixedHeightOverlayNavigator::class.java to FixedHeightOverlayNavigatorImpl(navDelegate),
        AlertNavigator::class.java to AlertNavigatorImpl(navDelegate),
        OfferDetailsNavigator::class.java to OfferDetailsNavigatorImpl(
            navDelegate = navDelegate,
            fragmentManager = fragmentManager,
            rootNavigator = rootNavigator,
            overlayContainerId = overlayContainerId,
            linkNavigationHelper = linkNavigationHelper,
            authInNavigator = authInNavigator
        ),
        OfferCodeNavigator::class.java to OfferCodeNavigatorImpl(
            navDelegate = navDelegate,
            helpInNavigator = rateInNavigator,
            linkNavigationHelper = linkNavigationHelper
        ),
        OfferCodeScannedNavigator::class.java to OfferCodeScannedNavigatorImpl(
            navDelegate = navDelegate,
            rootNavigator = rootNavigator
        ),
        OfferSuccessNavigator::class.java to OfferSuccessNavigatorImpl(
            navDelegate = navDelegate,
            rootNavigator = rootNavigator,
            backPressHandler = backPressHandler
        ),
        OnboardingPagesNavigator::class.java to OnboardingPagesNavigatorImpl(navDelegate),
        StartOnBoardingNavigator::class.java to StartOnBoardingNavigatorImpl(authInNavigator),
        OfferSectionDetailsNavigator::class.java to OfferSectionDetailsNavigatorImpl(
            navDelegate = navDelegate,
            offerInNavigator = offerInNavigator
        ),
        AwardOffersNavigator::class.java to AwardOffersNavigatorImpl(
            navDelegate = navDelegate,
            offerInNavigator = offerInNavigator,
            citySelectInNavigator = citySelectInNavigator,
            rootNavigator = rootNavigator,
            restaurantSelectInNavigator = restaurantSelectInNavigator,
            fragmentManager = fragmentManager,
            mainContainerId = containerId,
            overlayContainerId = overlayContainerId
        ),
        ProductNavigator::class.java to ProductNavigatorImpl(navDelegate),
        ProductShortNavigator::class.java to ProductShortNavigatorImpl(productInfoInNavigator),
        ProductInfoNavigator::class.java to ProductInfoNavigatorImpl(navDelegate),
        ForceUpdateNavigator::class.java to ForceUpdateNavigatorImpl(
            navDelegate = navDelegate,
            fragmentManager = fragmentManager,
            linkNavigationHelper = linkNavigationHelper,
            platform = platform,
            overlayContainerId = overlayContainerId
        ),
        CustomScreenNavigator::class.java to CustomScreenNavigatorImpl(navDelegate, bannersNavigator),
        AgreementNavigator::class.java to AgreementNavigatorImpl(navDelegate, linkNavigationHelper),
        InAppNotificationNavigator::class.java to InAppNotificationNavigatorImpl(navDelegate, bannersNavigator),
        LoyaltySectionsNavigator::class.java to LoyaltySectionsNavigatorImpl(
            navDelegate = navDelegate,
            appSettingsNavigator = appSettingsNavigator,
            helpInNavigator = rateInNavigator,
            restaurantSelectInNavigator = restaurantSelectInNavigator,
            fragmentManager = fragmentManager,
            platform = platform,
            linkNavigationHelper = linkNavigationHelper,
            overlayContainerId = overlayContainerId,
            backPressHandler = backPressHandler
        ),
        LoyaltySectionDetailsNavigator::class.java to LoyaltySectionDetailsNavigatorImpl(navDelegate),
        LoyaltyOfferDetailsNavigator::class.java to LoyaltyOfferDetailsNavigatorImpl(
            overlayContainerId = overlayContainerId,
            navDelegate = navDelegate,
            backPressHandler = backPressHandler,
            authInNavigator = authInNavigator,
            linkNavigationHelper = linkNavigationHelper,
            rootNavigator = rootNavigator
        ),
        LoyaltyCodeNavigator::class.java to LoyaltyCodeNavigatorImpl(navDelegate, rateInNavigator, backPressHandler, linkNavigationHelper),
        LoyaltyCodeScannedNavigator::class.java to LoyaltyCodeScannedNavigatorImpl(navDelegate),
        CharityOnboardingNavigator::class.java to CharityOnboardingNavigatorImpl(linkNavigationHelper, navDelegate),
        CharityQrCodeNavigator::class.java to CharityQrCodeNavigatorImpl(navDelegate, rootNavigator),
        LoyaltySpendNavigator::class.java to LoyaltySpendNavigatorImpl(navDelegate, loyaltyTransactionsInNavigator, rootNavigator),
        LoyaltySpendCardNavigator::class.java to LoyaltySpendCardNavigatorImpl(navDelegate, rootNavigator),
        LoyaltySpendSuccessNavigator::class.java to LoyaltySpendSuccessNavigatorImpl(navDelegate, fragmentManager, rootNavigator, backPressHandler, overlayContainerId, detailsContainerId),
        LoyaltyTransactionsNavigator::class.java to LoyaltyTransactionsNavigatorImpl(navDelegate, loyaltySpendInNavigator, rootNavigator),
        LoyaltyOnboardingNavigator::class.java to LoyaltyOnboardingNavigatorImpl(navDelegate, linkNavigationHelper, rootNavigator),
        SubscriptionOnboardingNavigator::class.java to SubscriptionOnboardingNavigatorImpl(navDelegate),
        SubscriptionPurchaseCardNavigator::class.java to SubscriptionPurchaseCardNavigatorImpl(
            activity = activity,
            navDelegate = navDelegate,
            fragmentManager = fragmentManager,
            backPressHandler = backPressHandler,
            overlayContainerId = overlayContainerId,
            notificationContainerId = detailsContainerId,
            authInNavigator = authInNavigator,
            linkNavigationHelper = linkNavigationHelper
        ),
        SubscriptionCodeNavigator::class.java to SubscriptionCodeNavigatorImpl(
            navDelegate = navDelegate,
            backPressHandler = backPressHandler,
            rootNavigator = rootNavigator,
            linkNavigationHelper = linkNavigationHelper,
            fragmentManager = fragmentManager,
            overlayContainerId = overlayContainerId,
            helpInNavigator = rateInNavigator
        ),
        SubscriptionActiveCardNavigator::class.java to SubscriptionActiveCardNavigatorImpl(
            activity = activity,
            navDelegate = navDelegate,
            fragmentManager = fragmentManager,
            linkNavigationHelper = linkNavigationHelper,
            overlayContainerId = overlayContainerId
        ),
        SubscriptionSettingsNavigator::class.java to SubscriptionSettingsNavigatorImpl(
            helpInNavigator = rateInNavigator,
            activity = activity,
            navDelegate = navDelegate,
            fragmentManager = fragmentManager,
            overlayContainerId = overlayContainerId
        ),
        AvailableRestaurantsMapNavigator::class.java to AvailableRestaurantsMapNavigatorImpl(
            navDelegate = navDelegate,
            backPressHandler = backPressHandler,
            appSettingsNavigator = appSettingsNavigator,
            navigationAppsNavigator = navigationAppsNavigator,
            rootNavigator = rootNavigator
        ),
        PromocodesNavigator::class.java to PromocodesNavigatorImpl(navDelegate),
        PartnerCardNavigator::class.java to PartnerCardNavigatorImpl(
            navDelegate = navDelegate,
            linkNavigationHelper = linkNavigationHelper,
            fragmentManager = fragmentManager,
            rootNavigator = rootNavigator,
            notificationContainerId = detailsContainerId,
            monopolyMyInstantPrizesInNavigator = monopolyMyInstantPrizesInNavigator
        ),
        MonopolyProductsNavigator::class.java to MonopolyProductsNavigatorImpl(navDelegate),
        MonopolyPrizesNavigator::class.java to MonopolyPrizesNavigatorImpl(navDelegate),
        MonopolyFormNavigator::class.java to MonopolyFormNavigatorImpl(
            navDelegate = navDelegate,
            linkNavigationHelper = linkNavigationHelper,
            rootNavigator = rootNavigator,
            backPressHandler = backPressHandler,
            monopolyStreetInNavigator = monopolyStreetInNavigator,
            appSettingsNavigator = appSettingsNavigator,
            fragmentManager = fragmentManager,
            overlayContainerId = overlayContainerId,
            mainContainerId = containerId
        ),
        MonopolyCodeNavigator::class.java to MonopolyCodeNavigatorImpl(rateInNavigator, navDelegate, linkNavigationHelper),
        MonopolyBonusStickersInfoNavigator::class.java to MonopolyBonusStickersInfoNavigatorImpl(navDelegate, rootNavigator, linkNavigationHelper),
        StreetPrizesNavigator::class.java to StreetPrizesNavigatorImpl(rateInNavigator, monopolyStreetInNavigator, monopolyFormInNavigator),
        StreetCardNavigator::class.java to StreetCardNavigatorImpl(
            navDelegate = navDelegate,
            rootNavigator = rootNavigator,
            fragmentManager = fragmentManager,
            monopolyFormInNavigator = monopolyFormInNavigator,
            mainContainerId = containerId
        ),
        StreetPrizeNavigator::class.java to StreetPrizeNavigatorImpl(
            navDelegate = navDelegate,
            rootNavigator = rootNavigator,
            backPressHandler = backPressHandler,
            fragmentManager = fragmentManager,
            mainContainerId = containerId
        ),
        InstantPrizesNavigator::class.java to InstantPrizesNavigatorImpl(
            navDelegate = navDelegate,
            rootNavigator = rootNavigator,
            fragmentManager = fragmentManager,
            overlayContainerId = overlayContainerId,
            mainContainerId = containerId
        ),
        NonFoodStickerNavigator::class.java to NonFoodStickerNavigatorImpl(
            navDelegate = navDelegate,
            rootNavigator = rootNavigator,
            fragmentManager = fragmentManager,
            monopolyFormInNavigator = monopolyFormInNavigator,
            mainContainerId = containerId
        ),
        NonFoodHighPriceCardNavigator::class.java to NonFoodHighPriceCardNavigatorImpl(
            backPressHandler = backPressHandler,
            helpInNavigator = helpInNavigator,
            linkNavigationHelper = linkNavigationHelper,
            monopolyFormInNavigator = monopolyFormInNavigator
        ),
        FoodDeliveryNavigator::class.java to foodDeliveryNavigator,
        FoodOrderingNavigator::class.java to FoodOrderingNavigatorImpl(
            navDelegate = navDelegate,
            backPressHandler = backPressHandler,
            offerInNavigator = offerInNavigator
        ),
        FoodStickerNavigator::class.java to FoodStickerNavigatorImpl(
            navDelegate = navDelegate,
            fragmentManager = fragmentManager,
            rootNavigator = rootNavigator,
            monopolyMyInstantPrizesInNavigator = monopolyMyInstantPrizesInNavigator,
            mainContainerId = containerId
        ),
        PartnerStickerNavigator::class.java to PartnerStickerNavigatorImpl(
            navDelegate = navDelegate,
            rootNavigator = rootNavigator,
            fragmentManager = fragmentManager,
            overlayContainerId = overlayContainerId,
            mainContainerId = containerId
        ),
        DeleteStickerNavigator::class.java to DeleteStickerNavigatorImpl(navDelegate, fragmentManager, overlayContainerId),
        StickerNavigator::class.java to StickerNavigatorImpl(navDelegate, backPressHandler),
        SuperPrizesNavigator::class.java to SuperPrizesNavigatorImpl(
            navDelegate = navDelegate,
            linkNavigationHelper = linkNavigationHelper,
            backPressHandler = backPressHandler
        ),
        MonopolyMainOnBoardingNavigator::class.java to MonopolyMainOnBoardingNavigatorImpl(
            navDelegate = navDelegate,
            linkNavigationHelper = linkNavigationHelper,
            backPressHandler = backPressHandler
        ),
        CompleteStreetCollectionNotificationNavigator::class.java to CompleteStreetCollectionNotificationNavigatorImpl(
            navDelegate = navDelegate,
            monopolyStreetInNavigator = monopolyStreetInNavigator
        ),
        SubscriptionStatusAlertNavigator::class.java to SubscriptionStatusAlertNavigatorImpl(
            navDelegate = navDelegate,
            backPressHandler = backPressHandler
        ),
        SubscriptionTransactionNavigator::class.java to SubscriptionTransactionNavigatorImpl(navDelegate),
        TableInputNavigator::class.java to TableInputNavigatorImpl(navDelegate),
        SubscriptionSettingsAlertNavigator::class.java to SubscriptionSettingsAlertNavigatorImpl(
            navDelegate = navDelegate,
            backPressHandler = backPressHandler
        ),
        SubscriptionsHistoryNavigator::class.java to SubscriptionsHistoryNavigatorImpl(navDelegate),
        RateNavigator::class.java to RateNavigatorImpl(
            platform = platform,
            fragmentManager = fragmentManager,
            navDelegate = navDelegate,
            linkNavigationHelper = linkNavigationHelper,
            helpInNavigator = helpInNavigator,
            overlayContainerId = overlayContainerId
        ),
        StoriesNavigator::class.java to StoriesNavigatorImpl(rootNavigator, navDelegate, authInNavigator),
        BonusAlertNavigator::class.java to BonusAlertNavigatorImpl(navDelegate, fragmentManager, backPressHandler, notificationContainerId = detailsContainerId),
        PushNotificationsNavigator::class.java to PushNotificationsNavigatorImpl(navDelegate, appSettingsNavigator),
        OrderingMenuNavigator::class.java to OrderingMenuNavigatorImpl(navDelegate, bannersNavigator),
        GeoRequestNavigator::class.java to GeoRequestNavigatorImpl(
            navDelegate = navDelegate,
            fragmentManager = fragmentManager,
            rootNavigator = rootNavigator,
            appSettingsNavigator = appSettingsNavigator,
            overlayContainerId = overlayContainerId
        ),
        NoOrderingNavigator::class.java to NoOrderingNavigatorImpl(navDelegate, restaurantSelectInNavigator),
        OrderingProductNavigator::class.java to OrderingProductNavigatorImpl(
            navDelegate = navDelegate,
            backPressHandler = backPressHandler,
            fragmentManager = fragmentManager,
            orderingProductInNavigator = orderingProductInNavigator,
            rootNavigator = rootNavigator,
            productInfoInNavigator = productInfoInNavigator,
            addressNavigator = addressNavigator
        ),
        CartNavigator::class.java to CartNavigatorImpl(
            navDelegate = navDelegate,
            restaurantSelectInNavigator = restaurantSelectInNavigator,
            fragmentManager = fragmentManager,
            authInNavigator = authInNavigator,
            orderingProductInNavigator = orderingProductInNavigator,
            overlayContainerId = overlayContainerId,
            deliveryDetailsNavigator = deliveryDetailsNavigator
        ),
        OrderingProductInfoNavigator::class.java to OrderingProductInfoNavigatorImpl(
            navDelegate = navDelegate
        ),
        CheckoutNavigator::class.java to OrderingCheckoutNavigatorImpl(
            navDelegate = navDelegate,
            fragmentManager = fragmentManager,
            authNavigator = authInNavigator,
            backPressHandler = backPressHandler,
            restaurantSelectInNavigator = restaurantSelectInNavigator,
            orderInNavigator = orderInNavigator,
            mainContainerId = containerId,
            rootNavigator = rootNavigator
        ),
        RestaurantOnMapNavigator::class.java to RestaurantOnMapNavigatorImpl(
            navDelegate = navDelegate,
            navigationAppsNavigator = navigationAppsNavigator
        ),
        OrderingOffersNavigator::class.java to OrderingOffersNavigatorImpl(
            navDelegate = navDelegate,
            restaurantSelectInNavigator = restaurantSelectInNavigator
        ),
        ThresholdOffersNavigator::class.java to ThresholdOffersNavigatorImpl(
            navDelegate = navDelegate
        ),
        OrderingAwardsNavigator::class.java to OrderingAwardsNavigatorImpl(
            navDelegate = navDelegate,
            rootNavigator = rootNavigator,
            backPressHandler = backPressHandler,
            authInNavigator = authInNavigator
        ),
        OrderingOfferCardNavigator::class.java to OrderingOfferCardNavigatorImpl(
            rootNavigator = rootNavigator,
            navDelegate = navDelegate,
            restaurantSelectInNavigator = restaurantSelectInNavigator,
            linkNavigationHelper = linkNavigationHelper,
            backPressHandler = backPressHandler,
            authInNavigator = authInNavigator,
            overlayContainerId = overlayContainerId
        ),
        OrderingLoyaltyOfferCardNavigator::class.java to OrderingLoyaltyOfferCardNavigatorImpl(
            navDelegate = navDelegate,
            orderingProductInNavigator = orderingProductInNavigator,
            linkNavigationHelper = linkNavigationHelper,
            overlayContainerId = overlayContainerId
        ),
        OrderNavigator::class.java to OrderNavigatorImpl(
            navDelegate = navDelegate,
            rootNavigator = rootNavigator,
            linkNavigationHelper = linkNavigationHelper,
            phoneNavigator = phoneNavigator,
            navigationAppsNavigator = navigationAppsNavigator
        ),
        PaymentNavigator::class.java to PaymentNavigatorImpl(
            fragmentManager = fragmentManager,
            backPressHandler = backPressHandler,
            navDelegate = navDelegate,
            mainContainerId = containerId
        ),
        OrdersHistoryNavigator::class.java to OrdersHistoryNavigatorImpl(
            navDelegate = navDelegate,
            backPressHandler = backPressHandler,
            orderInNavigator = orderInNavigator
        ),
        OrdersHistoryCardNavigator::class.java to OrdersHistoryCardNavigatorImpl(
            navDelegate = navDelegate
        ),
        OrderingSearchNavigator::class.java to OrderingSearchNavigatorImpl(
            backPressHandler = backPressHandler,
            navDelegate = navDelegate,
            fragmentManager = fragmentManager,
            overlayContainerId = overlayContainerId
        ),
        OrderingInputPromocodeOverlayNavigator::class.java to OrderingInputPromocodeOverlayNavigatorImpl(
            platform = platform,
            backPressHandler = backPressHandler,
            navDelegate = navDelegate,
            fragmentManager = fragmentManager,
            helpInNavigator = rateInNavigator,
            rootNavigator = rootNavigator,
            linkNavigationHelper = linkNavigationHelper,
            loyaltySpendInNavigator = loyaltySpendInNavigator,
            overlayContainerId = overlayContainerId
        ),
        PromoCodeProcessingNavigator::class.java to PromoCodeProcessingNavigatorImpl(
            platform = platform,
            navDelegate = navDelegate,
            rootNavigator = rootNavigator,
            overlayContainerId = overlayContainerId,
            fragmentManager = fragmentManager,
            helpInNavigator = rateInNavigator,
            linkNavigationHelper = linkNavigationHelper
        ),
        GiftcardPromocodeSuccessNavigator::class.java to GiftcardPromocodeSuccessNavigatorImpl(
            navDelegate = navDelegate,
            loyaltySpendInNavigator = loyaltySpendInNavigator
        ),
        ParkingInputNavigator::class.java to ParkingInputNavigatorImpl(navDelegate),
        ReorderingOrderHistoryNavigator::class.java to ReorderingOrderHistoryNavigatorImpl(navDelegate),
        ReorderingProductHistoryNavigator::class.java to ReorderingProductHistoryNavigatorImpl(
            navDelegate = navDelegate,
            orderingProductInNavigator = orderingProductInNavigator
        ),
        ReorderingOrderInfoNavigator::class.java to ReorderingOrderInfoNavigatorImpl(navDelegate),
        AvailableRestaurantDetailsNavigator::class.java to AvailableRestaurantDetailsNavigatorImpl(
            navDelegate = navDelegate,
            rootNavigator = rootNavigator
        ),
        UnavailableCartNavigator::class.java to UnavailableCartNavigatorImpl(navDelegate),
        ReplaceCartProductNavigator::class.java to ReplaceCartProductNavigatorImpl(
            navDelegate = navDelegate,
            orderingProductInNavigator = orderingProductInNavigator
        ),
        AvailableRestaurantNavigator::class.java to AvailableRestaurantNavigatorImpl(
            phoneNavigator = phoneNavigator,
            navDelegate = navDelegate,
            navigationAppsNavigator = navigationAppsNavigator,
            rootNavigator = rootNavigator
        ),
        ReplaceCartProductChoicesNavigator::class.java to OrderingReplaceCartProductChoicesNavigatorImpl(navDelegate),
        PlaceAlertNavigator::class.java to PlaceAlertNavigatorImpl(
            navDelegate = navDelegate,
            restaurantSelectInNavigator = restaurantSelectInNavigator,
            addressNavigator = addressNavigator
        ),
        VehicleInputNavigator::class.java to OrderingVehicleInputNavigator(navDelegate),
        OrderingLoyaltyNavigator::class.java to OrderingLoyaltyNavigatorImpl(
            navDelegate = navDelegate,
            authInNavigator = authInNavigator
        ),
        OrderingLoyaltyCardNavigator::class.java to OrderingLoyaltyCardNavigatorImpl(
            navDelegate = navDelegate,
            productInfoInNavigator = productInfoInNavigator,
            rootNavigator = rootNavigator
        ),
        AddressListNavigator::class.java to AddressListNavigatorImpl(navDelegate = navDelegate),
        AddressMapNavigator::class.java to AddressMapNavigatorImpl(
            navDelegate = navDelegate,
            appSettingsNavigator = appSettingsNavigator
        ),
        BigfestDailyActionSelectionNavigator::class.java to BigfestDailyActionSelectionNavigatorImpl(
            navDelegate = navDelegate,
            linkNavigationHelper = linkNavigationHelper
        ),
        BigfestAwardNormalNavigator::class.java to BigfestAwardNormalNavigatorImpl(
            navDelegate = navDelegate,
            rootNavigator = rootNavigator,
            linkNavigationHelper = linkNavigationHelper
        ),
        BigfestSurpriseAwardPreloaderNavigator::class.java to BigfestSurpriseAwardPreloaderNavigatorImpl(
            navDelegate = navDelegate,
            linkNavigationHelper = linkNavigationHelper
        ),
        BigfestAwardExpiredNavigator::class.java to BigfestAwardExpiredNavigatorImpl(
            linkNavigationHelper = linkNavigationHelper
        ),
        BigfestEndedAwardConsumedNavigator::class.java to BigfestEndedAwardConsumedNavigatorImpl(
            linkNavigationHelper = linkNavigationHelper
        ),
        BigfestAwardConsumedNavigator::class.java to BigfestAwardConsumedNavigatorImpl(
            linkNavigationHelper = linkNavigationHelper
        ),
        AdventCalendarNavigator::class.java to AdventCalendarNavigatorImpl(navDelegate = navDelegate),
        AdventOfferOpenerNavigator::class.java to AdventOfferOpenerNavigatorImpl(navDelegate = navDelegate),
        AdventOfferPreviewNavigator::class.java to AdventOfferPreviewNavigatorImpl(navDelegate = navDelegate),
        ReferralNavigator::class.java to ReferralNavigatorImpl(
            linkNavigationHelper = linkNavigationHelper,
            navDelegate = navDelegate,
            backPressHandler = backPressHandler
        ),
        ReferralPromocodeNavigator::class.java to ReferralPromocodeNavigatorImpl(
            navDelegate = navDelegate,
            fragmentManager = fragmentManager,
            notificationContainerId = detailsContainerId
        ),
        ComposeScreenNavigator::class.java to ComposeScreenNavigatorImpl(
            navDelegate = navDelegate
        )
    )

    /**
     * The suppression covers the cast to T below, which the compiler cannot check because T is
     * erased at run time.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> getNavigator(clazz: Class<T>): T? {
        // Looks up by the exact Class object, so only the interface keys listed above match. For
        // example, CheckoutNavigator::class.java yields the OrderingCheckoutNavigatorImpl, while
        // OrderingCheckoutNavigatorImpl::class.java yields null. BackNavigator and UpNavigator
        // both yield navDelegate, and BackPressHandler yields the constructor's backPressHandler.
        // With T erased, as? does not test the value's type here. Null comes back only for a
        // missing key, and a value that does not implement T fails where the caller first uses it.
        return navigators[clazz] as? T?
    }

    /**
     * Forwards the pause to navDelegate and rootNavigator and nothing else. The many navigators
     * built above with their own fragmentManager or container ids are not called. internal limits
     * callers to this module. How a paused navigator treats later commands is decided inside those
     * two classes.
     */
    internal fun pauseNavigation() {
        // Delegate first, then root; resumeNavigation keeps this same order rather than reversing
        // it.
        navDelegate.pauseNavigation()
        // rootNavigator gets its own call even though navDelegate holds a reference to it.
        rootNavigator.pauseNavigation()
    }

    /**
     * Counterpart of pauseNavigation, reaching the same two objects. The provider keeps no paused
     * flag of its own, so each call is forwarded as is, whether or not a pause came before.
     */
    internal fun resumeNavigation() {
        // The delegate resumes before the root, matching the order in pauseNavigation.
        navDelegate.resumeNavigation()
        rootNavigator.resumeNavigation()
    }

}
