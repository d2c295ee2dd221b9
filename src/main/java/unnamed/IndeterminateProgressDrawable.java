/*
 * A progress drawable whose filled segment follows the Drawable level (0 to 10000) as
 * drawState.endFraction. onLevelChange and jumpToCurrentState either write level/10000 into
 * endFraction at once or hand the target to springAnimation, and ROTATION_PROPERTY reads and
 * writes endFraction in the same level units. draw paints the track and then the start-to-end
 * segment through drawingSpec, reading drawState. setVisible rereads the system animator duration
 * scale on each visibility change, which picks between the immediate and spring paths and rescales
 * the value given to the spring.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.provider.Settings;

public final class IndeterminateProgressDrawable<S extends IndeterminateSpec> extends IndeterminateDrawableBase {
    /**
     * Converts between endFraction and level units: getValue on 0.25 gives 2500, setValue with
     * 2500 stores 0.25 and triggers a redraw.
     */
    public static final AbstractCodec    ROTATION_PROPERTY;

    public final IndicatorModel.DrawState drawState;
    public final SpringForce         spring;
    public final IndicatorRenderer   drawingSpec;
    public final SpringAnimation     springAnimation;

    /**
     * True only while the system animator duration scale is zero; it starts false and changes only
     * in setVisible.
     */
    public boolean        animatorsDisabled;

    public IndeterminateProgressDrawable(final Context context, final IndeterminateSpec spec, final IndicatorRenderer dw ) {
        super( context, spec );
        this.animatorsDisabled = false;
        this.drawingSpec = dw;

        this.drawState = new IndicatorModel.DrawState();

        final SpringForce springForce = this.spring = new SpringForce();
        springForce.b = 1.0;
        springForce.c = false;
        // This 50 is the base that setVisible later divides by the duration scale, so the two
        // constants should stay equal.
        springForce.a( 50.0f );

        final SpringAnimation spring = new SpringAnimation(this);
        spring.t = Float.MAX_VALUE;
        spring.u = false;

        ( this.springAnimation = spring ).s = springForce;
        // Invalidates only when the inherited scale actually differs from 1.
        if ( this.scale != 1.0f )
            {
            this.scale = 1.0f;
            this.invalidateSelf();
            }
        }

    @Override
	public final boolean setVisible( final boolean visible, final boolean restart, final boolean animate ) {
        // The superclass result is returned unchanged; the setting read below only affects how
        // later level changes animate.
        final boolean visible2 = super.setVisible( visible, restart, animate );

        final ContentResolver contentResolver = this.context.getContentResolver();

        // A missing setting falls back to 1.0, which leaves the spring value at 50.
        final float animatorDurationScale = Settings.Global.getFloat(contentResolver, "animator_duration_scale", 1.0f);
        // A zero scale means animators are switched off system-wide, so level changes must be
        // applied without the spring.
        if ( animatorDurationScale == 0.0f )
            this.animatorsDisabled = true;
        else
            {
            this.animatorsDisabled = false;
            // Example: scale 2 passes 25 to a, scale 0.5 passes 100.
            this.spring.a( 50.0f / animatorDurationScale );
            }

        return visible2;
        }

    @Override
	public final void draw( final Canvas canvasIn ) {
        final Rect rect = new Rect();
        // Nothing is drawn for empty bounds, an invisible drawable, or an empty clip, for which
        // getClipBounds returns false.
        if ( !this.getBounds().isEmpty() && this.isVisible() && canvasIn.getClipBounds( rect ) )
            {
            // Matched by the restore at the end of this block, so any canvas changes drawingSpec
            // makes stay inside this draw.
            canvasIn.save();

            final IndicatorModel.DrawState drawState = this.drawState;
            final Rect bounds = this.getBounds();
            final float progressFraction = this.getProgressFraction();
            final ValueAnimator showAnimator = this.showAnimator;
            final boolean showing = showAnimator != null && showAnimator.isRunning();
            final ValueAnimator hideAnimator = this.hideAnimator;
            final boolean hiding = hideAnimator != null && hideAnimator.isRunning();

            this.drawingSpec.draw( canvasIn, bounds, progressFraction, showing, hiding );

            final Paint.Style fill = Paint.Style.FILL;
            final Paint paint = this.paint;
            paint.setStyle( fill );
            paint.setAntiAlias( true );

            final IndeterminateSpec spec = this.spec;

            // Only the first indicator color is used, so indicatorColors must hold at least one
            // entry.
            drawState.color = spec.indicatorColors[ 0 ];
            final int trackGap = spec.trackGapSize;
            // With a positive gap the track starts at endFraction rather than 0, and its gap grows
            // from 0 to trackGap as endFraction goes from 0 to 0.01.
            if ( trackGap > 0 )
                {
				// Example: trackGap 8 and endFraction 0.005 give 0.005 * 8 / 0.01 = 4; any
				// endFraction of 0.01 or more gives the full 8, and the cast truncates fractions.
				final int gapSize = (int) (TextUtils3.clampFloat( drawState.endFraction, 0.0F, 0.01F ) * trackGap / 0.01F);

				this.drawingSpec.fillSegment(
					canvasIn,
					paint,
					drawState.endFraction,
					1.0F,
					ColorUtils2.applyAlpha( spec.trackColor, this.alpha ),
					gapSize,
					gapSize
                );
                }
            else
                {
				// Without a gap the whole 0 to 1 track is painted and the indicator is drawn over
				// it.
				this.drawingSpec.fillSegment(
					canvasIn,
					paint,
					0.0F,
					1.0F,
					ColorUtils2.applyAlpha( spec.trackColor, this.alpha ),
					0,
					0
                );
                }
            final int alpha = this.alpha;

            // Painted last so the indicator covers the track; both segments use the drawable's
            // alpha.
            this.drawingSpec.fillSegment(
            	canvasIn,
				paint,
				drawState.startFraction,
				drawState.endFraction,
				ColorUtils2.applyAlpha( drawState.color, alpha ),
				0,
				0
				);

            final int i = spec.indicatorColors[ 0 ];

            canvasIn.restore();
            }
        }

    @Override
	public final int getIntrinsicHeight() {
        // Width and height both come from the same preferred size, so the intrinsic shape is
        // square.
        return this.drawingSpec.getPreferredSize();
        }

    @Override
	public final int getIntrinsicWidth() {
        return this.drawingSpec.getPreferredSize();
        }

    @Override
    public final void jumpToCurrentState() {
        // Same immediate path that onLevelChange takes when animators are disabled, but it reads
        // the current level.
        this.springAnimation.d();
        this.drawState.endFraction = this.getLevel() / 10000.0f;
        this.invalidateSelf();
        }

    @Override
	public final boolean onLevelChange( final int level ) {
        final boolean animatorsDisabled = this.animatorsDisabled;
        final IndicatorModel.DrawState drawState = this.drawState;
        final SpringAnimation springAnimation = this.springAnimation;
        // Example: level 7500 sets endFraction to 0.75 with no animation.
        if ( animatorsDisabled )
            {
            springAnimation.d();
            drawState.endFraction = level / 10000.0f;
            this.invalidateSelf();
            }
        else
            {
            // The current endFraction is written into b in level units (0.4 becomes 4000), the
            // units ROTATION_PROPERTY uses, before the new level is passed to c.
            springAnimation.b = drawState.endFraction * 10000.0f;
            springAnimation.c = true;
            springAnimation.c( level );
            }
        // Returning true on every level update makes the framework treat each change as visible
        // and redraw.
        return true;
        }

    static {
        ROTATION_PROPERTY = new AbstractCodec( 17 ) {

            @Override
            public final void setValue( final IndeterminateProgressDrawable drawable, final float fraction ) {
                drawable.drawState.endFraction = fraction / 10000.0f;
                drawable.invalidateSelf();
                }

            @Override
			public final float getValue( final IndeterminateProgressDrawable drawable ) {
                return drawable.drawState.endFraction * 10000.0f;
                }
            };
        }
}
