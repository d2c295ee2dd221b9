/*
 * One-argument function that picks one of three actions on its stored target by mode. Mode 0
 * copies a visibility state's expanded flag into a compose state. Mode 1 wraps that state in a new
 * StateResetHandle. Any other mode shows or hides the menu header title for a nullable resource
 * string.
 */
package unnamed;

import ru.ralnotra.android.feature.ordering.catalog.menu.OrderingMenuFragment;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.view.View;
import android.widget.TextView;

import ru.ralnotra.android.common.ui.IResourceString;

public final class ViewBinder3 implements Function1 {
    public final int mode;
    public final Object target;

    public ViewBinder3(Object target, int i) {
        this.mode = i;
        this.target = target;
    }

    @Override
    public final Object invoke(Object input) {
        int i = this.mode;
        Object receiver = this.target;
        switch (i) {
            case 0:
                MutableState mutableState = (MutableState) receiver;
                VisibilityState visibilityState = (VisibilityState) input;
                visibilityState.getClass();
                mutableState.setValue(visibilityState.isExpanded());
                return Unit.INSTANCE;
            case 1:
                MutableState state = (MutableState) receiver;
                ActionContext context = (ActionContext) input;
                // The action context argument is unused. Only the stored state is captured.
                return new StateResetHandle(state);
            default:
                OrderingMenuFragment orderingMenuFragment = (OrderingMenuFragment) receiver;
                IResourceString iResourceString = (IResourceString) input;
                OrderingMenuFragment.Companion companion = OrderingMenuFragment.Companion;
                TextView textView = null;
                CatalogHeaderViews parentHost = orderingMenuFragment.getParentHost();
                View titleView = parentHost == null ? null : parentHost.getTitleView();
                if (titleView != null) {
                    // A null string hides the title (8 is GONE) and a non-null string shows it (0
                    // is VISIBLE).
                    titleView.setVisibility(iResourceString != null ? 0 : 8);
                }
                // The title view is looked up again after its visibility changes. If the host or
                // its title view is missing, the text is skipped.
                if (iResourceString != null) {
                    CatalogHeaderViews parentHost2 = orderingMenuFragment.getParentHost();
                    if (parentHost2 != null) {
                        textView = parentHost2.getTitleView();
                    }
                    if (textView != null) {
                        textView.setText(iResourceString.resolve(orderingMenuFragment.getResources()));
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
