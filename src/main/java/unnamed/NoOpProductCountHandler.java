package unnamed;

import kotlin.Unit;

public final class NoOpProductCountHandler implements OneArgFunction {

    @Override
    public final Object invoke(Object obj) {
        ((ProductCountVO) obj).getClass();
        return Unit.INSTANCE;
    }
}
