/*
 * Builds CharityPostcardEmailInputViewModel instances for Dagger from a provider of the
 * email-update use case. create wraps the provider in a factory. get pulls a use case from that
 * provider and hands it to newInstance, which calls the constructor directly.
 */
package ru.ralnotra.android.feature.charity.postcard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain_charity.UpdateCharityUserEmailUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CharityPostcardEmailInputViewModel_Factory implements Factory<CharityPostcardEmailInputViewModel> {
  private final Provider<UpdateCharityUserEmailUseCase> changeEmailProvider;

  public CharityPostcardEmailInputViewModel_Factory(
      Provider<UpdateCharityUserEmailUseCase> changeEmailProvider) {
    this.changeEmailProvider = changeEmailProvider;
  }

  @Override
  public CharityPostcardEmailInputViewModel get() {
    // The provider is queried on every call, so each get returns a new view model built with
    // whatever the provider yields at that moment.
    return newInstance(changeEmailProvider.get());
  }

  public static CharityPostcardEmailInputViewModel_Factory create(
      Provider<UpdateCharityUserEmailUseCase> changeEmailProvider) {
    return new CharityPostcardEmailInputViewModel_Factory(changeEmailProvider);
  }

  public static CharityPostcardEmailInputViewModel newInstance(
      UpdateCharityUserEmailUseCase changeEmail) {
    return new CharityPostcardEmailInputViewModel(changeEmail);
  }
}
