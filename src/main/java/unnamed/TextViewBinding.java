/*
 * View binding whose root view is a single material text view, returned as is by getRoot.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import com.google.android.material.textview.MaterialTextView;

public final class TextViewBinding implements ViewBinding {
    public final MaterialTextView textView;

    public TextViewBinding(MaterialTextView materialTextView) {
        this.textView = materialTextView;
    }

    @Override
    public final View getRoot() {
        return this.textView;
    }
}
