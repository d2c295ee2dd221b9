/*
 * Builds GetCartTotalsUseCase from a GetCartAmountUseCase and a GetDeliveryInfoUseCase. The
 * constructor and create store a Provider for each. get() resolves both and passes them to
 * newInstance, which calls the use case constructor. No scope is recorded, so each get() yields a
 * new use case.
 */
package ru.ralnotra.android.domain.ordering.cart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.ordering.delivery.GetDeliveryInfoUseCase;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class GetCartTotalsUseCase_Factory implements Factory<GetCartTotalsUseCase> {
  private final Provider<GetCartAmountUseCase> getCartAmountUseCaseProvider;

  private final Provider<GetDeliveryInfoUseCase> getDeliveryInfoUseCaseProvider;

  public GetCartTotalsUseCase_Factory(
      Provider<GetCartAmountUseCase> getCartAmountUseCaseProvider,
      Provider<GetDeliveryInfoUseCase> getDeliveryInfoUseCaseProvider) {
    this.getCartAmountUseCaseProvider = getCartAmountUseCaseProvider;
    this.getDeliveryInfoUseCaseProvider = getDeliveryInfoUseCaseProvider;
  }

  @Override
  public GetCartTotalsUseCase get() {
    // The amount Provider is called first, then the delivery info Provider. When the amount
    // Provider is a GetCartAmountUseCase_Factory, each call here also builds a new
    // GetCartAmountUseCase, since that factory caches nothing.
    return newInstance(getCartAmountUseCaseProvider.get(), getDeliveryInfoUseCaseProvider.get());
  }

  public static GetCartTotalsUseCase_Factory create(
      Provider<GetCartAmountUseCase> getCartAmountUseCaseProvider,
      Provider<GetDeliveryInfoUseCase> getDeliveryInfoUseCaseProvider) {
    return new GetCartTotalsUseCase_Factory(getCartAmountUseCaseProvider, getDeliveryInfoUseCaseProvider);
  }

  public static GetCartTotalsUseCase newInstance(GetCartAmountUseCase getCartAmountUseCase,
      GetDeliveryInfoUseCase getDeliveryInfoUseCase) {
    return new GetCartTotalsUseCase(getCartAmountUseCase, getDeliveryInfoUseCase);
  }
}
