package unnamed;

import kotlin.jvm.internal.Lambda;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import kotlin.jvm.functions.Function0;

/**
 * Shared factory; each invoke returns a new non-fair ReentrantReadWriteLock.
 */
public final class ReadWriteLockFactory extends Lambda implements Function0 {
    public static final ReadWriteLockFactory INSTANCE = new ReadWriteLockFactory(0);

    public ReadWriteLockFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return new ReentrantReadWriteLock();
    }
}
