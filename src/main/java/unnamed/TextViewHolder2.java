/*
 * View binding whose whole layout is a single TextView, which getRoot returns as the root view.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

public final class TextViewHolder2 implements ViewBinding {
    public final TextView textView;

    public TextViewHolder2(TextView textView) {
        this.textView = textView;
    }

    @Override
    public final View getRoot() {
        return this.textView;
    }
}
