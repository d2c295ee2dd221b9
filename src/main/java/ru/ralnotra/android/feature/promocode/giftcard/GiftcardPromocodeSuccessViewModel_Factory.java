/*
 * Creates GiftcardPromocodeSuccessViewModel from two providers, analytics and the selected
 * distribution channel use case. The providers are stored at construction and resolved only inside
 * get(), which passes both results to newInstance and from there to the view model constructor.
 */
package ru.ralnotra.android.feature.promocode.giftcard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GiftcardPromocodeSuccessViewModel_Factory implements Factory<GiftcardPromocodeSuccessViewModel> {
  private final Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider;

  private final Provider<ru.ralnotra.android.domain.ordering.GetSelectedDistributionChannelUseCase> getSelectedDistributionChannelUseCaseProvider;

  public GiftcardPromocodeSuccessViewModel_Factory(Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider, Provider<ru.ralnotra.android.domain.ordering.GetSelectedDistributionChannelUseCase> getSelectedDistributionChannelUseCaseProvider) {
    this.analyticsProvider = analyticsProvider;
    this.getSelectedDistributionChannelUseCaseProvider = getSelectedDistributionChannelUseCaseProvider;
  }

  @Override
  public GiftcardPromocodeSuccessViewModel get() {
    // Analytics is resolved before the distribution channel use case because Java evaluates
    // arguments left to right. If the first get() throws, the second is never called and no view
    // model is built.
    return newInstance(analyticsProvider.get(), getSelectedDistributionChannelUseCaseProvider.get());
  }

  public static GiftcardPromocodeSuccessViewModel_Factory create(Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider, Provider<ru.ralnotra.android.domain.ordering.GetSelectedDistributionChannelUseCase> getSelectedDistributionChannelUseCaseProvider) {
    return new GiftcardPromocodeSuccessViewModel_Factory(analyticsProvider, getSelectedDistributionChannelUseCaseProvider);
  }

  /**
   * Builds the view model from instances already at hand, with no provider involved. The argument
   * order follows the constructor.
   */
  public static GiftcardPromocodeSuccessViewModel newInstance(ru.ralnotra.android.analytics.Analytics analytics, ru.ralnotra.android.domain.ordering.GetSelectedDistributionChannelUseCase getSelectedDistributionChannelUseCase) {
    return new GiftcardPromocodeSuccessViewModel(analytics, getSelectedDistributionChannelUseCase);
  }
}
