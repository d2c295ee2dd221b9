/*
 * Resume record for the suspending fetchAudioMode call: it stores the value it is resumed with,
 * marks itself as resumed and re-enters that method, which then reads result and suspendState to
 * continue where it stopped.
 */
package ru.fp.sdk.corext;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState2 extends ContinuationImpl {

    public final AudioCallTracker stateMachine;
    public Object result;
    public int suspendState;
    public AudioCallTracker pending;

    public ContinuationState2(AudioCallTracker stateMachine, ContinuationImpl continuation) {
        super( continuation);
        this.stateMachine = stateMachine;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks a resumed continuation for the state machine
        suspendState |= Integer.MIN_VALUE;
        return stateMachine.fetchAudioMode(this);
    }
}
