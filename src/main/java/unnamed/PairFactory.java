/*
 * Provider that, on each get(), takes one instance from each wrapped provider, casts them to the
 * primary and secondary component types and pairs them in a new ComponentPair.
 */
package unnamed;

public final class PairFactory implements javax.inject.Provider {
  public final PrimaryComponentProvider primaryProvider;
  public final Provider4 secondaryProvider;

  public PairFactory(PrimaryComponentProvider primaryComponentProvider, DependencyFactory dependencyFactory) {
    this.primaryProvider = primaryComponentProvider;
    this.secondaryProvider = dependencyFactory;
  }

  @Override
  public final Object get() {
    return new ComponentPair((PrimaryComponent) this.primaryProvider.get(), (SecondaryComponent) this.secondaryProvider.get());
  }
}
