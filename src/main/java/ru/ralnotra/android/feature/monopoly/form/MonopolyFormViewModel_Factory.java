/*
 * Dagger Factory that builds a MonopolyFormViewModel from nine Providers: the Application,
 * analytics and seven use case types. The constructor only stores the providers, and nothing is
 * resolved until get, which asks each provider once per call and passes the results to
 * newInstance. create is a static alias for the constructor, and newInstance is the one place the
 * view model's constructor is called. A change to that constructor's parameters must therefore be
 * mirrored in the fields, both constructors' signatures, get and newInstance, which all list the
 * same nine dependencies in the same order.
 */
package ru.ralnotra.android.feature.monopoly.form;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * get builds a fresh MonopolyFormViewModel on every call; the factory keeps no instance of its
 * own.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MonopolyFormViewModel_Factory implements Factory<MonopolyFormViewModel> {
  /**
   * Providers are kept unresolved, so each dependency is fetched only when get runs, and whether
   * it is a shared object depends on how its provider is bound.
   */
  private final Provider<android.app.Application> appProvider;

  private final Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider;

  private final Provider<ru.ralnotra.android.domain.monopoly.SendFormUseCase> sendFormUseCaseProvider;

  private final Provider<ru.ralnotra.android.domain.monopoly.SendFormFileUseCase> sendFormFileUseCaseProvider;

  private final Provider<ru.ralnotra.domain.files.GetFileNameUseCase> getFileNameUseCaseProvider;

  /**
   * Together with the send and file use cases, one of seven use case providers the view model
   * receives, all passed straight through.
   */
  private final Provider<ru.ralnotra.android.domain.monopoly.GetMonopolyFormUseCase> getMonopolyFormUseCaseProvider;

  private final Provider<ru.ralnotra.android.domain.profile.GetProfileUseCase> getProfileUseCaseProvider;

  private final Provider<ru.ralnotra.android.domain.cities.GetSelectedCityIdUseCase> getSelectedCityIdUseCaseProvider;

  private final Provider<ru.ralnotra.android.domain.monopoly.GetMonopolyFormConditionsLinkUseCase> getMonopolyFormConditionsLinkUseCaseProvider;

  /**
   * Only assigns fields; providers are not checked for null here, so a null one fails later, in
   * get.
   */
  public MonopolyFormViewModel_Factory(Provider<android.app.Application> appProvider, Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider, Provider<ru.ralnotra.android.domain.monopoly.SendFormUseCase> sendFormUseCaseProvider, Provider<ru.ralnotra.android.domain.monopoly.SendFormFileUseCase> sendFormFileUseCaseProvider, Provider<ru.ralnotra.domain.files.GetFileNameUseCase> getFileNameUseCaseProvider, Provider<ru.ralnotra.android.domain.monopoly.GetMonopolyFormUseCase> getMonopolyFormUseCaseProvider, Provider<ru.ralnotra.android.domain.profile.GetProfileUseCase> getProfileUseCaseProvider, Provider<ru.ralnotra.android.domain.cities.GetSelectedCityIdUseCase> getSelectedCityIdUseCaseProvider, Provider<ru.ralnotra.android.domain.monopoly.GetMonopolyFormConditionsLinkUseCase> getMonopolyFormConditionsLinkUseCaseProvider) {
    this.appProvider = appProvider;
    this.analyticsProvider = analyticsProvider;
    this.sendFormUseCaseProvider = sendFormUseCaseProvider;
    this.sendFormFileUseCaseProvider = sendFormFileUseCaseProvider;
    this.getFileNameUseCaseProvider = getFileNameUseCaseProvider;
    this.getMonopolyFormUseCaseProvider = getMonopolyFormUseCaseProvider;
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.getSelectedCityIdUseCaseProvider = getSelectedCityIdUseCaseProvider;
    this.getMonopolyFormConditionsLinkUseCaseProvider = getMonopolyFormConditionsLinkUseCaseProvider;
  }

  @Override
  public MonopolyFormViewModel get() {
    // Each of the nine arguments has a distinct type, so putting two of them in the wrong order
    // fails to compile rather than mixing dependencies.
    return newInstance(appProvider.get(), analyticsProvider.get(), sendFormUseCaseProvider.get(), sendFormFileUseCaseProvider.get(), getFileNameUseCaseProvider.get(), getMonopolyFormUseCaseProvider.get(), getProfileUseCaseProvider.get(), getSelectedCityIdUseCaseProvider.get(), getMonopolyFormConditionsLinkUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor, with the same nine providers in the same order.
   */
  public static MonopolyFormViewModel_Factory create(Provider<android.app.Application> appProvider, Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider, Provider<ru.ralnotra.android.domain.monopoly.SendFormUseCase> sendFormUseCaseProvider, Provider<ru.ralnotra.android.domain.monopoly.SendFormFileUseCase> sendFormFileUseCaseProvider, Provider<ru.ralnotra.domain.files.GetFileNameUseCase> getFileNameUseCaseProvider, Provider<ru.ralnotra.android.domain.monopoly.GetMonopolyFormUseCase> getMonopolyFormUseCaseProvider, Provider<ru.ralnotra.android.domain.profile.GetProfileUseCase> getProfileUseCaseProvider, Provider<ru.ralnotra.android.domain.cities.GetSelectedCityIdUseCase> getSelectedCityIdUseCaseProvider, Provider<ru.ralnotra.android.domain.monopoly.GetMonopolyFormConditionsLinkUseCase> getMonopolyFormConditionsLinkUseCaseProvider) {
    return new MonopolyFormViewModel_Factory(appProvider, analyticsProvider, sendFormUseCaseProvider, sendFormFileUseCaseProvider, getFileNameUseCaseProvider, getMonopolyFormUseCaseProvider, getProfileUseCaseProvider, getSelectedCityIdUseCaseProvider, getMonopolyFormConditionsLinkUseCaseProvider);
  }

  /**
   * Takes already-resolved dependencies; get routes through here, so constructor arguments are
   * assembled in one place.
   */
  public static MonopolyFormViewModel newInstance(android.app.Application app, ru.ralnotra.android.analytics.Analytics analytics, ru.ralnotra.android.domain.monopoly.SendFormUseCase sendFormUseCase, ru.ralnotra.android.domain.monopoly.SendFormFileUseCase sendFormFileUseCase, ru.ralnotra.domain.files.GetFileNameUseCase getFileNameUseCase, ru.ralnotra.android.domain.monopoly.GetMonopolyFormUseCase getMonopolyFormUseCase, ru.ralnotra.android.domain.profile.GetProfileUseCase getProfileUseCase, ru.ralnotra.android.domain.cities.GetSelectedCityIdUseCase getSelectedCityIdUseCase, ru.ralnotra.android.domain.monopoly.GetMonopolyFormConditionsLinkUseCase getMonopolyFormConditionsLinkUseCase) {
    return new MonopolyFormViewModel(app, analytics, sendFormUseCase, sendFormFileUseCase, getFileNameUseCase, getMonopolyFormUseCase, getProfileUseCase, getSelectedCityIdUseCase, getMonopolyFormConditionsLinkUseCase);
  }
}
