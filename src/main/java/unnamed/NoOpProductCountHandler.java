package unnamed;

import kotlin.jvm.functions.Function1;
public final class NoOpProductCountHandler implements Function1 {

    @Override
    public final Object invoke(Object obj) {
        ((ProductCountVO) obj).getClass();
        return UnitValue.instance;
    }
}
