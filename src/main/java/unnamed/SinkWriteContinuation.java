/*
 * Resumes a suspended sink write. invokeSuspend saves the result, sets the high bit of label so
 * write can tell a resumption from a fresh call, and calls write again with this continuation.
 */
package unnamed;

import okio.BufferedSink;

public final class SinkWriteContinuation extends SuspendContinuation {
	public BufferedSink sink;
	public Object result;
	public int label;
	public final SuspendingCallable owner;
	public SinkWriteContinuation(SuspendingCallable suspendingCallable, SuspendContinuation continuation) {
		super(continuation);
		owner = suspendingCallable;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		label |= 0x80000000;
		return owner.write(null, null, this);
	}
}
