package unnamed;

public final class PairProvider2 implements Provider6 {

    public final Provider3<OrderingSourceHolder> firstProvider;
    public final Provider3<AuthSource> secondProvider;

    public PairProvider2(SwitchProvider firstProvider, ComponentGraph.AuthSourceProvider secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        OrderingSourceHolder orderingSourceHolder = this.firstProvider.get();
        AuthSource authSource = this.secondProvider.get();
        return new AuthLiveDataSource(orderingSourceHolder, authSource);
    }
}
