package unnamed;

public final class RememberUtils {
    /**
     * A new DropOldestBuffer is created on every call.
     */
    public static DropOldestBuffer rememberHolder(androidx.compose.runtime.a composer) {
        DropOldestBuffer drop;
        drop = new DropOldestBuffer();
        composer.p(drop);
        return drop;
    }
}
