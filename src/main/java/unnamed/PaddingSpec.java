package unnamed;

import kotlin.jvm.functions.Function1;
public final class PaddingSpec implements Function1 {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public PaddingSpec(float f, float f2, float f3, float f4) {
        this.start = f;
        this.top = f2;
        this.end = f3;
        this.bottom = f4;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        // The argument must be a StateHolder4, or the cast throws. getClass() rejects null before
        // any of the four dp keys is written.
        StateHolder4 stateHolder4 = (StateHolder4) obj;
        stateHolder4.getClass();
        ParamList map = stateHolder4.stateHolder;
        map.add("start", new DpValue(this.start));
        map.add("top", new DpValue(this.top));
        map.add("end", new DpValue(this.end));
        map.add("bottom", new DpValue(this.bottom));
        return UnitValue.instance;
    }
}
