/*
 * Creates instances by invoking a stored Method statically with the class and Object.class. It
 * does this only when TypeNames.describe returns null; otherwise it logs that description as
 * non-instantiable and returns null.
 */
package unnamed;

import java.lang.reflect.Method;

public final class UnsafeMethodAllocator extends AllocatorBase {
    public final Method method;

    public UnsafeMethodAllocator(Method method) {
        this.method = method;
    }

    @Override
    public final <T> T newInstance(Class<T> c) throws Exception {
        String strDescribe = TypeNames.describe(c);
        if (strDescribe == null) {
            return (T) this.method.invoke(null, c, Object.class);
        }
        Logger5.log("UnsafeAllocator is used for non-instantiable type: ".concat(strDescribe));
        return null;
    }
}
