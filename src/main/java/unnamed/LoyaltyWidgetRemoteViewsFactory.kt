/*
 * Builds the home-screen loyalty widget's RemoteViews from a LoyaltyWidgetState, choosing one
 * layout per state and binding click areas through WidgetClickUtils. The balance state binds three
 * click targets, all tagged WidgetState.BALANCE, while the signed-out and no-loyalty states bind
 * only the root. Because the when is used as an expression, a new LoyaltyWidgetState subtype will
 * not compile until a branch is added here.
 */
package unnamed

import android.content.Context
import android.widget.RemoteViews

import com.apegroup.mcdonaldsrussia.R

import ru.ralnotra.android.common.model.widgets.WidgetAction
import ru.ralnotra.android.common.model.widgets.WidgetState
import ru.ralnotra.android.common.model.widgets.loyalty.LoyaltyWidgetState

class LoyaltyWidgetRemoteViewsFactory(
    private val context: Context
) {
    fun buildRemoteViews(loyaltyWidgetState: LoyaltyWidgetState): RemoteViews {
        return when (loyaltyWidgetState) {
            is LoyaltyWidgetState.Balance -> {
                val balance = loyaltyWidgetState.bonusCount
                // A balance of zero or below, such as 0 or -5, picks the empty-balance layout; 1
                // and above picks the layout that shows the number.
                if (balance <= 0) {
                    RemoteViews(context.packageName, R.layout.layout_widget_loyalty_balance_empty)
                } else {
                    RemoteViews(context.packageName, R.layout.layout_widget_loyalty_balance).apply {
                        setTextViewText(R.id.tvBalance, balance.toString())
                    }
                }.apply {
                    // This apply runs on whichever layout was chosen above, so both balance
                    // layouts get the same text and the same three click bindings.
                    setTextViewText(R.id.tvBalance, balance.toString())
                    // The top area opens the loyalty QR code, the bottom area opens spending and
                    // the root opens the start screen.
                    WidgetClickUtils.bindWidgetClick(
                        this,
                        context,
                        R.id.flWidgetClickableTop,
                        WidgetAction.GOTO_LOYALTY_QR_CODE,
                        WidgetState.BALANCE
                    )
                    WidgetClickUtils.bindWidgetClick(
                        this,
                        context,
                        R.id.flWidgetClickableBottom,
                        WidgetAction.GOTO_LOYALTY_SPEND,
                        WidgetState.BALANCE
                    )
                    WidgetClickUtils.bindWidgetClick(
                        this,
                        context,
                        R.id.flWidgetRoot,
                        WidgetAction.GOTO_START_SCREEN,
                        WidgetState.BALANCE
                    )
                }
            }
            // Signed-out users get a layout whose whole root opens the auth screen.
            LoyaltyWidgetState.NoAuth -> {
                RemoteViews(context.packageName, R.layout.layout_widget_loyalty_unauth).apply {
                    WidgetClickUtils.bindWidgetClick(
                        this,
                        context,
                        R.id.flWidgetRoot,
                        WidgetAction.GOTO_AUTH_SCREEN,
                        WidgetState.NO_AUTH
                    )
                }
            }
            // Users without loyalty get a root click that opens the start screen, tagged
            // NO_LOYALTY.
            LoyaltyWidgetState.NoLoyalty -> {
                RemoteViews(context.packageName, R.layout.layout_widget_loyalty_no_loyalty).apply {
                    WidgetClickUtils.bindWidgetClick(
                        this,
                        context,
                        R.id.flWidgetRoot,
                        WidgetAction.GOTO_START_SCREEN,
                        WidgetState.NO_LOYALTY
                    )
                }
            }
        }
    }
}
