/*
 * Handles a drag update. It keeps the node's accumulated offset in step with the node's own
 * movement in root coordinates. It feeds the input to the velocity tracker at that offset, then
 * forwards the delta to the node's event channel when there is one. lastPosition is state carried
 * across calls and is updated on every call.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class DragUpdateHandler implements Function2 {
    public final BufferedSource2 source;
    public final Ref.LongRef lastPosition;
    public final DragVelocityTracker tracker;

    public DragUpdateHandler(BufferedSource2 source, Ref.LongRef lastPosition, DragVelocityTracker tracker) {
        this.source = source;
        this.lastPosition = lastPosition;
        this.tracker = tracker;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        EmptyParams it = (EmptyParams) first;
        PackedOffset delta = (PackedOffset) second;
        BufferedSource2 node = this.source;
        long position = NodeUtils.coordinatesOf(node).toRoot(0L);
        Ref.LongRef last = this.lastPosition;
        // keep the accumulated offset in step with the node's own movement
        if (!PackedOffset.isEqualTo(position, last.element)) {
            long minus = PackedOffset.minus(position, last.element);
            node.accumulatedOffset = PackedOffset.plus(node.accumulatedOffset, minus);
        }
        // Stored even when unchanged, so the next call measures only the movement since this one.
        last.element = position;
        long offset = node.accumulatedOffset;
        VelocityTracking.addPointerInput(this.tracker, it, offset);
        EventChannel channel = node.channel;
        // With no channel the delta is dropped, but velocity tracking still happens.
        if (channel != null) {
            channel.send(new Measure.Scalar(delta.packedValue));
        }
        return Unit.INSTANCE;
    }
}
