/*
 * SeekBar that draws tick marks through a SeekBarThumbHelper loaded with seekBarStyle defaults. It
 * keeps the helper's tick mark drawable in step with the bar's drawable state, skips its state
 * animations when the bar jumps to its current state, and draws the ticks after the bar itself.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SeekBar;

import com.apegroup.mcdonaldsrussia.R;

public final class TintSeekBar extends SeekBar {
    public final SeekBarThumbHelper tintHelper;

    public TintSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.seekBarStyle);
        ViewTinter.install(this, getContext());
        this.tintHelper = new SeekBarThumbHelper(this);
        tintHelper.loadFromAttributes(attrs, R.attr.seekBarStyle);
    }

    @Override
    public final void drawableStateChanged() {
        super.drawableStateChanged();
        SeekBarThumbHelper helper = this.tintHelper;
        View view = helper.view;
        Drawable tickMark = helper.tickMark;
        // setState returns true only when the drawable's appearance changed, so a redraw is
        // requested only then.
        if (tickMark != null && tickMark.isStateful() && tickMark.setState(view.getDrawableState())) {
            view.invalidateDrawable(tickMark);
        }
    }

    @Override
    public final void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        Drawable tickMark = tintHelper.tickMark;
        if (tickMark != null) {
            tickMark.jumpToCurrentState();
        }
    }

    @Override
    public final synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Drawn after super.onDraw so the ticks are painted over the track.
        tintHelper.drawTicks(canvas);
    }
}
