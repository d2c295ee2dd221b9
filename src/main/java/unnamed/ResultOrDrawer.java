package unnamed;

import kotlin.jvm.functions.Function1;
import ru.ralnotra.android.common.model.Result;

public final class ResultOrDrawer implements Function1 {
    public final int kind;

    public ResultOrDrawer(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        // kind 0 takes a Result and returns Unit; any other kind draws clipped content.
        if (i == 0) {
            Result it = (Result) obj;
            return UnitValue.instance;
        }
        CanvasContentScope canvas = (CanvasContentScope) obj;
        CanvasDrawer.DrawParams drawParams = canvas.getDrawParams();
        long size = drawParams.getSize();
        drawParams.getCanvas().save();
        try {
            // Intersects with a rect that removes everything above y = 0 and leaves the other
            // sides unbounded.
            drawParams.transform.clipRect(-3.4028235E38f, 0.0f, Float.MAX_VALUE, Float.MAX_VALUE, 1);
            canvas.drawContent();
            return UnitValue.instance;
        } finally {
            // The canvas is restored in finally, even if drawing throws.
            DrawRestorer.restore(drawParams, size);
        }
    }
}
