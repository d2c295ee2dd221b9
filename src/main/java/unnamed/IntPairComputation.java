package unnamed;

import kotlin.jvm.functions.Function2;
public final class IntPairComputation implements Function2 {
    @Override
    public final Object invoke(Object scope, Object value) {
        SaveScope saveScope = (SaveScope) scope;
        Integer[] integers = new Integer[2];
        SettingsContext settings = (SettingsContext) value;
        integers[0] = settings.getIndex();
        integers[1] = settings.getOffset();
        return ListFactory.listOf(integers);
    }
}
