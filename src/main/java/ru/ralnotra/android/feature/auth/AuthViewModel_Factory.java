/*
 * Dagger factory for AuthViewModel. It holds five providers, for the captcha check, phone
 * validation and phone login use cases, analytics and the app config repository. Each get() pulls
 * one value from every provider and passes them to a new view model in that fixed order. create()
 * and the constructor build the same factory, and newInstance() builds the view model directly
 * from ready values.
 */
package ru.ralnotra.android.feature.auth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthViewModel_Factory implements Factory<AuthViewModel> {
  /**
   * Providers are stored as given. Nothing is resolved until get() is called.
   */
  private final Provider<ru.ralnotra.android.domain.auth.CheckCaptchaUseCase> checkCaptchaUseCaseProvider;

  private final Provider<ru.ralnotra.android.domain.auth.IsPhoneValidUseCase> isPhoneValidUseCaseProvider;

  private final Provider<ru.ralnotra.android.domain.auth.PhoneLoginUseCase> phoneLoginUseCaseProvider;

  private final Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider;

  private final Provider<ru.ralnotra.android.domain.config.AppConfigRepository> appConfigProvider;

  public AuthViewModel_Factory(Provider<ru.ralnotra.android.domain.auth.CheckCaptchaUseCase> checkCaptchaUseCaseProvider, Provider<ru.ralnotra.android.domain.auth.IsPhoneValidUseCase> isPhoneValidUseCaseProvider, Provider<ru.ralnotra.android.domain.auth.PhoneLoginUseCase> phoneLoginUseCaseProvider, Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider, Provider<ru.ralnotra.android.domain.config.AppConfigRepository> appConfigProvider) {
    this.checkCaptchaUseCaseProvider = checkCaptchaUseCaseProvider;
    this.isPhoneValidUseCaseProvider = isPhoneValidUseCaseProvider;
    this.phoneLoginUseCaseProvider = phoneLoginUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public AuthViewModel get() {
    // Calls each provider once per get(), in constructor parameter order. A provider that throws
    // stops construction, and the providers after it are not called.
    return newInstance(checkCaptchaUseCaseProvider.get(), isPhoneValidUseCaseProvider.get(), phoneLoginUseCaseProvider.get(), analyticsProvider.get(), appConfigProvider.get());
  }

  /**
   * Takes the same five providers as the constructor, in the same order.
   */
  public static AuthViewModel_Factory create(Provider<ru.ralnotra.android.domain.auth.CheckCaptchaUseCase> checkCaptchaUseCaseProvider, Provider<ru.ralnotra.android.domain.auth.IsPhoneValidUseCase> isPhoneValidUseCaseProvider, Provider<ru.ralnotra.android.domain.auth.PhoneLoginUseCase> phoneLoginUseCaseProvider, Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider, Provider<ru.ralnotra.android.domain.config.AppConfigRepository> appConfigProvider) {
    return new AuthViewModel_Factory(checkCaptchaUseCaseProvider, isPhoneValidUseCaseProvider, phoneLoginUseCaseProvider, analyticsProvider, appConfigProvider);
  }

  /**
   * The arguments must come in the view model constructor's order. The first three are use cases,
   * then analytics, then app config.
   */
  public static AuthViewModel newInstance(ru.ralnotra.android.domain.auth.CheckCaptchaUseCase checkCaptchaUseCase, ru.ralnotra.android.domain.auth.IsPhoneValidUseCase isPhoneValidUseCase, ru.ralnotra.android.domain.auth.PhoneLoginUseCase phoneLoginUseCase, ru.ralnotra.android.analytics.Analytics analytics, ru.ralnotra.android.domain.config.AppConfigRepository appConfig) {
    return new AuthViewModel(checkCaptchaUseCase, isPhoneValidUseCase, phoneLoginUseCase, analytics, appConfig);
  }
}
