/*
 * Maps each TreeNode to its getValue result; any other input throws ClassCastException.
 */
package unnamed;

import java.util.function.Function;

public final class ValueExtractor2 implements Function {
    @Override
    public final Object apply(Object obj) {
        return ((TreeNode) obj).getValue();
    }
}
