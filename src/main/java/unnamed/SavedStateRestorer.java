/*
 * Rebinds a stories block when its list changes and restores a scroll position that was saved for
 * the item's class. Saved states are looked up by the item's runtime Class, and each one is
 * removed after use, so a position is restored at most once.
 */
package unnamed;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.os.Parcelable;

import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashMap;
import java.util.List;

public final class SavedStateRestorer
implements Function1 {
    public final AdapterDelegateViewBindingViewHolder owner;
    public final LinkedHashMap savedStates;
    public final StoriesBlockViewHolder recyclerBinding;

    public SavedStateRestorer(AdapterDelegateViewBindingViewHolder bindingFragment, StoriesBlockViewHolder storiesBlockViewHolder, LinkedHashMap linkedHashMap) {
        this.owner = bindingFragment;
        this.savedStates = linkedHashMap;
        this.recyclerBinding = storiesBlockViewHolder;
    }

    @Override
    public final Object invoke(Object object) {
        ((List)object).getClass();
        object = this.owner;
        ((StoriesBlockHolder)((AdapterDelegateViewBindingViewHolder)object).binding).blockView.setData((StoriesStart)((BaseScreenContainer)object).getItem());
        Class<?> itemClass = ((StoriesStart)((BaseScreenContainer)object).getItem()).getClass();
        Parcelable parcelable = (Parcelable) this.savedStates.get(itemClass);
        if (parcelable != null) {
            RecyclerView.LayoutManager layoutManager = this.recyclerBinding.recyclerView.getLayoutManager();
            // Without a layout manager the state is not applied, but it is still removed from the
            // map.
            if (layoutManager != null) {
                layoutManager.onRestoreInstanceState(parcelable);
            }
            this.savedStates.remove(((StoriesStart)((BaseScreenContainer)object).getItem()).getClass());
        }
        return Unit.INSTANCE;
    }
}
