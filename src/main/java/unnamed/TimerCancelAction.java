/*
 * Zero-argument cleanup action with two behaviours chosen by kind: stopping a countdown timer
 * stored on a list row's view, or setting a Compose state to false.
 */
package unnamed;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.Unit;

import android.os.CountDownTimer;

import androidx.recyclerview.widget.RecyclerView;

import com.apegroup.mcdonaldsrussia.R;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class TimerCancelAction implements Function0 {
    public final int kind;
    public final Object target;

    public TimerCancelAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                RecyclerView.ViewHolder holder = (AdapterDelegateViewBindingViewHolder) this.target;
                Object tag = holder.itemView.getTag(R.id.countDownTimer);
                CountDownTimer timer;
                // A tag of any other type, or no tag at all, is treated as no timer.
                if (tag instanceof CountDownTimer) {
                    timer = (CountDownTimer) tag;
                } else {
                    timer = null;
                }
                if (timer != null) {
                    timer.cancel();
                }
                // The tag is cleared in every case, so a later call or rebind finds no timer to
                // cancel twice.
                holder.itemView.setTag(R.id.countDownTimer, null);
                return Unit.INSTANCE;
            default:
                ((MutableState) this.target).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
