/*
 * View binding for two text views in which the first serves as the root view; getRoot never
 * returns the second.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

public final class TwoTextViewsHolder implements ViewBinding {
    public final TextView firstText;
    public final TextView secondText;

    public TwoTextViewsHolder(TextView first, TextView second) {
        this.firstText = first;
        this.secondText = second;
    }

    @Override
    public final View getRoot() {
        return this.firstText;
    }
}
