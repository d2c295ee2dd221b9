package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ServiceFactory2 extends Lambda
    implements Function0<Object> {
    /**
     * i is passed on to LambdaBase.
     */
    public ServiceFactory2(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        // Every invoke builds a new bundle with new parts; nothing is reused between calls.
        ITransform transform = new ITransform();
        SubsystemRef ref = new SubsystemRef();
        ValueHolder holder = new ValueHolder();
        return new ServiceBundle(transform, ref, holder);
    }
}
