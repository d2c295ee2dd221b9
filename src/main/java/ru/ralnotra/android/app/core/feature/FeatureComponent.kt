/*
 * Dagger component that assembles the screen-level object graph from four parent components, the
 * listed feature modules and three instances handed to its builder. Callers create it through
 * Builder, supplying every dependency and instance before build(). They then either read the
 * ViewModel factory map to create screen ViewModels or call inject to fill a loyalty widget
 * provider. Modules such as InAppNotificationModule feed that map by adding one factory each under
 * their ViewModel class key.
 */
package ru.ralnotra.android.app.core.feature

import android.app.Application
import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import dagger.BindsInstance
import dagger.Component

import javax.inject.Provider

import ru.ralnotra.android.analytics.AnalyticsComponent
import ru.ralnotra.android.app.core.activity.buildtype.BuildTypeModule
import ru.ralnotra.android.app.core.activity.debug.DebugModule
import ru.ralnotra.android.app.core.presentation.inappnotification.InAppNotificationModule
import ru.ralnotra.android.app.core.presentation.main.MainModule
import ru.ralnotra.android.app.core.repository.RepositoryComponent
import ru.ralnotra.android.app.core.service.ServiceComponent
import ru.ralnotra.android.bigfest.onboarding.BigFestOnBoardingModule
import ru.ralnotra.android.common.di.annotation.PerScreen
import ru.ralnotra.android.common.platform.Platform
import ru.ralnotra.android.feature.aboutapp.AboutAppModule
import ru.ralnotra.android.feature.advent.calendar.AdventCalendarModule
import ru.ralnotra.android.feature.advent.offeropener.AdventOfferOpenerModule
import ru.ralnotra.android.feature.advent.onboarding.AdventOnBoardingModule
import ru.ralnotra.android.feature.agreement.AgreementModule
import ru.ralnotra.android.feature.auth.AuthModule
import ru.ralnotra.android.feature.auth.social.AuthSocialModule
import ru.ralnotra.android.feature.bigfest.BigfestModule
import ru.ralnotra.android.feature.catalog.CatalogModule
import ru.ralnotra.android.feature.charity.CharityModule
import ru.ralnotra.android.feature.charity.CharityOnboardingModule
import ru.ralnotra.android.feature.checkout.PaymentModule
import ru.ralnotra.android.feature.cities.CitiesModule
import ru.ralnotra.android.feature.cities.notification.WrongCityNotificationModule
import ru.ralnotra.android.feature.compose.sample.ComposeScreenModule
import ru.ralnotra.android.feature.emailchange.EmailChangeModule
import ru.ralnotra.android.feature.emailchange.result.EmailChangeResultModule
import ru.ralnotra.android.feature.faq.FaqModule
import ru.ralnotra.android.feature.feedback.FeedbackModule
import ru.ralnotra.android.feature.forcedupdate.ForceUpdateModule
import ru.ralnotra.android.feature.help.HelpModule
import ru.ralnotra.android.feature.loyalty.LoyaltySectionsModule
import ru.ralnotra.android.feature.loyalty.offer.onboarding.LoyaltyOnboardingModule
import ru.ralnotra.android.feature.loyalty.spend.LoyaltySpendModule
import ru.ralnotra.android.feature.loyalty.spend.card.LoyaltySpendCardModule
import ru.ralnotra.android.feature.loyalty.spend.confirm.LoyaltySpendConfirmModule
import ru.ralnotra.android.feature.loyalty.spend.success.LoyaltySpendSuccessModule
import ru.ralnotra.android.feature.loyalty.transaction.LoyaltyTransactionsModule
import ru.ralnotra.android.feature.monopoly.MonopolyModule
import ru.ralnotra.android.feature.more.MoreModule
import ru.ralnotra.android.feature.notifications.NotificationsModule
import ru.ralnotra.android.feature.offers.OfferSectionsModule
import ru.ralnotra.android.feature.onboarding.StartOnBoardingModule
import ru.ralnotra.android.feature.ordering.OrderingModule
import ru.ralnotra.android.feature.phonechange.PhoneChangeModule
import ru.ralnotra.android.feature.pick.product.PickProductModule
import ru.ralnotra.android.feature.profile.ProfileModule
import ru.ralnotra.android.feature.promocode.PromoCodeModule
import ru.ralnotra.android.feature.rate.shared.RateModule
import ru.ralnotra.android.feature.referral.di.ReferralModule
import ru.ralnotra.android.feature.restaurants.list.RestaurantsListModule
import ru.ralnotra.android.feature.restaurants.map.RestaurantsMapModule
import ru.ralnotra.android.feature.restaurants.map.filters.FiltersModule
import ru.ralnotra.android.feature.restaurants.map.item.MapRestaurantModule
import ru.ralnotra.android.feature.restaurants.map.list.RestaurantsMapListModule
import ru.ralnotra.android.feature.restaurants.map.shared.RestaurantModule
import ru.ralnotra.android.feature.restaurants.map.shared.SharedMapModule
import ru.ralnotra.android.feature.start.StartModule
import ru.ralnotra.android.feature.stories.StoriesModule
import ru.ralnotra.android.feature.subscription.active.SubscriptionActiveCardModule
import ru.ralnotra.android.feature.subscription.active.alert.SubscriptionStatusAlertModule
import ru.ralnotra.android.feature.subscription.checkout.CheckoutModule
import ru.ralnotra.android.feature.subscription.code.SubscriptionCodeModule
import ru.ralnotra.android.feature.subscription.history.SubscriptionsHistoryModule
import ru.ralnotra.android.feature.subscription.onboarding.SubscriptionOnboardingModule
import ru.ralnotra.android.feature.subscription.purchase.SubscriptionPurchaseCardModule
import ru.ralnotra.android.feature.subscription.settings.SubscriptionSettingsModule
import ru.ralnotra.android.feature.subscription.transaction.SubscriptionTransactionsModule
import ru.ralnotra.android.feature.survey.SurveyModule
import ru.ralnotra.android.feature.survey.verification.SurveyVerificationModule
import ru.ralnotra.android.feature.thresholdofferscard.ThresholdOffersModule
import ru.ralnotra.android.feature.transition.CustomScreenModule
import ru.ralnotra.android.feature.vehicle.VehicleInputModule
import ru.ralnotra.android.feature.verify.VerifyModule
import ru.ralnotra.android.feature.vpn.VpnBannerModule
import ru.ralnotra.android.feature.webview.WebViewModule
import ru.ralnotra.android.feature.widget.loyalty.McDonaldsLoyaltyWidgetProvider
import ru.ralnotra.android.services.ServicesComponent

