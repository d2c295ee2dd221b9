/*
 * Builds the instant prizes list adapter: an AsyncListDifferDelegationAdapter with an
 * ItemDiffCallback and one prize delegate whose clicks call the fragment's onPrizeClicked. The
 * delegate also receives the RequestManager held by the fragment's highPriceAdapter, read at
 * invoke time.
 */
package unnamed;

import kotlin.reflect.KProperty;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.bumptech.glide.RequestManager;

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

import kotlin.jvm.functions.Function0;

public final class PrizeListProvider implements Function0 {
    public final InstantPrizesFragment fragment;

    public PrizeListProvider(InstantPrizesFragment instantPrizesFragment) {
        this.fragment = instantPrizesFragment;
    }

    @Override
    public final Object invoke() {
        KProperty[] reflectPropertyArr = InstantPrizesFragment.PROPERTIES;
        // Each call builds a fresh adapter and delegate.
        return new AsyncListDifferDelegationAdapter(new ItemDiffCallback(), new AdapterDelegate[]{PrizeClickCallable.create(new PrizeInfoClickRefD(1, this.fragment, InstantPrizesFragment.class, "onPrizeClicked", "onPrizeClicked(Lru/ralnotra/android/feature/monopoly/shared/IPrize;)V", 0), (RequestManager) this.fragment.highPriceAdapter.getValue())});
    }
}
