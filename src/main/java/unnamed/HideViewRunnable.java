/*
 * A Runnable that sets the held view to GONE, hiding it and freeing its layout space, each time it
 * runs.
 */
package unnamed;

import android.view.View;

public final class HideViewRunnable implements Runnable {
    public final View view;

    public HideViewRunnable(View view2) {
        this.view = view2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        view.setVisibility(View.GONE);
    }
}
