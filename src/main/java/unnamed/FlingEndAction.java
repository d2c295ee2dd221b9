package unnamed;

import kotlin.jvm.functions.Function1;
/**
 * Ends a drag: computes the fling velocity from the tracked samples, clears the tracker, then
 * reports a Stopped event carrying that velocity.
 */
public final /* synthetic */ class FlingEndAction implements Function1 {
    public final /* synthetic */ VelocityTracker state;
    public final /* synthetic */ GestureDetector2 viewConfigSource;
    public final /* synthetic */ BufferedSource2 dispatcher;

    public /* synthetic */ FlingEndAction(VelocityTracker state, GestureDetector2 viewConfigSource, BufferedSource2 dispatcher) {
        this.state = state;
        this.viewConfigSource = viewConfigSource;
        this.dispatcher = dispatcher;
    }

    public final Object invoke(Object event) {
        VelocityTracker tracker = this.state;
        AxisVelocityTracker y = tracker.yTracker;
        AxisVelocityTracker x = tracker.xTracker;

        VelocityTrackerUtils.reset(tracker, (EmptyParams)event, (long)0);
        float f = this.viewConfigSource.getViewConfiguration().getMaximumFlingVelocity();
        // One limit is packed for both axes, so the check below covers X and Y together.
        long packed = PackedFloats.packFloats(f, f);

        float X = Velocity.getX(packed);
        float consumed = 0.0F;

        // Negating "both > 0" makes a NaN limit fail the check as well as zero or a negative
        // value.
        if (!(X > 0 && Velocity.getY(packed) > 0)) {
            Preconditions3.throwIllegalState("maximumVelocity should be a positive value. You specified=" + Velocity.format(packed));
        }

        // Must run before the samples are cleared below, since both axes read them.
        long flung = PackedFloats.packFloats(
                x.calculateVelocity(Velocity.getX(packed)),
                y.calculateVelocity(Velocity.getY(packed)));

        // clear the collected samples of both axes
        ArrayOps.fillWithMarker(x.samples, null);
        x.index = 0;
        ArrayOps.fillWithMarker(y.samples, null);
        y.index = 0;

        tracker.timestamp = 0L;
        FlingScope scope = this.dispatcher.scope;
        // Without a scope the tracker is still reset; only the event is dropped.
        if (scope != null) {
            FlingDefaults.Defaults defaults = FlingDefaults.defaults;

            // NaN components are sent as zero
            long velocity = PackedFloats.packFloats(Float.isNaN(Velocity.getX(flung)) ? 0.0F : Velocity.getX(flung), !Float.isNaN(Velocity.getY(flung)) ? Velocity.getY(flung) : consumed);
            scope.dispatch(new DraggableEvent.Stopped(velocity));
        }

        return UnitValue.instance;
    }
}
