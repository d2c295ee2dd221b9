package unnamed;

import kotlin.jvm.functions.Function1;
import android.view.View;

public final class ClickDispatcher11 implements View.OnClickListener {
    public final Function1 listener;
    public final BindingFragment owner;

    public ClickDispatcher11(BindingFragment bindingFragment, Function1 oneArgFunction) {
        this.listener = oneArgFunction;
        this.owner = bindingFragment;
    }

    @Override
    public final void onClick(View v) {
        // The owner's state is read at click time, not at construction, so the listener sees the
        // current state.
        Object state = this.owner.getState();
        this.listener.invoke(state);
    }
}
