/*
 * Builds ExtensionSettingsViewModel instances for Dagger from five providers: add-card info,
 * save-settings and subscription-settings use cases, a payment-method-info use case, and the
 * Application. The factory stores the providers without resolving them. Each get call resolves all
 * five and passes the values through newInstance to the view model constructor. create wraps the
 * providers in a new factory, and newInstance builds from values the caller has already resolved.
 */
package ru.ralnotra.android.feature.subscription.settings;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.checkout.GetPaymentMethodInfoUseCase;
import ru.ralnotra.android.domain.subscription.GetAddCardInfoUseCase;
import ru.ralnotra.android.domain.subscription.GetSubscriptionSettingsUseCase;
import ru.ralnotra.android.domain.subscription.SaveExtensionSettings;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExtensionSettingsViewModel_Factory implements Factory<ExtensionSettingsViewModel> {
  private final Provider<GetAddCardInfoUseCase> getAddCardInfoUseCaseProvider;

  private final Provider<SaveExtensionSettings> saveExtensionSettingsProvider;

  /**
   * The field is named getSettingsUseCaseProvider but holds GetSubscriptionSettingsUseCase. It
   * feeds the third constructor argument.
   */
  private final Provider<GetSubscriptionSettingsUseCase> getSettingsUseCaseProvider;

  private final Provider<GetPaymentMethodInfoUseCase> getPaymentMethodInfoUseCaseProvider;

  /**
   * Provides the Android Application, which is passed last to the view model.
   */
  private final Provider<Application> applicationProvider;

  public ExtensionSettingsViewModel_Factory(
      Provider<GetAddCardInfoUseCase> getAddCardInfoUseCaseProvider,
      Provider<SaveExtensionSettings> saveExtensionSettingsProvider,
      Provider<GetSubscriptionSettingsUseCase> getSettingsUseCaseProvider,
      Provider<GetPaymentMethodInfoUseCase> getPaymentMethodInfoUseCaseProvider,
      Provider<Application> applicationProvider) {
    this.getAddCardInfoUseCaseProvider = getAddCardInfoUseCaseProvider;
    this.saveExtensionSettingsProvider = saveExtensionSettingsProvider;
    this.getSettingsUseCaseProvider = getSettingsUseCaseProvider;
    this.getPaymentMethodInfoUseCaseProvider = getPaymentMethodInfoUseCaseProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ExtensionSettingsViewModel get() {
    // Resolves the providers in field order, add-card info, save settings, settings, payment
    // method, then application, and builds a new view model each time.
    return newInstance(getAddCardInfoUseCaseProvider.get(), saveExtensionSettingsProvider.get(), getSettingsUseCaseProvider.get(), getPaymentMethodInfoUseCaseProvider.get(), applicationProvider.get());
  }

  /**
   * Parameters follow the same five-slot order as the constructor and newInstance. All five are
   * Provider types, so swapping two of them with the same type parameter would not compile, but
   * the order still has to stay consistent.
   */
  public static ExtensionSettingsViewModel_Factory create(
      Provider<GetAddCardInfoUseCase> getAddCardInfoUseCaseProvider,
      Provider<SaveExtensionSettings> saveExtensionSettingsProvider,
      Provider<GetSubscriptionSettingsUseCase> getSettingsUseCaseProvider,
      Provider<GetPaymentMethodInfoUseCase> getPaymentMethodInfoUseCaseProvider,
      Provider<Application> applicationProvider) {
    return new ExtensionSettingsViewModel_Factory(getAddCardInfoUseCaseProvider, saveExtensionSettingsProvider, getSettingsUseCaseProvider, getPaymentMethodInfoUseCaseProvider, applicationProvider);
  }

  /**
   * Passes the five values straight to the constructor in the order they arrive.
   */
  public static ExtensionSettingsViewModel newInstance(GetAddCardInfoUseCase getAddCardInfoUseCase,
      SaveExtensionSettings saveExtensionSettings,
      GetSubscriptionSettingsUseCase getSettingsUseCase,
      GetPaymentMethodInfoUseCase getPaymentMethodInfoUseCase, Application application) {
    return new ExtensionSettingsViewModel(getAddCardInfoUseCase, saveExtensionSettings, getSettingsUseCase, getPaymentMethodInfoUseCase, application);
  }
}
