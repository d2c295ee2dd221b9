/*
 * Custom view that paints one filled, anti-aliased circle in a colour given at construction.
 * onMeasure sizes the view to the diameter plus strokeWidth, and onDraw paints at a centre point
 * fixed in the constructor.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

public final class CircleView extends View {
    public int strokeWidth;
    public int radius;
    public final Paint paint = new Paint();
    public final float center;

    public CircleView(Context context, int i, int i2) {
        super(context);
        this.radius = 10;
        this.radius = i;
        this.paint.setAntiAlias(true);
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setColor(i2);
        // strokeWidth still holds its default 0 here, so the centre equals the radius. A later
        // setStrokeWidth does not move it.
        this.center = this.strokeWidth / 2 + i;
    }

    public final int getStrokeWidth() {
        return this.strokeWidth;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        canvas.getClass();
        super.onDraw(canvas);
        int i = this.radius;
        Paint paint = this.paint;
        float f = this.center;
        canvas.drawCircle(f, f, i, paint);
    }

    @Override
    public final void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        // The parent's measure specs are ignored. With radius 10 and strokeWidth 4, the view
        // measures 24 by 24 pixels.
        int i3 = (this.radius * 2) + this.strokeWidth;
        setMeasuredDimension(i3, i3);
    }

    public final void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
    }
}
