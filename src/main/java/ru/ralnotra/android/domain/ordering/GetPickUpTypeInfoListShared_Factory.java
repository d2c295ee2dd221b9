/*
 * Creates a new GetPickUpTypeInfoListShared on each get() by resolving the single GetUtcTime
 * provider and passing the result to the constructor through newInstance.
 */
package ru.ralnotra.android.domain.ordering;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Wrapper for dependencies providing to injectable class.
 *
 * @see GetPickUpTypeInfoListShared
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetPickUpTypeInfoListShared_Factory implements Factory<GetPickUpTypeInfoListShared> {
  /**
   * GetUtcTime is also a direct dependency of GetPickUpTypeInfoList_Factory. Its provider is asked
   * once per get() in each factory.
   */
  private final Provider<GetUtcTime> getUtcTimeProvider;

  public GetPickUpTypeInfoListShared_Factory(Provider<GetUtcTime> getUtcTimeProvider) {
    this.getUtcTimeProvider = getUtcTimeProvider;
  }

  @Override
  public GetPickUpTypeInfoListShared get() {
    return newInstance(getUtcTimeProvider.get());
  }

  public static GetPickUpTypeInfoListShared_Factory create(
      Provider<GetUtcTime> getUtcTimeProvider) {
    return new GetPickUpTypeInfoListShared_Factory(getUtcTimeProvider);
  }

  /**
   * Static path for callers that already hold a GetUtcTime.
   */
  public static GetPickUpTypeInfoListShared newInstance(GetUtcTime getUtcTime) {
    return new GetPickUpTypeInfoListShared(getUtcTime);
  }
}
