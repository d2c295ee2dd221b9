/*
 * On each invocation returns what TypeArgumentUtils.collectTypeParameters yields for the UI
 * component given at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ComponentProvider2 implements Function0 {
    public final UiComponent uiComponent;

    public ComponentProvider2(UiComponent uiComponent) {
        this.uiComponent = uiComponent;
    }

    @Override
    public final Object invoke() {
        return TypeArgumentUtils.collectTypeParameters(this.uiComponent);
    }
}
