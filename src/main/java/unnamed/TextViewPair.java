/*
 * View binding that holds two text views, where the first also serves as the binding's root view.
 */
package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import android.widget.TextView;

public final class TextViewPair implements ViewBinding {
    public final TextView firstText;
    public final TextView secondText;

    public TextViewPair(TextView textView, TextView textView2) {
        this.firstText = textView;
        this.secondText = textView2;
    }

    /**
     * Callers that attach this binding's root get the first text view.
     */
    @Override // unnamed.ViewRootProvider
    public final View getRoot() {
        return this.firstText;
    }
}
