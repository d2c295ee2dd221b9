/*
 * Click listener that forwards the clicked view to the wrapped function and ignores the function's
 * return value.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import android.view.View;

public final class ViewClickListener2 implements View.OnClickListener {
    public final Function1 listener;

    public ViewClickListener2(MultiActionFunction9 listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        OrderingCatalogFragment.Companion companion = OrderingCatalogFragment.Companion;
        this.listener.invoke(view);
    }
}
