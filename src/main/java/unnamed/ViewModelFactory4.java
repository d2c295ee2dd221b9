/*
 * Each invoke creates a new SetterImpl bound to the stored DelegatedSetterProperty, so no two
 * calls return the same instance.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ViewModelFactory4 implements Function0 {
    public final DelegatedSetterProperty factory$;

    public ViewModelFactory4(DelegatedSetterProperty delegatedSetterProperty) {
        this.factory$ = delegatedSetterProperty;
    }

    @Override
    public final Object invoke() {
        return new DelegatedSetterProperty.SetterImpl<>(this.factory$);
    }
}
