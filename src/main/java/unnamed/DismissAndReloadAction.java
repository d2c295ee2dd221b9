/*
 * A no-argument action that runs the screen's validator again on the string captured at
 * construction, with both boolean flags passed as true, and then returns Unit.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class DismissAndReloadAction implements Function0 {
    public final ValidationScreen screen;
    public final String value;

    public DismissAndReloadAction(ValidationScreen validationScreen, String str) {
        this.screen = validationScreen;
        this.value = str;
    }

    @Override
    public final Object invoke() {
        this.screen.validator.validate(this.value, true, true);
        return Unit.INSTANCE;
    }
}
