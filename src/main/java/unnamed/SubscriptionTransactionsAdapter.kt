/*
 * Paged RecyclerView adapter for subscription transaction history, with an optional footer row
 * after the items. A regular row maps the item's type string to an icon and amount color, and
 * shows a formatted date joined with the description. The footer shows a progress bar, or an error
 * message with a retry button handled by retryListener. hasLoadingFooter alone decides whether the
 * footer exists, and getItemCount, getItemViewType and setLoadingState's change notifications all
 * depend on it. loadingState changes only through setLoadingState, which sends the matching
 * notifications.
 */
package unnamed

import ru.ralnotra.android.feature.subscription.transaction.TransactionViewHolder

import androidx.core.content.ContextCompat

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.apegroup.mcdonaldsrussia.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import ru.ralnotra.android.common.model.PagedListLoadingState
import ru.ralnotra.android.common.model.subscription.SubscriptionTransactionType
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.datasource.api.model.subscription.SubscriptionTransactionsHistoryItemDto

class SubscriptionTransactionsAdapter(
    private val retryListener: ClickHandler
) : PagedAdapterBase<SubscriptionTransactionsHistoryItemDto, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * This is null before the first setLoadingState call. Null, DONE and LOADING_ALL all mean
     * there is no footer row.
     */
    private var loadingState: PagedListLoadingState? = null

    /**
     * No time zone is set, so dates are shown in the device's default zone.
     */
    private val dateFormat = SimpleDateFormat("dd MMM HH:mm", Locale.forLanguageTag("ru-RU"))


    override fun getItemCount(): Int {
        // The footer takes one extra position after the paged items, so 10 items plus a footer
        // give 11.
        return super.getItemCount() + if (hasLoadingFooter()) 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        let {
            // Only the last position can be the footer, and only while hasLoadingFooter is true.
            // With 10 items and a footer, position 10 is TYPE_LOAD_MORE_ITEM.
            return if (hasLoadingFooter() && position == itemCount - 1) {
                TYPE_LOAD_MORE_ITEM
            } else {
                TYPE_NORMAL_ITEM
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            TYPE_NORMAL_ITEM -> {
                // A null item or one with a blank type binds nothing, so the row's views keep
                // their current contents.
                val dto: SubscriptionTransactionsHistoryItemDto? = getItem(position)
                // Context receiver: getString and ContextCompat use the item view's context.
                with((holder as TransactionViewHolder).itemView.context) {
                    holder.binding.let { binding ->

                        if (dto == null || dto.type.isNullOrBlank()) {
                            return@let
                        }
                        binding.tvTitle.text = dto.title
                        // The date is treated as seconds and multiplied by 1000 into epoch
                        // milliseconds, so 1700000000 becomes 1700000000000. A null date gives an
                        // empty string.
                        val date = dto.date?.toLong()?.times(1000)?.let { Date(it) }
                            ?.let { dateFormat.format(it) }
                            .orEmpty()
                        // With a non-empty description, the text comes from common_ui_x_dot_y with
                        // the date and description as arguments. Otherwise it is the date alone,
                        // which may be empty.
                        binding.tvDescription.text =
                            if (dto.description?.isNotEmpty() == true)
                                getString(
                                    R.string.common_ui_x_dot_y,
                                    date,
                                    dto.description
                                ) else date

                        binding.tvAmount.text = dto.number
                        // Type strings not listed here map to null, which leaves the icon and
                        // amount color untouched.
                        val type: SubscriptionTransactionType? = when (dto.type) {
                            "successfulPayment" -> SubscriptionTransactionType.SUCCESSFUL_PAYMENT
                            "product" -> SubscriptionTransactionType.PRODUCT_RECEIVED
                            "finish" -> SubscriptionTransactionType.FINISHED
                            "returned" -> SubscriptionTransactionType.CANCELLATION
                            "autorenew" -> SubscriptionTransactionType.EXTENSION
                            else -> null
                        }

                        // Only payment, extension and product rows set the amount color.
                        // Cancellation and finished rows set just the icon, and both use the same
                        // finished icon.
                        when (type) {
                            null -> Unit
                            SubscriptionTransactionType.SUCCESSFUL_PAYMENT -> {
                                binding.ivImage.setImageResource(R.drawable.feature_subscription_transactions_ic_payment)
                                binding.tvAmount.setTextColor(
                                    ContextCompat.getColor(
                                        this,
                                        R.color.grey_292929
                                    )
                                )
                            }
                            SubscriptionTransactionType.EXTENSION -> {
                                binding.ivImage.setImageResource(R.drawable.feature_subscription_transactions_ic_extension)
                                binding.tvAmount.setTextColor(
                                    ContextCompat.getColor(
                                        this,
                                        R.color.grey_292929
                                    )
                                )
                            }
                            SubscriptionTransactionType.PRODUCT_RECEIVED -> {
                                binding.ivImage.setImageResource(R.drawable.feature_subscription_active_ic_days)
                                binding.tvAmount.setTextColor(
                                    ContextCompat.getColor(
                                        this,
                                        R.color.primary_yellow
                                    )
                                )
                            }
                            SubscriptionTransactionType.CANCELLATION -> {
                                binding.ivImage.setImageResource(R.drawable.feature_subscription_transactions_ic_finished)
                            }
                            SubscriptionTransactionType.FINISHED -> {
                                binding.ivImage.setImageResource(R.drawable.feature_subscription_transactions_ic_finished)
                            }
                        }

                    }
                }
            }
            TYPE_LOAD_MORE_ITEM -> {
                (holder as ClickableViewHolder<ProgressBinding>).let { vh ->
                    val state = loadingState
                    val binding = vh.binding
                    // ERROR shows the message and the retry button, LOADING_NEXT_PAGE shows only
                    // the progress bar, and any other state hides all three.
                    when (state) {
                        is PagedListLoadingState.ERROR -> {
                            // The failure is turned into a ResourceString and resolved against the
                            // row's own resources.
                            binding.tvMessage.text =
                                (FailureMessages.toResourceString(state.failure, null) as ResourceString)
                                    .resolve(vh.itemView.resources)
                            binding.progressBar.visibility = View.GONE
                            binding.btRetry.visibility = View.VISIBLE
                            binding.tvMessage.visibility = View.VISIBLE
                        }
                        PagedListLoadingState.LOADING_NEXT_PAGE -> {
                            binding.progressBar.visibility = View.VISIBLE
                            binding.btRetry.visibility = View.GONE
                            binding.tvMessage.visibility = View.GONE
                        }
                        else -> {
                            binding.progressBar.visibility = View.GONE
                            binding.btRetry.visibility = View.GONE
                            binding.tvMessage.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            TYPE_NORMAL_ITEM -> {

                // Rows are inflated with attachToRoot false because RecyclerView attaches them
                // itself. Each required child is then looked up, and a missing one ends in
                // missingView instead of a binding with a null field.
                val inflater = LayoutInflater.from(parent.context)
                val rootView = inflater.inflate(R.layout.feature_subscription_transaction_item, parent, false)
                val ivImage: ImageView = rootView.findChildView(R.id.ivImage)
                    ?: return missingView(rootView, R.id.ivImage)
                val tvAmount: TextView = rootView.findChildView(R.id.tvAmount)
                    ?: return missingView(rootView, R.id.tvAmount)
                val tvDescription: TextView = rootView.findChildView(R.id.tvDescription)
                    ?: return missingView(rootView, R.id.tvDescription)
                val tvTitle: TextView = rootView.findChildView(R.id.tvTitle)
                    ?: return missingView(rootView, R.id.tvTitle)
                // The item layout's root must be a ConstraintLayout, or this cast throws.
                return TransactionViewHolder(
                    TransactionBinding(ivImage, tvAmount, tvDescription, tvTitle, rootView as ConstraintLayout)
                )
            }
            TYPE_LOAD_MORE_ITEM -> {
                val inflater = LayoutInflater.from(parent.context)
                val rootView = inflater.inflate(R.layout.feature_subscription_item_progress, parent, false)
                val btRetry: Button = rootView.findChildView(R.id.btRetry)
                    ?: return missingView(rootView, R.id.btRetry)
                val progressBar: ProgressBar = rootView.findChildView(R.id.progressBar)
                    ?: return missingView(rootView, R.id.progressBar)
                val tvMessage: TextView = rootView.findChildView(R.id.tvMessage)
                    ?: return missingView(rootView, R.id.tvMessage)
                // The footer's root must be a LinearLayout for the cast below. The holder gets
                // retryListener as its click handler.
                return ClickableViewHolder(
                    binding = ProgressBinding(
                        rootView = rootView as LinearLayout,
                        btRetry = btRetry,
                        progressBar = progressBar,
                        tvMessage = tvMessage
                    ),
                    clickListener = retryListener
                )
            }
            else -> {
                // The when is used as a statement with no return here, which compiles only because
                // fail never returns.
                CoroutineErrors.fail("Unknown view type $viewType")
            }
        }
    }

    /**
     * Declared as Nothing, so the report call never returns. The message names the missing view by
     * its resource name, not its numeric id.
     */
    private fun missingView(rootView: View, id: Int): Nothing {
        NullPointerFailures.report("Missing required view with ID: ${rootView.resources.getResourceName(id)}")
    }

    fun hasLoadingFooter(): Boolean {
        // A footer exists for any non-null state other than DONE and LOADING_ALL, such as
        // LOADING_NEXT_PAGE or ERROR.
        return loadingState != null && loadingState !is PagedListLoadingState.DONE && loadingState !is PagedListLoadingState.LOADING_ALL
    }

    fun setLoadingState(loadingState: PagedListLoadingState) {
        // The footer's presence is read before and after the state changes, to choose one
        // notification.
        val hadLoadingFooter = hasLoadingFooter()
        val oldLoadingState = this.loadingState
        this.loadingState = loadingState
        val hasLoadingFooter = hasLoadingFooter()
        if (hadLoadingFooter != hasLoadingFooter) {
            // When the footer disappears, itemCount already excludes it, so the old footer sat at
            // the new itemCount: with 10 items it was at 10 and the count is now 10. When it
            // appears, it is the last position, itemCount - 1.
            if (hadLoadingFooter) notifyItemRemoved(itemCount) else notifyItemInserted(itemCount - 1)
        } else if (hasLoadingFooter && oldLoadingState != loadingState) {
            notifyItemChanged(itemCount - 1, null)
        }
    }

    companion object {
        /**
         * Two items are the same only when they are equal as a whole, and their contents then
         * count as the same when their ids match.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<SubscriptionTransactionsHistoryItemDto>() {
            override fun areItemsTheSame(
                oldItem: SubscriptionTransactionsHistoryItemDto,
                newItem: SubscriptionTransactionsHistoryItemDto
            ): Boolean =
                oldItem == newItem

            override fun areContentsTheSame(
                oldItem: SubscriptionTransactionsHistoryItemDto,
                newItem: SubscriptionTransactionsHistoryItemDto
            ): Boolean =
                oldItem.id == newItem.id
        }

        /**
         * View type ids for regular rows and the footer. getItemViewType, onBindViewHolder and
         * onCreateViewHolder must use the same values.
         */
        private const val TYPE_NORMAL_ITEM = 1
        private const val TYPE_LOAD_MORE_ITEM = 2
    }
}
