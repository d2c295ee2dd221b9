/*
 * Assembles the services component: a Builder collects the Application, and build() wires one
 * provider chain each for the connectivity, notification and location services, all fed by that
 * Application. Each chain wraps its factory in DoubleCheck, so one component instance creates each
 * service at most once and hands back that object on later accessor calls. application(...) must
 * be called before build(), or construction fails.
 */
package ru.ralnotra.android.services;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerServicesComponentImpl {
  private DaggerServicesComponentImpl() {
  }

  public static ServicesComponentImpl.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements ServicesComponentImpl.Builder {
    private Application application;

    @Override
    public Builder application(Application application) {
      // checkNotNull rejects a null Application right here with NullPointerException, before
      // build() is reached.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public ServicesComponentImpl build() {
      // Throws IllegalStateException if application(...) was never called on this Builder.
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new ServicesComponentImplImpl(application);
    }
  }

  private static final class ServicesComponentImplImpl implements ServicesComponentImpl {
    private final ServicesComponentImplImpl servicesComponentImplImpl = this;

    private Provider<AndroidConnectivityService> androidConnectivityServiceProvider;

    private Provider<Application> applicationProvider;

    private Provider<ConnectivityService> bindConnectivityServiceProvider;

    private Provider<AndroidNotificationService> androidNotificationServiceProvider;

    private Provider<NotificationService> bindNotificationServiceProvider;

    private Provider<AndroidLocationService> androidLocationServiceProvider;

    private Provider<LocationService> bindLocationServiceProvider;

    private ServicesComponentImplImpl(Application applicationParam) {

      initialize(applicationParam);

    }

    private void initialize(final Application applicationParam) {
      // InstanceFactory wraps the given Application so every factory below receives this same
      // object.
      this.applicationProvider = InstanceFactory.create(applicationParam);
      this.androidConnectivityServiceProvider = AndroidConnectivityService_Factory.create(applicationProvider);
      // DoubleCheck memoizes with locking, so even concurrent first calls share one connectivity
      // service; the raw cast lets the provider of the concrete type stand in for the one typed by
      // the interface.
      this.bindConnectivityServiceProvider = DoubleCheck.provider((Provider) androidConnectivityServiceProvider);
      this.androidNotificationServiceProvider = AndroidNotificationService_Factory.create(applicationProvider);
      this.bindNotificationServiceProvider = DoubleCheck.provider((Provider) androidNotificationServiceProvider);
      this.androidLocationServiceProvider = AndroidLocationService_Factory.create(applicationProvider);
      this.bindLocationServiceProvider = DoubleCheck.provider((Provider) androidLocationServiceProvider);
    }

    @Override
    public ConnectivityService connectivityService() {
      return bindConnectivityServiceProvider.get();
    }

    @Override
    public NotificationService notificationService() {
      return bindNotificationServiceProvider.get();
    }

    @Override
    public LocationService locationService() {
      return bindLocationServiceProvider.get();
    }
  }
}
