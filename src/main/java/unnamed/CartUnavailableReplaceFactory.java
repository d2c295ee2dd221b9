/*
 * Acts as an injection provider that builds a new ReplaceCartProductChoicesViewModel on every get
 * call, pulling each dependency from its own provider at that moment.
 */
package unnamed;

import ru.ralnotra.android.feature.cart.unavailable.replace.ReplaceCartProductChoicesViewModel;

public final class CartUnavailableReplaceFactory implements javax.inject.Provider {
   public final javax.inject.Provider<AnalyticsTracker> cartProvider;
   public final javax.inject.Provider<PriceFormatter> priceProvider;
   public final javax.inject.Provider<DealsMapper> dealsProvider;
   public final javax.inject.Provider<CartItemUseCase> itemProvider;
   public final ResourcesProvider navigationProvider;

   /**
    * The price, deals, item and navigation arguments are kept as providers, so each must supply
    * its field's type when get runs.
    */
   public CartUnavailableReplaceFactory(javax.inject.Provider cartProvider, PriceRepository priceProvider, DealsRepository dealsProvider, ItemMapper2 itemProvider, ResourcesProvider navigationProvider) {
      this.cartProvider = cartProvider;
      this.priceProvider = priceProvider;
      this.dealsProvider = dealsProvider;
      this.itemProvider = itemProvider;
      this.navigationProvider = navigationProvider;
   }

   @Override
   public final Object get() {
      // Dependencies are fetched once per get, in constructor order, so each view model gets
      // whatever the providers return at that time.
      AnalyticsTracker tracker = this.cartProvider.get();
      PriceFormatter priceFormatter = this.priceProvider.get();
      DealsMapper dealsMapper = this.dealsProvider.get();
      CartItemUseCase itemUseCase = this.itemProvider.get();
      // navigationProvider's value is cast to NavigationArgs; any other type throws
      // ClassCastException.
      NavigationArgs navigationArgs = (NavigationArgs)this.navigationProvider.get();
      return new ReplaceCartProductChoicesViewModel(tracker, priceFormatter, dealsMapper, itemUseCase, navigationArgs);
   }
}
