package unnamed

import kotlin.jvm.internal.Lambda
class ItemFilterFunction(i: Int) : Lambda<Any?>(i), Function3<Any?, List<*>, Int, Boolean> {
    /**
     * Matches on the model type alone; items and position are ignored.
     */
    override fun invoke(model: Any?, items: List<*>, position: Int): Boolean {
        return model is LoyaltyLevelDetailsItem
    }
}