/**
 * Each dependency component contributes only the objects its interface exposes through provision
 * methods, not its internal bindings. All listed modules merge into one graph, so their order here
 * has no effect. Two modules providing the same key outside a multibinding make Dagger fail at
 * compile time. Removing a module drops its bindings, including any map entries it adds to
 * viewModelFactories.
 */
@Component(
    dependencies = [
        RepositoryComponent::class,
        AnalyticsComponent::class,
        ServicesComponent::class,
        ServiceComponent::class
    ],
    modules = [
        MainModule::class,
        BuildTypeModule::class,
        DebugModule::class,
        AuthModule::class,
        AuthSocialModule::class,
        VerifyModule::class,
        ProfileModule::class,
        FeedbackModule::class,
        HelpModule::class,
        MoreModule::class,
        CitiesModule::class,
        WrongCityNotificationModule::class,
        AboutAppModule::class,
        PhoneChangeModule::class,
        EmailChangeModule::class,
        EmailChangeResultModule::class,
        NotificationsModule::class,
        SurveyModule::class,
        SurveyVerificationModule::class,
        RestaurantsListModule::class,
        SharedMapModule::class,
        RestaurantsMapModule::class,
        RestaurantsMapListModule::class,
        FiltersModule::class,
        MapRestaurantModule::class,
        RestaurantModule::class,
        FaqModule::class,
        CatalogModule::class,
        OfferSectionsModule::class,
        StartOnBoardingModule::class,
        StartModule::class,
        ForceUpdateModule::class,
        AgreementModule::class,
        CustomScreenModule::class,
        InAppNotificationModule::class,
        LoyaltySectionsModule::class,
        LoyaltySpendModule::class,
        LoyaltySpendCardModule::class,
        LoyaltySpendConfirmModule::class,
        LoyaltySpendSuccessModule::class,
        LoyaltyTransactionsModule::class,
        LoyaltyOnboardingModule::class,
        MonopolyModule::class,
        SubscriptionPurchaseCardModule::class,
        SubscriptionCodeModule::class,
        SubscriptionActiveCardModule::class,
        SubscriptionOnboardingModule::class,
        SubscriptionSettingsModule::class,
        SubscriptionTransactionsModule::class,
        SubscriptionStatusAlertModule::class,
        SubscriptionsHistoryModule::class,
        CheckoutModule::class,
        WebViewModule::class,
        PaymentModule::class,
        RateModule::class,
        StoriesModule::class,
        OrderingModule::class,
        PromoCodeModule::class,
        PickProductModule::class,
        VehicleInputModule::class,
        VpnBannerModule::class,
        ThresholdOffersModule::class,
        BigfestModule::class,
        BigFestOnBoardingModule::class,
        CharityModule::class,
        CharityOnboardingModule::class,
        AdventOnBoardingModule::class,
        AdventCalendarModule::class,
        AdventOfferOpenerModule::class,
        ReferralModule::class,
        ComposeScreenModule::class,
    ]
)
/**
 * Scope for this component: bindings in the modules marked with the same scope are created once
 * per FeatureComponent instance and shared. Unscoped bindings are created anew on each request.
 */
