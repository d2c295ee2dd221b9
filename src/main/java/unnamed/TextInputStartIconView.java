/*
 * Start-side adornment of a TextInputLayout: a horizontal row holding a checkable start icon and a
 * prefix text view, configured once from styled attributes in the constructor. Setting the icon
 * drawable switches icon visibility, which in turn recomputes the prefix padding and the
 * visibility of the prefix and of the whole row. The prefix padding is taken from the layout's
 * EditText and refreshed after every measure pass. getOffsetWidth reports the horizontal space
 * taken before the text, built from the row's padding, the visible icon and the prefix's start
 * padding.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.apegroup.mcdonaldsrussia.R;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import java.util.WeakHashMap;

@SuppressLint("ViewConstructor")
public final class TextInputStartIconView extends LinearLayout {
    public final AppCompatTextView prefixTextView;
    public final TextInputLayout textInputLayout;
    public final CheckableImageButton startIconView;
    /**
     * Kept as null instead of empty text, so updateVisibility can decide prefix visibility with a
     * null check.
     */
    public CharSequence prefixText;
    /**
     * When true, updateVisibility hides the prefix even though prefixText is set.
     */
    public boolean prefixTextSuppressed;
    /**
     * Last applied icon size in pixels; it starts at 0 and the icon's minimum width and height are
     * changed only when a different size arrives.
     */
    public int startIconSize;
    public ImageView.ScaleType startIconScaleType;
    public View.OnLongClickListener startIconLongClickListener;
    public ColorStateList startIconTintList;
    public PorterDuff.Mode startIconTintMode;

    /**
     * Builds both children, reads the optional attributes, validates the icon size and only then
     * adds the icon and prefix to the row.
     */
    public TextInputStartIconView(TextInputLayout textInputLayout, StartIconAttributes styledAttributes) {
        super(textInputLayout.getContext());
        this.textInputLayout = textInputLayout;
        // The row starts GONE and horizontal; updateVisibility at the end of the constructor shows
        // it if the icon or the prefix ends up visible.
        this.setVisibility(8);
        this.setOrientation(0);
        // Wraps content in width, fills the parent's height and aligns to the start edge
        // (Gravity.START).
        this.setLayoutParams(new FrameLayout.LayoutParams(-2, -1, 8388611));
        // Inflated with attachToRoot false so the button keeps its own layout params; it is added
        // to the row at the end of the constructor.
        this.startIconView = (CheckableImageButton) LayoutInflater.from(this.getContext()).inflate(R.layout.design_text_input_start_icon, this, false);
        this.prefixTextView = new AppCompatTextView(this.getContext());
        // With a large font scale the icon's end margin becomes 0, which also removes that margin
        // from getOffsetWidth.
        if (InputLayoutUtils.isLargeFontScale(this.getContext())) {
            MarginLayoutParams params = (MarginLayoutParams) this.startIconView.getLayoutParams();
            params.setMarginEnd(0);
        }

        // Clears the click and long-click listeners, updating the icon's clickable state after
        // each change, the same sequence setStartIconDrawable uses for a null drawable.
        this.startIconView.setOnClickListener(null);
        TextInputViewUtils.updateIconClickable(this.startIconView, this.startIconLongClickListener);
        this.startIconLongClickListener = null;
        this.startIconView.setOnLongClickListener(null);
        TextInputViewUtils.updateIconClickable(this.startIconView, null);
        TypedArray typedArray = styledAttributes.wrapped;
        int startIconSize;
        // Each optional attribute is read only when present, so unset attributes leave the tint
        // list, tint mode and scale type at their field defaults.
        if (typedArray.hasValue(69)) {
            this.startIconTintList = InputLayoutUtils.getColorStateList(this.getContext(), styledAttributes, 69);
        }

        if (typedArray.hasValue(70)) {
            // The startIconSize local briefly holds the raw tint mode value here; it is
            // overwritten with the real size further down.
            startIconSize = typedArray.getInt(70, -1);
            this.startIconTintMode = PorterDuffUtils.parseTintMode(startIconSize, null);
        }

        // Content description and the checkable flag are applied only when an icon drawable is
        // given; checkable defaults to true when its attribute is unset.
        if (typedArray.hasValue(66)) {
            this.setStartIconDrawable(styledAttributes.getDrawable(66));
            if (typedArray.hasValue(65)) {
                CharSequence text = typedArray.getText(65);
                // Compared by reference, so the description is set only when a different object is
                // supplied.
                if (this.startIconView.getContentDescription() != text) {
                    this.startIconView.setContentDescription(text);
                }
            }

            this.startIconView.setCheckable(typedArray.getBoolean(64, true));
        }

        // Without the attribute the size falls back to the minimum touch target dimension, which
        // then becomes the icon's minimum width and height.
        startIconSize = typedArray.getDimensionPixelSize(67, this.getResources().getDimensionPixelSize(R.dimen.mtrl_min_touch_target_size));
        // A negative size is rejected through CoroutineErrors.fail; the following throw ends the
        // branch either way.
        if (startIconSize < 0) {
            CoroutineErrors.fail("startIconSize cannot be less than 0");
            throw null;
        }
        if (startIconSize != this.startIconSize) {
            this.startIconSize = startIconSize;
            this.startIconView.setMinimumWidth(startIconSize);
            this.startIconView.setMinimumHeight(startIconSize);
        }

        if (typedArray.hasValue(68)) {
            startIconSize = typedArray.getInt(68, -1);
            this.startIconScaleType = TextInputViewUtils.toScaleType(startIconSize);
            this.startIconView.setScaleType(this.startIconScaleType);
        }

        // The prefix starts GONE; updateVisibility shows it once prefixText is non-null.
        this.prefixTextView.setVisibility(8);
        this.prefixTextView.setId(R.id.textinput_prefix_text);
        this.prefixTextView.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
        WeakHashMap<View, ViewPropertyToken> tags = ViewTokenRegistry.tokens;
        // Live region 1 is ACCESSIBILITY_LIVE_REGION_POLITE, so accessibility services announce
        // prefix changes without interrupting.
        this.prefixTextView.setAccessibilityLiveRegion(1);
        // A missing appearance attribute yields resource id 0.
        this.prefixTextView.setTextAppearance(typedArray.getResourceId(60, 0));
        if (typedArray.hasValue(61)) {
            this.prefixTextView.setTextColor(styledAttributes.getColorStateList(61));
        }

        CharSequence prefix = typedArray.getText(59);
        // Empty text is stored as null so it counts as no prefix, while the view itself still
        // receives the raw text.
        this.prefixText = !TextUtils.isEmpty(prefix) ? prefix : null;
        this.prefixTextView.setText(prefix);
        this.updateVisibility();
        // The icon is added before the prefix, so it sits at the start of the horizontal row.
        this.addView(this.startIconView);
        this.addView(this.prefixTextView);
    }

    /**
     * Sums the row's start padding, the icon's measured width plus its end margin when the icon is
     * VISIBLE, and the prefix's start padding; for example padding 4, icon 48 with margin 8 and
     * prefix padding 0 give 60. Because it uses the measured width, the result is meaningful only
     * after a measure pass.
     */
    public final int getOffsetWidth() {
        int iconWidth = 0;
        View icon = this.startIconView;
        if (icon.getVisibility() == 0) {
            MarginLayoutParams params = (MarginLayoutParams) icon.getLayoutParams();
            iconWidth = icon.getMeasuredWidth() + params.getMarginEnd();
        }

        WeakHashMap<View, ViewPropertyToken> tags = ViewTokenRegistry.tokens;
        int paddingStart = this.getPaddingStart();
        return paddingStart + iconWidth + this.prefixTextView.getPaddingStart();
    }

    /**
     * A non-null drawable is tinted with the stored tint list and mode, shown and has its drawable
     * state refreshed; null hides the icon and clears its listeners and any content description.
     */
    public final void setStartIconDrawable(Drawable startIconDrawable) {
        CheckableImageButton icon = this.startIconView;
        icon.setImageDrawable(startIconDrawable);
        if (startIconDrawable != null) {
            ColorStateList tintList = this.startIconTintList;
            PorterDuff.Mode tintMode = this.startIconTintMode;
            TextInputLayout layout = this.textInputLayout;
            TextInputViewUtils.applyIconTint(layout, icon, tintList, tintMode);
            this.setStartIconVisible(true);
            TextInputViewUtils.refreshIconDrawableState(layout, icon, this.startIconTintList);
        } else {
            this.setStartIconVisible(false);
            View.OnLongClickListener longClickListener = this.startIconLongClickListener;
            icon.setOnClickListener(null);
            TextInputViewUtils.updateIconClickable(icon, longClickListener);
            this.startIconLongClickListener = null;
            icon.setOnLongClickListener(null);
            TextInputViewUtils.updateIconClickable(icon, null);
            CharSequence description = icon.getContentDescription();
            if (description != null) {
                icon.setContentDescription(null);
            }
        }

    }

    /**
     * Does nothing when the icon already has the requested state; otherwise it switches between
     * VISIBLE and GONE and recomputes padding and row visibility, since both depend on the icon.
     */
    public final void setStartIconVisible(boolean visible) {
        View icon = this.startIconView;
        if (icon.getVisibility() == 0 != visible) {
            int visibility;
            if (visible) {
                visibility = 0;
            } else {
                visibility = 8;
            }

            icon.setVisibility(visibility);
            this.updateEditTextPadding();
            this.updateVisibility();
        }

    }

    /**
     * Sets the prefix's relative padding: start is 0 while the icon is visible and otherwise
     * copies the EditText's start padding, top and bottom follow the EditText's compound padding,
     * and end is a fixed prefix-to-text dimension. Nothing happens while the layout has no
     * EditText.
     */
    public final void updateEditTextPadding() {
        EditText editText = this.textInputLayout.editText;
        if (editText != null) {
            int paddingStart;
            if (this.startIconView.getVisibility() == 0) {
                paddingStart = 0;
            } else {
                WeakHashMap<View, ViewPropertyToken> tags = ViewTokenRegistry.tokens;
                paddingStart = editText.getPaddingStart();
            }

            int paddingTop = editText.getCompoundPaddingTop();
            int paddingEnd = this.getContext().getResources().getDimensionPixelSize(R.dimen.material_input_text_to_prefix_suffix_padding);
            WeakHashMap<View, ViewPropertyToken> tags = ViewTokenRegistry.tokens;
            this.prefixTextView.setPaddingRelative(paddingStart, paddingTop, paddingEnd, editText.getCompoundPaddingBottom());
        }
    }

    /**
     * The prefix shows only when prefixText is non-null and not suppressed, and the row stays
     * visible whenever the icon or the prefix is; otherwise the row is GONE. The TextInputLayout
     * is called afterwards, once both visibilities are set.
     */
    public final void updateVisibility() {
        CharSequence text = this.prefixText;
        int prefixVisibility;
        if (text != null && !this.prefixTextSuppressed) {
            prefixVisibility = 0;
        } else {
            prefixVisibility = 8;
        }

        this.setVisibility(this.startIconView.getVisibility() == 0 || prefixVisibility == 0 ? 0 : 8);
        this.prefixTextView.setVisibility(prefixVisibility);
        this.textInputLayout.q();
    }

    /**
     * The prefix padding is recomputed after each measure, so changes to the EditText's padding
     * reach the prefix.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        this.updateEditTextPadding();
    }


}
