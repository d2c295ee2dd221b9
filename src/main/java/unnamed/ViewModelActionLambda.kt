/*
 * A single function object whose behavior is chosen by kind. Each branch casts target and entry to
 * the types it needs, so a mismatched pair throws ClassCastException. Kinds 0 to 3 have their own
 * branches, and any other kind feeds a MediatorLiveData.
 */
package unnamed

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.datasource.api.model.MonopolyContentDto

internal class ViewModelActionLambda(private val target: Any, private val kind: Int) : (Any?) -> Any? {

    override fun invoke(entry: Any?): Any? {
        when (kind) {
            0 -> {
                val viewModel = target as SwitchViewModel
                // A true entry turns the switch on only if switchEnabled is not already true. The
                // value is set before SwitchOnLambda is launched, so a repeated true does not
                // launch again. A false entry posts a SwitchOffEvent.
                if (entry as Boolean) {
                    val enabled = viewModel.switchEnabled
                    if (enabled.value != true) {
                        enabled.value = true
                        viewModel.viewModelScope.launch(block = SwitchOnLambda(viewModel, null))
                    }
                } else {
                    viewModel.events.postValue(SwitchOffEvent())
                }
                return Unit
            }
            1 -> {
                val resolver = target as FontResolver
                val request = entry as FontRequest
                val fontWeight = request.fontWeight
                val fontStyle = request.fontStyle
                val fontSynthesis = request.fontSynthesis
                val resourceLoaderCacheKey = request.resourceLoaderCacheKey

                // Resolves a copy of the request with its first field set to null, keeping weight,
                // style, synthesis and cache key, and returns the resolved value.
                return resolver.resolve(FontRequest(null, fontWeight, fontStyle, fontSynthesis, resourceLoaderCacheKey)).value
            }
            2 -> {
                val viewModel = target as MonopolyViewModel
                val monopolyContentDto = entry as MonopolyContentDto
                // Builds live data from the DTO and switch-maps it through ViewModelActionFunction
                // with kind 2, so each emission is mapped by that view model.
                val livedata = liveData(block = MonopolyProductsSuspend(monopolyContentDto, null))
                return livedata.switchMap(ViewModelActionFunction(viewModel, 2))
            }
            3 -> {
                val fragment = target as BaseMapFragment
                fragment.mapController.setOffset(-1f)
                return Unit
            }
            else -> {
                val data = target as MediatorLiveData<Any?>
                val result = entry as Result<*>
                // The mediator gets whatever getOrNull returns for the result.
                data.value = result.getOrNull()
                return Unit
            }
        }
    }
}
