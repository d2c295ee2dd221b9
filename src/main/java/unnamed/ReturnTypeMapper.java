package unnamed;

import kotlin.jvm.functions.Function1;
/**
 * Shared stateless mapper from a callable item to its return type; a null item or return type
 * throws on getClass.
 */
public final class ReturnTypeMapper implements Function1 {
    public static final ReturnTypeMapper INSTANCE = new ReturnTypeMapper();

    @Override
    public final Object invoke(Object obj) {
        ReturnTypeHolder it = (CallableItem)obj;

        it.getClass();
        TypeInfo returnType = it.getReturnType();
        returnType.getClass();
        return returnType;
    }
}
