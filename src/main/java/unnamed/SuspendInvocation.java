/*
 * Continuation used with SuspendRepository.load: when resumed, it stores the result, flags the
 * state and calls load again with itself.
 */
package unnamed;

public final class SuspendInvocation extends kx3 {
    public SuspendRepository owner;
    public Object result;
    public int state;
    public final SuspendRepository repository;

    public SuspendInvocation(SuspendRepository repository, kx3 continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed before re-entering the suspend call.
        this.state |= Integer.MIN_VALUE;
        return this.repository.load(null, this);
    }
}
