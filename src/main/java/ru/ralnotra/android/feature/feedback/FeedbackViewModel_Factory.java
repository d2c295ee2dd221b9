/*
 * Supplies FeedbackViewModel instances through Dagger by holding a provider for each of the view
 * model's six constructor dependencies: the Application and the profile, authorization, analytics,
 * file-name and feedback-sending use cases. get() resolves all six providers and passes the
 * results to newInstance, which calls the constructor with the same arguments in the same order.
 * create() builds the factory from providers, and newInstance builds a view model from resolved
 * values without using any provider.
 */
package ru.ralnotra.android.feature.feedback;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.analytics.Analytics;
import ru.ralnotra.android.domain.feedback.SendFeedbackUseCase;
import ru.ralnotra.android.domain.profile.GetProfileUseCase;
import ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase;
import ru.ralnotra.domain.files.GetFileNameUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FeedbackViewModel_Factory implements Factory<FeedbackViewModel> {
  /**
   * The arguments in create, get and newInstance all follow this field order, which is also the
   * view model constructor's parameter order.
   */
  private final Provider<Application> appProvider;

  private final Provider<GetProfileUseCase> getProfileUseCaseProvider;

  private final Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<GetFileNameUseCase> getFileNameUseCaseProvider;

  private final Provider<SendFeedbackUseCase> sendFeedbackUseCaseProvider;

  public FeedbackViewModel_Factory(Provider<Application> appProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider,
      Provider<Analytics> analyticsProvider,
      Provider<GetFileNameUseCase> getFileNameUseCaseProvider,
      Provider<SendFeedbackUseCase> sendFeedbackUseCaseProvider) {
    this.appProvider = appProvider;
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.isUserAuthorizedUseCaseProvider = isUserAuthorizedUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.getFileNameUseCaseProvider = getFileNameUseCaseProvider;
    this.sendFeedbackUseCaseProvider = sendFeedbackUseCaseProvider;
  }

  @Override
  public FeedbackViewModel get() {
    // Every provider is resolved again on each call, left to right in argument order. If one
    // provider throws, construction stops before any later provider is asked.
    return newInstance(appProvider.get(), getProfileUseCaseProvider.get(), isUserAuthorizedUseCaseProvider.get(), analyticsProvider.get(), getFileNameUseCaseProvider.get(), sendFeedbackUseCaseProvider.get());
  }

  public static FeedbackViewModel_Factory create(Provider<Application> appProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider,
      Provider<Analytics> analyticsProvider,
      Provider<GetFileNameUseCase> getFileNameUseCaseProvider,
      Provider<SendFeedbackUseCase> sendFeedbackUseCaseProvider) {
    return new FeedbackViewModel_Factory(appProvider, getProfileUseCaseProvider, isUserAuthorizedUseCaseProvider, analyticsProvider, getFileNameUseCaseProvider, sendFeedbackUseCaseProvider);
  }

  /**
   * Needs no factory instance and no providers, and get() also goes through it, so the constructor
   * call is written in only one place.
   */
  public static FeedbackViewModel newInstance(Application app,
      GetProfileUseCase getProfileUseCase, IsUserAuthorizedUseCase isUserAuthorizedUseCase,
      Analytics analytics, GetFileNameUseCase getFileNameUseCase,
      SendFeedbackUseCase sendFeedbackUseCase) {
    return new FeedbackViewModel(app, getProfileUseCase, isUserAuthorizedUseCase, analytics, getFileNameUseCase, sendFeedbackUseCase);
  }
}
