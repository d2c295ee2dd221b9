/*
 * Builds OrderingInputPromocodeViewModel instances for Dagger from five providers: the
 * application, the selected-city use case, analytics, the selected-distribution-channel use case
 * and the promocode-apply use case. The constructor only stores the providers, so making the
 * factory resolves nothing. Each get call asks every provider once, in that order, and hands the
 * results to newInstance, which calls the view model constructor. create is a static way to build
 * the factory from the same five providers.
 */
package ru.ralnotra.android.feature.ordering.catalog.promocode;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderingInputPromocodeViewModel_Factory implements Factory<OrderingInputPromocodeViewModel> {
  /**
   * Supplies the Application passed as the first constructor argument; it is kept as a provider,
   * so each get call asks for it again.
   */
  private final Provider<android.app.Application> appProvider;

  private final Provider<ru.ralnotra.android.domain.cities.GetSelectedCityUseCase> getSelectedCityUseCaseProvider;

  private final Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider;

  private final Provider<ru.ralnotra.android.domain.ordering.GetSelectedDistributionChannelUseCase> getSelectedDistributionChannelUseCaseProvider;

  private final Provider<ru.ralnotra.android.domain.promocode.ApplyPromocodeUseCase> applyPromocodeUseCaseProvider;

  /**
   * Stores the providers as given; a null provider is not checked here and only fails with a
   * NullPointerException once get dereferences it.
   */
  public OrderingInputPromocodeViewModel_Factory(Provider<android.app.Application> appProvider, Provider<ru.ralnotra.android.domain.cities.GetSelectedCityUseCase> getSelectedCityUseCaseProvider, Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider, Provider<ru.ralnotra.android.domain.ordering.GetSelectedDistributionChannelUseCase> getSelectedDistributionChannelUseCaseProvider, Provider<ru.ralnotra.android.domain.promocode.ApplyPromocodeUseCase> applyPromocodeUseCaseProvider) {
    this.appProvider = appProvider;
    this.getSelectedCityUseCaseProvider = getSelectedCityUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.getSelectedDistributionChannelUseCaseProvider = getSelectedDistributionChannelUseCaseProvider;
    this.applyPromocodeUseCaseProvider = applyPromocodeUseCaseProvider;
  }

  @Override
  public OrderingInputPromocodeViewModel get() {
    // Java evaluates these arguments left to right, so if one provider throws, the later ones are
    // never asked and no view model is built.
    return newInstance(appProvider.get(), getSelectedCityUseCaseProvider.get(), analyticsProvider.get(), getSelectedDistributionChannelUseCaseProvider.get(), applyPromocodeUseCaseProvider.get());
  }

  public static OrderingInputPromocodeViewModel_Factory create(Provider<android.app.Application> appProvider, Provider<ru.ralnotra.android.domain.cities.GetSelectedCityUseCase> getSelectedCityUseCaseProvider, Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider, Provider<ru.ralnotra.android.domain.ordering.GetSelectedDistributionChannelUseCase> getSelectedDistributionChannelUseCaseProvider, Provider<ru.ralnotra.android.domain.promocode.ApplyPromocodeUseCase> applyPromocodeUseCaseProvider) {
    return new OrderingInputPromocodeViewModel_Factory(appProvider, getSelectedCityUseCaseProvider, analyticsProvider, getSelectedDistributionChannelUseCaseProvider, applyPromocodeUseCaseProvider);
  }

  /**
   * The parameter order here must match the view model constructor, because the values are
   * forwarded by position.
   */
  public static OrderingInputPromocodeViewModel newInstance(android.app.Application app, ru.ralnotra.android.domain.cities.GetSelectedCityUseCase getSelectedCityUseCase, ru.ralnotra.android.analytics.Analytics analytics, ru.ralnotra.android.domain.ordering.GetSelectedDistributionChannelUseCase getSelectedDistributionChannelUseCase, ru.ralnotra.android.domain.promocode.ApplyPromocodeUseCase applyPromocodeUseCase) {
    return new OrderingInputPromocodeViewModel(app, getSelectedCityUseCase, analytics, getSelectedDistributionChannelUseCase, applyPromocodeUseCase);
  }
}
