/*
 * Builds GetCartAmountUseCase for injection, with a GetUtcTimeUseCase as its only dependency. The
 * Provider is stored by the constructor or create and is queried only inside get(), which passes
 * the result to newInstance to call the use case constructor. No scope is recorded, so every get()
 * returns a separate use case.
 */
package ru.ralnotra.android.domain.ordering.cart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.ordering.GetUtcTimeUseCase;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class GetCartAmountUseCase_Factory implements Factory<GetCartAmountUseCase> {
  private final Provider<GetUtcTimeUseCase> getUtcTimeUseCaseProvider;

  public GetCartAmountUseCase_Factory(Provider<GetUtcTimeUseCase> getUtcTimeUseCaseProvider) {
    this.getUtcTimeUseCaseProvider = getUtcTimeUseCaseProvider;
  }

  @Override
  public GetCartAmountUseCase get() {
    return newInstance(getUtcTimeUseCaseProvider.get());
  }

  public static GetCartAmountUseCase_Factory create(
      Provider<GetUtcTimeUseCase> getUtcTimeUseCaseProvider) {
    return new GetCartAmountUseCase_Factory(getUtcTimeUseCaseProvider);
  }

  public static GetCartAmountUseCase newInstance(GetUtcTimeUseCase getUtcTimeUseCase) {
    return new GetCartAmountUseCase(getUtcTimeUseCase);
  }
}
