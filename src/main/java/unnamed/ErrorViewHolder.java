/*
 * View binding that holds two error views and uses the first one as its root view.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import ru.ralnotra.android.common.ui.widget.McErrorView;

public final class ErrorViewHolder implements ViewBinding {
    public final McErrorView primaryErrorView;
    public final McErrorView secondaryErrorView;

    public ErrorViewHolder(McErrorView mcErrorView, McErrorView mcErrorView2) {
        this.primaryErrorView = mcErrorView;
        this.secondaryErrorView = mcErrorView2;
    }

    @Override
    public final View getRoot() {
        // The second view can be reached only through its field.
        return this.primaryErrorView;
    }
}
