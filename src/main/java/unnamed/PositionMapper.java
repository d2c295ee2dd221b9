package unnamed;

import kotlin.jvm.functions.Function1;
public final class PositionMapper implements Function1 {
    public final int kind;

    public PositionMapper(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                NavController navController = (NavController) obj;
                navController.getClass();
                NavGraph2 navGraph2 = navController.currentGraph;
                // Returns the graph only when its node id equals the current entry id; otherwise
                // null.
                if (navGraph2 == null || navGraph2.nodeState.id != navController.entry.id) {
                    return null;
                }
                return navGraph2;
            default:
                AnimationVector2D animationVector2D = (AnimationVector2D) obj;
                int rx = Math.round(animationVector2D.v1);
                // Each rounded component is clamped to at least 0, so (-2.7, 3.6) gives width 0
                // and height 4.
                int i = rx < 0 ? 0 : rx;
                int ry = Math.round(animationVector2D.v2);
                int j = ry >= 0 ? ry : 0;
                // width in the high 32 bits, height in the low 32 bits
                return new IntSize((long) i << 32 | j & 0xffffffffL);
        }
    }
}
