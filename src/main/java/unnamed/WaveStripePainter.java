/*
 * Draws a horizontal progress bar as a Function1 over a DrawScope, using the draw area height as
 * the line thickness. It draws a full-width line in color along the vertical centre, then a line
 * in shadowColor from the left edge to scale times the width. Past that point it draws slanted
 * stripes in shadowColor, clipped to a rounded rectangle that ends at width times the draw width.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class WaveStripePainter implements Function1 {
	public final float scale;
	public final long color;
	public final long shadowColor;
	public final float width;

	public WaveStripePainter(float scale, long color, long shadowColor, float width) {
		this.scale = scale;
		this.color = color;
		this.shadowColor = shadowColor;
		this.width = width;
	}

	@Override
	public final Object invoke(Object drawScope) {
		DrawScope drawScope2 = (DrawScope) drawScope;
		drawScope2.getClass();
		// Sizes and offsets are packed as two floats: high 32 bits x/width, low 32 bits y/height
		float height = Float.intBitsToFloat((int) (drawScope2.getSize() & 0xffffffffL));
		float centerY = Float.intBitsToFloat((int) (drawScope2.getSize() & 0xffffffffL)) / 2.0f;
		float sizeWidth = Float.intBitsToFloat((int) (drawScope2.getSize() >> 32));
		float f = this.scale;
		// progressEnd is in pixels; a width of 300 and a scale of 0.4 give 120.
		float progressEnd = sizeWidth * f;
		drawScope2.drawLine(height, this.color, (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL, (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope2.getSize() >> 32))) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL);
		long stripeColor = this.shadowColor;
		// No filled segment is drawn when scale is zero or below.
		if (f > 0.0f) {
			drawScope2.drawLine(height, stripeColor, (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL, (long) Float.floatToRawIntBits(progressEnd) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL);
		}
		// Stripes are drawn over the rest only while scale is below 1 and the height is positive.
		if (f < 1.0f && height > 0.0f) {
			float stripesEnd = Float.intBitsToFloat((int) (drawScope2.getSize() >> 32)) * this.width;
			// Stripe geometry scales with height: a height of 20 gives a stripe width of 17, a
			// slant of 43 and a step of 17 + 11 = 28.
			float stripeWidth = height * 0.85f;
			float slant = height * 2.15f;
			float step = stripeWidth + 0.55f * height;
			float stripeStart = stripesEnd - stripeWidth;
			// Starts at stripesEnd minus stripeWidth and walks left in whole steps until it
			// reaches progressEnd - slant - step or less. This keeps the stripes aligned to the
			// right end while the first stripe begins left of the clipped region.
			while (stripeStart > progressEnd - slant - step) {
				stripeStart -= step;
			}
			PathWrapper clipPath = PathBuilders.newPath();
			float clipHeight = Float.intBitsToFloat((int) (drawScope2.getSize() & 0xffffffffL));
			float halfHeight = height / 2.0f;
			// The corner radius is half the height on both axes, which gives fully rounded ends.
			long cornerRadius = (long) Float.floatToRawIntBits(halfHeight) << 32 | Float.floatToRawIntBits(halfHeight) & 0xffffffffL;
			clipPath.addRoundRect(new RoundRect(progressEnd, 0.0f, stripesEnd, clipHeight, cornerRadius, cornerRadius, cornerRadius, cornerRadius), PathOps.Direction.CounterClockwise);
			Size v1 = drawScope2.getDrawContext();
			long savedSize = v1.getCurrentSize();
			v1.getCanvas().save();
			try {
				// Two nested clips, the rounded path and then a rectangle over the same span,
				// confine the stripes between progressEnd and stripesEnd. Each save is matched by
				// a restore in a finally block, so the canvas state stays balanced even if drawing
				// throws.
				v1.transform.clipPath(clipPath);
				float rectHeight = Float.intBitsToFloat((int) (drawScope2.getSize() & 0xffffffffL));
				Size v12 = drawScope2.getDrawContext();
				long savedSize2 = v12.getCurrentSize();
				v12.getCanvas().save();
				try {
					v12.transform.clipRect(progressEnd, 0.0f, stripesEnd, rectHeight, 1);
					float position = stripeStart;
					while (position < stripesEnd + slant) {
						PathWrapper stripe = PathBuilders.newPath();
						// Each stripe is a parallelogram whose top edge is shifted right by slant
						// from its bottom edge.
						float top = position + slant;
						stripe.moveTo(top, 0.0f);
						stripe.lineTo(top + stripeWidth, 0.0f);
						stripe.lineTo(position + stripeWidth, Float.intBitsToFloat((int) (drawScope2.getSize() & 0xffffffffL)));
						stripe.lineTo(position, Float.intBitsToFloat((int) (drawScope2.getSize() & 0xffffffffL)));
						stripe.close();
						DrawScope.drawPathWithDefaults(drawScope2, stripe, stripeColor, 0.0f, null, 60);
						position += step;
					}
				} finally {
					v12.getCanvas().restore();
					v12.setCurrentSize(savedSize2);
				}
			} finally {
				CanvasStates.restore(v1, savedSize);
			}
		}
		return Unit.INSTANCE;
	}
}
