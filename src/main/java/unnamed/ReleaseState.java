/*
 * Release state whose Released variant keeps a volatile flag; checkNotReleased reports "Already
 * released" through Errors.illegalState once the flag is set.
 */
package unnamed;

public abstract class ReleaseState {

    public static final class Released extends ReleaseState {
        public volatile boolean released;

        public final void checkNotReleased() {
            if (!this.released) {
                return;
            }
            Errors.illegalState("Already released");
        }
    }
}
