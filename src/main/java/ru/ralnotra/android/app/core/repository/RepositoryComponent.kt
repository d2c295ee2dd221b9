/*
 * Declares the singleton-scoped Dagger graph that builds the app's repositories from the
 * per-feature repository modules, using three upstream components and the Application instance.
 * The Builder collects those inputs, and build() produces the graph. Other components and code get
 * objects out through RepositoryComponentInterface's accessors and the two extra ones declared
 * here. Anything a repository module needs but does not provide itself must come from the
 * Application or from what the three dependency components expose.
 */
package ru.ralnotra.android.app.core.repository

import android.app.Application

import dagger.BindsInstance
import dagger.Component

import javax.inject.Singleton

import ru.ralnotra.android.app.core.datasource.BootstrapComponent
import ru.ralnotra.android.app.core.datasource.DatasourceComponentInterface
import ru.ralnotra.android.domain.auth.LogoutUseCase
import ru.ralnotra.android.repository.advent.AdventRepositoryModule
import ru.ralnotra.android.repository.auth.AuthRepositoryModule
import ru.ralnotra.android.repository.banners.BannersRepositoryModule
import ru.ralnotra.android.repository.bigfest.BigfestRepositoryModule
import ru.ralnotra.android.repository_charity.CharityRepositoryModule
import ru.ralnotra.android.repository.bootstrap.BootstrapRepositoryModule
import ru.ralnotra.android.repository.buildtype.BuildTypeRepositoryModule
import ru.ralnotra.android.repository.cart.CartRepositoryModule
import ru.ralnotra.android.repository.catalog.CatalogRepositoryModule
import ru.ralnotra.android.repository.checkout.CheckoutRepositoryModule
import ru.ralnotra.android.repository.checkout.impl.ReferralRepositoryModule
import ru.ralnotra.android.repository.cities.CitiesRepositoryModule
import ru.ralnotra.android.repository.config.AppConfigRepositoryModule
import ru.ralnotra.android.repository.delivery.DeliveryRepositoryModule
import ru.ralnotra.android.repository.faq.FaqRepositoryModule
import ru.ralnotra.android.repository.feedback.FeedbackRepositoryModule
import ru.ralnotra.android.repository.location.LocationRepositoryModule
import ru.ralnotra.android.repository.loyalty.LoyaltyRepositoryModule
import ru.ralnotra.android.repository.main.MainRepositoryModule
import ru.ralnotra.android.repository.monopoly.MonopolyRepositoryModule
import ru.ralnotra.android.repository.offers.OffersRepositoryModule
import ru.ralnotra.android.repository.ordering.OrderingRepositoryModule
import ru.ralnotra.android.repository.personalization.PersonalizationRepositoryModule
import ru.ralnotra.android.repository.profile.ProfileRepositoryModule
import ru.ralnotra.android.repository.promocode.PromocodeRepositoryModule
import ru.ralnotra.android.repository.restaurants.RestaurantsRepositoryModule
import ru.ralnotra.android.repository.subscription.SubscriptionRepositoryModule
import ru.ralnotra.android.repository.survey.SurveyRepositoryModule
import ru.ralnotra.android.repository.user.UserRepositoryModule
import ru.ralnotra.android.services.ServicesComponent
import ru.ralnotra.android.synchronization.SyncRelatedProvider
import ru.ralnotra.android.synchronization.SyncRepository

/**
 * Dependencies contribute only the bindings their interfaces expose as provision methods, while
 * modules contribute all their bindings. Any type bound twice under the same qualifier across
 * these modules and dependencies makes Dagger fail at compile time.
 */
@Singleton
@Component(
    dependencies = [
        DatasourceComponentInterface::class,
        BootstrapComponent::class,
        ServicesComponent::class
    ],
    modules = [
        BuildTypeRepositoryModule::class,
        AuthRepositoryModule::class,
        ProfileRepositoryModule::class,
        UserRepositoryModule::class,
        FeedbackRepositoryModule::class,
        CitiesRepositoryModule::class,
        SurveyRepositoryModule::class,
        RestaurantsRepositoryModule::class,
        LocationRepositoryModule::class,
        FaqRepositoryModule::class,
        MainRepositoryModule::class,
        CatalogRepositoryModule::class,
        OffersRepositoryModule::class,
        BootstrapRepositoryModule::class,
        BannersRepositoryModule::class,
        LoyaltyRepositoryModule::class,
        MonopolyRepositoryModule::class,
        SubscriptionRepositoryModule::class,
        DeliveryRepositoryModule::class,
        OrderingRepositoryModule::class,
        CartRepositoryModule::class,
        CheckoutRepositoryModule::class,
        PersonalizationRepositoryModule::class,
        AppConfigRepositoryModule::class,
        PromocodeRepositoryModule::class,
        BindingModule::class,
        BigfestRepositoryModule::class,
        AdventRepositoryModule::class,
        CharityRepositoryModule::class,
        ReferralRepositoryModule::class
    ]
)
/**
 * Consumers that declare RepositoryComponentInterface as a dependency, such as ServiceComponent,
 * see only its accessors and not the two added here.
 */
interface RepositoryComponent : RepositoryComponentInterface {

    fun syncRepositoryFactory(): SyncRelatedProvider.Factory<SyncRepository<*>>

    fun userSessionManager(): LogoutUseCase

    @Component.Builder
    interface Builder {

        @BindsInstance
        fun app(app: Application): Builder

        fun datasourceComponent(dataSourceComponent: DatasourceComponentInterface): Builder

        fun bootstrapComponent(bootstrapComponent: BootstrapComponent): Builder

        fun servicesComponent(servicesComponent: ServicesComponent): Builder

        /**
         * Dagger's generated builder checks that the Application and each dependency component
         * were set, and fails at build() otherwise.
         */
        fun build(): RepositoryComponent

    }

}
