/*
 * A click listener that picks its action from kind. A kind of 0 invokes the target as a Callback,
 * and any other value posts Marker.INSTANCE to the EventSink taken from the target ViewModelHost's
 * view model.
 */
package unnamed;

import android.view.View;

public final class ClickAction implements View.OnClickListener {
    
    public final int kind;
    public final Object target;

    public ClickAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((Callback) obj).invoke();
                return;
            default:
                ((EventSink) ((ViewModelHost) obj).getViewModel()).post(Marker.INSTANCE);
                return;
        }
    }
}
