package unnamed;

import kotlin.jvm.functions.Function1;
public final class TimelineScaler implements Function1 {

    @Override
    public final Object invoke(Object valueIn) {
        
        DrawScope drawScope = (DrawScope)valueIn;
        float radius = PackedSize.getMinDimension(drawScope.getSize()) / 2.0F;
        long currentTime = drawScope.getCenter();
        
        DrawScope.drawCircleDefault(
            radius,
            120,
            durationMillis,
            currentTime,
            drawScope);
        
        return UnitValue.instance;
    }
    
    public TimelineScaler(long durationMillis) {
        this.durationMillis = durationMillis;
    }

    public final long durationMillis;
}
