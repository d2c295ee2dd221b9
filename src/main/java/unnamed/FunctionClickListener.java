/*
 * Adapts a Kotlin no-argument function to a view click listener: each click invokes the stored
 * function and discards its result.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class FunctionClickListener implements View.OnClickListener {
    public final Function0 action;

    public FunctionClickListener(Function0 action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        action.invoke();
    }
}
