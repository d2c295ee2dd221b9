/*
 * One callback whose target is cast differently for each listener role. As a Tasks completion
 * listener, the target must be an InAppReviewManager: its play state is set to Success and its
 * review info is cleared. As a MyTracker attribution listener, the target must be an Application:
 * it is relaunched through its launch intent, with the attribution deeplink as the intent data.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.my.tracker.MyTracker;
import com.my.tracker.MyTrackerAttribution;

public final class TrackerCallback implements OnCompleteListener, MyTracker.AttributionListener {
    public final Object target;

    public TrackerCallback(Object obj) {
        this.target = obj;
    }

    @Override
    public void onComplete(Task task) {
        InAppReviewManager inAppReviewManager = (InAppReviewManager) this.target;
        // The task's result is not inspected, so any completion sets Success.
        task.getClass();
        inAppReviewManager.playState = SheetState.Success.instance;
        inAppReviewManager.playReviewInfo = null;
    }

    @Override
    public void onReceiveAttribution(MyTrackerAttribution myTrackerAttribution) {
        Context context = (Application) this.target;
        myTrackerAttribution.getClass();
        String deeplink = myTrackerAttribution.getDeeplink();
        // Nothing is started when the attribution carries no deeplink or when the package has no
        // launch intent.
        if (deeplink != null) {
            Intent launchIntentForPackage = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (launchIntentForPackage != null) {
                Uri parse = Uri.parse(deeplink);
                parse.getClass();
                launchIntentForPackage.setData(parse);
                context.startActivity(launchIntentForPackage);
            }
        }
    }
}
