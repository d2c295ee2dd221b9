/*
 * Supplies the component's session value as a FlowSink and passes it through
 * NullChecks.checkProvided before returning it.
 */
package unnamed;

public final class NonNullSupplier
implements Provider4 {
    public final AppComponent3 component;

    public NonNullSupplier(AppComponent3 appComponent3) {
        this.component = appComponent3;
    }

    @Override
    public final Object get() {
        FlowSink flowSink = (FlowSink)this.component.session.get();
        NullChecks.checkProvided(flowSink);
        return flowSink;
    }
}
