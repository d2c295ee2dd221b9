/*
 * Returns the shared default text style on every call, creating nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SingletonGetter implements Function0 {
    @Override
    public final Object invoke() {
        return DefaultStyles.defaultTextStyle;
    }
}
