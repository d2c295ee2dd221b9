/*
 * Serves two unrelated callbacks from one owner object, each casting owner to a different type. As
 * a component registrar it builds a heartbeat service, using owner as the qualifier key for its
 * executor. As an activation callback it treats owner as the main activity and records the user's
 * push-permission choice in analytics.
 */
package unnamed;

import ru.ralnotra.android.app.core.presentation.main.MainActivityCore;

import android.content.Context;

import com.apegroup.mcdonaldsrussia.activities.main.MainActivity;

import java.util.concurrent.Executor;

public final class ServiceFactory4 implements ComponentRegistrar2, ActivationCallback {

    public final Object owner;

    public ServiceFactory4(Object obj) {
        this.owner = obj;
    }

    @Override
    public Object create(ComponentContainer2 information) {
        QualifierKey qualifierKey = (QualifierKey) owner;

        // Gathers the context, the app instance key, all registered heartbeat listeners, a
        // user-agent provider and the executor qualified by the owner key.
        return new HeartbeatService(
                information.get(Context.class),
                information.get(AppInstance.class).getKey(),
                information.getAll(QualifierKey.of(HeartbeatListener.class)),
                information.getProvider(UserAgentProvider.class),
                (Executor) information.getQualified(qualifierKey)
        );
    }

    @Override
    public void onActivityResult(Object obj) {
        MainActivityCore activity = (MainActivity) owner;
        boolean isPermissionGranted = ((Boolean) obj).booleanValue();

        HostViewModel viewModel = activity.getHostViewModel();
        AnalyticsTracker analyticsTracker = viewModel.analyticsTracker;
        KeyValuePair[] pairs = new KeyValuePair[3];
        // Records on when permission was granted and off otherwise, along with the current screen
        // name and a clicked flag.
        pairs[0] = new KeyValuePair("click_btn", isPermissionGranted ? "on" : "off");
        pairs[1] = new KeyValuePair("screen_name", viewModel.getScreenName());
        pairs[2] = new KeyValuePair("view_clicked", Boolean.TRUE);
        analyticsTracker.track("push_permission_choose", MapUtils.mapOf(pairs));
    }
}
