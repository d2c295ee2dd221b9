/*
 * Builds UpdateStickers objects for dependency injection, handing each the MonopolyRepository
 * returned by its stored provider.
 */
package ru.ralnotra.android.domain.monopoly;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateStickers_Factory implements Factory<UpdateStickers> {
  private final Provider<MonopolyRepository> monopolyRepositoryProvider;

  /**
   * Only stores the provider; it is first called inside get().
   */
  public UpdateStickers_Factory(Provider<MonopolyRepository> monopolyRepositoryProvider) {
    this.monopolyRepositoryProvider = monopolyRepositoryProvider;
  }

  @Override
  public UpdateStickers get() {
    // Every call asks the provider again and constructs a new UpdateStickers.
    return newInstance(monopolyRepositoryProvider.get());
  }

  public static UpdateStickers_Factory create(
      Provider<MonopolyRepository> monopolyRepositoryProvider) {
    return new UpdateStickers_Factory(monopolyRepositoryProvider);
  }

  /**
   * Builds the object from a repository already in hand, without any provider.
   */
  public static UpdateStickers newInstance(MonopolyRepository monopolyRepository) {
    return new UpdateStickers(monopolyRepository);
  }
}
