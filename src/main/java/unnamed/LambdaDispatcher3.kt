/*
 * One function object whose integer id picks one of five behaviours. The receiver and the argument
 * are cast to the types that branch expects, so a mismatched id, receiver or value throws
 * ClassCastException. Branches wire UI (retry click, refresh indicator), patch the address city,
 * or return LiveData built from a result or an authorization flag.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.ordering.Address

class LambdaDispatcher3(private val receiver: Any, private val id: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        // Any id other than 0 to 3 falls through to the conditions branch.
        return when (id) {
            0 -> bindRetry(value as BindingFragment)
            1 -> updateAddress(value as String?)
            2 -> observeResult(value as Result<*>)
            3 -> showRefreshing(value as Boolean)
            else -> observeConditions(value as Boolean)
        }
    }

    private fun bindRetry(onClick: BindingFragment) {
        val function = receiver as Function0<*>
        (onClick.binding as RetryViewBinding).errorView.setOnRetryClickListener { function.invoke() }
        onClick.setAction(BindingActionDispatcher(onClick, 0))
    }

    private fun updateAddress(address: String?) {
        @Suppress("UNCHECKED_CAST")
        val data = receiver as MediatorLiveData<Address>
        // A null address, or a mediator with no current value, leaves the data untouched;
        // otherwise a copy with the new city is set.
        if (address != null) {
            val value = data.value
            if (value != null) {
                data.value = value.copy(city = address)
            }
        }
    }

    private fun observeResult(result: Result<*>): LiveData<*> {
        return liveData(
            context = SafeCoroutineScope.defaultDispatcher,
            block = BigfestRepositoryImpl.BigfestStateChangeCoroutine(
                receiver as BigfestRepositoryImpl,
                result
            )
        )
    }

    private fun showRefreshing(isRefreshing: Boolean) {
        with((receiver as RefreshController).swipeRefresh) { setRefreshing(isRefreshing) }
    }

    private fun observeConditions(isAuthorized: Boolean): LiveData<*> {
        return if (isAuthorized) {
            (receiver as ConditionsSource).observe().map(MappingDispatcher(2))
        } else {
            // Unauthorized callers get a LiveData holding null instead of the observed conditions.
            MutableLiveData<Any?>(null)
        }
    }
}
