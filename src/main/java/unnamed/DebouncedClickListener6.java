/*
 * Forwards a click to a handler together with its item, but drops clicks that arrive too soon
 * after the last accepted one.
 */
package unnamed;

import kotlin.jvm.internal.Ref;

import android.os.SystemClock;
import android.view.View;

public final class DebouncedClickListener6 implements View.OnClickListener {
    public final ClickAction clickAction;
    public final ItemHolder dto;
    /**
     * Holds the elapsed-realtime millis of the last accepted click. Listeners built with the same
     * LongRef share this value, so they debounce together.
     */
    public final Ref.LongRef lastClickTime;

    public DebouncedClickListener6(Ref.LongRef longRef, ClickAction clickAction, ItemHolder mainScreenItemDto) {
        this.lastClickTime = longRef;
        this.clickAction = clickAction;
        this.dto = mainScreenItemDto;
    }

    @Override
    public final void onClick(View view) {
        // ignore clicks that follow the previous one within 400 ms
        if (SystemClock.elapsedRealtime() - this.lastClickTime.element < 400) {
            return;
        }
        // The time is recorded before the handler runs, so a click raised from inside the handler
        // within 400 ms is also dropped.
        this.lastClickTime.element = SystemClock.elapsedRealtime();
        this.clickAction.handler.invoke(this.dto);
    }
}
