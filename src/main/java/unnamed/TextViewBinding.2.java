/*
 * A view binding whose whole layout is one TextView, which is returned as the root.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

public final class TextViewBinding implements RootBinding {

    public final TextView textView;

    public TextViewBinding(TextView textView) {
        this.textView = textView;
    }

    @Override
    public final View getRoot() {
        return this.textView;
    }
}
