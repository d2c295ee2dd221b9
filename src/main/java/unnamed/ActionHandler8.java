package unnamed;

import kotlin.jvm.functions.Function1;
/**
 * mode 0 opens a URL from an OrderingMenuFragment; any other mode adds a click binder to a
 * BindingFragment.
 */
public final class ActionHandler8 implements Function1 {
    public final int mode;
    public final Object target;

    public ActionHandler8(Object target, int i) {
        this.mode = i;
        this.target = target;
    }

    @Override
    public final Object invoke(Object input) {
        int i = this.mode;
        Object receiver = this.target;
        switch (i) {
            case 0:
                OrderingMenuFragment orderingMenuFragment = (OrderingMenuFragment) receiver;
                String url = (String) input;
                OrderingMenuFragment.Companion companion = OrderingMenuFragment.Companion;
                // getClass() makes a null URL fail before navigation.
                url.getClass();
                orderingMenuFragment.getNavigator().openUrl(url);
                return UnitValue.instance;
            default:
                ClickHandler handler = (ClickHandler) receiver;
                BindingFragment fragment = (BindingFragment) input;
                fragment.getClass();
                // A new ButtonClickBinder with this handler is created on every call.
                fragment.addBinder(new ButtonClickBinder(fragment, handler));
                return UnitValue.instance;
        }
    }
}
