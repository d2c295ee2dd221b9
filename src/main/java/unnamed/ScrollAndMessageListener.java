/*
 * One listener serving three callbacks, each casting the shared owner to a different type:
 * LoyaltySectionFragment for a, InstantPrizesFragment for b, ConnectionStateSink for invoke. Each
 * instance must be built with the owner matching the callback it receives, or that call throws
 * ClassCastException.
 */
package unnamed;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ru.ralnotra.android.datasource.api.model.omnivox.OmnivoxMessageResponse;

public final class ScrollAndMessageListener implements NestedScrollView.d, SwipeRefreshLayout.e, ResultConsumer {
    public final Object owner;

    public ScrollAndMessageListener(Object obj) {
        this.owner = obj;
    }

    /**
     * Returns whether the visible content can still scroll up (direction -1); the lazy list takes
     * priority over the cart, and a missing binding or no visible child gives false.
     */
    @Override
    public boolean a(SwipeRefreshLayout swipeRefreshLayout) {
        LoyaltySectionFragment loyaltySectionFragment = (LoyaltySectionFragment) this.owner;
        LoyaltySectionFragment.Companion companion = LoyaltySectionFragment.companion;
        LoyaltySectionBinding binding32 = loyaltySectionFragment.getBinding32();
        boolean z = false;
        if (binding32 == null) {
            return false;
        }
        View view = binding32.cart;
        View view2 = binding32.lazyList;
        // Visibility 0 is View.VISIBLE.
        if (view2.getVisibility() == 0) {
            return view2.canScrollVertically(-1);
        }
        if (view.getVisibility() == 0) {
            z = view.canScrollVertically(-1);
        }
        return z;
    }

    /**
     * Forwards the scroll view to the parent listener only if one is attached; the scroll offsets
     * are ignored.
     */
    @Override
    public void b(NestedScrollView nestedScrollView, int i, int i2, int i3, int i4) {
        InstantPrizesFragment instantPrizesFragment = (InstantPrizesFragment) this.owner;
        DelegatedProperty[] kPropertyArr = InstantPrizesFragment.PROPERTIES;
        PrizesHostListener prizesHostListener = instantPrizesFragment.parentListener;
        if (prizesHostListener != null) {
            prizesHostListener.onChildScrolled(nestedScrollView);
        }
    }

    @Override
    public void invoke(Object obj) {
        StateSink stateSink = (ConnectionStateSink) this.owner;
        OmnivoxMessageResponse omnivoxMessageResponse = (OmnivoxMessageResponse) obj;
        // Null responses are dropped; others are wrapped in a MessageReceived state and emitted.
        if (omnivoxMessageResponse != null) {
            stateSink.emit(new OmnivoxConnectionState.MessageReceived(omnivoxMessageResponse));
        }
    }
}
