/*
 * A Function0 that returns the boxed Integer 2 on every call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ReturnTwoFunction implements Function0 {
    @Override
    public Object invoke() {
        return 2;
    }
}
