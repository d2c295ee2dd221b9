/*
 * View binding over a pair of title and subtitle text views, whose root is reported as the title
 * view itself rather than a container.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

public final class TextPairViewHolder implements ViewBinding {
    public final TextView titleView;
    public final TextView subtitleView;

    public TextPairViewHolder(TextView titleView, TextView subtitleView) {
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @Override
    public final View getRoot() {
        return titleView;
    }
}
