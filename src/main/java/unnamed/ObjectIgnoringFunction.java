package unnamed;

public final class ObjectIgnoringFunction extends LambdaBase implements OneArgFunction {
    public static final ObjectIgnoringFunction INSTANCE = new ObjectIgnoringFunction(1);

    public ObjectIgnoringFunction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object value) {
        ((IgnoredValue)value).getClass();
        return UnitValue.INSTANCE;
    }
}
