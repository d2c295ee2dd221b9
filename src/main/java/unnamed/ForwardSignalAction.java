package unnamed;

import kotlin.jvm.functions.Function1;
public final class ForwardSignalAction implements Function1 {
    public final AbstractCodec dispatcher;
    public final TypedFactory source;

    public ForwardSignalAction(AbstractCodec dispatcher, TypedFactory source) {
        this.dispatcher = dispatcher;
        this.source = source;
    }
    @Override
    public final Object invoke(Object obj) {
        TypedFactory s = (TypedFactory) obj;
        s.getClass();
        this.dispatcher.dispatch(this.source, s);
        return n8i.a;
    }
}
