/*
 * Shows each new text value in the controller's TextView and restarts the controller's delayed
 * action so it runs 2000 ms after the latest change.
 */
package unnamed;

import android.os.Handler;
import android.widget.TextView;

import androidx.lifecycle.Observer;

public final class TextChangeObserver implements Observer {
    public final TimedTextController controller;

    public TextChangeObserver(TimedTextController controller) {
        this.controller = controller;
    }

    @Override
    public final void onChanged(Object value) {
        CharSequence text = (CharSequence) value;
        TimedTextController controller = this.controller;
        Handler handler = controller.handler;
        Runnable delayedAction = controller.delayedAction;
        // Removing first cancels the earlier post; e.g. changes at 0 ms and 1500 ms run the action
        // once, at 3500 ms.
        handler.removeCallbacks(delayedAction);
        TextView textView = controller.textView;
        if (textView != null) {
            textView.setText(text);
        }
        handler.postDelayed(delayedAction, 2000L);
    }
}
