/*
 * Dispatches a one-argument call by kind: 0 builds a LiveData from the owner as a repository, 1
 * forwards text to the fragment's view model, any other value sets adapter items.
 */
package unnamed

import ru.ralnotra.android.feature.monopoly.form.MonopolyFormFragment

import androidx.lifecycle.liveData

class LambdaDispatcher2(val owner: Any?, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // The argument p1 is not used in this branch.
            0 -> liveData(BackgroundContext.instance, block = ConfigCacheFiller(owner as DeliveryRepository, null))
            1 -> {
                (owner as MonopolyFormFragment).getViewModel().onTextChanged(p1 as String, false)
                Unit
            }
            else -> {
                val f = owner as OrderHistoryCardFragment
                val list = p1 as List<*>
                f.adapter.setItems(list)
                Unit
            }
        }
    }
}
