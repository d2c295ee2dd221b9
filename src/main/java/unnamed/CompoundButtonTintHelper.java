/*
 * Applies tint and drawable attributes to a CompoundButton. loadFromAttributes reads the button
 * drawable, tint list and tint mode from styled attributes and sets them on the button.
 * applyButtonTint re-tints the current button drawable from this helper's fields. Those fields are
 * only read here, so a caller must set the values and their has-flags before calling
 * applyButtonTint.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CompoundButton;

public final class CompoundButtonTintHelper {
    public final CompoundButton button;
    /**
     * Not read or written by the methods shown.
     */
    public boolean applied;
    /**
     * Used only when hasTintList is true, so a null list set with the flag clears the tint.
     */
    public ColorStateList buttonTintList = null;
    public PorterDuff.Mode buttonTintMode = null;
    public boolean hasTintList = false;
    public boolean hasTintMode = false;

    public CompoundButtonTintHelper(CompoundButton button) {
        this.button = button;
    }

    /**
     * Does nothing if the button has no drawable or if neither tint flag is set.
     */
    public final void applyButtonTint() {
        CompoundButton compoundButton = this.button;
        Drawable buttonDrawable = compoundButton.getButtonDrawable();
        if (buttonDrawable != null && (this.hasTintList || this.hasTintMode)) {
            // mutate() gives this button its own drawable state, so the tint does not spread to
            // other drawables loaded from the same resource.
            Drawable drawable = buttonDrawable.mutate();
            if (this.hasTintList) {
                drawable.setTintList(this.buttonTintList);
            }
            if (this.hasTintMode) {
                drawable.setTintMode(this.buttonTintMode);
            }
            // A stateful drawable gets the button's current state again so it shows the right
            // checked or pressed look after the change.
            if (drawable.isStateful()) {
                drawable.setState(compoundButton.getDrawableState());
            }
            // Setting the drawable back makes the button use the mutated, tinted copy.
            compoundButton.setButtonDrawable(drawable);
        }
    }

    /**
     * Attribute indices follow the order of StyleableAttrs.compoundButton: index 1 and index 0
     * give drawable resources, 2 a tint color list and 3 a tint mode.
     */
    public final void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        int resourceId;
        CompoundButton view = this.button;
        Context context = view.getContext();
        int[] styleable = StyleableAttrs.compoundButton;
        StyledAttributes styled = StyledAttributes.obtain(context, attrs, styleable, defStyleAttr);
        TypedArray typedArray = styled.typedArray;
        ViewAttributeHelper.saveAttributeData(view, view.getContext(), styleable, attrs, styled.typedArray, defStyleAttr);
        try {
            boolean buttonDrawableSet = false;
            // A resource id of 0 counts as unset, so a present but empty attribute is skipped.
            if (typedArray.hasValue(1) && (resourceId = typedArray.getResourceId(1, 0)) != 0) {
                try {
                    view.setButtonDrawable(DrawableLoader.load(view.getContext(), resourceId));
                    buttonDrawableSet = true;
                } catch (Resources.NotFoundException e) {
                }
            }
            // fall back to attribute 0 when attribute 1 is missing or could not be loaded
            if (!buttonDrawableSet && typedArray.hasValue(0) && (resourceId = typedArray.getResourceId(0, 0)) != 0) {
                view.setButtonDrawable(DrawableLoader.load(view.getContext(), resourceId));
            }
            if (typedArray.hasValue(2)) {
                // Tint values go straight onto the button, not into this helper's fields, so
                // applyButtonTint does not use them.
                this.button.setButtonTintList(styled.getColorStateList(2));
            }
            if (typedArray.hasValue(3)) {
                // A missing or unknown mode integer is read as -1 and passed to TintModes.parse
                // with a null fallback.
                this.button.setButtonTintMode(TintModes.parse(typedArray.getInt(3, -1), null));
            }
        } finally {
            // Recycling in finally returns the typed array even if loading a drawable throws.
            styled.recycle();
        }
    }
}
