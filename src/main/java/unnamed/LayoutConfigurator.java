package unnamed;

import kotlin.jvm.functions.Function1;
public final class LayoutConfigurator implements Function1 {
    @Override
    public Object invoke(Object obj) {
        SparseMapBuilder.FloatKeyMap floatKeyMap = (SparseMapBuilder.FloatKeyMap) obj;
        // 666 is half of 1332, so the first entry sits at the midpoint.
        floatKeyMap.size = 1332;
        floatKeyMap.insertEntry(666, Float.valueOf(0.0f)).color = ProgressIndicatorsKt.accentColor;
        // The key is read after size is set, so this entry goes at 1332 with value 290.
        floatKeyMap.insertEntry(floatKeyMap.size, Float.valueOf(290.0f));
        return UnitValue.instance;
    }
}
