/*
 * On each click, reads the host's value through host.t() and passes it to the listener, so the
 * value is fetched at click time, not at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import android.view.View;

public final class ClickInvoker5 implements View.OnClickListener {
    public final Function1 listener;
    public final ub host;

    public ClickInvoker5(ub host, Function1 listener) {
        this.listener = listener;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        Object value = host.t();
        listener.invoke(value);
    }
}
