package unnamed;

import kotlin.jvm.functions.Function1;
/**
 * Stateless; wraps each Class argument in a new ClassHandle.
 */
public final class ClassHandleFactory implements Function1 {

    public static final ClassHandleFactory INSTANCE = new ClassHandleFactory();

    @Override
    public final Object invoke(Object obj) {
        Class cls = (Class) obj;
        return new ClassHandle(cls);
    }
}
