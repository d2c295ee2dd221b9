/*
 * Supplies CartRepository from three inputs: the database, AppPreferences and a LiveList of Offer
 * that the module takes as its ordering-offer list. The factory stores providers, not values, so
 * none of the three is created until get() runs. get() then forwards them in that order to the
 * static method, which calls the module's provideCartRepository and rejects a null result.
 */
package ru.ralnotra.android.repository.cart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.common.model.offers.Offer;
import ru.ralnotra.android.datasource.db.McDonaldsDb;
import ru.ralnotra.android.datasource.files.LiveList;
import ru.ralnotra.android.datasource.pref.AppPreferences;
import ru.ralnotra.android.domain.cart.CartRepository;

/**
 * Factory for CartRepositoryModule.provideCartRepository, in the form Dagger generates it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CartRepositoryModule_ProvideCartRepositoryFactory implements Factory<CartRepository> {
  private final CartRepositoryModule module;

  private final Provider<McDonaldsDb> mcDonaldsDbProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  /**
   * Holds the provider rather than the list, so the list is obtained only when a repository is
   * built, and again on each build.
   */
  private final Provider<LiveList<Offer>> orderingOfferLiveListProvider;

  public CartRepositoryModule_ProvideCartRepositoryFactory(CartRepositoryModule module, Provider<McDonaldsDb> mcDonaldsDbProvider, Provider<AppPreferences> appPreferencesProvider, Provider<LiveList<Offer>> orderingOfferLiveListProvider) {
    this.module = module;
    this.mcDonaldsDbProvider = mcDonaldsDbProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.orderingOfferLiveListProvider = orderingOfferLiveListProvider;
  }

  @Override
  public CartRepository get() {
    // Although @ScopeMetadata names Singleton, this method keeps no instance. A second call reads
    // every provider again and asks the module for another repository.
    return provideCartRepository(module, mcDonaldsDbProvider.get(), appPreferencesProvider.get(), orderingOfferLiveListProvider.get());
  }

  public static CartRepositoryModule_ProvideCartRepositoryFactory create(CartRepositoryModule module, Provider<McDonaldsDb> mcDonaldsDbProvider, Provider<AppPreferences> appPreferencesProvider, Provider<LiveList<Offer>> orderingOfferLiveListProvider) {
    return new CartRepositoryModule_ProvideCartRepositoryFactory(module, mcDonaldsDbProvider, appPreferencesProvider, orderingOfferLiveListProvider);
  }

  public static CartRepository provideCartRepository(CartRepositoryModule instance, McDonaldsDb mcDonaldsDb, AppPreferences appPreferences, LiveList<Offer> orderingOfferLiveList) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCartRepository(mcDonaldsDb, appPreferences, orderingOfferLiveList));
  }
}
