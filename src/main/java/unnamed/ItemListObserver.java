/*
 * Ignores its argument and re-reads the holder's current FilterSection. The section's options are
 * submitted to the adapter, then the handler is called once per option in list order. Because the
 * item is read at call time, a holder rebound to another item gives that item's section.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import java.util.List;

public final class ItemListObserver
implements Function1 {
    public final PagedItemAdapter adapter;
    public final ViewHolder holder;
    public final BannerAttachedHandler onItem;

    public ItemListObserver(PagedItemAdapter pagedItemAdapter, ViewHolder viewHolder, BannerAttachedHandler bannerAttachedHandler) {
        this.adapter = pagedItemAdapter;
        this.holder = viewHolder;
        this.onItem = bannerAttachedHandler;
    }

    @Override
    public final Object invoke(Object object) {
        ViewHolder viewHolder = this.holder;
        List<FilterOption> items = ((FilterSection)viewHolder.getItem()).getItems();
        this.adapter.submitItems(items);
        for (FilterOption option : ((FilterSection)viewHolder.getItem()).getItems()) {
            this.onItem.invoke(option);
        }
        return Unit.INSTANCE;
    }
}
