package unnamed;

public final class NoOpProductCountHandler implements OneArgFunction {

    @Override
    public final Object invoke(Object obj) {
        ((ProductCountVO) obj).getClass();
        return UnitValue.instance;
    }
}
