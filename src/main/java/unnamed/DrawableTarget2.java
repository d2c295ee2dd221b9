/*
 * Base for drawable targets: holds a listener and offers no-op ready and cleared callbacks for
 * overriding.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class DrawableTarget2 {
    public DrawableListener listener;

    public void onDrawableReady(Drawable drawable) {
    }

    public void onDrawableCleared(Drawable drawable) {
    }
}
