/*
 * Single click listener serving two fragments: variant 0 makes a RestaurantsMapFiltersFragment
 * navigate back, and any other variant fires the closeEvent of a
 * MonopolyBonusStickersInfoFragment's view model.
 */
package unnamed;

import ru.ralnotra.android.feature.monopoly.bonus_stickers.MonopolyBonusStickersInfoFragment;

import android.view.View;

import ru.ralnotra.android.common.coupling.EventKt;

public final class ClickDispatcher2 implements View.OnClickListener {
    public final int variant;
    /**
     * Must be the fragment type that matches variant, since each branch casts it and a mismatch
     * throws ClassCastException.
     */
    public final SlideUpFragment fragment;

    public ClickDispatcher2(SlideUpFragment slideUpFragment, int i) {
        this.variant = i;
        this.fragment = slideUpFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.variant;
        SlideUpFragment slideUpFragment = this.fragment;
        switch (i) {
            case 0:
                ((RestaurantsMapFiltersFragment) slideUpFragment).getNavigator().goBack();
                return;
            default:
                EventKt.invoke(((MonopolyBonusStickersInfoFragment) slideUpFragment).resolveViewModel().closeEvent);
                return;
        }
    }
}
