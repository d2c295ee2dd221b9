/*
 * Reads a seek bar's indeterminate and progress drawables from styled attributes and installs
 * tiled versions. loadFromAttributes fetches both drawables and sends them through tileDrawable.
 * tileDrawable recurses into wrapper and layer drawables and turns each bitmap into a rounded
 * shape filled by a horizontally repeating shader, clipped when it sits in a progress layer.
 * Indeterminate animations are rebuilt frame by frame so each frame is tiled. The first bitmap met
 * is recorded in tileBitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.AbsSeekBar;

public class SeekBarDrawableHelper {

    /**
     * Order matters: index 0 reads indeterminateDrawable and index 1 reads progressDrawable,
     * matching getDrawable(0) and getDrawable(1) below.
     */
    public static final int[] SEEKBAR_ATTRS = {
            android.R.attr.indeterminateDrawable,
            android.R.attr.progressDrawable
    };

    /**
     * First bitmap seen by tileDrawable; later bitmaps do not replace it.
     */
    public Bitmap tileBitmap;
    public final AbsSeekBar seekBar;

    public SeekBarDrawableHelper(AbsSeekBar seekBar) {
        this.seekBar = seekBar;
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        final AbsSeekBar seekBar = this.seekBar;
        StartIconAttributes attributes =
                StartIconAttributes.obtainStyledAttributes(
                        seekBar.getContext(), attrs, SEEKBAR_ATTRS, defStyleAttr);

        Drawable drawable = attributes.getDrawable(0);
        if (drawable != null) {
            if (drawable instanceof AnimationDrawable) {
                // Rebuild the animation so every frame is tiled and set to full level
                AnimationDrawable ad = (AnimationDrawable) drawable;
                final int N = ad.getNumberOfFrames();
                AnimationDrawable newDrawable = new AnimationDrawable();
                // Keeps the original one-shot setting so looping behaviour is unchanged.
                newDrawable.setOneShot(ad.isOneShot());

                for (int i = 0; i < N; i++) {
                    Drawable frame = tileDrawable(ad.getFrame(i), true);
                    // Each frame is tiled with clip true, so it becomes a ClipDrawable that would
                    // draw nothing at the default level 0.
                    frame.setLevel(10000);
                    newDrawable.addFrame(frame, ad.getDuration(i));
                }
                newDrawable.setLevel(10000);
                drawable = newDrawable;
            }
            // A drawable that is not an AnimationDrawable is installed as it is, without tiling.
            seekBar.setIndeterminateDrawable(drawable);
        }

        drawable = attributes.getDrawable(1);
        if (drawable != null) {
            // The top level is tiled with clip false; inside a LayerDrawable, clipping is decided
            // per layer by its id.
            seekBar.setProgressDrawable(tileDrawable(drawable, false));
        }
        // Must come after both reads, because the attributes cannot be used once recycled.
        attributes.recycle();
    }

    /**
     * Returns a tiled replacement for bitmap and layer drawables. For a DrawableProvider with an
     * inner drawable, the inner one is passed through tileDrawable, the wrapper is refreshed, and
     * the wrapper itself is returned. Any other drawable comes back unchanged.
     */
    public final Drawable tileDrawable(Drawable drawable, boolean clip) {
        if (drawable instanceof DrawableProvider) {
            final DrawableProvider wrapper = (DrawableProvider) drawable;
            final Drawable wrappedDrawable = wrapper.getDrawable();
            // A wrapper whose inner drawable is null falls through to the final return and comes
            // back unchanged.
            if (wrappedDrawable != null) {
                tileDrawable(wrappedDrawable, clip);
                wrapper.refresh();
                return drawable;
            }
        } else if (drawable instanceof LayerDrawable) {
            LayerDrawable background = (LayerDrawable) drawable;
            final int N = background.getNumberOfLayers();
            Drawable[] outDrawables = new Drawable[N];

            // Only layers with the progress or secondaryProgress ids get clip true. The background
            // layer therefore stays full width while progress layers can be cut by level.
            for (int i = 0; i < N; i++) {
                int id = background.getId(i);
                outDrawables[i] =
                        tileDrawable(
                                background.getDrawable(i),
                                (id == android.R.id.progress || id == android.R.id.secondaryProgress));
            }

            LayerDrawable newBg = new LayerDrawable(outDrawables);

            // The new LayerDrawable starts with default ids, gravity, sizes and insets. Each is
            // copied from the source layer to keep the layout and lookups by layer id working.
            for (int i = 0; i < N; i++) {
                newBg.setId(i, background.getId(i));
                newBg.setLayerGravity(i, background.getLayerGravity(i));
                newBg.setLayerWidth(i, background.getLayerWidth(i));
                newBg.setLayerHeight(i, background.getLayerHeight(i));
                newBg.setLayerInsetLeft(i, background.getLayerInsetLeft(i));
                newBg.setLayerInsetRight(i, background.getLayerInsetRight(i));
                newBg.setLayerInsetTop(i, background.getLayerInsetTop(i));
                newBg.setLayerInsetBottom(i, background.getLayerInsetBottom(i));
                newBg.setLayerInsetStart(i, background.getLayerInsetStart(i));
                newBg.setLayerInsetEnd(i, background.getLayerInsetEnd(i));
            }
            return newBg;

        } else if (drawable instanceof BitmapDrawable) {
            final BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            final Bitmap tileBitmap = bitmapDrawable.getBitmap();
            // Only the first bitmap is recorded, even though each call shades with its own bitmap.
            if (this.tileBitmap == null) {
                this.tileBitmap = tileBitmap;
            }


            // Eight radii give an x and y pair for each of the four corners, all set to 5.
            float[] roundedCorners = new float[] { 5, 5, 5, 5, 5, 5, 5, 5 };

            RoundRectShape shape = new RoundRectShape(roundedCorners, null, null);
            final ShapeDrawable shapeDrawable = new ShapeDrawable(shape);

            // The shader repeats the bitmap horizontally and extends its edge pixels vertically,
            // so a narrow bitmap fills any bar width.
            final BitmapShader bitmapShader =
                    new BitmapShader(tileBitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP);
            shapeDrawable.getPaint().setShader(bitmapShader);
            // Carries over the source drawable's color filter so any tint is kept.
            shapeDrawable.getPaint().setColorFilter(bitmapDrawable.getPaint().getColorFilter());

            // Left gravity with horizontal clipping cuts from the right; for example, level 5000
            // shows the left half.
            return (clip) ? new ClipDrawable(shapeDrawable, Gravity.LEFT, ClipDrawable.HORIZONTAL) : shapeDrawable;
        }

        // Unrecognised drawables, and wrappers with no inner drawable, are returned as they are.
        return drawable;
    }

}
