/*
 * Draws a circle sized to the draw area by passing the radius, 120, the stored duration and the
 * area's center to DrawScope.drawCircleDefault.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class TimelineScaler implements Function1 {

    @Override
    public final Object invoke(Object valueIn) {
        
        DrawScope drawScope = (DrawScope)valueIn;
        // The radius is half the smaller side, so a 200×100 area gives a radius of 50.
        float radius = PackedSize.getMinDimension(drawScope.getSize()) / 2.0F;
        long currentTime = drawScope.getCenter();
        
        DrawScope.drawCircleDefault(
            radius,
            120,
            durationMillis,
            currentTime,
            drawScope);
        
        return Unit.INSTANCE;
    }
    
    public TimelineScaler(long durationMillis) {
        this.durationMillis = durationMillis;
    }

    public final long durationMillis;
}
