/*
 * Click listener whose action depends on the kind given to the constructor: 0 runs a fragment
 * action callback, 1 forwards to an advent block's calendar click handler, and any other kind logs
 * a tags click and opens more restaurant tags.
 */
package unnamed;

import kotlin.reflect.KProperty;
import kotlin.Pair;

import kotlin.Unit;

import android.view.View;

import kotlin.jvm.functions.Function0;

import ru.ralnotra.android.feature.start.advent.AdventActiveBlockView;

public final class MultiClickListener2 implements View.OnClickListener {
    public final int switching_field;
    public final Object target;

    public MultiClickListener2(Object obj, int i) {
        this.switching_field = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        int i = this.switching_field;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((FragmentActionCallback) obj).invoke();
                return;
            case 1:
                AdventActiveBlockView adventActiveBlockView = (AdventActiveBlockView) obj;
                // The calendar handler is optional; with none set the click does nothing.
                Function0<Unit> function0 = adventActiveBlockView.onCalendarClickListener;
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
                return;
            default:
                // The event carries two parameters, the screen name from the fragment's tracking
                // and view_clicked set to true, and is sent before the navigator shows more tags.
                Pair[] params = new Pair[2];
                RestaurantsMapListFragment restaurantsMapListFragment = (RestaurantsMapListFragment) obj;
                KProperty<Object>[] reflectPropertyArr = RestaurantsMapListFragment.delegatedProperties;
                ScreenTracking tracking = restaurantsMapListFragment.getTracking();
                AnalyticsTracker tracker = tracking.tracker;
                String screenName = tracking.screenName;
                params[0] = new Pair<>("screen_name", screenName);
                params[1] = new Pair<>("view_clicked", Boolean.TRUE);
                tracker.trackEvent("rest_tags_clickmore", MapUtils.of(params));
                restaurantsMapListFragment.getNavigator().showMoreTags();
                return;
        }
    }
}
