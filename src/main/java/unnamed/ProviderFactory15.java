/*
 * Provider whose kind picks what get builds from the source's value. Kind 0 wraps a StoreHolder in
 * a WrappedSource. Kind 1 stores a null-checked config in a new ConfigHolder. Any other kind wraps
 * the dependency in a DependentService.
 */
package unnamed;

public final class ProviderFactory15 implements javax.inject.Provider {
   public final javax.inject.Provider source;
   public final int kind;

   public ProviderFactory15(javax.inject.Provider source, int kind) {
      this.kind = kind;
      this.source = source;
   }

   @Override
   public final Object get() {
      switch(this.kind) {
         case 0: {
            StoreHolder holder = (StoreHolder) this.source.get();
            return new WrappedSource(holder);
         }
         case 1: {
            ru.evtatia.sdk.kassa.payments.config.d config = (ru.evtatia.sdk.kassa.payments.config.d) this.source.get();
            config.getClass();
            ConfigHolder str;
            str = new ConfigHolder();
            str.config = config;
            return str;
         }
         default: {
            // This branch requires the source to be a CachedProvider, and any other Provider fails
            // the cast.
            ServiceDependency dependency = (ServiceDependency) ((CachedProvider) this.source).get();
            return new DependentService(dependency);
         }
      }
   }
}
