/*
 * Reads calendar item styling from a style resource and applies it to a TextView. create reads the
 * insets, fill, text and stroke colors, stroke width and shape appearance from the styled
 * attributes into an immutable holder. applyTo then sets the text color and a background: a ripple
 * over a filled, stroked shape drawable, masked by a second drawable of the same shape and wrapped
 * in an inset drawable.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;
import android.widget.TextView;

import java.util.WeakHashMap;

public final class CalendarItemStyle {
    public final Rect insets;
    public final ColorStateList itemFillColor;
    public final ColorStateList itemStrokeColor;
    public final int itemStrokeWidth;
    public final ShapeAppearanceModel itemShapeAppearanceModel;
    public final ColorStateList itemTextColor;

    /**
     * Every inset edge must be non-negative or Checks rejects it. The rect is stored as given, not
     * copied, so changing it later changes the insets.
     */
    public CalendarItemStyle(ColorStateList itemFillColor, ColorStateList itemTextColor, ColorStateList itemStrokeColor, int i, ShapeAppearanceModel shapeAppearanceModel, Rect rect) {
        Checks.checkNonNegative(rect.left);
        Checks.checkNonNegative(rect.top);
        Checks.checkNonNegative(rect.right);
        Checks.checkNonNegative(rect.bottom);
        this.insets = rect;
        this.itemTextColor = itemTextColor;
        this.itemFillColor = itemFillColor;
        this.itemStrokeColor = itemStrokeColor;
        this.itemStrokeWidth = i;
        this.itemShapeAppearanceModel = shapeAppearanceModel;
    }

    public static CalendarItemStyle create(Context context, int i) {
        // A style resource ID of 0 is rejected before any attributes are read.
        Checks.checkArgument("Cannot create a CalendarItemStyle with a styleResId of 0", i != 0);
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(i, StyleableArrays.calendarItem);
        int dimensionPixelOffset = typedArrayObtainStyledAttributes.getDimensionPixelOffset(0, 0);
        int dimensionPixelOffset2 = typedArrayObtainStyledAttributes.getDimensionPixelOffset(2, 0);
        int dimensionPixelOffset3 = typedArrayObtainStyledAttributes.getDimensionPixelOffset(1, 0);
        int dimensionPixelOffset4 = typedArrayObtainStyledAttributes.getDimensionPixelOffset(3, 0);
        // The attribute indices map to edges out of order: index 0 is left, 2 is top, 1 is right
        // and 3 is bottom, matching the Rect(left, top, right, bottom) argument order.
        Rect rect = new Rect(dimensionPixelOffset, dimensionPixelOffset2, dimensionPixelOffset3, dimensionPixelOffset4);
        ColorStateList colorStateListA = InputLayoutUtils.getColorStateList(4, context, typedArrayObtainStyledAttributes);
        ColorStateList colorStateListA2 = InputLayoutUtils.getColorStateList(9, context, typedArrayObtainStyledAttributes);
        ColorStateList colorStateListA3 = InputLayoutUtils.getColorStateList(7, context, typedArrayObtainStyledAttributes);
        int dimensionPixelSize = typedArrayObtainStyledAttributes.getDimensionPixelSize(8, 0);
        // If the style gives no shape overlay, corners fall back to a constant size of 0.
        ShapeAppearanceModel shapeAppearanceModelA = ShapeAppearanceModel.a(context, typedArrayObtainStyledAttributes.getResourceId(5, 0), typedArrayObtainStyledAttributes.getResourceId(6, 0), new ConstantCornerSize(0.0f)).build();
        // The TypedArray is recycled only after every attribute has been read; reading from it
        // after this point is not allowed.
        typedArrayObtainStyledAttributes.recycle();
        // The colors read from indices 4, 9 and 7 go to the fill, text and stroke parameters, in
        // that order.
        return new CalendarItemStyle(colorStateListA, colorStateListA2, colorStateListA3, dimensionPixelSize, shapeAppearanceModelA, rect);
    }

    public final void applyTo(TextView textView) {
        ShapeDrawable2 shapeDrawable2 = new ShapeDrawable2();
        ShapeDrawable2 shapeDrawable22 = new ShapeDrawable2();
        ShapeAppearanceModel shapeAppearanceModel = this.itemShapeAppearanceModel;
        shapeDrawable2.setShapeAppearanceModel(shapeAppearanceModel);
        shapeDrawable22.setShapeAppearanceModel(shapeAppearanceModel);
        shapeDrawable2.setFillColor(this.itemFillColor);
        // stroke width and color are written to the drawable state directly
        shapeDrawable2.drawableState.strokeWidth = this.itemStrokeWidth;
        // invalidateSelf is needed because the width is written to the state directly, which does
        // not trigger a redraw by itself.
        shapeDrawable2.invalidateSelf();
        ShapeDrawable2.DrawableState drawableState = shapeDrawable2.drawableState;
        // The stroke color is reassigned, and the drawable's state re-evaluated against its
        // current state, only when it is a different object.
        if (drawableState.strokeColor != this.itemStrokeColor) {
            drawableState.strokeColor = this.itemStrokeColor;
            shapeDrawable2.onStateChange(shapeDrawable2.getState());
        }
        textView.setTextColor(this.itemTextColor);
        // The ripple color is the text color at alpha 30 out of 255. The second shape drawable has
        // the same shape but no fill set, and it serves as the mask that keeps the ripple inside
        // that shape.
        RippleDrawable rippleDrawable = new RippleDrawable(this.itemTextColor.withAlpha(30), shapeDrawable2, shapeDrawable22);
        // The insets shrink the painted background inside the TextView's bounds, for example by 4
        // pixels on every side if all four insets are 4.
        InsetDrawable insetDrawable = new InsetDrawable(rippleDrawable, this.insets.left, this.insets.top, this.insets.right, this.insets.bottom);
        WeakHashMap<View, ViewAnimatorCompat> animators = ViewCompatRegistry.animators;
        textView.setBackground(insetDrawable);
    }
}
