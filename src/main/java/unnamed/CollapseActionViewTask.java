/*
 * Runnable that reaches a menu object through the toolbar's S field and its b field and calls
 * collapseActionView on it, doing nothing when either link is null.
 */
package unnamed;

import androidx.appcompat.widget.Toolbar;

public final class CollapseActionViewTask implements Runnable {
    public final Toolbar toolbar;

    public CollapseActionViewTask(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public final void run() {
        androidx.appcompat.view.menu.h hVar;
        Toolbar.f fVar = this.toolbar.S;
        if (fVar == null) {
            hVar = null;
        } else {
            hVar = fVar.b;
        }
        if (hVar != null) {
            hVar.collapseActionView();
        }
    }
}
