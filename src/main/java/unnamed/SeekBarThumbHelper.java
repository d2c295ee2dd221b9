/*
 * Draws a repeated tick drawable along a seek bar and applies styled tinting to it.
 * loadFromAttributes reads the thumb, the tick drawable, the tint list and the tint mode from the
 * seekBarStyle attributes. updateTint applies whichever tint values were set to a mutated copy of
 * the drawable. drawTicks stamps that drawable once per step across the padded track.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.apegroup.mcdonaldsrussia.R;

public final class SeekBarThumbHelper extends SeekBarDrawableHelper {
  /**
   * hasTint and hasTintMode record that the style supplied a value; when neither is set,
   * updateTint leaves the drawable's own tint alone.
   */
  public boolean hasTint;
  public boolean hasTintMode;
  public Drawable thumbDrawable;
  public ColorStateList tintList;
  public final TintSeekBar seekBar2;
  public PorterDuff.Mode tintMode = null;

  public SeekBarThumbHelper(TintSeekBar seekBar) {
    super(seekBar);
    this.tintList = null;
    this.hasTint = false;
    this.hasTintMode = false;
    this.seekBar2 = seekBar;
  }

  public final void drawTicks(Canvas canvas) {
    if (thumbDrawable != null) {
      TintSeekBar seekBar2 = this.seekBar2;
      int max = seekBar2.getMax();
      // A max of 0 or 1 draws no ticks.
      if (max > 1) {
        int intrinsicWidth = thumbDrawable.getIntrinsicWidth();
        int intrinsicHeight = thumbDrawable.getIntrinsicHeight();
        int i = 1;
        // Bounds are centred on the origin using half the intrinsic size, so 8×8 gives
        // (-4,-4,4,4); a negative size falls back to a half-extent of 1.
        int i2 = intrinsicWidth >= 0 ? intrinsicWidth / 2 : 1;
        if (intrinsicHeight >= 0) {
          i = intrinsicHeight / 2;
        }
        thumbDrawable.setBounds(-i2, -i, i2, i);
        // Step = usable track width / max; for example, 300 px and max 3 give 100 px and four
        // ticks, at 0, 100, 200 and 300.
        float width = (float) ((seekBar2.getWidth() - seekBar2.getPaddingLeft()) - seekBar2.getPaddingRight()) / max;
        // Saving and restoring the canvas keeps these translations out of later drawing.
        int save = canvas.save();
        canvas.translate(seekBar2.getPaddingLeft(), seekBar2.getHeight() / 2);
        for (int i3 = 0; i3 <= max; i3++) {
          thumbDrawable.draw(canvas);
          canvas.translate(width, 0.0f);
        }
        canvas.restoreToCount(save);
      }
    }
  }

  @Override
  public final void loadFromAttributes(AttributeSet attrs, int i) {
    // The passed default style attribute is not used; seekBarStyle is used in both calls.
    super.loadFromAttributes(attrs, R.attr.seekBarStyle);
    TintSeekBar seekBar2 = this.seekBar2;
    Context context = seekBar2.getContext();
    int[] iArr = StyleableArrays.APP_COMPAT_SEEK_BAR;
    StyledAttributes attributes = StyledAttributes.obtain(context, attrs, iArr, R.attr.seekBarStyle);
    TypedArray typedArray = attributes.typedArray;
    ViewCompat.saveAttributeDataForStyleable(seekBar2, seekBar2.getContext(), iArr, attrs, attributes.typedArray, R.attr.seekBarStyle);
    // Index 0, when present, becomes the seek bar's thumb; index 1 replaces the drawable held in
    // thumbDrawable.
    Drawable thumb = attributes.getDrawableIfKnown(0);
    if (thumb != null) {
      seekBar2.setThumb(thumb);
    }
    Drawable tickMark = attributes.getDrawable(1);
    // The old drawable's callback is cleared so it no longer invalidates the seek bar.
    Drawable drawable = this.thumbDrawable;
    if (drawable != null) {
      drawable.setCallback(null);
    }
    this.thumbDrawable = tickMark;
    if (tickMark != null) {
      tickMark.setCallback(seekBar2);
      tickMark.setLayoutDirection(seekBar2.getLayoutDirection());
      if (tickMark.isStateful()) {
        tickMark.setState(seekBar2.getDrawableState());
      }
      updateTint();
    }
    seekBar2.invalidate();
    if (typedArray.hasValue(3)) {
      // The parsed mode falls back to the current tintMode when the value is not recognised.
      this.tintMode = TintModeParser.parse(typedArray.getInt(3, -1), this.tintMode);
      this.hasTintMode = true;
    }
    if (typedArray.hasValue(2)) {
      this.tintList = attributes.getColorStateList(2);
      this.hasTint = true;
    }
    attributes.recycle();
    // This second call applies the tint list and tint mode read just above; the earlier call
    // inside the drawable branch ran before they were loaded.
    updateTint();
  }

  public final void updateTint() {
    Drawable drawable = this.thumbDrawable;
    if (drawable != null && (this.hasTint || this.hasTintMode)) {
      // The drawable is mutated first, so tinting doesn't alter other users of the same drawable
      // state.
      Drawable mutate = drawable.mutate();
      this.thumbDrawable = mutate;
      if (this.hasTint) {
        mutate.setTintList(this.tintList);
      }
      if (this.hasTintMode) {
        this.thumbDrawable.setTintMode(this.tintMode);
      }
      if (this.thumbDrawable.isStateful()) {
        this.thumbDrawable.setState(this.seekBar2.getDrawableState());
      }
    }
  }
}
