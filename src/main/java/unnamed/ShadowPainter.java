/*
 * Holds the colors and paints used to draw a soft shadow. updateColors derives three shades from
 * one base color, with alpha 68, 20 and 0, from strongest to fully transparent. It gives the
 * strongest shade to shadowPaint.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Path;

public final class ShadowPainter {
    /**
     * The color arrays start as zeros; the position arrays hold fixed gradient stops from 0 to 1.
     */
    public static final int[] SHADOW_COLORS = new int[3];
    public static final float[] SHADOW_POSITIONS = new float[]{0.0f, 0.5f, 1.0f};
    public static final int[] SPOT_COLORS = new int[4];
    public static final float[] SPOT_POSITIONS = new float[]{0.0f, 0.0f, 0.5f, 1.0f};
    public int shadowColorStart;
    public int shadowColorEnd;
    public int shadowColor;
    public final Path path;
    public final Paint clearPaint;
    public final Paint shadowPaint;
    public final Paint blurPaint;
    public final Paint spotPaint;

    public ShadowPainter() {
        Paint paint;
        this.path = new Path();
        this.clearPaint = new Paint();
        this.shadowPaint = new Paint();
        // -16777216 is opaque black; shadowPaint must exist before this call because updateColors
        // sets its color.
        this.updateColors(-16777216);
        this.clearPaint.setColor(0);
        this.blurPaint = paint = new Paint(4);
        paint.setStyle(Paint.Style.FILL);
        // spotPaint is copied from blurPaint after the fill style is set, so it gets the same
        // style and flag 4.
        this.spotPaint = new Paint(this.blurPaint);
    }

    public final void updateColors(int n) {
        this.shadowColorStart = ColorUtils4.withAlpha(n, 68);
        this.shadowColorEnd = ColorUtils4.withAlpha(n, 20);
        this.shadowColor = ColorUtils4.withAlpha(n, 0);
        this.shadowPaint.setColor(this.shadowColorStart);
    }
}
