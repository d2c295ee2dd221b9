/*
 * Allocates instances by reflectively invoking a static factory method with the requested class
 * and the stored typeId.
 */
package unnamed;

import java.lang.reflect.Method;

public final class ReflectionUnsafeAllocator extends AllocatorBase {
    public final Method factoryMethod;
    public final int typeId;
    
    
    public ReflectionUnsafeAllocator(int typeId, Method factoryMethod) {
    super();
        this.factoryMethod = factoryMethod;
        this.typeId = typeId;
    }
    
    @Override
    public final <T> T allocate(Class<T> type) throws Exception {
        T result = null;
        String className = TypeNames.checkInstantiable(type);

        // A null from checkInstantiable means the type may be created; a returned name means it
        // cannot, so an error is logged and null is returned.
        if (className == null) {
            Object[] args = {type, typeId};
            result = (T) factoryMethod.invoke(null, args);
        } else {
            Logger2.error("UnsafeAllocator is used for non-instantiable type: " + className);
        }

        return result;
    }
    
}
