/*
 * Builds ClearCheckoutData for Dagger from two providers: one for SetSelectedPickUpType from this
 * package and one for SetChangedEmail from the domain checkout package. get() resolves both
 * providers in argument order and passes the results to newInstance, which is the only place the
 * constructor is called. create and the constructor just store the providers without resolving
 * them.
 */
package ru.ralnotra.android.domain.ordering.checkout;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.checkout.SetChangedEmail;

/**
 * The empty scope metadata marks ClearCheckoutData as unscoped, so each get() builds a new
 * instance instead of returning a cached one.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClearCheckoutData_Factory implements Factory<ClearCheckoutData> {
  private final Provider<SetSelectedPickUpType> setSelectedPickUpTypeProvider;

  private final Provider<SetChangedEmail> setChangedEmailProvider;

  public ClearCheckoutData_Factory(
      Provider<SetSelectedPickUpType> setSelectedPickUpTypeProvider,
      Provider<SetChangedEmail> setChangedEmailProvider) {
    this.setSelectedPickUpTypeProvider = setSelectedPickUpTypeProvider;
    this.setChangedEmailProvider = setChangedEmailProvider;
  }

  @Override
  public ClearCheckoutData get() {
    return newInstance(setSelectedPickUpTypeProvider.get(), setChangedEmailProvider.get());
  }

  public static ClearCheckoutData_Factory create(
      Provider<SetSelectedPickUpType> setSelectedPickUpTypeProvider,
      Provider<SetChangedEmail> setChangedEmailProvider) {
    return new ClearCheckoutData_Factory(setSelectedPickUpTypeProvider, setChangedEmailProvider);
  }

  public static ClearCheckoutData newInstance(SetSelectedPickUpType setSelectedPickUpType,
      SetChangedEmail setChangedEmail) {
    return new ClearCheckoutData(setSelectedPickUpType, setChangedEmail);
  }
}
