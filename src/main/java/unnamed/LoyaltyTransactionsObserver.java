/*
 * Rebuilds the loyalty transactions screen list each time a source it observes changes, reading
 * the current value of every input LiveData from the view model. It builds an ordered list of UI
 * items (level indicator, level details, progress, header, filter chips, then transactions or a
 * loading, empty or error item) and sets it on the mediator, while posting a matching load state
 * to the view model's state LiveData. A shimmer phase publishes a single loading item, and missing
 * level data or an out-of-range page publishes an empty list. Empty results and errors set the
 * view model's hasNoResults flag.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import ru.ralnotra.android.feature.loyalty.transaction.LoyaltyTransactionsViewModel;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.apegroup.mcdonaldsrussia.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ru.ralnotra.android.common.model.Failure;
import ru.ralnotra.android.common.model.LoadState;
import ru.ralnotra.android.common.model.PaginatedUiState;
import ru.ralnotra.android.common.model.loyalty.LoyaltyTransaction;
import ru.ralnotra.android.common.ui.ResourceString;

public final class LoyaltyTransactionsObserver implements Observer {
    /**
     * Receives the rebuilt list; it is set with setValue, which LiveData allows only on the main
     * thread.
     */
    public final MediatorLiveData listLiveData;
    public final LoyaltyTransactionsViewModel viewModel;

    public LoyaltyTransactionsObserver(MediatorLiveData mediatorLiveData, LoyaltyTransactionsViewModel loyaltyTransactionsViewModel) {
        this.listLiveData = mediatorLiveData;
        this.viewModel = loyaltyTransactionsViewModel;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        LoyaltyTransactionsViewModel model = this.viewModel;
        MutableLiveData<PageStateDetails> mutableLiveData = model.stateLiveData;
        Integer page = model.pageLiveData.getValue();
        List<TransactionFilter> filters = model.filtersLiveData.getValue();
        TransactionFilter selectedFilter = model.selectedFilterLiveData.getValue();
        Boolean shimmer = model.shimmerLiveData.getValue();
        PaginatedUiState paginatedState = model.transactionsLiveData.getValue();
        // transactionUiItems starts as the items list and is swapped for the shared empty list
        // when level data can't be resolved.
        List items = new ArrayList();
        Object transactionUiItems = items;
        // A null shimmer value counts as shimmering: only an explicit FALSE goes on to build the
        // content.
        if (!Intrinsics.areEqual(shimmer, Boolean.FALSE)) {
            items.add(new LoyaltyLoadingItem(0));
            // postValue hands the state to the main thread asynchronously, unlike the synchronous
            // setValue at the end.
            mutableLiveData.postValue(new PageStateDetails(LoadState.ShimmerLoading.INSTANCE));
        } else {
            LoyaltyLevelsInfo value = model.levelsLiveData.getValue();
            if (value == null) {
                transactionUiItems = EmptyListObject.INSTANCE;
            } else {
                LoyaltyLevelsInfo.LevelProgressInfo progressInfo = value.progress;
                List<LoyaltyLevelsInfo.LevelInfo> list = value.levelInfo;
                int levelNum = value.level.level;
                // page is 1-based and falls back to the current level when unset; for example,
                // page 2 reads levelInfo[1], while page 0 or a page past the list size gives null.
                LoyaltyLevelsInfo.LevelInfo info = (LoyaltyLevelsInfo.LevelInfo) CollectionsKt.getOrNull((page != null ? page.intValue() : levelNum) - 1, list);
                if (info == null) {
                    transactionUiItems = EmptyListObject.INSTANCE;
                } else {
                    List bonusFilterTypeUI = null;
                    if (filters != null) {
                        Iterable<TransactionFilter> filterIterable = filters;
                        // Builds one chip per filter, with selection matched by reference: the
                        // selected chip gets the accent background, white text and selected=true,
                        // and the others get the disabled background and primary text.
                        bonusFilterTypeUI = new ArrayList(CollectionsKt.collectionSizeOrDefault(filterIterable, 10));
                        for (TransactionFilter filter : filterIterable) {
                            boolean selected = selectedFilter == filter;
                            bonusFilterTypeUI.add(new BonusFilterTypeVO(filter, selected ? R.color.bg_accent : R.color.bg_disabled, selected ? R.color.white : R.color.text_primary, selected));
                        }
                    }
                    // When there are no filters, the row is kept but empty rather than dropped.
                    if (bonusFilterTypeUI == null) {
                        bonusFilterTypeUI = EmptyListObject.INSTANCE;
                    }
                    TransactionsFilterItem filterUiItem = new TransactionsFilterItem(bonusFilterTypeUI);
                    // The indicator's maximum is the number of levels, so 5 entries at level 3
                    // shows 3 of 5.
                    int maxLvl = list.size();
                    items.add(new LoyaltyLevelIndicatorItem(maxLvl, levelNum));
                    // The same percent string resource formats both the cashback and the discount
                    // values.
                    items.add(new LoyaltyLevelDetailsItem(String.valueOf(info.favouriteProductsCount), new ResourceString(R.string.feature_loyalty_transactions_level_percent, new Object[]{info.cashBackPercent}), new ResourceString(R.string.feature_loyalty_transactions_level_percent, new Object[]{info.discountPercent})));
                    // Resolves the level type by its id, falling back to UNKNOWN.
                    int type = progressInfo.type;
                    LoyaltyLevelProgressItem.LevelType levelType = null;
                    Iterator iterator = LoyaltyLevelProgressItem.LevelType.entries.iterator();
                    while (iterator.hasNext()) {
                        LoyaltyLevelProgressItem.LevelType candidate = (LoyaltyLevelProgressItem.LevelType) iterator.next();
                        if (candidate.id == type) {
                            levelType = candidate;
                            break;
                        }
                    }
                    if (levelType == null) {
                        levelType = LoyaltyLevelProgressItem.LevelType.UNKNOWN;
                    }
                    String labelText = progressInfo.text;
                    int progress = progressInfo.percent;
                    List<Integer> ranks = progressInfo.levelRanks;
                    // Only exactly 100 percent shows the checked icon; 99 shows unchecked.
                    items.add(new LoyaltyLevelProgressItem(levelType, labelText, progress, ranks, progress == 100 ? R.drawable.ic_checked : R.drawable.ic_unchecked));
                    items.add(new LoyaltyLabelItem(new ResourceString(R.string.feature_loyalty_transactions_header, null)));
                    // The transaction section depends on the paginated state; if it matches none
                    // of the four cases, for example when it is null, no section item is added and
                    // no load state is posted.
                    if (paginatedState instanceof PaginatedUiState.LoadingMore) {
                        PaginatedUiState.LoadingMore loadingMore = (PaginatedUiState.LoadingMore) paginatedState;
                        // While more pages load, the transactions already loaded stay visible
                        // below the filter, minus those with no category, followed by a paginating
                        // item.
                        if (!loadingMore.getCurrentItems().isEmpty()) {
                            items.add(filterUiItem);
                            Iterable currentItems = (Iterable) loadingMore.getCurrentItems();
                            List pre = new ArrayList<>();
                            for (Object transaction : currentItems) {
                                if (((LoyaltyTransaction) transaction).getCategory() != null) {
                                    pre.add(transaction);
                                }
                            }
                            items.addAll(pre);
                        }
                        items.add(new LoyaltyTransactionPaginatingItem());
                        mutableLiveData.postValue(new PageStateDetails(LoadState.Running.INSTANCE));
                    } else if (paginatedState instanceof PaginatedUiState.Success) {
                        Iterable loadedItems = (Iterable) ((PaginatedUiState.Success) paginatedState).getItems();
                        List pre2 = new ArrayList<>();
                        for (Object transaction2 : loadedItems) {
                            if (((LoyaltyTransaction) transaction2).getCategory() != null) {
                                pre2.add(transaction2);
                            }
                        }
                        // If nothing remains after uncategorized transactions are dropped, there
                        // are no results; the filter row and the message then depend on whether a
                        // filter other than ALL is selected.
                        if (!pre2.isEmpty()) {
                            items.add(filterUiItem);
                            items.addAll(pre2);
                        } else {
                            model.hasNoResults = true;
                            if (selectedFilter != TransactionFilter.ALL) {
                                items.add(filterUiItem);
                            }
                            items.add(new LoyaltyTransactionEmptyItem(selectedFilter != TransactionFilter.ALL ? new ResourceString(R.string.feature_loyalty_transaction_applied_filter_no_elements, null) : new ResourceString(R.string.feature_loyalty_transaction_no_elements, null)));
                        }
                        mutableLiveData.postValue(new PageStateDetails(LoadState.Succeed.INSTANCE));
                    } else if (paginatedState instanceof PaginatedUiState.Loading) {
                        // Loading the first page shows the filter row with a paginating item
                        // beneath.
                        items.add(filterUiItem);
                        items.add(new LoyaltyTransactionPaginatingItem());
                        mutableLiveData.postValue(new PageStateDetails(LoadState.Running.INSTANCE));
                    } else if (paginatedState instanceof PaginatedUiState.Error) {
                        // An error replaces the section with an error item and no filter row, and
                        // the failure travels in the posted Failed state.
                        items.add(new LoyaltyTransactionErrorItem(0));
                        Failure failure = ((PaginatedUiState.Error) paginatedState).getFailure();
                        mutableLiveData.postValue(new PageStateDetails(new LoadState.Failed(failure)));
                        model.hasNoResults = true;
                    }
                }
            }
        }
        // The list is published synchronously on the caller's thread.
        listLiveData.setValue(transactionUiItems);
    }
}
