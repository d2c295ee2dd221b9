/*
 * Saves the state of NetworkSyncer.pollLoop between suspensions, including a cursor, a timestamp
 * and the last delivered value. On resume it records that value, sets the label's sign bit and
 * calls pollLoop again with this object.
 */
package ru.fp.sdk.corext;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowContinuation2 extends ContinuationImpl {
    public NetworkSyncer cursor;
    public long timestamp;
    public Object lastResult;
    public int label;
    public final NetworkSyncer owner;

    public FlowContinuation2(NetworkSyncer networkSyncer, ContinuationImpl completion) {
        super(completion);
        this.owner = networkSyncer;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.lastResult = value;
        // Sets only the top bit, so the step number in the lower bits stays readable to pollLoop.
        this.label |= Integer.MIN_VALUE;
        return NetworkSyncer.pollLoop(this.owner, this);
    }
}
