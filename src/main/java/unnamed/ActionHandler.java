package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ru.ralnotra.android.common.model.Link;
import ru.ralnotra.android.feature.monopoly.myprizes.MyPrizesFragment;

public final class ActionHandler implements Function1 {
    public final int kind;
    public final Object target;
    public ActionHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 expects a binding and a loading flag. Any other kind expects the card fragment
        // and a link.
        switch (this.kind) {
            case 0:
                FragmentViewBinding fragmentViewBinding = (FragmentViewBinding) this.target;
                Boolean isLoading = (Boolean) obj;
                MyPrizesFragment.Companion companion = MyPrizesFragment.Companion;
                SwipeRefreshLayout swipeRefreshLayout = fragmentViewBinding.swipeRefreshLayout;
                // A null flag would throw on unboxing.
                swipeRefreshLayout.setRefreshing(isLoading);
                break;
            default:
                ActiveCardFragment activeCardFragment = (ActiveCardFragment) this.target;
                Link link = (Link) obj;
                ActiveCardFragment.Companion companion2 = ActiveCardFragment.Companion;
                // The navigator is resolved again on every link.
                activeCardFragment.resolveNavigator().open(link);
                break;
        }
        return UnitValue.INSTANCE;
    }
}
