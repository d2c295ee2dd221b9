package unnamed;

import android.os.SystemClock;
import android.view.View;

public final class DebouncedClickListener5 implements View.OnClickListener {
    public final LongRef lastClickTime;
    public final ViewModelHandler router;

    public DebouncedClickListener5(LongRef longRef, ViewModelHandler viewModelHandler) {
        this.lastClickTime = longRef;
        this.router = viewModelHandler;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LongRef longRef = this.lastClickTime;
        // Clicks within 400 ms of the last accepted click are dropped. Only accepted clicks move
        // the timestamp, so rapid tapping cannot stretch the window. elapsedRealtime is not
        // affected by changes to the wall clock.
        if (SystemClock.elapsedRealtime() - longRef.value < 400) {
            return;
        }
        this.lastClickTime.value = SystemClock.elapsedRealtime();
        ((ProfileViewModel) this.router.getViewModel()).onAction(ProfileAction.CLICK);
    }
}
