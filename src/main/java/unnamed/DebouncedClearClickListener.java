/*
 * Handles clicks with a 400 ms debounce. A click is ignored if fewer than 400 ms have passed since
 * the last accepted one. Otherwise the click time is recorded, the error message text is cleared,
 * and EmptyLambda3.instance is sent to the SpayViewModel.
 */
package unnamed;

import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import com.apegroup.mcdonaldsrussia.R;

public final class DebouncedClearClickListener implements View.OnClickListener {
    /**
     * Holds the elapsedRealtime of the last accepted click in milliseconds; onClick updates it.
     */
    public final ClickTimestamp debounceState;

    public final FlowCollector3 binding;

    public final LifecycleOwner2 viewModel;

    public DebouncedClearClickListener(ClickTimestamp clickTimestamp, FlowCollector3 flowCollector3, LifecycleOwner2 lifecycleOwner2) {
        this.debounceState = clickTimestamp;
        this.binding = flowCollector3;
        this.viewModel = lifecycleOwner2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // elapsedRealtime is monotonic. Example: last accepted at 1000, a click at 1300 gives 300,
        // which is below 400, so it is ignored; a click at 1400 is accepted.
        if (SystemClock.elapsedRealtime() - this.debounceState.time < 400) {
            return;
        }
        this.debounceState.time = SystemClock.elapsedRealtime();
        TextView textView = this.binding.errorBlock.messageView;
        // A missing messageView only skips the clearing step; the event is still sent.
        if (textView != null) {
            textView.setText(R.string.spay_empty_string);
        }
        ((SpayViewModel) this.viewModel.getViewModel()).onEvent(EmptyLambda3.instance);
    }
}
