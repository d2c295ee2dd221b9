/*
 * Copies a BoundData's bind type, id and auto flag into a new BoundData whose third value is the
 * given string.
 */
package unnamed

import ru.ralnotra.android.common.model.BoundData

internal class BoundDataWithValue(
    private val boundData: BoundData<*>
) : Function1<String?, BoundData<String?>> {

    override fun invoke(brandId: String?): BoundData<String?> = BoundData(
        boundData.bindType,
        boundData.bindId,
        brandId,
        boundData.isAuto
    )
}
