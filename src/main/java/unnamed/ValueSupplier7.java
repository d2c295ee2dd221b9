/*
 * Zero-argument callback whose kind picks what invoke does with the bound target: wrap it in a
 * HostDelegate, forward a back press, or fetch the input method service.
 */
package unnamed;

import android.view.inputmethod.InputMethodManager;

import kotlin.jvm.functions.Function0;

// Supplies one of several values, selected by kind.
public final class ValueSupplier7 implements Function0 {
    public final int kind;
    public final Object target;

    public ValueSupplier7(Object obj, int i2) {
        this.kind = i2;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new HostDelegate((DelegateHost) this.target);
            case 1:
                ((BackPressOwner) this.target).handler.handleBack();
                // Reports the back press as handled, whatever handleBack did.
                return true;
            default:
                Object systemService = ((HolderView) this.target).view.getContext().getSystemService("input_method");
                // Fails with a NullPointerException, before the cast, if the context returns no
                // input method service.
                systemService.getClass();
                return (InputMethodManager) systemService;
        }
    }
}
