/*
 * Base holder for a view and its theme motion settings, resolved once at construction: an easing
 * interpolator and three durations, each read from a theme attribute with a fallback value.
 * behavior stays null until it is set.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.view.View;
import android.view.animation.PathInterpolator;

import com.apegroup.mcdonaldsrussia.R;

public abstract class MotionViewConfig<V extends View> {

    public final TimeInterpolator interpolator;
    public final V view;
    public BackEventData behavior;
    public final int durationMedium;
    public final int durationShort;
    public final int durationShorter;

    public MotionViewConfig(V v) {
        this.view = v;
        // The context comes from the view, so attributes resolve against the view's own theme.
        Context context = v.getContext();
        this.interpolator = MotionThemeHelper.resolveInterpolator(context, R.attr.motionEasingStandardDecelerateInterpolator, new PathInterpolator(0.0f, 0.0f, 0.0f, 1.0f));
        this.durationMedium = MotionThemeHelper.resolveDuration(context, R.attr.motionDurationMedium2, 300);
        this.durationShort = MotionThemeHelper.resolveDuration(context, R.attr.motionDurationShort3, 150);
        this.durationShorter = MotionThemeHelper.resolveDuration(context, R.attr.motionDurationShort2, 100);
    }
}
