/*
 * Collects the screen size signal from the context's display metrics, joining pixel width and
 * height with MessageBuilder.concat. The signal kind is fixed in the constructor.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

import java.io.Serializable;

public final class ScreenSizeInfo extends SignalCollector {
    public final Context context;
    public ScreenSizeInfo(Context context) {
        super(zone.bi.mobile.fingerprint.api.c.ScreenSize);
        this.context = context;
    }

    @Override
    public final Serializable collectValue() {
        DisplayMetrics displayMetrics = this.context.getResources().getDisplayMetrics();
        return MessageBuilder.concat(displayMetrics.widthPixels, "", displayMetrics.heightPixels, "x");
    }
}
