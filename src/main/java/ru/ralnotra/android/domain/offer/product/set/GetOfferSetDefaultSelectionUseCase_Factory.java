/*
 * Creates GetOfferSetDefaultSelectionUseCase objects for Dagger. The use case needs no
 * dependencies, so the factory holds no state and create returns one shared instance.
 */
package ru.ralnotra.android.domain.offer.product.set;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetOfferSetDefaultSelectionUseCase_Factory implements Factory<GetOfferSetDefaultSelectionUseCase> {
  @Override
  public GetOfferSetDefaultSelectionUseCase get() {
    return newInstance();
  }

  public static GetOfferSetDefaultSelectionUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetOfferSetDefaultSelectionUseCase newInstance() {
    return new GetOfferSetDefaultSelectionUseCase();
  }

  /**
   * Loaded on first access, so the shared factory is built once, lazily, under JVM
   * class-initialization locking.
   */
  private static final class InstanceHolder {
    private static final GetOfferSetDefaultSelectionUseCase_Factory INSTANCE = new GetOfferSetDefaultSelectionUseCase_Factory();
  }
}
