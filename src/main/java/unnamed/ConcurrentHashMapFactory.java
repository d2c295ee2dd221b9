package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.concurrent.ConcurrentHashMap;

public final class ConcurrentHashMapFactory implements Function1 {
    public static final ConcurrentHashMapFactory INSTANCE = new ConcurrentHashMapFactory();

    /**
     * Apart from a null check, the class argument is ignored; every call returns a new empty map.
     */
    @Override // Function1
    public final Object invoke(Object obj) {
        Class cls = (Class) obj;
        ClassValueCache classValueCache = TypedRegistry.stringFactory;
        cls.getClass();
        return new ConcurrentHashMap();
    }
}
