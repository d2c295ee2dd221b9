package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.List;

public final class GenericTypeParametersMapper
implements Function1 {
    public static final GenericTypeParametersMapper INSTANCE = new GenericTypeParametersMapper();

    @Override
    public final Object invoke(Object object) {
        TreeElement element = (TreeElement)object;
        element.getClass();
        // Every element passed in must implement TypeParameterHolder, or the cast throws
        // ClassCastException.
        List<TypeParam> typeParameters = ((TypeParameterHolder)element).getTypeParameters();
        typeParameters.getClass();
        Iterable<TypeParam> iterable = typeParameters;
        return new IterableSequence(iterable);
    }
}
