/*
 * Lazily builds one of two objects from the stored owner, chosen by mode. Mode 0 gives a list
 * adapter for an InstantPrizesFragment, and any other mode gives a one-shot event observer for an
 * OrderingOfferCardViewModel. The owner is cast to the type the mode expects, so a mismatch throws
 * ClassCastException when invoke runs.
 */
package unnamed;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import ru.ralnotra.android.feature.ordering.catalog.offers.card.OrderingOfferCardViewModel;

import ru.ralnotra.android.feature.monopoly.myprizes.instant.InstantPrizesFragment;

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

import ru.ralnotra.android.common.ui.ListItemDiffUtilCallback;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;

import ru.ralnotra.android.common.coupling.SkipUnconsumedOneShotEventObserver;

public final class LazyObserverProvider implements Function0 {
  public final int mode;
  public final LifecycleOwner lifecycleOwner;

  public LazyObserverProvider(LifecycleOwner lifecycleOwner, int mode) {
    this.mode = mode;
    this.lifecycleOwner = lifecycleOwner;
  }

  @Override
  public final Object invoke() {
    int mode = this.mode;
    LifecycleOwner owner = lifecycleOwner;
    switch (mode) {
      case 0:
        final InstantPrizesFragment fragment = (InstantPrizesFragment) owner;
        ListItemDiffUtilCallback diffCallback  =
            new ListItemDiffUtilCallback();
        // The adapter compares items with ListItemDiffUtilCallback and has two delegates. Each
        // delegate gets a reference to the fragment's onPrizeClicked and the RequestManager read
        // from highPriceAdapter.
        return new AsyncListDifferDelegationAdapter(diffCallback, new AdapterDelegate[] {
            PagingFlows.pagingFlow(new PrizeInfoClickRefB(1,
                fragment,
                InstantPrizesFragment.class,
                "onPrizeClicked",
                "onPrizeClicked(Lru/ralnotra/android/feature/monopoly/shared/IPrize;)V",
                0), (RequestManager) fragment.highPriceAdapter.getValue()),
                PrizeClickCallable.create(new PrizeInfoClickRefC(1,
                    fragment,
                    InstantPrizesFragment.class,
                    "onPrizeClicked",
                    "onPrizeClicked(Lru/ralnotra/android/feature/monopoly/shared/IPrize;)V",
                    0), (RequestManager) fragment.highPriceAdapter.getValue()) });
      default:
        final OrderingOfferCardViewModel viewModel = (OrderingOfferCardViewModel) owner;
        // The observer wraps a OneShotObserverFactory that holds the view model.
        return new SkipUnconsumedOneShotEventObserver(
            new OneShotObserverFactory(viewModel, 5));
    }
  }
}
