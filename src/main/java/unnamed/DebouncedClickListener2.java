/*
 * Click listener that passes its item to the handler's onItemClick function but drops clicks too
 * close to the last accepted one; the time lives in a LongRef passed in, so listeners given the
 * same ref share one window.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Ref;

import android.os.SystemClock;
import android.view.View;

public final class DebouncedClickListener2 implements View.OnClickListener {
    public final Ref.LongRef lastClickTime;
    public final ClickCallbacks handler;
    public final ClickableItem item;

    public DebouncedClickListener2(Ref.LongRef lastClickTime, ClickCallbacks handler, ClickableItem item) {
        this.lastClickTime = lastClickTime;
        this.handler = handler;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        long currentTime = SystemClock.elapsedRealtime();
        Ref.LongRef lastClick = this.lastClickTime;
        // ignore clicks within 400 ms of the previous accepted one
        if (currentTime - lastClick.element < 400L) {
            return;
        }

        // elapsedRealtime is monotonic, so wall-clock changes do not affect the window; with the
        // last click at 1000 ms, a click at 1300 is dropped and one at 1400 passes.
        lastClick.element = SystemClock.elapsedRealtime();

        Function1 callback = (Function1) this.handler.onItemClick;
        callback.invoke(this.item);
    }
}
