/*
 * Bundles six unrelated callbacks into one Function1 and picks the branch by the kind given at
 * construction. Kind 0 binds item clicks, 1 dispatches an index change, 2 builds award LiveData, 3
 * forwards a search query, and 4 logs a street-prize form click and then opens the claim form. Any
 * other value runs the payment branch. target and the argument are cast per branch, so a
 * mismatched pair throws ClassCastException.
 */
package unnamed

import ru.ralnotra.android.feature.monopoly.prize.street.sticker.StreetPrizeFragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.model.monopoly.MonopolySticker
import ru.ralnotra.android.domain.loyalty.LoyaltyAward

internal class SwitchLambda2(val target: Any?, val kind: Int) : Function1<Any?, Any?> {

  override fun invoke(p0: Any?): Any? {
    return when (kind) {
      0 -> {
        val handler = target as ItemClickHandler
        val holder: RecyclerView.ViewHolder = p0 as ViewHolder
        holder.itemView.setOnClickListener(ItemClickListener(handler, 0))
        Unit
      }
      1 -> {
        val dispatcher: EventDispatcher = target as ScreenStore
        val index = p0 as Int
        dispatcher.dispatch(ScreenEvent.IndexChanged(index))
        Unit
      }
      2 -> {
        val loader = target as LoyaltyAwardsLoader
        val loyaltyData = p0 as LoyaltyData
        val state = loyaltyData.state
        val data: LiveData<*>
        if (state is LoyaltyState.Member) {
          // A failed or missing awards result becomes an empty list, which skips the shortcut
          // below and goes to loading.
          val awards: List<LoyaltyAward> = loyaltyData.awards.getOrNull() ?: emptyList()
          // An award the member can already afford is shown right away, without loading.
          if (awards.any { it.price <= state.balance.points }) {
            return MutableLiveData(AwardsState.Loaded(state, loyaltyData, AwardsState.Badge.Affordable))
          }
          // Example: a balance of 100 points with awards priced 150 and 300 finds none affordable.
          // The state is then loaded off the main thread by loadAwardsState and emitted once.
          data = liveData(Dispatchers.Default) {
            emit(loader.loadAwardsState(state, loyaltyData))
          }
        } else {
          // Any non-member state skips awards entirely and reports Anonymous.
          data = MutableLiveData(AwardsState.Anonymous(state))
        }
        data
      }
      3 -> {
        val fragment = target as SearchInputFragment
        val query = p0 as String
        fragment.getViewModel().onQueryChanged(query, false)
        Unit
      }
      4 -> {
        val fragment = target as StreetPrizeFragment
        val form = p0 as StreetPrizeForm
        val viewModel = fragment.getViewModel()
        val analytics = viewModel.analytics
        val params = mutableMapOf<String, Any>(
          "screen_name" to viewModel.args.screenName,
          "view_clicked" to true
        )
        val city = viewModel.city
        // city is added only when known, so the event carries either two or three parameters.
        if (city != null) {
          params["city"] = city
        }
        analytics.track("mnp_street_prize_click_send_form", params)
        val prizeId = form.prizeId
        val title = form.title
        val claimStatus: MonopolySticker.ClaimStatus = form.claimStatus
        val code = form.code
        val delivery = form.delivery
        // The claim form gets the form's fields unchanged, and only after the analytics event has
        // been sent.
        fragment.getNavigator().openClaimForm(prizeId, title, claimStatus, code, delivery)
        Unit
      }
      else -> {
        val holder = target as ValueHolder
        val response = p0 as ru.evtatia.sdk.kassa.payments.model.c1
        val processor = holder.value as ru.evtatia.sdk.kassa.payments.paymentAuth.m0
        val payload: ru.evtatia.sdk.kassa.payments.model.k0 = response.a()
        PaymentAuthActions.handle(processor.a, payload)
      }
    }
  }
}
