package unnamed;

public final class IntPairComputation implements TwoArgFunction {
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
