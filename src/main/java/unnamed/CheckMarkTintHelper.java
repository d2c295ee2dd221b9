/*
 * Applies a stored check-mark tint list and tint mode to a checked text view's check-mark
 * drawable. Callers fill in the tint fields and their matching has-flags, then call
 * applyCheckMarkTint. It does nothing unless the view has a drawable and at least one flag is set.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

public final class CheckMarkTintHelper {

    public final TintableCheckedTextView view;
    public ColorStateList checkMarkTintList = null;
    public PorterDuff.Mode checkMarkTintMode = null;
    public boolean hasCheckMarkTint = false;
    public boolean hasCheckMarkTintMode = false;
    public boolean applyPending;

    public CheckMarkTintHelper(TintableCheckedTextView view) {
        this.view = view;
    }

    public final void applyCheckMarkTint() {
        TintableCheckedTextView view = this.view;
        Drawable checkMarkDrawable = view.getCheckMarkDrawable();
        if (checkMarkDrawable != null && (this.hasCheckMarkTint || this.hasCheckMarkTintMode)) {
            // Mutating first keeps the tint from spreading to other drawables that share this
            // drawable's constant state.
            Drawable mutate = checkMarkDrawable.mutate();
            if (this.hasCheckMarkTint) {
                mutate.setTintList(this.checkMarkTintList);
            }
            if (this.hasCheckMarkTintMode) {
                mutate.setTintMode(this.checkMarkTintMode);
            }
            if (mutate.isStateful()) {
                // Refreshing the state lets the tint list pick the color for the view's current
                // state, such as checked.
                mutate.setState(view.getDrawableState());
            }
            view.setCheckMarkDrawable(mutate);
        }
    }
}
