package unnamed;

public final class RememberUtils {
    /**
     * A new DropOldestBuffer is created on every call.
     */
    public static DropOldestBuffer rememberHolder(androidx.compose.runtime.Composer composer) {
        DropOldestBuffer drop;
        drop = new DropOldestBuffer();
        composer.updateRememberedValue(drop);
        return drop;
    }
}
