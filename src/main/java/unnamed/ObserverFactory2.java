package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import ru.ralnotra.android.common.coupling.OneShotEventObserver;

/**
 * With kind 0, invoke builds a one-shot observer over the CheckoutViewModel target. Any other kind
 * calls the target with TRUE and returns Unit.
 */
public final class ObserverFactory2 implements Function0 {

    public final int kind;
    public final Object target;

    public ObserverFactory2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                return new OneShotEventObserver<>(new DispatchFunction3((CheckoutViewModel) obj, 0));
            default:
                ((Function1) obj).invoke(Boolean.TRUE);
                return UnitValue.instance;
        }
    }
}
