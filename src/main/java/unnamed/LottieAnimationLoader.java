/*
 * Callable that loads the animation for the held resource id synchronously, using the view's
 * context.
 */
package unnamed;

import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;

import java.util.concurrent.Callable;

public final class LottieAnimationLoader implements Callable {
    public final int animationId;
    public final LottieAnimationView animationView;

    public LottieAnimationLoader(LottieAnimationView lottieAnimationView, int animationId) {
        this.animationView = lottieAnimationView;
        this.animationId = animationId;
    }

    @Override
    public final Object call() {
        LottieAnimationView lottieAnimationView = this.animationView;
        // When m is false, loadSync gets a null cache key. Otherwise it gets the key that cacheKey
        // builds from the same context and resource id.
        boolean z = lottieAnimationView.m;
        int i = this.animationId;
        if (!z) {
            return ImageDecoder2.loadSync(lottieAnimationView.getContext(), i, null);
        }
        Context context = lottieAnimationView.getContext();
        return ImageDecoder2.loadSync(context, i, ImageDecoder2.cacheKey(context, i));
    }
}
