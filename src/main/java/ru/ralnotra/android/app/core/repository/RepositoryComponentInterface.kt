/*
 * Lists the repository accessors a component exposes; ServiceComponent takes this interface as a
 * dependency so its graph can inject these repositories. Several types appear more than once: an
 * unqualified binding and a @Local or @Ordering one are separate Dagger keys, each resolved from
 * whatever binding exists under that exact key. Any method added here needs a matching binding in
 * RepositoryComponent's modules or dependencies, or Dagger cannot generate RepositoryComponent.
 */
package ru.ralnotra.android.app.core.repository

import ru.ralnotra.android.common.di.annotation.Local
import ru.ralnotra.android.common.di.annotation.Ordering
import ru.ralnotra.android.domain.advent.AdventRepository
import ru.ralnotra.android.domain.auth.AuthRepository
import ru.ralnotra.android.domain.banners.BannersRepository
import ru.ralnotra.android.domain.bigfest.BigfestRepository
import ru.ralnotra.android.domain.cart.CartRepository
import ru.ralnotra.android.domain.catalog.CatalogRepository
import ru.ralnotra.android.domain.catalog.PricesRepository
import ru.ralnotra.android.domain.catalog.ProductNodeRepository
import ru.ralnotra.android.domain.catalog.ProductRepository
import ru.ralnotra.android.domain.checkout.CheckoutRepository
import ru.ralnotra.android.domain.cities.CitiesRepository
import ru.ralnotra.android.domain.config.AppConfigRepository
import ru.ralnotra.android.domain.delivery.DeliveryRepository
import ru.ralnotra.android.domain.faq.FaqRepository
import ru.ralnotra.android.domain.feedback.FeedbackRepository
import ru.ralnotra.android.domain.loyalty.LoyaltyOrderingRepository
import ru.ralnotra.android.domain.loyalty.LoyaltyRepository
import ru.ralnotra.android.domain.loyalty.WidgetLoyaltyRepository
import ru.ralnotra.android.domain.monopoly.MonopolyRepository
import ru.ralnotra.android.domain.monopoly.OffersRepository
import ru.ralnotra.android.domain.monopoly.OrderingRepository
import ru.ralnotra.android.domain.offers.OffersMonopolyRepository
import ru.ralnotra.android.domain.offers.OffersOrderingRepository
import ru.ralnotra.android.domain.ordering.checkout.OrderingCheckoutRepository
import ru.ralnotra.android.domain.ordering.order.OrdersRepository
import ru.ralnotra.android.domain.ordering.shared.OrderingConfigRepository
import ru.ralnotra.android.domain.personalization.PersonalizationRepository
import ru.ralnotra.android.domain.profile.ProfileRepository
import ru.ralnotra.android.domain.promocode.PromocodeRepository
import ru.ralnotra.android.domain.referral.ReferralRepository
import ru.ralnotra.android.domain.restaurants.RestaurantsRepository
import ru.ralnotra.android.domain.subscription.SubscriptionRepository
import ru.ralnotra.android.domain.survey.SurveyRepository
import ru.ralnotra.android.domain.user.UserRepository
import ru.ralnotra.android.repository.bootstrap.api.BootstrapRepository
import ru.ralnotra.android.repository.buildtype.api.BuildTypeRepository
import ru.ralnotra.android.repository.location.api.LocationRepository
import ru.ralnotra.android.repository.main.api.MainRepository

interface RepositoryComponentInterface {

    fun buildTypeRepository(): BuildTypeRepository

    fun authRepository(): AuthRepository

    fun profileRepository(): ProfileRepository

    fun userRepository(): UserRepository

    fun feedbackRepository(): FeedbackRepository

    fun surveyRepository(): SurveyRepository

    fun citiesRepository(): CitiesRepository

    fun restaurantsRepository(): RestaurantsRepository

    fun locationRepository(): LocationRepository

    fun faqRepository(): FaqRepository

    fun mainRepository(): MainRepository

    fun catalogRepository(): CatalogRepository

    fun catalogProductRepository(): ProductRepository

    fun catalogPricesRepository(): PricesRepository

    fun catalogProductNodeRepository(): ProductNodeRepository

    /**
     * The name is written out in full because the simple name OffersRepository is imported from
     * the monopoly package for monopolyOffersRepository.
     */
    fun offersRepository(): ru.ralnotra.android.domain.offers.OffersRepository

    @Local
    fun offersLocalRepository(): ru.ralnotra.android.domain.offers.OffersRepository

    fun offersMonopolyRepository(): OffersMonopolyRepository

    fun offersOrderingRepository(): OffersOrderingRepository

    fun bootstrapRepository(): BootstrapRepository

    fun bigfestRepository(): BigfestRepository

    fun adventRepository(): AdventRepository

    fun charityRepository(): ru.ralnotra.android.domain_charity.CharityRepository

    fun bannersRepository(): BannersRepository

    fun loyaltyRepository(): LoyaltyRepository

    fun widgetLoyaltyRepository(): WidgetLoyaltyRepository

    fun loyaltyOrderingRepository(): LoyaltyOrderingRepository

    @Local
    fun loyaltyLocalRepository(): LoyaltyRepository

    fun monopolyRepository(): MonopolyRepository

    /**
     * Returns the monopoly-package OffersRepository imported above, not the offers-package type
     * returned by offersRepository.
     */
    fun monopolyOffersRepository(): OffersRepository

    /**
     * Returns the imported monopoly-package OrderingRepository; the ordering-package type with the
     * same simple name is written out in full at orderingRepository.
     */
    fun monopolyOrderingRepository(): OrderingRepository

    fun subscriptionRepository(): SubscriptionRepository

    fun deliveryRepository(): DeliveryRepository

    fun orderingRepository(): ru.ralnotra.android.domain.ordering.OrderingRepository

    fun ordersRepository(): OrdersRepository

    @Ordering
    fun orderingCatalogRepository(): CatalogRepository

    @Ordering
    fun orderingProductRepository(): ProductRepository

    @Ordering
    fun orderingPricesRepository(): PricesRepository

    @Ordering
    fun orderingProductNodeRepository(): ProductNodeRepository

    fun cartRepository(): CartRepository

    fun orderingCheckoutRepository(): OrderingCheckoutRepository

    fun checkoutRepository(): CheckoutRepository

    fun personalizationRepository(): PersonalizationRepository

    fun appConfig(): AppConfigRepository

    fun orderingConfigRepository(): OrderingConfigRepository

    fun promocodeRepository(): PromocodeRepository

    fun referralRepository(): ReferralRepository

}
