/*
 * A Callable that, when run, sets the flag under the given key on a crash reporter to false and
 * then returns null.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class FlagCallable implements Callable {
    public final String key;
    public final CrashReporter saver;

    public FlagCallable(CrashReporter saver, String key) {
        this.saver = saver;
        this.key = key;
    }

    @Override
    public final Object call() throws Exception {
        CrashReporter.setFlag(this.saver, this.key, Boolean.FALSE);
        return null;
    }
}
