/*
 * Bundles four unrelated callbacks into one Function1 and picks the behaviour by caseId:
 * rescheduling a feedback scroll, returning the target unchanged, opening a profile link, or
 * opening a restaurant. The constructor pairs a target with a case. invoke then casts the target
 * and the argument to the types that case expects, so a mismatched pairing throws
 * ClassCastException.
 */
package unnamed;

import ru.ralnotra.android.feature.feedback.FeedbackFragment;
import ru.ralnotra.android.feature.start.StartFragment;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.os.Handler;

public final class ActionDispatcher10 implements Function1 {
    public final int caseId;
    public final Object target;

    public ActionDispatcher10(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // Cases 0 to 2 are handled explicitly. Any other caseId falls through to the start-screen
        // branch.
        switch (this.caseId) {
            case 0:
                FeedbackFragment feedbackFragment = (FeedbackFragment) this.target;
                int intValue = ((Integer) obj).intValue();
                Handler handler = feedbackFragment.mainHandler;
                FeedbackFragment.ResetMessageRunnable resetMessageRunnable = feedbackFragment.scrollRunnable;
                // Removing every queued copy of the runnable before setting position and reposting
                // leaves at most one copy pending. Rapid calls therefore collapse into a single
                // run that uses the latest position.
                handler.removeCallbacks(resetMessageRunnable);
                resetMessageRunnable.position = intValue;
                return Boolean.valueOf(handler.post(resetMessageRunnable));
            case 1:
                ((Integer) obj).intValue();
                return this.target;
            case 2:
                ProfileMoreFragment profileMoreFragment = (ProfileMoreFragment) this.target;
                ProfileMoreFragment.Companion companion = ProfileMoreFragment.companion;
                String link = profileMoreFragment.getMoreViewModel().link;
                // A null link opens nothing, but Unit is still returned.
                if (link != null) {
                    profileMoreFragment.getNavigator().openLink(link);
                }
                return Unit.INSTANCE;
            default:
                StartFragment startFragment = (StartFragment) this.target;
                String restaurantId = (String) obj;
                StartFragment.Companion companion2 = StartFragment.Companion;
                startFragment.getNavigator().openRestaurant(restaurantId);
                return Unit.INSTANCE;
        }
    }
}
