/*
 * Builds UserPicViewModel objects from five stored providers: analytics, get user color, get user
 * pic, update user color and update user pic. The providers are kept unresolved until get is
 * called. get then asks each one for a value in that fixed order and passes the results to
 * newInstance, which calls the view model constructor. create is a static route to the same
 * constructor. newInstance lets callers skip providers entirely when they already hold the
 * dependencies.
 */
package ru.ralnotra.android.feature.userpic;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.analytics.Analytics;
import ru.ralnotra.android.domain.profile.GetUserColorUseCase;
import ru.ralnotra.android.domain.profile.GetUserPicUseCase;
import ru.ralnotra.android.domain.profile.UpdateUserColorUseCase;
import ru.ralnotra.android.domain.profile.UpdateUserPicUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserPicViewModel_Factory implements Factory<UserPicViewModel> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<GetUserColorUseCase> getUserColorUseCaseProvider;

  private final Provider<GetUserPicUseCase> getUserPicUseCaseProvider;

  private final Provider<UpdateUserColorUseCase> updateUserColorUseCaseProvider;

  private final Provider<UpdateUserPicUseCase> updateUserPicUseCaseProvider;

  public UserPicViewModel_Factory(Provider<Analytics> analyticsProvider,
      Provider<GetUserColorUseCase> getUserColorUseCaseProvider,
      Provider<GetUserPicUseCase> getUserPicUseCaseProvider,
      Provider<UpdateUserColorUseCase> updateUserColorUseCaseProvider,
      Provider<UpdateUserPicUseCase> updateUserPicUseCaseProvider) {
    this.analyticsProvider = analyticsProvider;
    this.getUserColorUseCaseProvider = getUserColorUseCaseProvider;
    this.getUserPicUseCaseProvider = getUserPicUseCaseProvider;
    this.updateUserColorUseCaseProvider = updateUserColorUseCaseProvider;
    this.updateUserPicUseCaseProvider = updateUserPicUseCaseProvider;
  }

  @Override
  public UserPicViewModel get() {
    // Every call resolves all five providers again, so each view model receives whatever the
    // providers return at that moment. The argument order must match the UserPicViewModel
    // constructor's parameter order, because several parameters could not be told apart if swapped
    // by mistake.
    return newInstance(analyticsProvider.get(), getUserColorUseCaseProvider.get(), getUserPicUseCaseProvider.get(), updateUserColorUseCaseProvider.get(), updateUserPicUseCaseProvider.get());
  }

  public static UserPicViewModel_Factory create(Provider<Analytics> analyticsProvider,
      Provider<GetUserColorUseCase> getUserColorUseCaseProvider,
      Provider<GetUserPicUseCase> getUserPicUseCaseProvider,
      Provider<UpdateUserColorUseCase> updateUserColorUseCaseProvider,
      Provider<UpdateUserPicUseCase> updateUserPicUseCaseProvider) {
    return new UserPicViewModel_Factory(analyticsProvider, getUserColorUseCaseProvider, getUserPicUseCaseProvider, updateUserColorUseCaseProvider, updateUserPicUseCaseProvider);
  }

  /**
   * Kept separate from get so a view model can be built from ready objects, without providers or
   * this factory instance.
   */
  public static UserPicViewModel newInstance(Analytics analytics,
      GetUserColorUseCase getUserColorUseCase, GetUserPicUseCase getUserPicUseCase,
      UpdateUserColorUseCase updateUserColorUseCase,
      UpdateUserPicUseCase updateUserPicUseCase) {
    return new UserPicViewModel(analytics, getUserColorUseCase, getUserPicUseCase, updateUserColorUseCase, updateUserPicUseCase);
  }
}
