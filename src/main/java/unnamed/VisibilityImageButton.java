/*
 * ImageButton that records the visibility requested through setVisibility apart from what is
 * currently shown. applyVisibility with set false changes the shown visibility but keeps
 * userSetVisibility, so the button can be hidden internally and the last requested value read back
 * later.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

@SuppressLint("AppCompatCustomView")
public class VisibilityImageButton extends ImageButton {
    /**
     * Starts from the view's visibility at construction.
     */
    public int userSetVisibility = getVisibility();

    public VisibilityImageButton(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    public final void applyVisibility(int visibility, boolean set) {
        super.setVisibility(visibility);
        // With set false only the displayed visibility changes.
        if (set) {
            this.userSetVisibility = visibility;
        }
    }

    public final int getUserSetVisibility() {
        return this.userSetVisibility;
    }

    @Override
    public void setVisibility(int visibility) {
        // Calls from outside always record the value as the requested visibility.
        applyVisibility(visibility, true);
    }

    public VisibilityImageButton(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }
}
