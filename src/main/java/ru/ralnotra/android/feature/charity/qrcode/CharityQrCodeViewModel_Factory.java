/*
 * Creates CharityQrCodeViewModel instances for Dagger from three providers: the Application, the
 * loyalty-code use case and the ordering-availability check. create stores the providers in a new
 * factory. get resolves all three and passes them to newInstance, which calls the constructor.
 * newInstance can also be called directly with ready dependencies, bypassing the providers.
 */
package ru.ralnotra.android.feature.charity.qrcode;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.loyalty.GetLoyaltyCodeUseCase;
import ru.ralnotra.android.domain.ordering.shared.IsBoundOrderingAvailable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CharityQrCodeViewModel_Factory implements Factory<CharityQrCodeViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<GetLoyaltyCodeUseCase> getLoyaltyCodeUseCaseProvider;

  private final Provider<IsBoundOrderingAvailable> isOrderingAvailableProvider;

  public CharityQrCodeViewModel_Factory(Provider<Application> appProvider,
      Provider<GetLoyaltyCodeUseCase> getLoyaltyCodeUseCaseProvider,
      Provider<IsBoundOrderingAvailable> isOrderingAvailableProvider) {
    this.appProvider = appProvider;
    this.getLoyaltyCodeUseCaseProvider = getLoyaltyCodeUseCaseProvider;
    this.isOrderingAvailableProvider = isOrderingAvailableProvider;
  }

  @Override
  public CharityQrCodeViewModel get() {
    // The providers are resolved left to right on every call, so two gets yield two view models.
    // The argument order must match the constructor's parameters: app, use case, then availability
    // check.
    return newInstance(appProvider.get(), getLoyaltyCodeUseCaseProvider.get(), isOrderingAvailableProvider.get());
  }

  public static CharityQrCodeViewModel_Factory create(Provider<Application> appProvider,
      Provider<GetLoyaltyCodeUseCase> getLoyaltyCodeUseCaseProvider,
      Provider<IsBoundOrderingAvailable> isOrderingAvailableProvider) {
    return new CharityQrCodeViewModel_Factory(appProvider, getLoyaltyCodeUseCaseProvider, isOrderingAvailableProvider);
  }

  public static CharityQrCodeViewModel newInstance(Application app,
      GetLoyaltyCodeUseCase getLoyaltyCodeUseCase, IsBoundOrderingAvailable isOrderingAvailable) {
    return new CharityQrCodeViewModel(app, getLoyaltyCodeUseCase, isOrderingAvailable);
  }
}
