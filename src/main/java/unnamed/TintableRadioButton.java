/*
 * RadioButton that adds tinting and emoji support by delegating to helper objects. One helper
 * handles the button drawable's tint, one the background tint and one the compound drawables'
 * tint, and an emoji helper is made on first use. Each helper reads its styled attributes in the
 * constructor. Setters store a tint and then reapply it. Overrides of the platform setters and of
 * drawableStateChanged notify the helpers, so tints follow drawable and state changes.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.RadioButton;

import com.apegroup.mcdonaldsrussia.R;

public class TintableRadioButton extends RadioButton implements SupportButtonTintable {
    /**
     * This field is null while the superclass constructor runs, like the other final helpers. Any
     * override called during that time finds no helper and skips the tint work.
     */
    public final CompoundButtonTintHelper compoundButtonHelper;
    public final CompoundDrawablesHelper compoundDrawablesHelper;
    public EmojiSupportHelper emojiHelper;
    public final ViewBackgroundHelper backgroundHelper;

    public TintableRadioButton(final Context context, final AttributeSet set) {
        // checkTheme runs inside the argument list so the theme check happens before the
        // superclass constructor, which Java requires to be the first statement.
        super(checkTheme(context), set, R.attr.radioButtonStyle);
        ViewContextHelper.attach(this, this.getContext());
        (this.compoundButtonHelper = new CompoundButtonTintHelper(this)).loadFromAttributes(set, R.attr.radioButtonStyle);
        (this.backgroundHelper = new ViewBackgroundHelper(this)).loadFromAttributes(set, R.attr.radioButtonStyle);
        (this.compoundDrawablesHelper = new CompoundDrawablesHelper(this)).loadFromAttributes(set, R.attr.radioButtonStyle);
        // The emoji helper is obtained through the lazy getter, since calls to setAllCaps or
        // setFilters made by the superclass constructor may already have created it.
        this.getEmojiTextViewHelper().loadFromAttributes(set, R.attr.radioButtonStyle);
    }

    // Runs the theme check before the superclass constructor; the context is passed on unchanged.
    private static Context checkTheme(final Context context) {
        ThemedContextWrapper.ensureThemed(context);
        return context;
    }

    /**
     * Creates the helper on first use. The field has no initializer, so a helper created while the
     * superclass constructor was running is kept rather than reset afterwards.
     */
    private EmojiSupportHelper getEmojiTextViewHelper() {
        if (this.emojiHelper == null) {
            this.emojiHelper = new EmojiSupportHelper(this);
        }
        return this.emojiHelper;
    }

    @Override
    public final void drawableStateChanged() {
        // Super runs first, so the new drawable state is in place before the helpers reapply their
        // tints.
        super.drawableStateChanged();
        final ViewBackgroundHelper backgroundHelper = this.backgroundHelper;
        if (backgroundHelper != null) {
            backgroundHelper.applySupportBackgroundTint();
        }
        final CompoundDrawablesHelper compoundDrawablesHelper = this.compoundDrawablesHelper;
        if (compoundDrawablesHelper != null) {
            compoundDrawablesHelper.applyCompoundTint();
        }
    }

    public ColorStateList getSupportBackgroundTintList() {
        // Returns null when no background helper exists yet.
        final ViewBackgroundHelper backgroundHelper = this.backgroundHelper;
        ColorStateList supportBackgroundTintList;
        if (backgroundHelper != null) {
            supportBackgroundTintList = backgroundHelper.getSupportBackgroundTintList();
        } else {
            supportBackgroundTintList = null;
        }
        return supportBackgroundTintList;
    }

    public PorterDuff.Mode getSupportBackgroundTintMode() {
        final ViewBackgroundHelper backgroundHelper = this.backgroundHelper;
        PorterDuff.Mode supportBackgroundTintMode;
        if (backgroundHelper != null) {
            supportBackgroundTintMode = backgroundHelper.getSupportBackgroundTintMode();
        } else {
            supportBackgroundTintMode = null;
        }
        return supportBackgroundTintMode;
    }

    @Override
    public ColorStateList getSupportButtonTintList() {
        final CompoundButtonTintHelper compoundButtonHelper = this.compoundButtonHelper;
        ColorStateList buttonTintList;
        if (compoundButtonHelper != null) {
            buttonTintList = compoundButtonHelper.buttonTintList;
        } else {
            buttonTintList = null;
        }
        return buttonTintList;
    }

    public PorterDuff.Mode getSupportButtonTintMode() {
        final CompoundButtonTintHelper compoundButtonHelper = this.compoundButtonHelper;
        PorterDuff.Mode buttonTintMode;
        if (compoundButtonHelper != null) {
            buttonTintMode = compoundButtonHelper.buttonTintMode;
        } else {
            buttonTintMode = null;
        }
        return buttonTintMode;
    }

    public ColorStateList getSupportCompoundDrawablesTintList() {
        return this.compoundDrawablesHelper.getTintList();
    }

    public PorterDuff.Mode getSupportCompoundDrawablesTintMode() {
        return this.compoundDrawablesHelper.getTintMode();
    }

    @Override
    public void setAllCaps(final boolean allCaps) {
        super.setAllCaps(allCaps);
        this.getEmojiTextViewHelper().setAllCaps(allCaps);
    }

    @Override
    public void setBackgroundDrawable(final Drawable backgroundDrawable) {
        super.setBackgroundDrawable(backgroundDrawable);
        final ViewBackgroundHelper backgroundHelper = this.backgroundHelper;
        if (backgroundHelper != null) {
            // The helper is told through reset() that the background was replaced by a drawable
            // rather than by a resource.
            backgroundHelper.reset();
        }
    }

    @Override
    public void setBackgroundResource(final int backgroundResource) {
        super.setBackgroundResource(backgroundResource);
        final ViewBackgroundHelper backgroundHelper = this.backgroundHelper;
        if (backgroundHelper != null) {
            // The resource id goes to the helper after the platform has applied it.
            backgroundHelper.setBackgroundResource(backgroundResource);
        }
    }

    @Override
    public void setButtonDrawable(final Drawable drawable) {
        super.setButtonDrawable(drawable);
        final CompoundButtonTintHelper compoundButtonHelper = this.compoundButtonHelper;
        if (compoundButtonHelper != null) {
            // applied alternates on each call. When it is false, it becomes true and the tint is
            // applied; when it is true, it is cleared and no tint is applied. Example: two calls
            // in a row apply the tint on the first and only clear the flag on the second.
            if (compoundButtonHelper.applied) {
                compoundButtonHelper.applied = false;
            } else {
                compoundButtonHelper.applied = true;
                compoundButtonHelper.applyButtonTint();
            }
        }
    }

    @Override
    public final void setCompoundDrawables(final Drawable drawable, final Drawable drawable2, final Drawable drawable3, final Drawable drawable4) {
        super.setCompoundDrawables(drawable, drawable2, drawable3, drawable4);
        final CompoundDrawablesHelper compoundDrawablesHelper = this.compoundDrawablesHelper;
        if (compoundDrawablesHelper != null) {
            // Compound tints are reapplied after every change of compound drawables, and the
            // relative variant below does the same.
            compoundDrawablesHelper.applyCompoundTint();
        }
    }

    @Override
    public final void setCompoundDrawablesRelative(final Drawable drawable, final Drawable drawable2, final Drawable drawable3, final Drawable drawable4) {
        super.setCompoundDrawablesRelative(drawable, drawable2, drawable3, drawable4);
        final CompoundDrawablesHelper compoundDrawablesHelper = this.compoundDrawablesHelper;
        if (compoundDrawablesHelper != null) {
            compoundDrawablesHelper.applyCompoundTint();
        }
    }

    public void setEmojiCompatEnabled(final boolean enabled) {
        // Enabling or disabling emoji support is handled entirely by the emoji helper.
        this.getEmojiTextViewHelper().setEnabled(enabled);
    }

    @Override
    public void setFilters(final InputFilter[] array) {
        // The given filters pass through the emoji helper, and the array it returns is what the
        // platform receives.
        super.setFilters(this.getEmojiTextViewHelper().getFilters(array));
    }

    public void setSupportBackgroundTintList(final ColorStateList supportBackgroundTintList) {
        final ViewBackgroundHelper backgroundHelper = this.backgroundHelper;
        if (backgroundHelper != null) {
            backgroundHelper.setSupportBackgroundTintList(supportBackgroundTintList);
        }
    }

    public void setSupportBackgroundTintMode(final PorterDuff.Mode supportBackgroundTintMode) {
        final ViewBackgroundHelper backgroundHelper = this.backgroundHelper;
        if (backgroundHelper != null) {
            backgroundHelper.setSupportBackgroundTintMode(supportBackgroundTintMode);
        }
    }

    @Override
    public void setSupportButtonTintList(final ColorStateList tintList) {
        final CompoundButtonTintHelper compoundButtonHelper = this.compoundButtonHelper;
        if (compoundButtonHelper != null) {
            // hasTintList marks the tint as set explicitly before the tint is applied. The mode
            // setter below works the same way with hasTintMode.
            compoundButtonHelper.buttonTintList = tintList;
            compoundButtonHelper.hasTintList = true;
            compoundButtonHelper.applyButtonTint();
        }
    }

    @Override
    public void setSupportButtonTintMode(final PorterDuff.Mode tintMode) {
        final CompoundButtonTintHelper compoundButtonHelper = this.compoundButtonHelper;
        if (compoundButtonHelper != null) {
            compoundButtonHelper.buttonTintMode = tintMode;
            compoundButtonHelper.hasTintMode = true;
            compoundButtonHelper.applyButtonTint();
        }
    }

    public void setSupportCompoundDrawablesTintList(final ColorStateList supportCompoundDrawablesTintList) {
        final CompoundDrawablesHelper compoundDrawablesHelper = this.compoundDrawablesHelper;
        // Unlike the button and background setters, these two use the helper without a null check,
        // so they need construction to have finished.
        compoundDrawablesHelper.setTintList(supportCompoundDrawablesTintList);
        compoundDrawablesHelper.applyCompoundTint();
    }

    public void setSupportCompoundDrawablesTintMode(final PorterDuff.Mode supportCompoundDrawablesTintMode) {
        final CompoundDrawablesHelper compoundDrawablesHelper = this.compoundDrawablesHelper;
        compoundDrawablesHelper.setTintMode(supportCompoundDrawablesTintMode);
        compoundDrawablesHelper.applyCompoundTint();
    }

    @Override
    public void setButtonDrawable(int resId) {
        // The resource is resolved to a drawable and routed through the Drawable overload, so the
        // applied-flag logic there also runs.
        this.setButtonDrawable(ButtonDrawables.resolve(this.getContext(), resId));
    }
}
