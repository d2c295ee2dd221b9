package unnamed;

import kotlin.jvm.functions.Function1;
public final class OrderMapper implements Function1 {

    public final int kind;

    public OrderMapper(int n10) {
        this.kind = n10;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                NavController controller = (NavController) obj;
                controller.getClass();
                return controller.state.value;
            }
            default: {
                BoundsSpec bounds = (BoundsSpec) obj;
                return new FloatRect(bounds.left, bounds.top, bounds.right, bounds.bottom);
            }
        }
    }
}
