/*
 * Maps bind parameters to LiveData for a function reference whose receiver is a ServicePair. With
 * bind type NONE, the value is derived from the pair's primary LiveData; any other type wraps the
 * parameters unchanged in a MutableLiveData. Either source is then switch-mapped through the pair.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import ru.ralnotra.android.common.model.BindParams
import ru.ralnotra.android.common.model.BoundData

class BindParamsMapper(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceAdapter(
    arity,
    receiver,
    owner,
    name,
    signature,
    flags
), Function1<BindParams<*>, LiveData<*>> {
    override operator fun invoke(bindParams: BindParams<*>): LiveData<*> {
        // Any receiver other than a ServicePair throws ClassCastException here.
        val `this` = this.receiver as ServicePair
        val liveData: LiveData<Any?> =
            if (bindParams.bind.bindType == BoundData.BindType.NONE) (`this`.primary()).map(BindParamsTransform(bindParams, 2)) else MutableLiveData<Any?>(bindParams)
        return liveData.switchMap(ServicePairTransform(`this`, 3))
    }
}