@PerScreen
internal interface FeatureComponent {

    // Dagger fills this map from every @IntoMap entry keyed by a ViewModel class, such as
    // InAppNotificationModule's entry under InAppNotificationViewModel. Looking up a class with no
    // entry returns null, and two entries with the same key fail compilation. Values are
    // Providers, so a factory is built only when get() is called. @JvmSuppressWildcards stops
    // Kotlin from emitting a wildcard on the value type; without it the Java signature would not
    // match the multibound map and Dagger would report a missing binding.
    fun viewModelFactories(): Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModelProvider.Factory>>

    // Members injection for a widget provider created outside this graph: Dagger sets its @Inject
    // members from these bindings but does not construct it, so this must run before those members
    // are read.
    fun inject(loyaltyWidgetProvider: McDonaldsLoyaltyWidgetProvider)

    // Setters may be called in any order, and calling one twice keeps the last value. build()
    // throws IllegalStateException if any of the seven was never called.
    @Component.Builder
    interface Builder {
        // The component passed here supplies its exposed objects to this graph; the three setters
        // below work the same way for their components.
        fun analyticsComponent(analyticsComponent: AnalyticsComponent): Builder

        fun servicesComponent(servicesComponent: ServicesComponent): Builder

        fun repositoryComponent(repositoryComponent: RepositoryComponent): Builder

        fun serviceComponent(serviceComponent: ServiceComponent): Builder

        // Binds the given object directly under the Context key. Dagger matches keys exactly, so
        // this stays separate from the Application binding below even when both get the same
        // object; a null argument is rejected.
        @BindsInstance
        fun context(context: Context): Builder

        // Serves only requests typed exactly as Application; requests for Context use the binding
        // above.
        @BindsInstance
        fun app(app: Application): Builder

        // Every request for Platform in this graph receives this same object.
        @BindsInstance
        fun platform(platform: Platform): Builder

        // Each call yields a new component, so scoped bindings are not shared between two built
        // components.
        fun build(): FeatureComponent
    }
}
