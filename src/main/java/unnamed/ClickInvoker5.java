package unnamed;

import android.view.View;

public final class ClickInvoker5 implements View.OnClickListener {
    public final fx6 listener;
    public final ub host;

    public ClickInvoker5(ub host, fx6 listener) {
        this.listener = listener;
        this.host = host;
    }

    /**
     * Reads the host's value at click time, not at construction, and passes it to the listener.
     */
    @Override
    public final void onClick(View view) {
        Object value = host.t();
        listener.invoke(value);
    }
}
