package unnamed;

public final class RememberUtils {
    /**
     * A DropOldestBuffer is created on the first call and remembered on later calls.
     */
    public static DropOldestBuffer rememberHolder(androidx.compose.runtime.Composer composer) {
        DropOldestBuffer drop;
        Object value = composer.rememberedValue();
        if (value == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            drop = new DropOldestBuffer();
            composer.updateRememberedValue(drop);
        } else {
            drop = (DropOldestBuffer) value;
        }
        return drop;
    }
}
