/*
 * Supplies a DeliveryRepository by combining UserPreferences, the database handle, a
 * DeliveryConfigHolder and the API client through
 * DeliveryRepositoryModule.provideDeliveryRepository. The graph calls get(), which resolves the
 * four dependencies and routes them through the static provideDeliveryRepository. That static
 * method can also be called directly with the values in hand. The module method must not return
 * null, or a NullPointerException is thrown.
 */
package ru.ralnotra.android.repository.delivery;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.datasource.api.McDonalds;
import ru.ralnotra.android.datasource.db.McDonaldsDb;
import ru.ralnotra.android.datasource.files.DeliveryConfigHolder;
import ru.ralnotra.android.datasource.pref.UserPreferences;
import ru.ralnotra.android.domain.delivery.DeliveryRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("dagger.Reusable")
public final class DeliveryRepositoryModule_ProvideDeliveryRepositoryFactory implements Factory<DeliveryRepository> {
  private final DeliveryRepositoryModule module;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<McDonaldsDb> mcDonaldsDbProvider;

  private final Provider<DeliveryConfigHolder> deliveryConfigHolderProvider;

  private final Provider<McDonalds> mcDonaldsProvider;

  public DeliveryRepositoryModule_ProvideDeliveryRepositoryFactory(
      DeliveryRepositoryModule module, Provider<UserPreferences> userPreferencesProvider,
      Provider<McDonaldsDb> mcDonaldsDbProvider,
      Provider<DeliveryConfigHolder> deliveryConfigHolderProvider,
      Provider<McDonalds> mcDonaldsProvider) {
    this.module = module;
    this.userPreferencesProvider = userPreferencesProvider;
    this.mcDonaldsDbProvider = mcDonaldsDbProvider;
    this.deliveryConfigHolderProvider = deliveryConfigHolderProvider;
    this.mcDonaldsProvider = mcDonaldsProvider;
  }

  @Override
  public DeliveryRepository get() {
    // Each call reads all four providers in argument order; whether they return shared or fresh
    // objects depends on their own bindings.
    return provideDeliveryRepository(module, userPreferencesProvider.get(), mcDonaldsDbProvider.get(), deliveryConfigHolderProvider.get(), mcDonaldsProvider.get());
  }

  public static DeliveryRepositoryModule_ProvideDeliveryRepositoryFactory create(
      DeliveryRepositoryModule module, Provider<UserPreferences> userPreferencesProvider,
      Provider<McDonaldsDb> mcDonaldsDbProvider,
      Provider<DeliveryConfigHolder> deliveryConfigHolderProvider,
      Provider<McDonalds> mcDonaldsProvider) {
    // create only forwards to the constructor, and both just store the providers without calling
    // them, so no dependency is built until get().
    return new DeliveryRepositoryModule_ProvideDeliveryRepositoryFactory(module, userPreferencesProvider, mcDonaldsDbProvider, deliveryConfigHolderProvider, mcDonaldsProvider);
  }

  public static DeliveryRepository provideDeliveryRepository(DeliveryRepositoryModule instance,
      UserPreferences userPreferences, McDonaldsDb mcDonaldsDb,
      DeliveryConfigHolder deliveryConfigHolder, McDonalds mcDonalds) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeliveryRepository(userPreferences, mcDonaldsDb, deliveryConfigHolder, mcDonalds));
  }
}
