/*
 * Launches the photo picker through the result launcher each time it is invoked, with freshly
 * built options and null as the second argument.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ShowScreenAction implements Function0 {
    public final ResultLauncher presenter;
    public ShowScreenAction(ResultLauncher presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object invoke() {
        PhotoPickerConfig buildPickerOptions = PhotoPickerOptions.buildPickerOptions();
        this.presenter.launch(buildPickerOptions, null);
        return Unit.INSTANCE;
    }
}
