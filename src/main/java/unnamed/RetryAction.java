/*
 * Acts as a zero-argument callback that tells the offers sections fragment's view model to retry,
 * looking up the view model on each call.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class RetryAction implements Function0 {
  public final OffersSectionsFragment fragment;

  public RetryAction(OffersSectionsFragment offersSectionsFragment) {
    this.fragment = offersSectionsFragment;
  }

  @Override
  public final Object invoke() {
      this.fragment.getOffersViewModel().retry();
      return Unit.INSTANCE;
  }
}
