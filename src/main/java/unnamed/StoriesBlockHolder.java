/*
 * View binding for a stories block whose root view and block view are both a StoriesBlockView.
 * getRoot returns the root passed to the constructor.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import ru.ralnotra.android.feature.start.stories.StoriesBlockView;

public final class StoriesBlockHolder implements ViewBinding {
    public final StoriesBlockView rootView;
    public final StoriesBlockView blockView;

    public StoriesBlockHolder(StoriesBlockView rootView, StoriesBlockView blockView) {
        this.rootView = rootView;
        this.blockView = blockView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
