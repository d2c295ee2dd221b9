/*
 * Holds two callbacks chosen by type, each casting its three captured objects. Type 0 reports an
 * offer selection together with the title of the first active filter. Any other type reacts to an
 * activity result from phone entry by emitting an action or calling the router.
 */
package unnamed;

import ru.ralnotra.android.feature.start.StartViewModel;

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.content.res.Resources;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Iterator;
import java.util.List;

import ru.ralnotra.android.common.ui.ResourceString;
import ru.ralnotra.android.feature.start.offers.OffersBlockView;
import ru.evtatia.sdk.auth.router.PhoneEnter;

public final class ClickAction3 implements Function1 {
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The type comes last, after the three captured objects; their runtime classes must match what
     * the chosen branch casts to.
     */
    public ClickAction3(Object obj, Object obj2, Object obj3, int i2) {
        this.type = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0: {
                OffersBlockView offersBlockView = (OffersBlockView) this.first;
                View recyclerView = (RecyclerView) this.second;
                Function6 offersCallback = (Function6) this.third;
                String str = (String) obj;
                int i2 = OffersBlockView.defaultIndex;
                str.getClass();
                AsyncListDifferDelegationAdapter offersSelector = offersBlockView.offersSelector;
                String str2 = null;
                // A missing adapter, a missing item list or no active filter all leave the title
                // null, and the callback is still invoked.
                if (offersSelector != null) {
                    List items = offersSelector.state.items;
                    if (items != null) {
                        Iterator it = ((Iterable) items).iterator();
                        Object next;
                        // first active filter, or null
                        do {
                            if (!it.hasNext()) {
                                next = null;
                                break;
                            }
                            next = it.next();
                        } while (!((FilterItem) next).active);
                        FilterItem filterItem = (FilterItem) next;
                        if (filterItem != null) {
                            ResourceString title = filterItem.title;
                            // The filter title is resolved against the recycler view's resources
                            // at click time.
                            Resources resources = recyclerView.getResources();
                            resources.getClass();
                            str2 = title.resolve(resources);
                        }
                    }
                }
                // The callback receives the OFFERS section, the clicked string and the resolved
                // title or null; its return value is ignored.
                offersCallback.invoke(StartViewModel.ScreenSection.OFFERS, str, str2);
                return Unit.INSTANCE;
            }
            default: {
                ActionHandler actionHandler = (ActionHandler) this.first;
                PhoneEnter phoneEnter = (PhoneEnter) this.second;
                ru.evtatia.sdk.auth.router.auth.n router = (ru.evtatia.sdk.auth.router.auth.n) this.third;
                ActivityResult activityResult = (ActivityResult) obj;
                activityResult.getClass();
                // -1 is Activity.RESULT_OK; on success the phone entry's process id is wrapped in
                // an action and emitted to the handler's actions.
                if (activityResult.getResultCode() == -1) {
                    ru.evtatia.sdk.auth.phone.enter.h action = new ru.evtatia.sdk.auth.phone.enter.h(phoneEnter.getProcessId());
                    actionHandler.getClass();
                    actionHandler.actions.emit(action);
                } else if (!phoneEnter.isAddedToBackStack()) {
                    router.a();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
