/*
 * Suspending wrapper that delegates to the view model's loadBigfestUserSpin.
 */
package unnamed

class BigfestUserSpinsCoroutine(private val viewModel: BigfestDailySurpriseViewModel){

    suspend fun loadSpins() {
        viewModel.loadBigfestUserSpin()
    }
}
