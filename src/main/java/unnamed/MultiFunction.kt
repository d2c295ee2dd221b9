/*
 * Bundles nine unrelated callbacks behind one function object: kind values 0 to 7 each pick a
 * branch, and every other value falls to the last one. Each branch casts payload, and usually
 * data, to the types it expects, so a kind paired with the wrong payload fails with
 * ClassCastException. Branches that act only on views, LiveData or navigation return Unit. The
 * rest return a state copy, a list of categories, a LiveData, a k or a p, with null for unhandled
 * cases.
 */
package unnamed

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

import android.content.Context
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import ru.ralnotra.android.common.model.Code
import ru.ralnotra.android.common.model.IOFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.TimeBasedData
import ru.ralnotra.android.common.model.profile.Profile
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.evtatia.sdk.two_fa.domain.SessionType
import com.apegroup.mcdonaldsrussia.R

/** Runs one of several callbacks, chosen by [kind], against [payload]. */
class MultiFunction(private val payload: Any?, private val kind: Int) : (Any?) -> Any? {

    override fun invoke(data: Any?): Any? {
        return when (kind) {
            // Binds an empty loyalty-transaction item: its text is resolved against the TextView's
            // own resources before being set.
            0 -> {
                val holder = payload as AdapterDelegateViewBindingViewHolder<*, *>
                val text = (holder.item as LoyaltyTransactionEmptyItem).text
                val binding = holder.binding as TextViewBinding
                val resources = binding.textView.resources
                binding.textView.text = text.resolve(resources)
                Unit
            }
            // Does not update awardState; it returns a copy of the current normal state whose
            // button label follows the channel. RESTAURANT gets the QR label, and any other
            // channel gets the delivery-order label.
            1 -> (payload as BigfestOfferViewModel).awardState.run {
                if ((upstream.value as BigfestAwardNormalState).distributionChannel == DistributionChannel.RESTAURANT)
                    (upstream.value as BigfestAwardNormalState).copy(btnLabel = R.string.feature_bigfest_consume_as_qr_btn)
                else
                    (upstream.value as BigfestAwardNormalState).copy(
                        btnLabel = R.string.feature_bigfest_consume_as_delivery_order_btn
                    )
            }
            2 -> {
                // Makes two passes over one statement. The first collects each distinct catalog_id
                // into products with an empty list. Then categoryDao.exec receives the database
                // and that map, and the second pass builds one CategoryExt per row.
                val categoryDao = payload as CategoryDao
                val database = data as RawSQLiteDatabase
                val statement = database.prepare("\n        SELECT *\n        FROM categories\n        WHERE type = 0 AND child_count > 0")
                try {
                    val catalogIdColumn = StatementColumns.indexOrThrow(statement, "catalog_id")
                    val parentCatalogIdColumn = StatementColumns.indexOrThrow(statement, "parent_catalog_id")
                    val titleColumn = StatementColumns.indexOrThrow(statement, "title")
                    val typeColumn = StatementColumns.indexOrThrow(statement, "type")
                    val sortingColumn = StatementColumns.indexOrThrow(statement, "sorting")
                    val childCountColumn = StatementColumns.indexOrThrow(statement, "child_count")
                    val inMainColumn = StatementColumns.indexOrThrow(statement, "inMain")
                    val products = CompactMap<String, List<ProductEntity>>()
                    while (statement.moveToNext()) {
                        val catalogId = statement.getString(catalogIdColumn)
                        // Duplicate catalog ids keep a single entry, so rows A, B, A give a map
                        // with two keys, and both A rows later share one list.
                        if (!products.containsKey(catalogId)) {
                            products.put(catalogId, ArrayList())
                        }
                    }
                    // Rewinds to the first row; without this the second loop would start past the
                    // end and return an empty list.
                    statement.reset()
                    categoryDao.exec(database, products)
                    val list = ArrayList<CategoryExt>()
                    while (statement.moveToNext()) {
                        // A null parent_catalog_id stays null; integer columns are read as Long
                        // and narrowed to Int.
                        val entry = CategoryEntry(
                            catalogId = statement.getString(catalogIdColumn),
                            parentCategoryId = if (statement.isNull(parentCatalogIdColumn)) null else statement.getString(parentCatalogIdColumn),
                            title = statement.getString(titleColumn),
                            type = statement.getLong(typeColumn).toInt(),
                            sorting = statement.getLong(sortingColumn).toInt(),
                            childCount = statement.getLong(childCountColumn).toInt(),
                            inMain = statement.getLong(inMainColumn).toInt()
                        )
                        val productList = Maps.require(statement.getString(catalogIdColumn), products) as List<ProductEntity>
                        list.add(CategoryExt(entry, productList))
                    }
                    list
                } finally {
                    // Closes the statement even when a column lookup or row read throws.
                    statement.close()
                }
            }
            3 -> {
                // Yields a LiveData that emits data once when data is non-null and the view model
                // reports its Code as expiring. Otherwise it yields a new MutableLiveData with no
                // value set.
                val viewModel = payload as AbstractCodeViewModel<*>
                val timeBasedData = data as TimeBasedData<*>?
                timeBasedData
                    ?.takeIf { viewModel.isExpiring(it.data as Code) }
                    ?.let { liveData<Any?> { emit(it) } }
                    ?: MutableLiveData<Any?>()
            }
            4 -> (payload as MediatorLiveData<Profile?>).run {
                // Success stores the returned profile, and an AuthError clears it to null. An
                // Error with any other failure leaves the last profile in place.
                value = when (val result = data as Result<*>) {
                    is Result.Success -> result.data as Profile?
                    is Result.Error -> if (result.failure !is IOFailure.AuthError) value else null
                    else -> {
                        NoWhenBranchFailures.noWhenBranchMatched()
                        return null
                    }
                }
                Unit
            }
            5 -> {
                val fragment = payload as OrderingOffersFragment
                val viewModel = fragment.viewModel
                val analytics = viewModel.analytics
                val screenName = viewModel.screen.name
                // The click event, carrying the screen name, is logged before navigating to
                // threshold offers.
                analytics.trackEvent(
                    "Threshold_Offers_button",
                    Maps.of(arrayOf(Pair("screen_name", screenName), Pair("view_clicked", true)))
                )
                fragment.navigator.showThresholdOffers()
                Unit
            }
            6 -> {
                (payload as AwardsFragment).viewModel.selectPosition(data as Int)
                Unit
            }
            7 -> {
                val request = payload as ru.evtatia.sdk.auth.auxToken.impl.p
                val response = data as AuxTokenResponse
                // Combines the response's token, scope and expiresAt with request.a into a new k.
                ru.evtatia.sdk.auth.auxToken.impl.k(response.token, response.scope, response.expiresAt, request.a)
            }
            else -> {
                val context = payload as Context
                val action = data as ru.evtatia.sdk.two_fa.confirmationHelp.d
                // Only a c action yields a result. Its a picks the email or SMS title and
                // description, and any other session type fails with "Wrong Session Type" and
                // returns null.
                if (action is ru.evtatia.sdk.two_fa.confirmationHelp.c) {
                    val texts = when (action.a) {
                        SessionType.EMAIL -> Pair(context.getString(R.string.two_fa_email_confirmation_help_title), context.getString(R.string.two_fa_email_confirmation_help_description))
                        SessionType.SMS -> Pair(context.getString(R.string.two_fa_sms_confirmation_help_title), context.getString(R.string.two_fa_sms_confirmation_help_description))
                        else -> {
                            CoroutineErrors.fail("Wrong Session Type")
                            return null
                        }
                    }
                    // The chosen title and description go into p along with action.b.
                    ru.evtatia.sdk.two_fa.confirmationHelp.presentation.ui.p(texts.first, texts.second, action.b)
                } else {
                    // Any other d is reported through noWhenBranchMatched and yields null.
                    NoWhenBranchFailures.noWhenBranchMatched()
                    null
                }
            }
        }
    }
}
