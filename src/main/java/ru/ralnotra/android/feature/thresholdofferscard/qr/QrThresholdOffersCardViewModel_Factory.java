/*
 * Supplies QrThresholdOffersCardViewModel objects to Dagger. The constructor keeps a provider for
 * the filtered QR offers use case and one for analytics. Each get call asks both providers for a
 * value and hands them to newInstance, which runs the view model constructor. create only wraps
 * the constructor, and newInstance builds a view model from dependencies a caller already holds.
 */
package ru.ralnotra.android.feature.thresholdofferscard.qr;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.analytics.Analytics;
import ru.ralnotra.android.domain.ordering.GetQrOffersSectionsFiltered;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QrThresholdOffersCardViewModel_Factory implements Factory<QrThresholdOffersCardViewModel> {
  private final Provider<GetQrOffersSectionsFiltered> getBoundOfferSectionsProvider;

  private final Provider<Analytics> analyticsProvider;

  public QrThresholdOffersCardViewModel_Factory(
      Provider<GetQrOffersSectionsFiltered> getBoundOfferSectionsProvider,
      Provider<Analytics> analyticsProvider) {
    this.getBoundOfferSectionsProvider = getBoundOfferSectionsProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public QrThresholdOffersCardViewModel get() {
    // Both providers are read on every call, so whether two view models share a use case or an
    // analytics object is decided by those providers, not here.
    return newInstance(getBoundOfferSectionsProvider.get(), analyticsProvider.get());
  }

  public static QrThresholdOffersCardViewModel_Factory create(
      Provider<GetQrOffersSectionsFiltered> getBoundOfferSectionsProvider,
      Provider<Analytics> analyticsProvider) {
    return new QrThresholdOffersCardViewModel_Factory(getBoundOfferSectionsProvider, analyticsProvider);
  }

  public static QrThresholdOffersCardViewModel newInstance(
      GetQrOffersSectionsFiltered getBoundOfferSections, Analytics analytics) {
    return new QrThresholdOffersCardViewModel(getBoundOfferSections, analytics);
  }
}
