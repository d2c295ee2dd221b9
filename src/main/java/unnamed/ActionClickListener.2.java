/*
 * Handles clicks for several screens in one listener class, with the constructor's selector
 * choosing the behaviour and the receiver holding the object it acts on. Selector 0 submits a
 * form, selector 1 logs an analytics event and then asks for location access, and any other value
 * hands the click to a button view's static handler. Both fields are fixed at construction, so one
 * instance always does the same thing.
 */
package unnamed;

import kotlin.collections.MapsKt;
import ru.ralnotra.android.analytics.Analytics;
import ru.ralnotra.android.feature.monopoly.form.MonopolyFormViewModel;
import ru.ralnotra.android.feature.ordering.catalog.OrderingCatalogFragment;
import ru.ralnotra.android.feature.ordering.catalog.OrderingCatalogViewModel;

import ru.ralnotra.android.feature.monopoly.form.MonopolyFormFragment;

import kotlin.Unit;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.functions.Function0;

import ru.ralnotra.android.common.coupling.Event;
import ru.ralnotra.android.common.model.monopoly.MonopolyForm;

import spay.sdk.view.SpasiboBonusesButtonCompositeView;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Chooses the branch in onClick: 0 for form submission, 1 for the settings click, anything
     * else for the default handler.
     */
    public final int selector;
    /**
     * Its runtime type must match the selector: a form fragment for 0, a catalog fragment for 1,
     * and a Function0 otherwise, or the cast throws ClassCastException.
     */
    public final Object receiver;

    public ActionClickListener(Object receiver, int selector) {
        this.selector = selector;
        this.receiver = receiver;
    }

    @Override
    public final void onClick(View view) {
        int i = this.selector;
        Object receiver = this.receiver;
        switch (i) {
            case 0: {
                MonopolyFormFragment fragment = (MonopolyFormFragment) receiver;
                MonopolyFormFragment.Companion companion = MonopolyFormFragment.companion;
                MonopolyFormViewModel viewModel = fragment.getViewModel();
                String formId = viewModel.formId;
                MonopolyForm form = viewModel.form;
                // Submits only when the id and form are both loaded and validation passes;
                // otherwise the click does nothing.
                if (formId != null && form != null && viewModel.validate(true, true)) {
                    // Runs the submission in the view model's scope, so it is cancelled when that
                    // view model is cleared.
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new MonopolyFormSubmitTask(formId, form, viewModel, null), 3);
                }
                return;
            }
            case 1: {
                // Event parameters: the current screen name plus a view_clicked flag that is
                // always true.
                KeyValue[] params = new KeyValue[2];
                OrderingCatalogFragment fragment = (OrderingCatalogFragment) receiver;
                OrderingCatalogFragment.Factory factory = OrderingCatalogFragment.factory;
                OrderingCatalogViewModel viewModel = fragment.getViewModel();
                Analytics analytics = viewModel.analytics;
                String screenName = viewModel.screen.name;
                params[0] = new KeyValue<>("screen_name", screenName);
                Boolean clicked = Boolean.TRUE;
                params[1] = new KeyValue<>("view_clicked", clicked);
                // The event is tracked before the permission check, so every click is counted,
                // even one that leads to a permission prompt.
                analytics.track("mop_settings_click", MapsKt.mapOf(params));
                LocationPermissionChecker locationChecker = viewModel.locationChecker;
                // Permission is checked first. A missing permission asks for both coarse and fine
                // location, and location settings are only requested once permission is held. If
                // both checks pass, nothing else happens.
                if (!locationChecker.hasPermission(false)) {
                    // Wrapped in an Event so that an observer can handle the request once.
                    viewModel.permissionRequest.setValue(new Event<>(new String[]{"android.permission.ACCESS_COARSE_LOCATION",
                            "android.permission.ACCESS_FINE_LOCATION"}));
                } else if (!locationChecker.isLocationEnabled()) {
                    viewModel.locationSettingsRequest.setValue(new Event<>(Unit.INSTANCE));
                }
                return;
            }
            default:
                // The receiver and the clicked view are passed straight to the button's static
                // handler.
                SpasiboBonusesButtonCompositeView.b((Function0) receiver, view);
                return;
        }
    }
}
