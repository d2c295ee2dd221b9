/*
 * Dependency-injection provider that assembles an AppDataHolder from four providers: the in-app
 * notification store, resources, ordering source holder and feature toggler. Each get() call asks
 * every provider once and builds a new holder.
 */
package unnamed;

import ru.ralnotra.android.app.core.service.CoreServiceComponent;

public final class ServiceComponentProvider implements javax.inject.Provider {
   public final NotificationStoreProvider notificationStoreProvider;
   public final ResourceHolderProvider resourceHolderProvider;
   public final SwitchProvider orderingSourceHolderProvider;
   public final CoreServiceComponent.FeatureTogglerProvider featureTogglerProvider;

   public ServiceComponentProvider(NotificationStoreProvider notificationStore, ResourceHolderProvider resourceHolder, SwitchProvider orderingSourceHolder, CoreServiceComponent.FeatureTogglerProvider featureToggler) {
      this.notificationStoreProvider = notificationStore;
      this.resourceHolderProvider = resourceHolder;
      this.orderingSourceHolderProvider = orderingSourceHolder;
      this.featureTogglerProvider = featureToggler;
   }

   /**
    * Each result is cast to its constructor parameter type, so a provider that returns another
    * type fails here with ClassCastException.
    */
   @Override
   public final Object get() {
      InAppNotificationStore store = (InAppNotificationStore)this.notificationStoreProvider.get();
      ResourceHolder resourceHolder = (ResourceHolder)this.resourceHolderProvider.get();
      OrderingSourceHolder orderingSourceHolder = (OrderingSourceHolder)this.orderingSourceHolderProvider.get();
      Toggle2 featureToggler = (Toggle2)this.featureTogglerProvider.get();
      return new AppDataHolder(store, resourceHolder, orderingSourceHolder, featureToggler);
   }
}
