/*
 * Callback whose kind picks one of three jobs, with first and second cast per kind. Kind 0 binds a
 * loyalty offer card's title and button. Kind 1 turns a Result of offer sections into LiveData.
 * Any other kind loads delivery work times for restaurants.
 */
package unnamed

import kotlinx.coroutines.Dispatchers

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.offers.OfferSectionsData

internal class SwitchingCallback(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?
) : Function1<Any?, Any?> {
    override fun invoke(e: Any?): Any? {
        when (kind) {
            0 -> {
                val viewHolder = first as HeterogeneousViewHolder
                val action = second as SwitchingAction
                val binding = viewHolder.binding as LoyaltyOfferBinding
                val context = viewHolder.context
                binding.titleView.text = context.getString(R.string.feature_loyalty_make_an_offer_to_get_bonuses_new)
                // Each bind sets a new click listener, which wraps the action with index 0.
                binding.actionButton.setOnClickListener(ActionClickListener(action, 0))
            }
            1 -> {
                val data = first as OfferSectionsData
                val loader = second as OfferSectionsLoader
                val result = e as Result<OfferSectionsData>
                return when (result) {
                    is Result.Error -> {
                        // On error, the captured data is emitted unchanged in a new
                        // MutableLiveData.
                        MutableLiveData<OfferSectionsData>(
                            data
                        )
                    }

                    is Result.Success -> {
                        // On success, an IO-dispatcher liveData builder runs
                        // OfferSectionsLiveBlock with the loader, the captured data and the
                        // result.
                        liveData(Dispatchers.IO, block = OfferSectionsLiveBlock(loader, data, result))
                    }

                    else -> {
                        NoWhenBranchFailures.reportUnexpected()
                        null
                    }
                }
            }

            else -> {
                val dao = first as RestaurantDaoImpl
                val database = second as SqlDatabase
                val restaurants = e as MapCollections<Long, ru.ralnotra.android.common.model.restaurants.Restaurant>
                // The dao loads work times using the database and the id-to-restaurant map.
                dao.loadDeliveryWorkTimes(database, restaurants)
            }
        }
        // Kind 0 and the default kind reach this line. Kind 1 returns from inside its own branch.
        return Unit
    }
}
