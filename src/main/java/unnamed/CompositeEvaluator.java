/*
 * Produces an animated text-style value by delegating only the text to another LazyValueHolder and
 * copying the font, size, color, stroke and box fields from one keyframe. compute copies the
 * incoming snapshot's frames and progress into the reused tempState, with the keyframes' text
 * strings as its start and end values. The inner holder turns that into a String, which is written
 * together with the chosen keyframe's fields into the reused resultState. Both holders are shared
 * across calls, so each returned object is overwritten by the next compute call.
 */
package unnamed;

import android.graphics.PointF;

public final class CompositeEvaluator extends LazyValueHolder {
    public final TransitionSnapshot tempState;
    public final LazyValueHolder start;
    public final TransitionState resultState;

    public CompositeEvaluator(TransitionSnapshot transitionSnapshot, LazyValueHolder lazyValueHolder, TransitionState transitionState) {
        this.tempState = transitionSnapshot;
        this.start = lazyValueHolder;
        this.resultState = transitionState;
    }

    /**
     * The snapshot's startValue and endValue must be TransitionState instances, or the casts throw
     * ClassCastException. The inner holder must return a String.
     */
    @Override
    public final Object compute(TransitionSnapshot transitionSnapshot) {
        TransitionSnapshot transitionSnapshot2 = this.tempState;
        transitionSnapshot2.startFrame = transitionSnapshot.startFrame;
        transitionSnapshot2.endFrame = transitionSnapshot.endFrame;
        transitionSnapshot2.startValue = ((TransitionState) transitionSnapshot.startValue).text;
        transitionSnapshot2.endValue = ((TransitionState) transitionSnapshot.endValue).text;
        transitionSnapshot2.linearProgress = transitionSnapshot.linearProgress;
        transitionSnapshot2.interpolatedProgress = transitionSnapshot.interpolatedProgress;
        transitionSnapshot2.overallProgress = transitionSnapshot.overallProgress;
        String text = (String) this.start.compute(transitionSnapshot2);
        // Style fields are not interpolated. They come from the end keyframe only when
        // interpolatedProgress is exactly 1.0f, so at 0.99f the start keyframe's font, size and
        // colors still apply.
        TransitionState transitionState = (TransitionState) (transitionSnapshot.interpolatedProgress == 1.0f ? transitionSnapshot.endValue : transitionSnapshot.startValue);
        String fontName = transitionState.fontName;
        float size = transitionState.size;
        TransitionState.Justification justification = transitionState.justification;
        int tracking = transitionState.tracking;
        float lineHeight = transitionState.lineHeight;
        float baselineShift = transitionState.baselineShift;
        int color = transitionState.color;
        int strokeColor = transitionState.strokeColor;
        float strokeWidth = transitionState.strokeWidth;
        boolean strokeOverFill = transitionState.strokeOverFill;
        PointF boxPosition = transitionState.boxPosition;
        PointF boxSize = transitionState.boxSize;
        // boxPosition and boxSize are assigned by reference, so resultState shares these PointF
        // objects with the chosen keyframe.
        TransitionState transitionState2 = this.resultState;
        transitionState2.text = text;
        transitionState2.fontName = fontName;
        transitionState2.size = size;
        transitionState2.justification = justification;
        transitionState2.tracking = tracking;
        transitionState2.lineHeight = lineHeight;
        transitionState2.baselineShift = baselineShift;
        transitionState2.color = color;
        transitionState2.strokeColor = strokeColor;
        transitionState2.strokeWidth = strokeWidth;
        transitionState2.strokeOverFill = strokeOverFill;
        transitionState2.boxPosition = boxPosition;
        transitionState2.boxSize = boxSize;
        return transitionState2;
    }
}
