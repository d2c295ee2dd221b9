/*
 * Function1 with two renderers chosen by kind. Kind 0 sets an active awards TextView's text and
 * color for a BigfestActionType, using the block view only for its context. Any other kind renders
 * a spend confirmation: an alert message fills the title and message and makes the fragment
 * cancelable, while no alert shows the current award and blocks cancelling. In both cases the
 * buttons are then updated from the confirm flag.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import ru.ralnotra.android.common.ui.AlertMessage;

import androidx.core.content.ContextCompat;

import kotlin.Unit;

import android.content.res.Resources;
import android.widget.TextView;

import com.apegroup.mcdonaldsrussia.R;

import ru.ralnotra.android.common.model.bigfest.BigfestActionType;
import ru.ralnotra.android.common.ui.ResourceString;
import ru.ralnotra.android.domain.loyalty.LoyaltyAward;
import ru.ralnotra.android.feature.start.bigfest.BigfestActiveBlockView;

public final class LoyaltyAwardRenderer implements Function1 {
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public LoyaltyAwardRenderer(int i, Object obj, Object obj2) {
        this.kind = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                BigfestActionType action = (BigfestActionType) this.receiver;
                BigfestActiveBlockView blockView = (BigfestActiveBlockView) this.argument;
                TextView activeAwardsView = (TextView) obj;
                int i2 = BigfestActiveBlockView.DEFAULT_VALUE;
                // Daily and morning offers use the tertiary text color. Surprise and bonuses share
                // one text and the feature's secondary color. Any other value goes to
                // NoWhenBranchFailures.reportError and returns null instead of Unit.
                switch (action) {
                    case DAILY:
                        activeAwardsView.setText(R.string.feature_bigfest_offer_of_day_ml_with_space);
                        activeAwardsView.setTextColor(ContextCompat.getColor(blockView.getContext(), R.color.text_tertiary));
                        break;
                    case MORNING:
                        activeAwardsView.setText(R.string.feature_bigfest_offer_of_morning_ml_with_space);
                        activeAwardsView.setTextColor(ContextCompat.getColor(blockView.getContext(), R.color.text_tertiary));
                        break;
                    case SURPRISE:
                    case BONUSES:
                        activeAwardsView.setText(R.string.feature_bigfest_surprise_of_day_ml_with_space);
                        activeAwardsView.setTextColor(ContextCompat.getColor(blockView.getContext(), R.color.feature_bigfest_secondary));
                        break;
                    default:
                        NoWhenBranchFailures.reportError();
                        return null;
                }
                return Unit.INSTANCE;
            default:
                SpendConfirmBinding binding = (SpendConfirmBinding) this.receiver;
                SpendConfirmFragment fragment = (SpendConfirmFragment) this.argument;
                AlertMessage alertMessage = (AlertMessage) obj;
                SpendConfirmFragment.Companion companion = SpendConfirmFragment.COMPANION;
                if (alertMessage != null) {
                    ResourceString resourceString = alertMessage.title;
                    if (resourceString != null) {
                        TextView textView = binding.title;
                        Resources resources = fragment.getResources();
                        textView.setText(resourceString.resolve(resources));
                    }
                    TextView showOrHideTitle = binding.title;
                    // The title is hidden with GONE (8) when the alert has no title and shown with
                    // VISIBLE (0) otherwise, so an empty title takes no space.
                    showOrHideTitle.setVisibility(resourceString != null ? 0 : 8);
                    TextView textView2 = binding.message;
                    // Unlike the title, the message is resolved without a null check, so an alert
                    // must carry one.
                    ResourceString resourceString2 = alertMessage.message;
                    Resources resources2 = fragment.getResources();
                    textView2.setText(resourceString2.resolve(resources2));
                    // While an alert is shown, the fragment can be cancelled. Without an alert,
                    // the award view is rebound from the view model's current award and cancelling
                    // is blocked.
                    fragment.setCancelable(true);
                } else {
                    fragment.bindAward((LoyaltyAward) fragment.getViewModel().award.getValue());
                    fragment.setCancelable(false);
                }
                // A missing confirmEnabled value counts as false. For example, an alert with
                // confirmEnabled unset calls updateButtonVisibility(false, true).
                Boolean bool = (Boolean) fragment.getViewModel().confirmEnabled.getValue();
                fragment.updateButtonVisibility(bool != null ? bool.booleanValue() : false, alertMessage != null);
                return Unit.INSTANCE;
        }
    }
}
