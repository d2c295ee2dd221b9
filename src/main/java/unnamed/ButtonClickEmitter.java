package unnamed;

import kotlin.Unit;

import android.view.View;

import ru.ralnotra.android.common.coupling.Event;

/**
 * Turns each click into a new Event wrapping Unit, so every click is a separate value.
 */
public final class ButtonClickEmitter implements View.OnClickListener {
    public final ButtonScreen screen;

    public ButtonClickEmitter(ButtonScreen screen) {
        // The screen's view model is looked up on every click, not when the listener is created.
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        this.screen.getViewModel().clickEvent.setValue(new Event<>(Unit.INSTANCE));
    }
}
