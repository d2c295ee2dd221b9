/*
 * Factory that takes a CityLocationSource from its provider on each get and wraps it in a new
 * CityLocationHolder.
 */
package unnamed;

import dagger.internal.Provider;

public final class CityLocationSourceProvider implements InstanceFactory {
   public final Provider<CityLocationSource> provider;

   public CityLocationSourceProvider(Provider<CityLocationSource> provider) {
      this.provider = provider;
   }

   @Override
   public final Object get() {
      CityLocationSource source = provider.get();
      return new CityLocationHolder(source);
   }
}
