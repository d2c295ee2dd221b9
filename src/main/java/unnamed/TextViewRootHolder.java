/*
 * A view binding whose single view is a TextView, which it also returns as the root.
 */
package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import android.widget.TextView;

public final class TextViewRootHolder implements ViewBinding {
    public final TextView textView;

    public TextViewRootHolder(TextView textView) {
        this.textView = textView;
    }

    @Override
    public final View getRoot() {
        return textView;
    }
}
