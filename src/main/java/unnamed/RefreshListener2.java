/*
 * Listener holding one screen fragment that plays two roles. As a swipe-refresh listener it treats
 * the host as the profile "more" fragment and starts a refresh job in that view model's scope. As
 * an activity-result callback it treats the host as the feedback fragment and, for a non-null Uri,
 * starts a file-selected job in that view model's scope. Only the role matching the host's actual
 * type runs without a ClassCastException.
 */
package unnamed;

import ru.ralnotra.android.feature.feedback.FeedbackFragment;
import ru.ralnotra.android.feature.feedback.FeedbackViewModel;
import ru.ralnotra.android.feature.more.MoreViewModel;

import ru.ralnotra.android.analytics.coupling.ScreenFragment;

import android.net.Uri;

import androidx.lifecycle.ViewModelKt;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshListener2 implements ActivationCallback, SwipeRefreshLayout.OnRefreshListener {
    public final ScreenFragment host;

    public RefreshListener2(ScreenFragment host) {
        this.host = host;
    }

    @Override
    public void onRefresh() {
        ProfileMoreFragment fragment = (ProfileMoreFragment) this.host;
        ProfileMoreFragment.Companion companion = ProfileMoreFragment.Companion;
        MoreViewModel more = fragment.getMoreViewModel();
        // The job runs in the view model's scope, so it is cancelled when that view model is
        // cleared.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(more), null, null, new MoreOnRefreshJob(more, null), 3);
    }

    @Override
    public void onActivityResult(Object result) {
        FeedbackFragment fragment = (FeedbackFragment) this.host;
        Uri uri = (Uri) result;
        PropertyRef<Object>[] properties = FeedbackFragment.delegatedProperties;
        // A null result starts nothing.
        if (uri != null) {
            FeedbackViewModel vm = fragment.getViewModel();
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(vm), null, null, new FileSelectedContinuation(vm, uri, null), 3);
        }
    }
}
