/*
 * Maps a LoyaltyWidgetState to the matching RemoteViews, passing the injected Context to the
 * builder functions for the package name and resources.
 */
package ru.ralnotra.android.feature.widget.loyalty

import android.content.Context
import android.widget.RemoteViews
import androidx.annotation.UiThread
import javax.inject.Inject
import ru.ralnotra.android.common.model.widgets.loyalty.LoyaltyWidgetState

class LoyaltyWidgetViewCreator @Inject constructor(
    private val context: Context
) {

    @UiThread
    fun createForState(state: LoyaltyWidgetState): RemoteViews {
        // The when expression has no else branch, so a new state subtype will not compile until a
        // branch is added here.
        return when (state) {
            LoyaltyWidgetState.NoAuth -> createLoyaltyNoAuth(context)
            LoyaltyWidgetState.NoLoyalty -> createLoyaltyNoLoyalty(context)
            is LoyaltyWidgetState.Balance -> createLoyaltyBalance(
                context,
                state.bonusCount
            )
        }
    }

}
