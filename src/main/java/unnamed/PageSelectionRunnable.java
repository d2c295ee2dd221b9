/*
 * Scrolls the holder's pager to the item's selected level with animation, then sets the shared
 * flag so that code holding the same BooleanRef sees the selection was made.
 */
package unnamed;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.jvm.internal.Ref;

public final class PageSelectionRunnable implements Runnable {

    public final AdapterDelegateViewBindingViewHolder host;
    public final Ref.BooleanRef flag;

    public PageSelectionRunnable(AdapterDelegateViewBindingViewHolder host, Ref.BooleanRef flag) {
        super();
        this.host = host;
        this.flag = flag;
    }

    @Override
    public final void run() {
        AdapterDelegateViewBindingViewHolder host = this.host;
        ViewPagerHolder pagerHolder = (ViewPagerHolder) host.binding;
        LoyaltyLevelIndicatorItem indicatorItem = (LoyaltyLevelIndicatorItem) host.getItem();
        // The level is shifted down by one to get the page index, so selectedLevel 3 selects page
        // 2.
        pagerHolder.pager.setCurrentItem(indicatorItem.selectedLevel - 1, true);
        flag.element = true;
    }
    
}
