/*
 * When run, sends a mop_banner_impression analytics event with the given parameter map.
 */
package unnamed

class TrackBannerImpressionCoroutine(val viewModel : CartViewModel2,val map : LinkedHashMap<String,String>) {

    suspend fun run(){
            viewModel.analytics.track("mop_banner_impression", map)
    }
}
