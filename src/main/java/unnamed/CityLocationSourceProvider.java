package unnamed;

public final class CityLocationSourceProvider implements InstanceFactory {
   public final InstanceProvider<CityLocationSource> provider;

   public CityLocationSourceProvider(InstanceProvider<CityLocationSource> provider) {
      this.provider = provider;
   }

   /**
    * Every get wraps the provider's current result in a new CityLocationHolder.
    */
   @Override
   public final Object get() {
      CityLocationSource source = provider.get();
      return new CityLocationHolder(source);
   }
}
