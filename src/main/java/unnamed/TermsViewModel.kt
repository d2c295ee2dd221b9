/*
 * Screen view model that reports under the name "Terms" and holds one agreement-type LiveData.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

class TermsViewModel(
    analyticsTracker: AnalyticsTracker
) : ScreenTrackingViewModel(
    analyticsTracker = analyticsTracker,
    analyticsScreenName = "Terms"
) {

    private val mutableState = MutableLiveData<FeatureAgreementType>()

    /**
     * This is the same mutable instance, so callers can also set it.
     */
    val state: MutableLiveData<FeatureAgreementType> = mutableState

}
