package unnamed;

import kotlin.jvm.internal.Lambda;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import kotlin.jvm.functions.Function0;

public final class LockFactory extends Lambda implements Function0 {

    public static final LockFactory instance = new LockFactory(0);

    public LockFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return new ReentrantReadWriteLock();
    }
}
