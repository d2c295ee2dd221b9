/*
 * One Function1 class that stands in for five unrelated callbacks. variant picks the body, and
 * target holds the object it acts on, cast to the type each body expects. The bodies handle a
 * payment-method click, a settings string, product ids to load, a location permission request and
 * a restaurant lookup by id. Each returns Unit or a LiveData.
 */
package unnamed;

import kotlin.collections.MapsKt;
import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.apegroup.mcdonaldsrussia.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ru.ralnotra.android.common.model.IdParams;
import ru.ralnotra.android.common.model.ordering.PaymentMethod;
import ru.ralnotra.android.common.ui.ResourceString;
import ru.ralnotra.android.common.ui.fragments.NotificationParam;
import ru.ralnotra.android.datasource.api.model.MonopolyProductDto;
import ru.ralnotra.android.datasource.api.model.ProductGroupDto;

public final class ViewModelActionFunction implements Function1 {
    /**
     * 0 to 3 select a specific body; any other value falls to the restaurant lookup.
     */
    public final int variant;
    public final Object target;

    public ViewModelActionFunction(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                OrderingCheckoutFragment orderingCheckoutFragment = (OrderingCheckoutFragment) obj2;
                OrderingPaymentMethodItem orderingPaymentMethodItem = (OrderingPaymentMethodItem) obj;
                OrderingCheckoutFragment.Companion companion = OrderingCheckoutFragment.companion;
                // getClass throws NullPointerException on a null item or payment method before any
                // state changes.
                orderingPaymentMethodItem.getClass();
                CheckoutViewModel viewModel = orderingCheckoutFragment.getViewModel();
                PaymentMethod paymentMethod = orderingPaymentMethodItem.origin;
                paymentMethod.getClass();
                // Logs "payment method " plus the method's analytics name, with the screen name
                // and view_clicked = true, before marking the method selected.
                viewModel.analytics.trackEvent("payment method " + paymentMethod.getAnalyticsName(), MapsKt.toMap(new Pair("screen_name", viewModel.getScreenName()), new Pair("view_clicked", Boolean.TRUE)));
                PaymentMethodsMediator paymentMethodsMediator = viewModel.paymentMethodsMediator;
                paymentMethodsMediator.getClass();
                paymentMethodsMediator.selectedPaymentMethod.setValue(paymentMethod);
                return Unit.INSTANCE;
            case 1:
                SettingsViewModel settingsViewModel = (SettingsViewModel) obj2;
                String str = (String) obj;
                str.getClass();
                // postValue lets this run off the main thread; a null string throws at the
                // getClass check above instead.
                settingsViewModel.liveData.postValue(str);
                return Unit.INSTANCE;
            case 2:
                ContextMenuState contextMenuState = (ContextMenuState) obj2;
                List list = (List) obj;
                list.getClass();
                Iterable<ProductGroupDto> iterable = (Iterable) list;
                // Collects ids from every product of every group in order, dropping products whose
                // id is null or whose parse gives null; a group with ids "12" and null contributes
                // only the parse of "12".
                ArrayList<Long> arrayList = new ArrayList();
                for (ProductGroupDto productGroupDto : iterable) {
                    Iterable iterable2 = (Iterable) productGroupDto.getProducts();
                    ArrayList arrayList2 = new ArrayList();
                    for (Object obj3 : iterable2) {
                        String id = ((MonopolyProductDto) obj3).getId();
                        Long l = null;
                        if (id != null) {
                            l = StringToLong.parse(id);
                        }
                        if (l != null) {
                            arrayList2.add(l);
                        }
                    }
                    // Each group's parsed ids are merged with the combined list through
                    // CollectionsHelper.addAll.
                    CollectionsHelper.addAll(arrayList2, arrayList);
                }
                long[] jArrLongArray = CollectionsKt.toLongArray(arrayList);
                // Loads the ids through contextMenuState.secondary and switches to the LiveData
                // that UiEventHandler builds with the original group list.
                return Transformations.switchMap(contextMenuState.secondary.loadByIds(Arrays.copyOf(jArrLongArray, jArrLongArray.length)), new UiEventHandler(list, 1));
            case 3:
                BaseMapFragment baseMapFragment = (BaseMapFragment) obj2;
                String[] strArr = (String[]) obj;
                strArr.getClass();
                int length = strArr.length;
                // The first permission needing a rationale shows the explanation dialog, tagged
                // "tag_location_permission", and returns without requesting. Only when none needs
                // one are all permissions requested; an empty array is launched as is.
                for (int i2 = 0; i2 < length; i2++) {
                    if (baseMapFragment.shouldShowRequestPermissionRationale(strArr[i2])) {
                        int i3 = NotificationDialogs.dialogId;
                        ResourceString title = new ResourceString(R.string.feature_restaurants_map_dialog_permission_title, null);
                        ResourceString description = new ResourceString(R.string.feature_restaurants_map_dialog_permission_description, null);
                        ResourceString allow = new ResourceString(R.string.feature_restaurants_map_dialog_permission_allow, null);
                        NotificationDialogs.companion.create(new NotificationParam(null, description, title, allow, null, null, 497)).show(baseMapFragment.getChildFragmentManager(), "tag_location_permission");
                        return Unit.INSTANCE;
                    }
                }
                baseMapFragment.permissionLauncher.launch(strArr, null);
                return Unit.INSTANCE;
            default:
                SelectionViewModel selectionViewModel = (SelectionViewModel) obj2;
                String str2 = (String) obj;
                LiveData liveData;
                if (str2 != null) {
                    // Loading is set true here and is not cleared by this callback.
                    selectionViewModel.getLoading().setValue(Boolean.TRUE);
                    RestaurantInteractor restaurantInteractor = selectionViewModel.restaurantInteractor;
                    IdParams idParams = new IdParams<>(str2);
                    restaurantInteractor.getClass();
                    // Switches to the restaurants stream mapped by IdParamsFunction for this id.
                    liveData = Transformations.switchMap(((RestaurantRepository) restaurantInteractor.source).observeRestaurants(), new IdParamsFunction(idParams, 1));
                    liveData.getClass();
                } else {
                    // A null id yields a LiveData holding null, and loading is left untouched.
                    liveData = new MutableLiveData(null);
                }
                return liveData;
        }
    }
}
