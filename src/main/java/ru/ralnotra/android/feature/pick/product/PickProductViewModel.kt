/*
 * Drives a product-pick screen. start() loads a PickProductData and its preselected ids into two
 * LiveData sources. A MediatorLiveData rebuilds the display list whenever either source changes,
 * but only once both have emitted. The list is sorted by product.sorting, with available items
 * under a header and unavailable ones under a sub-header. Clicks change the selection, confirming
 * publishes a Product result and calls the screen's callback, and closing without a confirmed pick
 * publishes NothingPicked. Analytics use the screen and event names carried in the loaded data.
 */
package ru.ralnotra.android.feature.pick.product

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map

import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.ListItem
import ru.ralnotra.android.common.model.catalog.ProductIds

import ru.ralnotra.android.analytics.coupling.ScreenModel

class PickProductViewModel(private val analytics: Analytics) : ViewModel(), ScreenModel {

    /**
     * Holds the current selection. A null value means nothing is selected, which keeps
     * isConfirmEnabled false.
     */
    val productIds = MutableLiveData<ProductIds?>()
    val pickProductData = MutableLiveData<PickProductData>()
    val items: MediatorLiveData<ArrayList<Any>>
    val hasItems: LiveData<Boolean>

    /**
     * Set by start so that a second start call, for example from a recreated view, does not
     * overwrite the user's selection.
     */
    var isLoaded = false

    init {
        val mediatorLiveData = MediatorLiveData<ArrayList<Any>>()
        // The list is built only after both sources have emitted at least once
        var pickProductDataVersion = -1
        // Each counter starts at -1 and rises on every emission of its source, so a value of 0 or
        // more means that source has emitted at least once, even if it emitted null. start sets
        // productIds first, which bumps its counter to 0 but builds nothing while
        // pickProductDataVersion is still -1. The list is then built once, when pickProductData
        // arrives.
        var productIdsVersion = -1

        mediatorLiveData.addSource(pickProductData) {
            pickProductDataVersion++
            if (productIdsVersion >= 0) {
                // Uses the selection's current value, so a list rebuilt for new data keeps the
                // user's checked item.
                val productIds = productIds.value

                mediatorLiveData.value =
                        it.items.sortedWith(ItemTitleComparator())
                                .map { item ->
                                    item.product.run {
                                        // An item is checked when its productId equals the
                                        // selected id; catalogId is not compared.
                                        ProductItem(
                                                productIds = ProductIds(
                                                        id = productId,
                                                        catalogId = catalogId
                                                ),
                                                title = title,
                                                image = image,
                                                additionalPrice = item.additionalPrice,
                                                isEnabled = item.isAvailable,
                                                isChecked = productId == productIds?.id
                                        )
                                    }
                                }.partition { it.isEnabled }.let { (leftList, rightList) ->
                                    arrayListOf<Any>().also { list ->
                                        list.add(HeaderItem)
                                        // partition keeps the sorted order within each group.
                                        // Three available items and one unavailable one give
                                        // Header, a, b, c, SubHeader, x, while an all-available
                                        // list has no SubHeader.
                                        list.addAll(leftList)
                                        if (rightList.isNotEmpty()) {
                                            list.add(SubHeaderItem)
                                            list.addAll(rightList)
                                        }
                                    }
                                }
            }
        }
        // Rebuilds the same list as the other source, but marks the item matching the newly
        // emitted selection.
        mediatorLiveData.addSource(productIds) {
            productIdsVersion++
            if (pickProductDataVersion >= 0) {
                val productIds = it
                val pickProductData = pickProductData.value

                mediatorLiveData.value =
                        pickProductData!!.items.sortedWith(ItemTitleComparator())
                                .map { item ->
                                    item.product.run {
                                        ProductItem(
                                                productIds = ProductIds(
                                                        id = productId,
                                                        catalogId = catalogId
                                                ),
                                                title = title,
                                                image = image,
                                                additionalPrice = item.additionalPrice,
                                                isEnabled = item.isAvailable,
                                                isChecked = productId == productIds?.id
                                        )
                                    }
                                }.partition { it.isEnabled }.let { (leftList, rightList) ->
                                    arrayListOf<Any>().also { list ->
                                        list.add(HeaderItem)
                                        list.addAll(leftList)
                                        if (rightList.isNotEmpty()) {
                                            list.add(SubHeaderItem)
                                            list.addAll(rightList)
                                        }
                                    }
                                }
            }
        }
        items = mediatorLiveData
        // Every built list starts with HeaderItem, so hasItems is true for any emitted list.
        // Before both sources have emitted, items has no value and hasItems emits nothing.
        hasItems = items.map { it.isNotEmpty() }
    }

    /**
     * Exposes the same LiveData object under a List<ListItem> type. Generic types are erased at
     * runtime, so no conversion takes place.
     */
    @Suppress("UNCHECKED_CAST")
    val listItems: LiveData<List<ListItem>> get() = items as LiveData<List<ListItem>>

    val isConfirmEnabled: LiveData<Boolean> = productIds.map { it != null }

    /**
     * Set only by onPickConfirmed and read by onClose, so that a confirmed pick is not followed by
     * a NothingPicked result.
     */
    private var isPicked = false

    /**
     * Takes the pick data once; the selection made on screen survives a recreated view.
     */
    fun start(data: PickProductData) {
        if (isLoaded) return
        isLoaded = true
        // The selection is set before the data, so the mediator builds the list once, with the
        // preselected item already checked.
        productIds.value = data.selectedProductIds
        pickProductData.value = data
    }

    fun onItemClicked(item: ProductItem) {
        productIds.value = item.productIds
    }

    /**
     * Sends the picked product with the caller's tag and the picked item's tag, then lets the
     * screen close.
     */
    fun onPickConfirmed(onPicked: () -> Unit) {
        val data = pickProductData.value ?: return
        // Without loaded data or a selection, the method returns quietly, without an event and
        // without calling onPicked.
        val ids = productIds.value ?: return
        // Matches by productId only. If no item matches, the result carries a null picked-item
        // tag.
        val item = data.items.firstOrNull { it.product.productId == ids.id }
        // The analytics event is sent only when the data names one.
        data.analyticsEventName?.let { analytics.logEvent(it, mutableMapOf("screen_name" to screenName)) }
        // isPicked is set before onPicked runs, so an onClose triggered while the screen closes
        // sends no NothingPicked.
        isPicked = true
        _pickProductResultEvent.value = Event(PickProductResult.Product(ids, data.tag, item?.tag))
        onPicked()
    }

    fun onClose() {
        if (!isPicked) _pickProductResultEvent.value = Event(PickProductResult.NothingPicked)
    }

    override val screenAnalyticsArguments: Map<String, Any>? get() = null

    override fun onScreenResumed() {
        // Stays silent until data with a non-empty analyticsScreenName has been loaded, because
        // screenName is empty until then.
        if (screenName.isNotEmpty()) {
            analytics.logEvent(
                    "view_screen",
                    mutableMapOf(
                            "screen_name" to screenName
                    )
            )
        }
    }

    override val screenName: String
        get() = pickProductData.value?.analyticsScreenName.orEmpty()
}
