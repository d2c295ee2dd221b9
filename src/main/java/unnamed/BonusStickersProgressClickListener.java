package unnamed;

import kotlin.jvm.functions.Function0;

import android.view.View;

/**
 * Adapts a click action to a view listener; the clicked view is ignored.
 */
public final class BonusStickersProgressClickListener implements View.OnClickListener {
    public final Function0 action;

    public BonusStickersProgressClickListener(Function0 clickAction) {
        this.action = clickAction;
    }

    @Override
    public final void onClick(View view) {
        this.action.invoke();
    }
}
