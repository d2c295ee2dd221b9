/*
 * Builds the analytics graph. A Builder collects the Application and UserPreferences, build()
 * checks both, and the component exposes one Analytics. That Analytics is a DelegateAnalytics made
 * from the two inputs by DelegateAnalytics_Factory and wrapped in DoubleCheck, so analytics()
 * creates it on the first call and returns the same object afterwards.
 */
package ru.ralnotra.android.analytics;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.ralnotra.android.datasource.pref.UserPreferences;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAnalyticsComponentImpl {
  private DaggerAnalyticsComponentImpl() {
  }

  public static AnalyticsComponentImpl.Builder builder() {
    return new Builder();
  }

  // A setter called twice keeps the last value, and a null argument is rejected at the setter with
  // NullPointerException.
  private static final class Builder implements AnalyticsComponentImpl.Builder {
    private Application application;

    private UserPreferences userPreferences;

    @Override
    public Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public Builder userPreferences(UserPreferences userPreferences) {
      this.userPreferences = Preconditions.checkNotNull(userPreferences);
      return this;
    }

    @Override
    public AnalyticsComponentImpl build() {
      // Throws IllegalStateException naming the type whose setter was never called, before any
      // provider is built.
      Preconditions.checkBuilderRequirement(application, Application.class);
      Preconditions.checkBuilderRequirement(userPreferences, UserPreferences.class);
      return new AnalyticsComponentImplImpl(application, userPreferences);
    }
  }

  private static final class AnalyticsComponentImplImpl implements AnalyticsComponentImpl {
    private final AnalyticsComponentImplImpl analyticsComponentImplImpl = this;

    private Provider<Application> applicationProvider;

    private Provider<UserPreferences> userPreferencesProvider;

    private Provider<DelegateAnalytics> delegateAnalyticsProvider;

    private Provider<Analytics> bindAnalyticsProvider;

    private AnalyticsComponentImplImpl(Application applicationParam,
        UserPreferences userPreferencesParam) {

      initialize(applicationParam, userPreferencesParam);

    }

    private void initialize(final Application applicationParam,
        final UserPreferences userPreferencesParam) {
      this.applicationProvider = InstanceFactory.create(applicationParam);
      this.userPreferencesProvider = InstanceFactory.create(userPreferencesParam);
      this.delegateAnalyticsProvider = DelegateAnalytics_Factory.create(applicationProvider, userPreferencesProvider);
      // The raw cast lets the DelegateAnalytics factory serve as the Analytics binding.
      // DoubleCheck locks on the first get(), so concurrent first calls still yield one instance.
      this.bindAnalyticsProvider = DoubleCheck.provider((Provider) delegateAnalyticsProvider);
    }

    @Override
    public Analytics analytics() {
      // Returns the memoized DelegateAnalytics. The Application and preferences it was built with
      // stay fixed for this component.
      return bindAnalyticsProvider.get();
    }
  }
}
