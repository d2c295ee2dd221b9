/*
 * Observer callbacks for two screens, chosen by type. Type 0 updates a feedback form's file row
 * from the selected file name. Any other type handles a section-details load Result: it clears the
 * loading flag, publishes the loaded data into an items LiveData and sends one analytics event on
 * the first successful load. first and second hold the captured objects, and their classes depend
 * on type. The observed value comes in as the invoke argument.
 */
package unnamed;

import ru.ralnotra.android.feature.feedback.FeedbackFragment;
import ru.ralnotra.android.feature.offers.shared.section.SectionDetailsViewModel;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import androidx.lifecycle.MediatorLiveData;

import com.apegroup.mcdonaldsrussia.R;

import java.util.LinkedHashMap;

import ru.ralnotra.android.common.model.BoundData;
import ru.ralnotra.android.common.model.Result;
import ru.ralnotra.android.common.ui.widget.McTitlesAndDescription;

public final class ResultObserver implements Function1 {
    public final int type;
    public final Object first;
    public final Object second;

    public ResultObserver(int i, Object obj, Object obj2) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        int i = this.type;
        Object obj2 = this.second;
        Object obj3 = this.first;
        switch (i) {
            case 0:
                FeedbackBinding feedbackBinding = (FeedbackBinding) obj3;
                FeedbackFragment feedbackFragment = (FeedbackFragment) obj2;
                String str = (String) obj;
                DelegatedProperty<Object>[] kPropertyArr = FeedbackFragment.viewBindingDelegates;
                McTitlesAndDescription tvFileName = feedbackBinding.titleView;
                // A non-null name shows that name with a close icon whose listener removes the
                // file. null shows the select prompt with an arrow icon and removes any click
                // listener, so the arrow does nothing when tapped.
                if (str != null) {
                    tvFileName.setTitle(feedbackFragment.getString(R.string.feature_feedback_file_name, str));
                    tvFileName.setRightIcon(R.drawable.common_ic_close);
                    tvFileName.setOnRightIconClickListener(new FileRemoveListener(feedbackFragment));
                } else {
                    tvFileName.setTitle(feedbackFragment.getString(R.string.feature_feedback_file_select_title));
                    tvFileName.setRightIcon(R.drawable.common_ic_arrow_right);
                    tvFileName.setOnRightIconClickListener(null);
                }
                return Unit.INSTANCE;
            default:
                BoundData boundData = null;
                SectionDetailsViewModel this$0 = (SectionDetailsViewModel) obj3;
                MediatorLiveData items = (MediatorLiveData) obj2;
                Result it = (Result) obj;
                // Loading is cleared before the result is inspected, so it is turned off even for
                // Error or an unexpected result.
                this$0.loading.setValue(Boolean.FALSE);
                if (it instanceof Result.Success) {
                    boundData = (BoundData) ((Result.Success) it).getData();
                } else if (!(it instanceof Result.Error)) {
                    ErrorReporter.unexpectedBranch();
                    return boundData;
                }
                // For an Error, boundData is still null, so observers of items receive null and
                // any earlier data is replaced.
                items.setValue(boundData);
                // The flag works as a once-only guard. The first Success sets it and tracks the
                // event, and later successes skip tracking. An Error leaves it unchanged.
                if ((it instanceof Result.Success) && !this$0.userChanged) {
                    this$0.userChanged = true;
                    AnalyticsTracker analyticsTracker = this$0.analytics;
                    // The event name is the prefix plus "_see_category", so a prefix "menu" gives
                    // "menu_see_category". The map is filled by addCommonParams before trackEvent
                    // receives it.
                    String l2 = TextConcat.concat(this$0.getAnalyticsPrefix(), "_see_category");
                    LinkedHashMap map = new LinkedHashMap<>();
                    this$0.addCommonParams(map);
                    Unit unit = Unit.INSTANCE;
                    analyticsTracker.trackEvent(l2, map);
                }
                return Unit.INSTANCE;
        }
    }
}
