/*
 * Dagger factory for PaymentViewModel. It has no dependencies, so every get() builds a new view
 * model with no arguments.
 */
package ru.ralnotra.android.feature.checkout;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentViewModel_Factory implements Factory<PaymentViewModel> {
  public PaymentViewModel_Factory() {
  }

  @Override
  public PaymentViewModel get() {
    // A fresh instance per call, with nothing cached.
    return newInstance();
  }

  public static PaymentViewModel_Factory create() {
    return new PaymentViewModel_Factory();
  }

  public static PaymentViewModel newInstance() {
    return new PaymentViewModel();
  }
}
