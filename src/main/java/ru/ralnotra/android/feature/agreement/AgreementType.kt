/*
 * Maps each of three agreement kinds to its body text and link label string resources. The
 * fragment stores a constant's name in its arguments, so renaming a constant makes restoring saved
 * fragments throw in valueOf.
 */
package ru.ralnotra.android.feature.agreement

import androidx.annotation.StringRes
import com.apegroup.mcdonaldsrussia.R

enum class AgreementType(
        @StringRes val agreementText: Int,
        @StringRes val linkText: Int
) {

    FEEDBACK(
            agreementText = R.string.feature_agreement_feedback_content,
            linkText = R.string.feature_agreement_feedback_link
    ),
    LOYALTY_EXCHANGE(
            agreementText = R.string.feature_agreement_loyalty_content,
            linkText = R.string.feature_agreement_loyalty_link
    ),
    SURVEY(
            agreementText = R.string.feature_agreement_survey_content,
            linkText = R.string.feature_agreement_survey_link
    )
}
