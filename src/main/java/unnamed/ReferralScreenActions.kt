/*
 * Actions a screen can trigger: toggling refreshing, setting a MenuType, and dismissing.
 */
package unnamed

import ru.ralnotra.android.common.model.restaurants.MenuType

interface ReferralScreenActions {

	fun setRefreshing(refreshing: Boolean)
	fun setMenuType(value: MenuType)
	fun dismiss()
}
