/*
 * Builds EmailChangeViewModel instances for Dagger from three providers: one for the email-update
 * use case, one for the profile use case and one for analytics. The providers are stored when the
 * factory is built. Each get() resolves all three and hands the values to newInstance, which holds
 * the only constructor call.
 */
package ru.ralnotra.android.feature.emailchange;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.analytics.Analytics;
import ru.ralnotra.android.domain.profile.GetProfileUseCase;
import ru.ralnotra.android.domain.profile.UpdateEmailUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EmailChangeViewModel_Factory implements Factory<EmailChangeViewModel> {
  /**
   * Stored unresolved; the provider is asked for a value only when get() runs, so building the
   * factory creates no use case.
   */
  private final Provider<UpdateEmailUseCase> updateEmailUseCaseProvider;

  private final Provider<GetProfileUseCase> getProfileUseCaseProvider;

  private final Provider<Analytics> analyticsProvider;

  public EmailChangeViewModel_Factory(Provider<UpdateEmailUseCase> updateEmailUseCaseProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<Analytics> analyticsProvider) {
    this.updateEmailUseCaseProvider = updateEmailUseCaseProvider;
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public EmailChangeViewModel get() {
    // Resolves the providers in argument order (update-email, profile, analytics) on every call;
    // whether repeated calls share instances is decided by the providers' own bindings, not here.
    return newInstance(updateEmailUseCaseProvider.get(), getProfileUseCaseProvider.get(), analyticsProvider.get());
  }

  /**
   * Static alternative to the constructor; it stores the same three providers without resolving
   * them.
   */
  public static EmailChangeViewModel_Factory create(
      Provider<UpdateEmailUseCase> updateEmailUseCaseProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<Analytics> analyticsProvider) {
    return new EmailChangeViewModel_Factory(updateEmailUseCaseProvider, getProfileUseCaseProvider, analyticsProvider);
  }

  /**
   * Builds the view model from ready values, skipping the providers; get() goes through here, so
   * both paths construct it the same way.
   */
  public static EmailChangeViewModel newInstance(UpdateEmailUseCase updateEmailUseCase,
      GetProfileUseCase getProfileUseCase, Analytics analytics) {
    return new EmailChangeViewModel(updateEmailUseCase, getProfileUseCase, analytics);
  }
}
