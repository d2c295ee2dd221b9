/*
 * Creates instances through a reflected allocation method that is invoked on a stored allocator
 * object with the class to build.
 */
package unnamed;

import java.lang.reflect.Method;

public final class ReflectiveInstanceCreator extends AllocatorBase {
    public final Method method;
    public final Object unsafeAllocator;

    public ReflectiveInstanceCreator(Method method, Object unsafeAllocator) {
        this.method = method;
        this.unsafeAllocator = unsafeAllocator;
    }

    @Override
    public final <T> T newInstance(Class<T> type) throws Exception {
        String typeToString = TypeNames.nameOf(type);
        // A null name lets allocation proceed. A non-null name is logged as a non-instantiable
        // type, and null is returned in place of an instance.
        if (typeToString == null) {
            return (T) this.method.invoke(unsafeAllocator, new Object[]{type});
        }
        Logger5.warn("UnsafeAllocator is used for non-instantiable type: ".concat(typeToString));
        return null;
    }
}
