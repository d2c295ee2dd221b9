/*
 * Saves the view state of a slides screen into a map keyed by view id: the recycler view's
 * layout-manager state and the page indicator's state. Each call overwrites earlier entries for
 * the same ids, so the map holds the latest snapshot.
 */
package unnamed;

import kotlin.Unit;

import android.os.Parcelable;

import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;

import ru.ralnotra.android.common.ui.widget.PageIndicator;
import ru.ralnotra.android.common.ui.widget.SlidesRecyclerView;

public final class SlidesStateSaver implements Function0 {
    public final SlidesBinding binding;
    public final LinkedHashMap stateMap;

    public SlidesStateSaver(SlidesBinding binding, LinkedHashMap stateMap) {
        this.binding = binding;
        this.stateMap = stateMap;
    }

    @Override
    public Object invoke() {
        SlidesBinding binding = this.binding;
        SlidesRecyclerView recyclerView = binding.slideRecyclerView;
        PageIndicator pageIndicator = binding.pageIndicator;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        Map stateMap = this.stateMap;
        Parcelable recyclerState;
        // If there is no layout manager or it returns no state, the old entry is removed so that
        // stale state is not kept.
        if (layoutManager != null && (recyclerState = layoutManager.onSaveInstanceState()) != null) {
            stateMap.put(recyclerView.getId(), recyclerState);
        } else {
            // Keys are boxed Integers both here and in put, so remove finds the entry put stored.
            stateMap.remove(Integer.valueOf(recyclerView.getId()));
        }
        Parcelable pageState = pageIndicator.onSaveInstanceState();
        // The page indicator state is stored even when null, unlike the recycler state.
        stateMap.put(pageIndicator.getId(), pageState);
        return Unit.INSTANCE;
    }
}
