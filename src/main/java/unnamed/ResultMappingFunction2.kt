/*
 * Picks one of three mappings by kind; first, second and the argument are cast to that branch's
 * types, so a mismatch throws ClassCastException.
 */
package unnamed

import androidx.lifecycle.liveData
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Result

class ResultMappingFunction2(val kind: Int, val first: Any, val second: Any) : Function1<Any?, Any?> {
	override fun invoke(result: Any?): Any? = when (kind) {
		0 -> {
			val useCase = first as FetchOrdersUseCase
			val owner = second as ResultLiveDataOwner
			liveData(block = ResultLiveDataBlock(result as Result<*>, useCase, owner))
		}
		1 -> {
			val binder = first as BoundListBinder
			val boundData = second as BoundData<*>
			binder.observeNodes(boundData, result as List<*>, false)
		}
		else -> {
			val canvasWrapperState = first as DepthFilter
			val placementHelperState = second as MutablePlacementHelper
			val dpSize = result as PackedDpSize

			val px = canvasWrapperState.dpToRoundedPx(PackedDpSize.widthOf(dpSize.packed))
			val py = canvasWrapperState.dpToRoundedPx(PackedDpSize.heightOf(dpSize.packed))
			// Width goes to the high 32 bits and height to the low 32; the masks stop a negative
			// height's sign bits from overwriting width. Width 10, height 20 gives
			// 0x0000000A00000014.
			val packed = ((px.toLong() and 0xFFFFFFFFL) shl 32) or (py.toLong() and 0xFFFFFFFFL)
			placementHelperState.setValue(PackedIntSize(packed))
			Unit
		}
	}
}
