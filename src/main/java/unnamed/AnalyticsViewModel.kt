/*
 * ViewModel that only exposes the AnalyticsTracker it is built with and holds no other state.
 */
package unnamed

import androidx.lifecycle.ViewModel

class AnalyticsViewModel(val analytics: AnalyticsTracker) : ViewModel()
