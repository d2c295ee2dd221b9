package unnamed;

import kotlin.jvm.functions.Function1;
public final class IntTypeLookup implements Function1 {
    public static final IntTypeLookup INSTANCE = new IntTypeLookup();

    public IntTypeLookup() {
    }

    @Override
    public final Object invoke(Object obj) {
        BuiltInTypes builtInTypes = (BuiltInTypes) obj;
        SimpleTypeInfo type = builtInTypes.getPrimitiveType(PrimitiveKind.INT);
        // A missing primitive int type is reported first; if reportNull returns, throw null raises
        // a NullPointerException.
        if (type == null) {
            BuiltInTypes.reportNull(59);
            throw null;
        }
        return type;
    }
}
