/*
 * Two-argument callback that takes a RecyclerView and an ItemDecorationWrapper, marks the captured
 * view as completely visible through a view tag, and then forwards the event to the wrapper.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class CompletelyVisibleListener implements Function2 {
    public final View view;

    public CompletelyVisibleListener(View view) {
        this.view = view;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        RecyclerView recyclerView = (RecyclerView) first;
        ItemDecorationWrapper itemDecorationWrapper = (ItemDecorationWrapper) second;
        // Both arguments are dereferenced here, so a null argument throws NullPointerException
        // before the tag is set.
        recyclerView.getClass();
        itemDecorationWrapper.getClass();
        // The tag is written before the wrapper is notified, so code run from onCompletelyVisible
        // already sees TRUE.
        this.view.setTag(com.apegroup.mcdonaldsrussia.R.id.completely_visible, Boolean.TRUE);
        itemDecorationWrapper.onCompletelyVisible(recyclerView);

        return Unit.INSTANCE;
    }
}
