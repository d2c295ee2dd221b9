package ru.ralnotra.android.domain.ordering;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Wrapper for dependencies providing to injectable class.
 *
 * @see GetOrderingThresholdAwards
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetOrderingThresholdAwards_Factory implements Factory<GetOrderingThresholdAwards> {
  /**
   * Threshold awards are built only from GetOrderingAwardsUseCase, which is resolved lazily through this
   * provider.
   */
  private final Provider<GetOrderingAwardsUseCase> getOrderingAwardsProvider;

  public GetOrderingThresholdAwards_Factory(
      Provider<GetOrderingAwardsUseCase> getOrderingAwardsProvider) {
    this.getOrderingAwardsProvider = getOrderingAwardsProvider;
  }

  /**
   * This class keeps no cache, so each call returns a new GetOrderingThresholdAwards wrapping a
   * newly provided GetOrderingAwardsUseCase.
   */
  @Override
  public GetOrderingThresholdAwards get() {
    return newInstance(getOrderingAwardsProvider.get());
  }

  public static GetOrderingThresholdAwards_Factory create(
      Provider<GetOrderingAwardsUseCase> getOrderingAwardsProvider) {
    return new GetOrderingThresholdAwards_Factory(getOrderingAwardsProvider);
  }

  public static GetOrderingThresholdAwards newInstance(
      GetOrderingAwardsUseCase getOrderingAwards) {
    return new GetOrderingThresholdAwards(getOrderingAwards);
  }
}
