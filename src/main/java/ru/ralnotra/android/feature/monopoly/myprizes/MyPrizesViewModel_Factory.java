/*
 * Dagger Factory for MyPrizesViewModel with two Providers, the monopoly status use case and
 * analytics. get resolves both on each call and passes them in that order to newInstance, which
 * builds a new view model; create only wraps the constructor.
 */
package ru.ralnotra.android.feature.monopoly.myprizes;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyPrizesViewModel_Factory implements Factory<MyPrizesViewModel> {
  /**
   * Held unresolved; its get runs once for each view model built.
   */
  private final Provider<ru.ralnotra.android.domain.monopoly.GetMonopolyStatusUseCase> getMonopolyStatusUseCaseProvider;

  private final Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider;

  public MyPrizesViewModel_Factory(Provider<ru.ralnotra.android.domain.monopoly.GetMonopolyStatusUseCase> getMonopolyStatusUseCaseProvider, Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider) {
    this.getMonopolyStatusUseCaseProvider = getMonopolyStatusUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public MyPrizesViewModel get() {
    // A new view model on every call; the factory caches nothing.
    return newInstance(getMonopolyStatusUseCaseProvider.get(), analyticsProvider.get());
  }

  public static MyPrizesViewModel_Factory create(Provider<ru.ralnotra.android.domain.monopoly.GetMonopolyStatusUseCase> getMonopolyStatusUseCaseProvider, Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider) {
    return new MyPrizesViewModel_Factory(getMonopolyStatusUseCaseProvider, analyticsProvider);
  }

  /**
   * The single call site of the view model's constructor, so a change to its parameters lands here
   * and in get.
   */
  public static MyPrizesViewModel newInstance(ru.ralnotra.android.domain.monopoly.GetMonopolyStatusUseCase getMonopolyStatusUseCase, ru.ralnotra.android.analytics.Analytics analytics) {
    return new MyPrizesViewModel(getMonopolyStatusUseCase, analytics);
  }
}
