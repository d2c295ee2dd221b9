/*
 * Manages the tint of a View's background drawable from two sources. One is the support tint set
 * through the public setters. The other is an internal tint that DrawableManager derives from the
 * current background resource. loadFromAttributes reads the background, tint list and tint mode
 * from the view's attributes. onSetBackgroundResource and onSetBackgroundDrawable keep the
 * internal tint in step with the background. Every setter finishes by calling
 * applySupportBackgroundTint, which picks one tint and applies it with the view's drawable state.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import java.util.WeakHashMap;

public final class ViewBackgroundHelper {
    /**
     * Tint from the support setters. It wins over internalBackgroundTint unless the view's own
     * compat tint applies.
     */
    public IconTint backgroundTint;
    public final View view;
    public final DrawableManager drawableManager;
    /**
     * -1 means no background resource. It is set by onSetBackgroundResource and
     * loadFromAttributes, and reset by onSetBackgroundDrawable.
     */
    public int backgroundResId = -1;
    public IconTint internalBackgroundTint;
    /**
     * Scratch tint reused by applySupportBackgroundTint, created on first need.
     */
    public IconTint tmpInfo;

    public ViewBackgroundHelper(View view) {
        this.view = view;
        this.drawableManager = DrawableManager.get();
    }

    public final void applySupportBackgroundTint() {
        View view = this.view;
        Drawable drawable = view.getBackground();
        // With no background drawable, nothing is applied.
        if (drawable != null) {
            // The view's compat tint is checked only while an internal tint exists, and when
            // present it wins over both stored tints.
            if (this.internalBackgroundTint != null) {
                if (this.tmpInfo == null) {
                    this.tmpInfo = new IconTint();
                }
                IconTint iconTint = this.tmpInfo;
                // The scratch tint is cleared on each call, so values from an earlier call never
                // carry over.
                iconTint.tintList = null;
                iconTint.hasTintList = false;
                iconTint.tintMode = null;
                iconTint.hasTintMode = false;
                WeakHashMap<View, ViewAnimatorHandle> viewAnimators = ViewCompatHelper.viewAnimators;
                ColorStateList colorStateList = ViewCompatHelper.BackgroundTints.getTintList(view);
                if (colorStateList != null) {
                    iconTint.hasTintList = true;
                    iconTint.tintList = colorStateList;
                }
                PorterDuff.Mode mode = ViewCompatHelper.BackgroundTints.getTintMode(view);
                if (mode != null) {
                    iconTint.hasTintMode = true;
                    iconTint.tintMode = mode;
                }
                if (iconTint.hasTintList || iconTint.hasTintMode) {
                    DrawableManager.tintDrawable(drawable, iconTint, view.getDrawableState());
                    return;
                }
            }
            // After that, the support tint comes first and the internal tint second. With neither,
            // the drawable is left as it is.
            IconTint backgroundTint = this.backgroundTint;
            if (backgroundTint != null) {
                DrawableManager.tintDrawable(drawable, backgroundTint, view.getDrawableState());
                return;
            }
            IconTint internalBackgroundTint = this.internalBackgroundTint;
            if (internalBackgroundTint != null) {
                DrawableManager.tintDrawable(drawable, internalBackgroundTint, view.getDrawableState());
            }
        }
    }

    /**
     * Reports only the support tint's list, or null when none was set. The internal tint is never
     * returned.
     */
    public final ColorStateList getSupportBackgroundTintList() {
        ColorStateList colorStateList;
        colorStateList = this.backgroundTint != null ? this.backgroundTint.tintList : null;
        return colorStateList;
    }

    /**
     * Reports only the support tint's mode, or null when none was set.
     */
    public final PorterDuff.Mode getSupportBackgroundTintMode() {
        PorterDuff.Mode mode;
        mode = this.backgroundTint != null ? this.backgroundTint.tintMode : null;
        return mode;
    }

    /**
     * Index 0 of the styleable is read as the background resource, 1 as the tint list and 2 as the
     * tint mode. n is the style value passed on to StartIconAttributes.obtain and
     * saveAttributeData.
     */
    public final void loadFromAttributes(AttributeSet attributeSet, int n) {
        View view = this.view;
        Context context = view.getContext();
        int[] attrs = Styleables.VIEW_BACKGROUND_HELPER;
        StartIconAttributes attributes = StartIconAttributes.obtain(context, attributeSet, attrs, n);
        TypedArray typedArray = attributes.typedArray;
        View target = this.view;
        ViewCompatHelper.saveAttributeData(target, target.getContext(), attrs, attributeSet, attributes.typedArray, n);
        try {
            if (typedArray.hasValue(0)) {
                // A missing resource id gives -1, the same value that marks no background
                // resource.
                this.backgroundResId = typedArray.getResourceId(0, -1);
                DrawableManager manager = this.drawableManager;
                Context viewContext = view.getContext();
                int resId = this.backgroundResId;
                ColorStateList colorStateList;
                // The tint lookup runs under the manager's lock, as in onSetBackgroundResource.
                synchronized (manager) {
                    colorStateList = manager.resourceManager.getTintList(viewContext, resId);
                }
                if (colorStateList != null) {
                    // The internal tint is changed only when the resource yields a tint list.
                    this.setInternalBackgroundTint(colorStateList);
                }
            }
            if (typedArray.hasValue(1)) {
                ViewCompatHelper.BackgroundTints.setTintList(view, attributes.getColorStateList(1));
            }
            if (typedArray.hasValue(2)) {
                ViewCompatHelper.BackgroundTints.setTintMode(view, DrawableUtilsCompat.parseTintMode(typedArray.getInt(2, -1), null));
            }
        }
        finally {
            // recycle runs in finally, so the attributes are released even when a lookup throws.
            attributes.recycle();
        }
    }

    public final void onSetBackgroundDrawable() {
        // Setting a drawable directly drops the resource id and the internal tint, so no
        // resource-derived tint is applied to the new drawable.
        this.backgroundResId = -1;
        this.setInternalBackgroundTint(null);
        this.applySupportBackgroundTint();
    }

    public final void onSetBackgroundResource(int n) {
        ColorStateList colorStateList;
        this.backgroundResId = n;
        DrawableManager manager = this.drawableManager;
        // Without a manager, the internal tint is cleared.
        if (manager != null) {
            Context context = this.view.getContext();
            synchronized (manager) {
                colorStateList = manager.resourceManager.getTintList(context, n);
            }
        } else {
            colorStateList = null;
        }
        this.setInternalBackgroundTint(colorStateList);
        this.applySupportBackgroundTint();
    }

    public final void setInternalBackgroundTint(ColorStateList colorStateList) {
        // A non-null list creates or updates the internal tint. A null list removes the internal
        // tint entirely, which also turns off the view compat check in applySupportBackgroundTint.
        if (colorStateList != null) {
            if (this.internalBackgroundTint == null) {
                this.internalBackgroundTint = new IconTint();
            }
            this.internalBackgroundTint.tintList = colorStateList;
            this.internalBackgroundTint.hasTintList = true;
        } else {
            this.internalBackgroundTint = null;
        }
        this.applySupportBackgroundTint();
    }

    public final void setSupportBackgroundTintList(ColorStateList colorStateList) {
        // List and mode share one backgroundTint, so setting the list keeps an earlier mode. A
        // null list still sets hasTintList.
        if (this.backgroundTint == null) {
            this.backgroundTint = new IconTint();
        }
        this.backgroundTint.tintList = colorStateList;
        this.backgroundTint.hasTintList = true;
        this.applySupportBackgroundTint();
    }

    public final void setSupportBackgroundTintMode(PorterDuff.Mode mode) {
        // Setting the mode keeps an earlier list, and a null mode still sets hasTintMode.
        if (this.backgroundTint == null) {
            this.backgroundTint = new IconTint();
        }
        this.backgroundTint.tintMode = mode;
        this.backgroundTint.hasTintMode = true;
        this.applySupportBackgroundTint();
    }
}
