package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.List;

public final class ListToPairMapper implements Function1 {
    @Override // Function1
    public final Object invoke(Object obj) {
        // Needs an Integer at index 0 and a Float at index 1; a shorter list throws.
        List current = (List) obj;
        Object companion = LazyIntSpec.Companion;
        Object obj2 = current.get(0);
        int iIntValue = ((Integer) obj2).intValue();
        Object obj3 = current.get(1);
        float fFloatValue = ((Float) obj3).floatValue();
        return new LazyIntSpec(fFloatValue, iIntValue, new RestoredListFunction(current, 0));
    }
}
