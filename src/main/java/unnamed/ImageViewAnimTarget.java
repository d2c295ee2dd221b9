/*
 * Image-load target bound to an `ImageView`. It passes each loaded resource to the subclass's
 * `setResource` and, when the resource is `Animatable`, starts it and keeps it so that `onStart`
 * and `onStop` can resume and pause it. Load start, failure and clear each reset the resource,
 * forget the animatable and show the given placeholder drawable.
 */
package unnamed;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public abstract class ImageViewAnimTarget<Z> extends ViewBoundTarget<ImageView, Z> {
    /**
     * Non-null only while the current resource is `Animatable`. It is set in `onResourceReady` and
     * cleared by every other load callback.
     */
    public Animatable animatable;

    public abstract void setResource(Z resource);

    public ImageViewAnimTarget(ImageView imageView) {
        super(imageView);
    }

    @Override
    public final void onResourceReady(Object obj) {
        setResource((Z) obj);
        if (obj instanceof Animatable) {
            Animatable animatable = (Animatable) obj;
            this.animatable = animatable;
            animatable.start();
            return;
        }
        // A non-animated result drops any previous animatable, so `onStart` cannot restart an
        // animation from an older load.
        this.animatable = null;
    }

    @Override
    public final void onLoadStarted(Drawable drawable) {
        setResource(null);
        this.animatable = null;
        ((ImageView) this.view).setImageDrawable(drawable);
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
        super.onLoadCleared(drawable);
        Animatable animatable = this.animatable;
        // Stopped before the reference is dropped, so the cleared animation does not keep running
        // unseen.
        if (animatable != null) {
            animatable.stop();
        }
        setResource(null);
        this.animatable = null;
        ((ImageView) this.view).setImageDrawable(drawable);
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        setResource(null);
        this.animatable = null;
        ((ImageView) this.view).setImageDrawable(drawable);
    }

    @Override
    public final void onStart() {
        Animatable animatable = this.animatable;
        if (animatable != null) {
            animatable.start();
        }
    }

    @Override
    public final void onStop() {
        Animatable animatable = this.animatable;
        if (animatable != null) {
            animatable.stop();
        }
    }
}
