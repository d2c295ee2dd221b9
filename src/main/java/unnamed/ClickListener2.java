/*
 * Click listener that, on every tap, sends the NoOpHolder5 event into the event sink of the owning
 * fragment's CloseableViewModel.
 */
package unnamed;

import android.view.View;

public final class ClickListener2 implements View.OnClickListener {
    public final CloseableFragment owner;
    public ClickListener2(CloseableFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        ((EventSink)((CloseableViewModel)this.owner.getViewModel()).eventSink).handleEvent(NoOpHolder5.INSTANCE);
    }
}
