/*
 * Provider that builds a new SyncController on every get. It pulls a context, a JSON converter, a
 * timestamp store, a user store and a database from five injected providers. The context and
 * converter are combined into a JsonRequestFactory, and the city and order DAOs both come from the
 * one database instance.
 */
package unnamed;

import android.content.Context;

import ru.ralnotra.android.app.core.service.ServiceComponent;
import ru.ralnotra.android.common.model.JsonConverter;
import ru.ralnotra.android.datasource.db.McDonaldsDb;

public final class CoreServiceFactory implements javax.inject.Provider {
   public final ServiceComponent.ContextProvider contextProvider;
   public final ServiceComponent.JsonConverterProvider converterProvider;
   public final ServiceComponent.SessionProvider userProvider;
   public final ServiceComponent.DbProvider dbProvider;
   /**
    * Despite its name, this field holds the ConfigDataProvider, which supplies the TimestampStore.
    */
   public final ServiceComponent.ConfigDataProvider sessionProvider;

   public CoreServiceFactory(ArrayWrapper inputs, ServiceComponent.ContextProvider contextProvider, ServiceComponent.JsonConverterProvider converterProvider, ServiceComponent.ConfigDataProvider sessionProvider, ServiceComponent.SessionProvider userProvider, ServiceComponent.DbProvider dbProvider) {
      this.contextProvider = contextProvider;
      this.converterProvider = converterProvider;
      this.sessionProvider = sessionProvider;
      this.userProvider = userProvider;
      this.dbProvider = dbProvider;
   }

   @Override
   public final Object get() {
      Context context = (Context)this.contextProvider.get();
      JsonConverter converter = (JsonConverter)this.converterProvider.get();
      // Each provider is asked once per get, in this order, and each cast assumes the provider
      // yields the stated type.
      TimestampStore timestampStore = (TimestampStore)this.sessionProvider.get();
      UserStore userStore = (UserStore)this.userProvider.get();
      McDonaldsDb db = (McDonaldsDb)this.dbProvider.get();
      return new SyncController(new JsonRequestFactory(context, converter), timestampStore, userStore, db.cityDao(), db.orderDao());
   }
}
