/*
 * Injection provider that builds a delivery config loader from five other providers. Each get()
 * pulls a fresh context, JSON converter, timestamp store, profile repository and database. It then
 * wires them into a new loader, so every call returns a distinct instance. The callUtils
 * constructor argument is not stored.
 */
package unnamed;

import ru.ralnotra.android.domain.profile.ProfileRepository;

import android.content.Context;

import ru.ralnotra.android.app.core.service.CoreServiceComponent;
import ru.ralnotra.android.common.model.JsonConverter;
import ru.ralnotra.android.datasource.db.McDonaldsDb;

public final class CacheServiceProvider implements javax.inject.Provider {
   public final CoreServiceComponent.ContextProvider contextProvider;
   public final CoreServiceComponent.JsonConverterProvider converterProvider;
   public final CoreServiceComponent.DbProvider databaseProvider;
   public final CoreServiceComponent.ProfileProvider repositoryProvider;
   public final CoreServiceComponent.ConfigDataProvider storeProvider;

   public CacheServiceProvider(SuspendCallUtils callUtils, CoreServiceComponent.ContextProvider contextProvider, CoreServiceComponent.JsonConverterProvider converterProvider, CoreServiceComponent.ConfigDataProvider storeProvider, CoreServiceComponent.ProfileProvider repositoryProvider, CoreServiceComponent.DbProvider databaseProvider) {
      this.contextProvider = contextProvider;
      this.converterProvider = converterProvider;
      this.storeProvider = storeProvider;
      this.repositoryProvider = repositoryProvider;
      this.databaseProvider = databaseProvider;
   }

   @Override
   public final Object get() {
      Context context = (Context)this.contextProvider.get();
      JsonConverter converter = (JsonConverter)this.converterProvider.get();
      TimestampStore store = (TimestampStore)this.storeProvider.get();
      ProfileRepository repository = (ProfileRepository)this.repositoryProvider.get();
      McDonaldsDb db = (McDonaldsDb)this.databaseProvider.get();
      DeliveryConfigLoader loader = new DeliveryConfigLoader(new JsonFileReader(context, converter), store, repository, db.cityDao(), db.orderDao());
      return loader;
   }
}
