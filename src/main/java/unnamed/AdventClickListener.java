/*
 * Click listener that forwards a click on the advent block to the block's how-to callback, read at
 * click time; nothing happens when none is set.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function0;

import ru.ralnotra.android.feature.start.advent.AdventActiveBlockView;

public final class AdventClickListener implements View.OnClickListener {
    public final AdventActiveBlockView view;

    public AdventClickListener(AdventActiveBlockView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View clickedView) {
        Function0 listener = this.view.getOnHowToClickListener();
        if (listener != null) {
            listener.invoke();
        }
    }
}
