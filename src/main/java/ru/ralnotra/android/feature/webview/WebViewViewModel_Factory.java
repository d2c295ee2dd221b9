/*
 * Builds WebViewViewModel instances for Dagger by taking an Analytics from the held provider on
 * every get() call and handing it to newInstance, which calls the constructor directly. The static
 * create does the same work as the constructor and only gives a static entry point.
 */
package ru.ralnotra.android.feature.webview;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.analytics.Analytics;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WebViewViewModel_Factory implements Factory<WebViewViewModel> {
  private final Provider<Analytics> analyticsProvider;

  public WebViewViewModel_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public WebViewViewModel get() {
    return newInstance(analyticsProvider.get());
  }

  public static WebViewViewModel_Factory create(Provider<Analytics> analyticsProvider) {
    return new WebViewViewModel_Factory(analyticsProvider);
  }

  public static WebViewViewModel newInstance(Analytics analytics) {
    return new WebViewViewModel(analytics);
  }
}
