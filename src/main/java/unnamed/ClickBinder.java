/*
 * Refreshes an item's three buttons from the holder's current ViewState and wires the first and
 * second buttons to the supplied callbacks, returning Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ClickBinder
        implements Function1 {
    public final BindingHolder binding;
    public final FirstClickCallback onFirstClick;
    public final SecondClickCallback onSecondClick;

    public ClickBinder(BindingHolder viewHolder, FirstClickCallback firstCallback, SecondClickCallback secondCallback) {
        this.binding = viewHolder;
        this.onFirstClick = firstCallback;
        this.onSecondClick = secondCallback;
    }

    @Override
    public final Object invoke(Object object) {
        BindingHolder viewHolder = this.binding;
        DensityUtils.setVisible(((ItemBinding) viewHolder.binding).firstButton, ((ViewState) viewHolder.getState()).isVisible);
        BindingHolder viewHolder2 = this.binding;
        // The second button follows isEnabled, not isVisible.
        DensityUtils.setVisible(((ItemBinding) viewHolder2.binding).secondButton, ((ViewState) viewHolder2.getState()).isEnabled);
        BindingHolder viewHolder3 = this.binding;
        // The combined button shows only when both flags are true; for example, visible but
        // disabled hides it while the first button stays shown.
        boolean bl2 = ((ViewState) viewHolder3.getState()).isVisible && ((ViewState) this.binding.getState()).isEnabled;
        DensityUtils.setVisible(((ItemBinding) viewHolder3.binding).combinedButton, bl2);
        // Listeners are reattached on every invocation, so the latest callbacks replace earlier
        // ones; the combined button gets no listener here.
        Object object2 = this.binding.binding;
        ((ItemBinding) object2).firstButton.setOnClickListener(new FirstClickListener(this.onFirstClick));
        ((ItemBinding) object2).secondButton.setOnClickListener(new SecondClickListener(this.onSecondClick, 0));
        return Unit.INSTANCE;
    }
}
