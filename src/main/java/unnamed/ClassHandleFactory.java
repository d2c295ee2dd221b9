package unnamed;

/**
 * Stateless; wraps each Class argument in a new ClassHandle.
 */
public final class ClassHandleFactory implements OneArgFunction {

    public static final ClassHandleFactory INSTANCE = new ClassHandleFactory();

    @Override
    public final Object invoke(Object obj) {
        Class cls = (Class) obj;
        return new ClassHandle(cls);
    }
}
