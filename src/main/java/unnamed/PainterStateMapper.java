/*
 * Rewrites an image load state to carry the painters given at construction, leaving other states
 * untouched. A pending state takes the first painter when it is non-null. A failed state takes the
 * second painter when its cause is an UnexpectedStateException, otherwise the third. A null
 * painter for the chosen case keeps the original state.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.graphics.painter.Painter;

public final class PainterStateMapper implements Function1 {
    public final Painter defaultPainter;
    public final Painter errorPainter;
    public final Painter placeholderPainter;

    public PainterStateMapper(Painter painter, Painter painter1, Painter painter2) {
        this.defaultPainter = painter;
        this.errorPainter = painter1;
        this.placeholderPainter = painter2;
    }

    @Override
    public final Object invoke(Object stateArg) {
        ImageLoadPainter.LoadState state = (ImageLoadPainter.LoadState) stateArg;
        if (state instanceof ImageLoadPainter.LoadState.Pending) {
            Painter painter = this.defaultPainter;
            if (painter != null) {
                return new ImageLoadPainter.LoadState.Pending(painter);
            }
            return (ImageLoadPainter.LoadState.Pending) state;
        }
        if (state instanceof ImageLoadPainter.LoadState.Failed) {
            FailedResult result = ((ImageLoadPainter.LoadState.Failed) state).result;
            // Example: a failure caused by UnexpectedStateException with a null second painter
            // returns the state unchanged; the third painter is not tried.
            if (result.cause instanceof UnexpectedStateException) {
                Painter painter = this.errorPainter;
                if (painter != null) {
                    return new ImageLoadPainter.LoadState.Failed(painter, result);
                }
            } else {
                Painter painter = this.placeholderPainter;
                if (painter != null) {
                    state = new ImageLoadPainter.LoadState.Failed(painter, result);
                }
            }
        }
        return state;
    }
}
