package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

import java.util.List;

public final class ComposableContent3 implements Function2 {
    public final WheelPageFragment state;
    public final Integer key;
    public final List items;

    public ComposableContent3(WheelPageFragment state, Integer key, List items, int opCode) {
        this.state = state;
        this.key = key;
        this.items = items;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        int changed = ComposableContent4.tag(1);
        FavoriteProductSelectorComposeFragmentKt.FavoriteProductSelectorScreen(
                state, key, items, composer, changed);
        return UnitValue.instance;
    }
}
