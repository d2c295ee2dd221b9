/*
 * Builds the RemoteViews for each loyalty widget state and makes their tap areas launch the app's
 * launcher activity. A WidgetAction and a WidgetState are attached to each intent.
 * setOnClickAction does this wiring, and each create function picks a layout and calls it once per
 * tappable view.
 */
package ru.ralnotra.android.feature.widget.loyalty

import android.app.PendingIntent
import android.content.Context
import android.widget.RemoteViews
import androidx.annotation.IdRes
import ru.ralnotra.android.common.model.widgets.WidgetAction
import ru.ralnotra.android.common.model.widgets.WidgetState
import ru.ralnotra.android.common.model.widgets.setWidgetAction
import ru.ralnotra.android.common.model.widgets.setWidgetState
import ru.ralnotra.android.feature.widget.R

private fun setOnClickAction(
    views: RemoteViews, context: Context,
    @IdRes id: Int, action: WidgetAction, state: WidgetState
) {
    // requireNotNull throws IllegalArgumentException if the package has no launch intent.
    val intent = requireNotNull(context.packageManager.getLaunchIntentForPackage(context.packageName))
    intent.setWidgetAction(action)
    intent.setWidgetState(state)
    // The view id is the request code, which keeps the PendingIntents for different views
    // separate. Extras do not make PendingIntents distinct, so with one shared code
    // FLAG_UPDATE_CURRENT would give every tap the last action set. FLAG_IMMUTABLE sets the
    // mutability flag that Android 12 and later require.
    val pendingIntent = PendingIntent.getActivity(
        context, id, intent,
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )
    views.setOnClickPendingIntent(id, pendingIntent)
}

fun createLoyaltyNoAuth(context: Context): RemoteViews {
    val views = RemoteViews(context.packageName, R.layout.layout_widget_loyalty_unauth)
    setOnClickAction(
        views = views,
        context = context,
        id = R.id.flWidgetRoot,
        action = WidgetAction.GOTO_AUTH_SCREEN,
        state = WidgetState.NO_AUTH

    )
    return views
}

fun createLoyaltyNoLoyalty(context: Context): RemoteViews {
    val views = RemoteViews(context.packageName, R.layout.layout_widget_loyalty_no_loyalty)
    setOnClickAction(
        views = views,
        context = context,
        id = R.id.flWidgetRoot,
        action = WidgetAction.GOTO_START_SCREEN,
        state = WidgetState.NO_LOYALTY
    )
    return views
}

fun createLoyaltyBalance(ctx: Context, balance: Int): RemoteViews {
    val views = when {
        // Zero or negative balances, such as 0 or -5, use the empty layout. A balance of 120 uses
        // the normal layout and shows "120".
        balance <= 0 -> RemoteViews(ctx.packageName, R.layout.layout_widget_loyalty_balance_empty)
        else -> {
            val notZeroViews =
                RemoteViews(ctx.packageName, R.layout.layout_widget_loyalty_balance)
            notZeroViews.setTextViewText(R.id.tvBalance, balance.toString())
            notZeroViews
        }
    }
    views.setTextViewText(R.id.tvBalance, balance.toString())
    // The top and bottom areas open the QR code and spend screens. Both report the BALANCE state.
    setOnClickAction(
        views = views,
        context = ctx,
        id = R.id.flWidgetClickableTop,
        action = WidgetAction.GOTO_LOYALTY_QR_CODE,
        state = WidgetState.BALANCE

    )
    setOnClickAction(
        views = views,
        context = ctx,
        id = R.id.flWidgetClickableBottom,
        action = WidgetAction.GOTO_LOYALTY_SPEND,
        state = WidgetState.BALANCE
    )
    // The root view gets its own start screen action, separate from the two clickable areas.
    setOnClickAction(
        views = views,
        context = ctx,
        id = R.id.flWidgetRoot,
        action = WidgetAction.GOTO_START_SCREEN,
        state = WidgetState.BALANCE
    )
    return views
}
