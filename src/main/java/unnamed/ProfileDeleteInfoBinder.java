/*
 * Fills the profile-deletion screen from bonus and award data. It hides the progress view, shows
 * each count row only for a positive count, shows the heading only when either count is positive,
 * and picks one of two rule texts on the same condition. A null value leaves the screen untouched,
 * and invoke returns Unit in both cases.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import android.text.Html;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public final class ProfileDeleteInfoBinder implements Function1 {
    public final ProfileDeleteBinding binding;
    public final ProfileDeleteFragment fragment;

    public ProfileDeleteInfoBinder(ProfileDeleteBinding profileDeleteBinding, ProfileDeleteFragment profileDeleteFragment) {
        this.binding = profileDeleteBinding;
        this.fragment = profileDeleteFragment;
    }

    @Override
    public final Object invoke(Object value) {
        boolean z;
        String string;
        AuthCheckUseCase.BonusTicketData bonusTicketData = (AuthCheckUseCase.BonusTicketData) value;
        PropertyRef<Object>[] delegates = ProfileDeleteFragment.delegates;
        if (bonusTicketData != null) {
            int awards = bonusTicketData.awards;
            int bonuses = bonusTicketData.bonuses;
            ProfileDeleteBinding binding = this.binding;
            binding.progressView.setVisibility(8);
            TextView headInformationView = binding.headInformationView;
            // z is true when bonuses or awards is above zero. For example, bonuses=3 and awards=0
            // give true, so the heading and the bonuses row show, the awards row stays gone, and
            // the rule text uses the bonuses-and-awards template.
            if (bonuses <= 0 && awards <= 0) {
                z = false;
            } else {
                z = true;
            }
            headInformationView.setText(com.apegroup.mcdonaldsrussia.R.string.profile_delete_content_title_bonuses_or_awards);
            headInformationView.setVisibility(z ? 0 : 8);
            TextView bonusesCountView = binding.bonusesCountView;
            Fragment fragment = this.fragment;
            // getQuantityString picks the plural form from bonuses and also formats the number
            // into it, so a zero count still gets text even though its row is hidden.
            bonusesCountView.setText(fragment.getResources().getQuantityString(com.apegroup.mcdonaldsrussia.R.plurals.profile_delete_bonuses_count, bonuses, Integer.valueOf(bonuses)));
            binding.bonusesContainer.setVisibility(bonuses > 0 ? 0 : 8);
            TextView awardsCountView = binding.awardsCountView;
            awardsCountView.setText(fragment.getResources().getQuantityString(com.apegroup.mcdonaldsrussia.R.plurals.profile_delete_awards_count, awards, Integer.valueOf(awards)));
            binding.awardsContainer.setVisibility(awards > 0 ? 0 : 8);
            TextView ruleView = binding.ruleView;
            // Both rule templates take the phone number as their format argument, and the chosen
            // text is parsed as HTML before display.
            if (z) {
                string = fragment.getString(com.apegroup.mcdonaldsrussia.R.string.profile_delete_rules_bonuses_awards, bonusTicketData.phone);
            } else {
                string = fragment.getString(com.apegroup.mcdonaldsrussia.R.string.profile_delete_rules, bonusTicketData.phone);
            }
            ruleView.setText(Html.fromHtml(string, 63));
            ruleView.setVisibility(0);
        }
        return Unit.INSTANCE;
    }
}
