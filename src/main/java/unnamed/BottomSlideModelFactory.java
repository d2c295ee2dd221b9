/*
 * Creates a new BottomSlideModel on each get() from the fragment given by sourceProvider and the
 * tracker given by settingsProvider; a source value that is not a BottomSlideFragment throws
 * ClassCastException.
 */
package unnamed;

public final class BottomSlideModelFactory implements ValueFactory {
   public final BottomSlideFragmentProvider sourceProvider;
   public final TypedValueProvider<AnalyticsTracker> settingsProvider;

   public BottomSlideModelFactory(BottomSlideFragmentProvider var1, AppComponent.AnalyticsTrackerProvider var2) {
      this.sourceProvider = var1;
      this.settingsProvider = var2;
   }

   @Override
   public final Object get() {
      Object o = this.sourceProvider.get();
      Object o1 = this.settingsProvider.get();
      return new BottomSlideModel((BottomSlideFragment)o, (AnalyticsTracker)o1);
   }
}
