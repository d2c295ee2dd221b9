/*
 * Resource holding a drawable given at construction: get hands out a new drawable from its
 * constant state when there is one, and run prepares the underlying bitmap for drawing.
 */
package unnamed;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public abstract class DrawableResource<T extends Drawable> implements Resource, Action4 {
    public final T drawable;

    public DrawableResource(T drawable) {
        Preconditions.checkNotNull(drawable, "Argument must not be null");
        this.drawable = drawable;
    }

    @Override
    public final Object get() {
        final T originalDrawable = drawable;
        Drawable.ConstantState constantState = originalDrawable.getConstantState();
        // Without a constant state the same instance is returned each time, so every caller shares
        // its state.
        return constantState == null ? originalDrawable : constantState.newDrawable();
    }

    @Override
    public void run() {
        final T originalDrawable = drawable;
        // Only BitmapDrawable and Drawable2 get their bitmap prepared; other drawable types are
        // left as they are.
        if (originalDrawable instanceof BitmapDrawable) {
            ((BitmapDrawable) originalDrawable).getBitmap().prepareToDraw();
        } else if (originalDrawable instanceof Drawable2) {
            ((Drawable2) originalDrawable).state.loader.bitmap.prepareToDraw();
        }
    }
}
