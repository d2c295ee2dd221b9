/*
 * A one-argument function with eight behaviours chosen by the constructor integer; each casts the
 * held object and the argument to its own types. They build an active-ordering start item, select
 * the file attachment type, rewrap a list result as bound data, and wire an action banner holder.
 * They also set progress semantics, pick live data by bind type, clear a mediator on a true
 * signal, and map catalog ids to product ids. A wrong held type for the chosen case throws
 * ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.Unit;

import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ru.ralnotra.android.common.model.BindParams;
import ru.ralnotra.android.common.model.BoundData;
import ru.ralnotra.android.common.model.Result;
import ru.ralnotra.android.common.model.catalog.CatalogProduct;
import ru.ralnotra.android.common.ui.IResourceString;

public final class MultiCaseFunction3 implements Function1 {
    public final int $this$listener;
    public final Object this$0;

    public MultiCaseFunction3(Object obj, int i) {
        this.$this$listener = i;
        this.this$0 = obj;
    }

    @Override
    public final Object invoke(Object product) {
        int i = this.$this$listener;
        Result value = null;
        Object obj = this.this$0;
        switch (i) {
            case 0:
                {
                    OrderingStatus status = (OrderingStatus) obj;
                    BigfestActionEvent attemptForbiddenEvent = (BigfestActionEvent) product;
                    attemptForbiddenEvent.getClass();
                    // The event's first, second and third members become the active flag, item
                    // list and text of the start item, which is returned wrapped in
                    // Result.Success.
                    boolean active = (Boolean) attemptForbiddenEvent.first;
                    List items = (List) attemptForbiddenEvent.second;
                    IResourceString text = (IResourceString) attemptForbiddenEvent.third;
                    return new Result.Success<>(new StartDataItem.ActiveOrderingStart(status, active, items, text));
                }
            case 1:
                {
                    FeedbackFileTypeSelectorDialog dialog = (FeedbackFileTypeSelectorDialog) obj;
                    View view = (View) product;
                    PropertyRef<Object>[] kPropertyArr = FeedbackFileTypeSelectorDialog.$$delegatedProperties;
                    view.getClass();
                    // The clicked view is only null-checked; any click selects the FILE attachment
                    // type.
                    dialog.onFileTypeSelected(AttachmentType.FILE);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    BindParams params = (BindParams) obj;
                    Result events = (Result) product;
                    events.getClass();
                    // A Success keeps the held params' bind type, id and expired flag but takes
                    // the result's list as data. An Error is passed through unchanged.
                    if (events instanceof Result.Success) {
                        List list = (List) ((Result.Success) events).getData();
                        BoundData data = new BoundData<>(params.getBoundData().getBindType(), params.getBoundData().getId(), list, params.getBoundData().isExpired());
                        value = new Result.Success<>(data);
                    } else if (events instanceof Result.Error) {
                        value = events;
                    } else {
                        // Any other Result subtype goes to WhenBranches.noMatch and leaves value
                        // null.
                        WhenBranches.noMatch();
                    }
                    return value;
                }
            case 3:
                {
                    ActionCallbacks callbacks = (ActionCallbacks) obj;
                    AdapterDelegateViewBindingViewHolder fragment = (AdapterDelegateViewBindingViewHolder) product;
                    fragment.getClass();
                    ((ActionBannerBinding) fragment.getBinding()).banner.setActionClickListener(new ClickActionLambda(0, callbacks, fragment));
                    fragment.bind(new BindLambda(fragment, 0));
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    String description = (String) obj;
                    SemanticsReceiver staff = (SemanticsReceiver) product;
                    SemanticsKt.setStateDescription(staff, description);
                    SemanticsKey accessibilityKey = SemanticsKeys.PROGRESS;
                    PropertyRef<Object> kProperty = SemanticsKt.properties[10];
                    // Sets the state description first, then a progress value of 0.0 on the same
                    // receiver.
                    staff.set(accessibilityKey, 0.0F);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    DataSourceMerger merger = (DataSourceMerger) obj;
                    BoundData aState = (BoundData) product;
                    aState.getClass();
                    BoundData.BindType type = aState.getBindType();
                    LiveData data;
                    // Only the bind type that the switch table maps to 1 gets merged live data for
                    // the item's id, transformed by ResultMappers(1). Every other bind type gets a
                    // MutableLiveData holding null.
                    switch (BoundDataMappings.SwitchMaps.$SwitchMap$ru$mcdonalds$android$common$model$BoundData$BindType[type.ordinal()]) {
                        case 1:
                            data = Transformations.map(merger.mergeByKey(aState.getId()), new ResultMappers(1));
                            break;
                        default:
                            data = new MutableLiveData<>(null);
                            break;
                    }
                    return data;
                }
            case 6:
                {
                    MediatorLiveData data = (MediatorLiveData) obj;
                    // The mediator is cleared only on true and only when it holds a value, which
                    // avoids a needless setValue and the observer dispatch that comes with it.
                    if ((Boolean) product && data.getValue() != null) {
                        data.setValue(null);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    BoundData data = (BoundData) obj;
                    List source = (List) product;
                    source.getClass();
                    ArrayList<CatalogProduct> destination = new ArrayList<>();
                    // For each id, the first product with that catalog id is found by linear
                    // search. Ids without a match are dropped, so the output follows the id order.
                    // Example: ids [7, 3, 9] and products with catalog ids 3 and 7 give the
                    // product ids for 7, then 3.
                    for (Number id : (Iterable<Number>) data.getData()) {
                        long longValue = id.longValue();
                        Iterator it = ((Iterable) source).iterator();
                        Object found;
                        do {
                            if (!it.hasNext()) {
                                found = null;
                                break;
                            }
                            found = it.next();
                        } while (((CatalogProduct) found).getCatalogId() != longValue);
                        CatalogProduct it3 = (CatalogProduct) found;
                        if (it3 != null) {
                            destination.add(it3);
                        }
                    }
                    // A second pass maps each matched product to its product id, with the list
                    // presized from the matched list.
                    ArrayList arrayList = new ArrayList<>(Iterables.sizeOrDefault(destination, 10));
                    for (CatalogProduct catalogProduct : destination) {
                        arrayList.add(catalogProduct.getProductId());
                    }
                    return arrayList;
                }
        }
    }
}
