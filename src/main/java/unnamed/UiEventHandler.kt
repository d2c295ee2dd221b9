/*
 * Bundles several unrelated callbacks into one function object, and type chooses which callback
 * runs. data is the value captured when the object is made, and p1 is the argument of each call.
 * Each branch casts both values to the types it expects, so a mismatched pair throws a
 * ClassCastException. Some branches return Unit after touching views, and others return LiveData
 * or an unwrapped result.
 */
package unnamed

import ru.ralnotra.android.common.model.catalog.Product

import android.view.View

import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap

import com.apegroup.mcdonaldsrussia.R
import com.google.android.material.snackbar.Snackbar

import kotlinx.coroutines.Dispatchers

import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.datasource.api.model.MonopolyPrize

class UiEventHandler(val data: Any?, val type: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (type) {
            // The policy text gets a click listener built from the captured review, and then the
            // holder is bound.
            0 -> {
                val review = data as Review
                (p1 as BindingViewHolder).run {
                    (binding as ItemReviewBinding).policyTv.setOnClickListener(ReviewClickListener(review, 0))
                    bind(ReviewBinder(this, 0))
                }
                Unit
            }
            1 -> {
                val categories = data as List<Pair<String, String>>
                val products = p1 as List<Product>
                // The filter runs on the Default dispatcher, and the LiveData emits once. Products
                // with category ids "a" and "c", checked against pairs ("a","x") and ("b","y"),
                // leave only the "a" product, because only the first value of each pair counts.
                liveData(Dispatchers.Default) {
                    emit(
                        products.filter { product ->
                            product.categoryId in categories.map {
                                it.first
                            }
                        }
                    )
                }
            }
            2 -> {
                val snackbar = (p1 as SnackbarMessage)
                val backCallBack = data as BaseMapFragment
                // If the fragment has no map view, no snackbar is shown and the branch returns
                // Unit.
                val mapView = backCallBack.mapView ?: return Unit
                Snackbar.make(
                    mapView, snackbar.message.resolve(backCallBack.resources),
                    if (snackbar.indefiniteDuration) Snackbar.LENGTH_INDEFINITE else Snackbar.LENGTH_LONG
                ).apply {
                    // An action button is added only when the message carries an action, and its
                    // handler gets both the fragment and the message.
                    snackbar.action?.let {
                        setAction(
                            it.resolve(backCallBack.resources), SnackbarActionHandler(
                                backCallBack, snackbar
                            )
                        )
                    }
                }.show()
                Unit
            }
            3 -> {
                (p1 as CatalogStateContainer).run {
                    (data as CartViewModel).awardsVisibleState
                }.asLiveData().switchMap {
                    // When the awards flag turns true the result follows the awards tabs,
                    // otherwise the regular tabs, and each flag change switches to the other
                    // source.
                    if (it) (p1 as CatalogStateContainer).awardsTabEntities.asLiveData() else (p1 as CatalogStateContainer).tabEntities.asLiveData()
                }
            }
            4 -> {
                val holder = data as BindingViewHolder
                val context = holder.context.resources
                val binding = holder.binding as ItemConditionBinding
                // The row title is filled with the item's text, resolved through the holder's
                // resources, and the condition icon is made visible.
                binding.title.text = (holder.item as SimpleDetail).text.resolve(context)
                binding.icon.apply {
                    setImageResource(R.drawable.feature_offers_ic_condition)
                    visibility = View.VISIBLE
                }
                Unit
            }
            else -> {
                // Every type other than 0 to 4 lands here. The loading flag is cleared, then a
                // success gives its data, while an error or a null result gives null.
                val vm = data as SelectionViewModel
                val result = p1 as Result<MonopolyPrize>?
                vm.loading().value = false
                when (result) {
                    is Result.Success -> result.data
                    is Result.Error -> null
                    null -> null
                }
            }
        }
    }
}
