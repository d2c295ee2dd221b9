/*
 * Builds GetPickUpTypeInfoListSharedUseCase from one GetUtcTimeUseCase provider. get() resolves it
 * and newInstance passes it to the constructor, giving a new object on every call.
 */
package ru.ralnotra.android.domain.ordering;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetPickUpTypeInfoListSharedUseCase_Factory implements Factory<GetPickUpTypeInfoListSharedUseCase> {
  // Stored as a provider, so the time use case is obtained only when get() runs, not when the
  // factory is built.
  private final Provider<GetUtcTimeUseCase> getUtcTimeUseCaseProvider;

  public GetPickUpTypeInfoListSharedUseCase_Factory(
      Provider<GetUtcTimeUseCase> getUtcTimeUseCaseProvider) {
    this.getUtcTimeUseCaseProvider = getUtcTimeUseCaseProvider;
  }

  @Override
  public GetPickUpTypeInfoListSharedUseCase get() {
    return newInstance(getUtcTimeUseCaseProvider.get());
  }

  public static GetPickUpTypeInfoListSharedUseCase_Factory create(
      Provider<GetUtcTimeUseCase> getUtcTimeUseCaseProvider) {
    return new GetPickUpTypeInfoListSharedUseCase_Factory(getUtcTimeUseCaseProvider);
  }

  // Static, so a caller that already holds a GetUtcTimeUseCase can build the use case without
  // going through any provider.
  public static GetPickUpTypeInfoListSharedUseCase newInstance(
      GetUtcTimeUseCase getUtcTimeUseCase) {
    return new GetPickUpTypeInfoListSharedUseCase(getUtcTimeUseCase);
  }
}
