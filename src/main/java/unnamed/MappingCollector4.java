/*
 * A flow-style wrapper: collecting it collects the delegate through a MappingCollector3 that is
 * built from the downstream collector and the stored key.
 */
package unnamed;

public final class MappingCollector4 implements al6 {
    public final al6 delegate;
    public final PreferenceStore.Key2 session;

    public MappingCollector4(al6 flow, PreferenceStore.Key2 key2) {
        this.delegate = flow;
        this.session = key2;
    }

    @Override
    public final Object a(bl6 collector, hx3 continuation) {
        Object collect = this.delegate.a(new MappingCollector3(collector, this.session), continuation);
        // The suspension marker is passed through while collection is suspended; otherwise n8i.a
        // is returned once the delegate finishes.
        return collect == p04.COROUTINE_SUSPENDED ? collect : n8i.a;
    }
}
