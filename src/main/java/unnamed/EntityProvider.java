/*
 * Creates a new ResourceProvider on each get() call, wrapping a Settings2 fetched from the group
 * factory that serves as the provider.
 */
package unnamed;

import javax.inject.Provider;

public final class EntityProvider implements Provider4 {
   public final Provider<Settings2> provider;

   public EntityProvider(AppComponents.GroupFactory provider) {
      this.provider = provider;
   }

   @Override
   public final Object get() {
      Settings2 settings = this.provider.get();
      return new ResourceProvider(settings);
   }
}
