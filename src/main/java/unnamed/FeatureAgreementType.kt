/*
 * Lists the agreement kinds (feedback, loyalty exchange and survey), each carrying two string
 * resource ids: one for the agreement content and one for its link.
 */
package unnamed

import androidx.annotation.StringRes
import com.apegroup.mcdonaldsrussia.R

enum class FeatureAgreementType(
    @StringRes val contentResId: Int,
    @StringRes val linkResId: Int
) {
    FEEDBACK(
        contentResId = R.string.feature_agreement_feedback_content,
        linkResId = R.string.feature_agreement_feedback_link
    ),
    LOYALTY_EXCHANGE(
        contentResId = R.string.feature_agreement_loyalty_content,
        linkResId = R.string.feature_agreement_loyalty_link
    ),
    SURVEY(
        contentResId = R.string.feature_agreement_survey_content,
        linkResId = R.string.feature_agreement_survey_link
    )
}
