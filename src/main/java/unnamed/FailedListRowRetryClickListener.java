/*
 * Forwards a click on a failed list row to the retry callback of the item currently bound to the
 * view holder.
 */
package unnamed;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.Unit;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class FailedListRowRetryClickListener
        implements View.OnClickListener {

    public final AdapterDelegateViewBindingViewHolder fragment;

    public FailedListRowRetryClickListener(AdapterDelegateViewBindingViewHolder fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // The item is read at click time, so a rebound holder retries its current row. A row
        // without a callback ignores the click.
        Function0<Unit> onRetry = ((FailedListRow) this.fragment.getItem()).getOnRetry();
        if (onRetry != null) {
            onRetry.invoke();
        }
    }
}
