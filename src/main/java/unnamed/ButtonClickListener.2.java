/*
 * Handles a click on a transition banner button by sending it to the fragment's navigation helper.
 * A link button publishes a Link event. A screen button opens its screen and passes along the view
 * model's current loading flag. The fragment's transitionHelper must be initialised before any
 * click.
 */
package unnamed;

import ru.ralnotra.android.feature.transition.CustomScreenFragment;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import ru.ralnotra.android.common.coupling.Event;
import ru.ralnotra.android.common.model.Link;
import ru.ralnotra.android.common.model.banners.Transition;

public final class ButtonClickListener implements View.OnClickListener {
    public final CustomScreenFragment fragment;
    public final Transition.Button button;

    public ButtonClickListener(CustomScreenFragment fragment, Transition.Button button) {
        this.fragment = fragment;
        this.button = button;
    }

    @Override
    public final void onClick(View view) {
        CustomScreenFragment customScreenFragment = this.fragment;
        NavigationEvents navigationEvents = customScreenFragment.transitionHelper;
        // If transitionHelper has not been set yet, the click throws
        // UninitializedPropertyAccessException instead of being ignored.
        if (navigationEvents == null) {
            Intrinsics.throwUninitializedPropertyAccessException("transitionHelper");
            throw null;
        }
        Boolean bool = customScreenFragment.obtainViewModel().loading.getValue();
        // A loading value that was never set counts as not loading.
        boolean zBooleanValue = bool != null ? bool.booleanValue() : false;
        Transition.Button button = this.button;
        button.getClass();
        Transition.Button.Type type = button.getType();
        int i;
        // A null type maps to -1, which matches neither branch, so the click does nothing.
        if (type == null) {
            i = -1;
        } else {
            i = NavigationEvents.SwitchMaps.$SwitchMap$ru$mcdonalds$android$common$model$banners$Transition$Button$Type[type.ordinal()];
        }
        if (i == 1) {
            String url = button.getUrl();
            if (url != null) {
                Boolean zIsOpenInBrowser = button.isOpenInBrowser();
                // A button without an explicit browser flag opens in the browser by default. A
                // button with no URL publishes nothing.
                navigationEvents.linkEvents.setValue(new Event<>(new Link(url, zIsOpenInBrowser != null ? zIsOpenInBrowser.booleanValue() : true)));
                return;
            }
            return;
        }
        if (i != 2) {
            return;
        }
        // The loading flag read above is passed along here. Only mapped index 2 reaches this call.
        navigationEvents.handleScreen(button.getScreen(), zBooleanValue);
    }
}
