/*
 * Wraps an already built AdventActiveBlockView in a ViewBinding whose root is that same view, so
 * binding-based code can hold it.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import ru.ralnotra.android.feature.start.advent.AdventActiveBlockView;

public final class AdventActiveBlockHolder implements ViewBinding {
    public final AdventActiveBlockView view;

    public AdventActiveBlockHolder(AdventActiveBlockView view) {
        this.view = view;
    }

    @Override
    public final View getRoot() {
        return this.view;
    }
}
