/*
 * Runs when a list arrives for a loyalty item. It sets the item's loyalty status on the background
 * view, then restores saved state for the slides RecyclerView and its page indicator from a map
 * keyed by view id. Each restored entry is removed from the map, so a saved state is applied only
 * once.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import android.os.Parcelable;

import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashMap;
import java.util.List;

import ru.ralnotra.android.common.ui.widget.PageIndicator;
import ru.ralnotra.android.common.ui.widget.SlidesRecyclerView;

public final class RestoreSlidesAction implements Function1 {
    public final ViewHolder holder;

    public final LinkedHashMap savedStates;

    public final SlidesBinding binding;

    public RestoreSlidesAction(ViewHolder viewHolder, LinkedHashMap linkedHashMap, SlidesBinding slidesBinding) {
        this.holder = viewHolder;
        this.savedStates = linkedHashMap;
        this.binding = slidesBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        RecyclerView.LayoutManager layoutManager;
        Object item;
        PageIndicator indicator;
        LinkedHashMap savedInstanceState;
        ViewHolder viewHolder;
        List list;

        list = (List) obj;

        // The list must be non-null. The holder's binding must be a LoyaltyItemBinding and its
        // item a StartDataItem.LoyaltyStart, or the casts below throw ClassCastException.
        list.getClass();
        viewHolder = this.holder;
        ((LoyaltyItemBinding) viewHolder.binding).backgroundView.setLoyaltyStatus(((StartDataItem.LoyaltyStart)viewHolder.getItem()).loyaltyStatus);

        savedInstanceState = this.savedStates;
        indicator = binding.pageIndicator;

        final SlidesRecyclerView slidesRecyclerView;
        slidesRecyclerView = binding.slidesView;
        // getId is boxed to an Integer, matching the Integer keys used for the removal below.
        item = slidesRecyclerView.getId();

        // The saved entry is removed even when the view has no layout manager to restore into.
        if ((Parcelable)savedInstanceState.get(item) != null) {
            if ((layoutManager = slidesRecyclerView.getLayoutManager()) != null) {
                layoutManager.onRestoreInstanceState((Parcelable)savedInstanceState.get(item));
            }
            item = (Parcelable)savedInstanceState.remove(Integer.valueOf(slidesRecyclerView.getId()));
        }

        // The indicator's state is looked up under its own id, independently of the slides view.
        if ((Parcelable)savedInstanceState.get(item = Integer.valueOf(indicator.getId())) != null) {
            indicator.onRestoreInstanceState((Parcelable)savedInstanceState.get(item));
            savedInstanceState.remove(Integer.valueOf(indicator.getId()));
        }
        return Unit.INSTANCE;
    }
}
