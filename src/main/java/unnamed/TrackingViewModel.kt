/*
 * A ViewModel that holds an AnalyticsTracker and adds no behaviour.
 */
package unnamed

import androidx.lifecycle.ViewModel

class TrackingViewModel(val tracker: AnalyticsTracker) : ViewModel()
