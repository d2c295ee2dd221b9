/*
 * Callable that loads a named asset for a Lottie animation view through ImageDecoder2.fromAsset.
 * The key passed depends on the view's m flag.
 */
package unnamed;

import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;

import java.util.HashMap;
import java.util.concurrent.Callable;

public final class LottieAssetLoader implements Callable {
    public final LottieAnimationView view;
    public final String assetName;

    public LottieAssetLoader(LottieAnimationView view, String assetName) {
        this.view = view;
        this.assetName = assetName;
    }

    @Override
    public final Object call() {
        LottieAnimationView view = this.view;
        boolean cacheEnabled = view.m;
        String assetName = this.assetName;
        // When m is true, the key is "asset_" plus the name; for example "intro.json" gives
        // "asset_intro.json". Otherwise the key passed is null.
        if(cacheEnabled) {
            Context context = view.getContext();
            HashMap cache = ImageDecoder2.cache;
            return ImageDecoder2.fromAsset(context, assetName, "asset_" + assetName);
        }
        return ImageDecoder2.fromAsset(view.getContext(), assetName, null);
    }
}
