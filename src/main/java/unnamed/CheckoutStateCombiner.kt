/*
 * Combines five live values, read by position from the incoming list, into one CartInfo. Index 0
 * is a pair of bonus redemption details and delivery info, 1 and 4 are flags, 2 holds the cart
 * totals and 3 a bigfest event triple. The casts throw if the list order or types differ, so
 * callers must keep this order.
 */
package unnamed

import ru.ralnotra.android.common.model.ordering.AccruedBonuses
import ru.ralnotra.android.common.model.ordering.CartDeliveryInfo
import ru.ralnotra.android.common.model.ordering.CartTotals
import ru.ralnotra.android.common.model.ordering.TotalDeliveryInfoData

class CheckoutStateCombiner : Function1<Any?, CartInfo> {
    override fun invoke(p1: Any?): CartInfo  {
        val list: List<*> = p1 as List<*>
        val li = getLiveValueAt(0, list)
        val h = getLiveValueAt(1, list)
        val r = getLiveValueAt(2, list)
        val val1 = getLiveValueAt(3, list)
        val val2 = getLiveValueAt(4, list) as Boolean
        val stfValue = (val1 as BigfestActionEvent)
        val iValue = r as CartTotals?
        val fValue1 = h as Boolean
        val lfValue2 = li as Pair<*, *>
        val stValue = lfValue2.first as RedeemBonusDetails
        val allowedWriteOff = stValue.maxRedeemBonuses
        val text = stValue.bonusModalText
        val gValue = lfValue2.second as TotalDeliveryInfoData?
        var withAccruedBonuses: CartTotals? = null
        if (iValue != null) {
            // Accrued bonuses come from the event's third component; when there are no totals, the
            // cart info carries null totals instead.
            withAccruedBonuses = iValue.copy(accruedBonuses = stfValue.third as AccruedBonuses?)
        }
        val stfff = stfValue.first
        val stfffordinal = stfValue.second
        // Only the first two event components go into the bigfest pair.
        val bigfestData = Pair(stfff, stfffordinal)
        val cartInfo = CartDeliveryInfo(gValue, null, withAccruedBonuses, bigfestData)
        val rst = CartInfo(fValue1, allowedWriteOff, val2, cartInfo, text)
        return rst
    }
}
