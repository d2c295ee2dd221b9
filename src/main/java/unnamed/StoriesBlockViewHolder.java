/*
 * View binding that pairs a stories block view with its recycler view. The block view is returned
 * as the root, and the recycler view is reached directly through the recyclerView field.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ru.ralnotra.android.feature.start.stories.StoriesBlockView;

public final class StoriesBlockViewHolder implements ViewBinding {
    public final RecyclerView recyclerView;
    public final StoriesBlockView storiesBlockView;

    public StoriesBlockViewHolder(StoriesBlockView storiesBlockView, RecyclerView recyclerView) {
        this.storiesBlockView = storiesBlockView;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return this.storiesBlockView;
    }
}
