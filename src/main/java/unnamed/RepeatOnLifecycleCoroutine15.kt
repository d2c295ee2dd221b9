/*
 * Uses repeatOnLifecycle to run a repository step each time the owner reaches minState. That call
 * cancels the step when the owner drops below minState and suspends until the owner is destroyed.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class RepeatOnLifecycleCoroutine15(val state : Int,val owner : ScopedLifecycleOwner,val minState : Lifecycle.State, val repository : FilterNotNullFlow, val extras : ScopedLifecycleOwner) {

    suspend fun run(){
        // With state 0, owner and extras are cast to MonopolyHowTakePartViewModel; any other value
        // casts them to RestaurantConfig, and a mismatch throws ClassCastException.
        when(state){
            0 -> {
                (owner as MonopolyHowTakePartViewModel).repeatOnLifecycle(minState){
                    SelectDailyOfferContinuation(repository,null,extras as MonopolyHowTakePartViewModel).run()
                }
            }
            else -> {
                (owner as RestaurantConfig).repeatOnLifecycle(minState){
                    ResultEmitCoroutine(repository,null,extras as RestaurantConfig).run()
                }
            }
        }
    }
}
