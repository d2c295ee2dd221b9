/*
 * A callback whose owner is cast to the fragment type its variant expects, so a mismatched owner
 * throws ClassCastException. Variant 0 returns Unit.
 */
package unnamed

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData

// Variant 0 forwards text to the input screen's navigator; any other variant builds the details live data.
class LifecycleFunction(@JvmField val owner: LifecycleOwner, @JvmField val variant: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        return when (variant) {
            0 -> {
                val fragment = owner as InputFragment
                val text = value as String
                fragment.navigator.submitInput(text)
                Unit
            }
            else -> {
                val fragment = owner as DetailsFragment
                val details = value as DetailsArgs?
                if (details != null) {
                    liveData(timeoutInMs = 0L, block = DetailsFragment.LoadDetails(details, fragment, null))
                } else {
                    MutableLiveData<Any?>()
                }
            }
        }
    }
}
