package unnamed;

import kotlin.jvm.functions.Function2;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Measures slots in a fixed order: top bar, snackbar, fab, bottom bar, content. The bottom bar
 * needs the fab placement, and the content padding needs the bottom bar height, so the order
 * cannot be changed.
 */
public final class ScaffoldMeasurePolicy implements Function2 {
    public final Function2 $topBar;
    public final ComposableLambdaHolder $snackbar;
    public final Function2 $fab;
    public final int $fabPosition;
    public final PaddingsProvider $insets;
    public final MutablePaddingValues $paddingsState;
    public final Function2 $bottomBar;
    public final ComposableLambdaHolder $content;

    public ScaffoldMeasurePolicy(Function2 topBar, ComposableLambdaHolder snackbar, Function2 fab, int fabPosition, PaddingsProvider insets, MutablePaddingValues paddingsState, Function2 bottomBar, ComposableLambdaHolder content) {
        this.$topBar = topBar;
        this.$snackbar = snackbar;
        this.$fab = fab;
        this.$fabPosition = fabPosition;
        this.$insets = insets;
        this.$paddingsState = paddingsState;
        this.$bottomBar = bottomBar;
        this.$content = content;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        SlotMeasureScope density = (SlotMeasureScope) obj;
        LayoutConstraints constraints = (LayoutConstraints) obj2;
        // This one spacing is both the fab's side margin and its gap above the bottom bar or
        // bottom inset.
        float fabSpacing = PageIndicatorKt.DefaultDotSize;
        int layoutWidth = LayoutConstraints.maxWidth(constraints.value);
        int layoutHeight = LayoutConstraints.maxHeight(constraints.value);
        // Only the minimum width and height become 0. The mask 10 leaves both maximums at their
        // incoming values.
        long looseConstraints = LayoutConstraints.copyWithDefaults(constraints.value, 0, 0, 0, 0, 10);

        List<SlotMeasurable> topBarMeasurables = density.subcompose(ScaffoldSlot.TopBar, this.$topBar);
        ArrayList topBarPlaceables = new ArrayList<>(topBarMeasurables.size());
        int topBarCount = ((Collection) topBarMeasurables).size();
        for (int i = 0; i < topBarCount; i++) {
            topBarPlaceables.add(topBarMeasurables.get(i).measure(looseConstraints));
        }
        Object tallestTopBar;
        // The tallest placeable sets the slot height. The strict < keeps the first one on ties,
        // and an empty slot gives height 0.
        if (topBarPlaceables.isEmpty()) {
            tallestTopBar = null;
        } else {
            tallestTopBar = topBarPlaceables.get(0);
            int maxHeight = ((androidx.compose.ui.layout.v) tallestTopBar).b;
            int lastIndex = topBarPlaceables.size() - 1;
            if (1 <= lastIndex) {
                int index = 1;
                while (true) {
                    Object candidate = topBarPlaceables.get(index);
                    int candidateHeight = ((androidx.compose.ui.layout.v) candidate).b;
                    if (maxHeight < candidateHeight) {
                        maxHeight = candidateHeight;
                        tallestTopBar = candidate;
                    }
                    if (index == lastIndex) {
                        break;
                    }
                    index++;
                }
            }
        }
        androidx.compose.ui.layout.v topBarPlaceable = (androidx.compose.ui.layout.v) tallestTopBar;
        int topBarHeight;
        if (topBarPlaceable != null) {
            topBarHeight = topBarPlaceable.b;
        } else {
            topBarHeight = 0;
        }

        List<SlotMeasurable> snackbarMeasurables = density.subcompose(ScaffoldSlot.Snackbar, this.$snackbar);
        ArrayList snackbarPlaceables = new ArrayList<>(snackbarMeasurables.size());
        int snackbarCount = ((Collection) snackbarMeasurables).size();
        int snackbarIndex = 0;
        PaddingsProvider insets;
        // insets is assigned before the exit check, so later steps can use it even when the
        // snackbar slot is empty.
        while (true) {
            insets = this.$insets;
            if (snackbarIndex >= snackbarCount) {
                break;
            }
            // Shrinks the loose constraints by the left and right insets and by the bottom inset.
            // For example, width 1080 with 24px insets on each side leaves 1032.
            snackbarPlaceables.add(snackbarMeasurables.get(snackbarIndex)
                    .measure(ConstraintsUtils.offset(-insets.getLeft(density, density.getLayoutDirection()) - insets.getRight(density, density.getLayoutDirection()), -insets.getBottom(density),
                    looseConstraints)));
            snackbarIndex++;
        }
        Object tallestSnackbar;
        if (snackbarPlaceables.isEmpty()) {
            tallestSnackbar = null;
        } else {
            tallestSnackbar = snackbarPlaceables.get(0);
            int maxHeight = ((androidx.compose.ui.layout.v) tallestSnackbar).b;
            int lastIndex = snackbarPlaceables.size() - 1;
            if (1 <= lastIndex) {
                int index = 1;
                while (true) {
                    Object candidate = snackbarPlaceables.get(index);
                    int candidateHeight = ((androidx.compose.ui.layout.v) candidate).b;
                    if (maxHeight < candidateHeight) {
                        tallestSnackbar = candidate;
                        maxHeight = candidateHeight;
                    }
                    if (index == lastIndex) {
                        break;
                    }
                    index++;
                }
            }
        }
        androidx.compose.ui.layout.v snackbarPlaceable = (androidx.compose.ui.layout.v) tallestSnackbar;
        int snackbarHeight = snackbarPlaceable != null ? snackbarPlaceable.b : 0;

        List<SlotMeasurable> fabMeasurables = density.subcompose(ScaffoldSlot.Fab, this.$fab);
        ArrayList fabPlaceables = new ArrayList<>(fabMeasurables.size());
        int fabCount = ((Collection) fabMeasurables).size();
        for (int i = 0; i < fabCount; i++) {
            fabPlaceables.add(fabMeasurables.get(i)
                    .measure(ConstraintsUtils.offset(-insets.getLeft(density, density.getLayoutDirection()) - insets.getRight(density, density.getLayoutDirection()), -insets.getBottom(density),
                    looseConstraints)));
        }
        // Placement stays null when there is no fab or when its width or height is 0. Later steps
        // treat null as no fab.
        boolean noFab = fabPlaceables.isEmpty();
        LayoutDirectionMode ltr = LayoutDirectionMode.Ltr;
        FabLayoutInfo fabPlacement;
        if (!noFab) {
            Object widestFab;
            if (fabPlaceables.isEmpty()) {
                widestFab = null;
            } else {
                widestFab = fabPlaceables.get(0);
                int maxWidth = ((androidx.compose.ui.layout.v) widestFab).a_6;
                int lastIndex = fabPlaceables.size() - 1;
                if (1 <= lastIndex) {
                    int index = 1;
                    while (true) {
                        Object candidate = fabPlaceables.get(index);
                        int candidateWidth = ((androidx.compose.ui.layout.v) candidate).a_6;
                        if (maxWidth < candidateWidth) {
                            maxWidth = candidateWidth;
                            widestFab = candidate;
                        }
                        if (index == lastIndex) {
                            break;
                        }
                        index++;
                    }
                }
            }
            androidx.compose.ui.layout.v widestFabPlaceable = (androidx.compose.ui.layout.v) widestFab;
            int fabWidth;
            if (widestFabPlaceable != null) {
                fabWidth = widestFabPlaceable.a_6;
            } else {
                fabWidth = 0;
            }
            Object tallestFab;
            if (fabPlaceables.isEmpty()) {
                tallestFab = null;
            } else {
                tallestFab = fabPlaceables.get(0);
                int maxHeight = ((androidx.compose.ui.layout.v) tallestFab).b;
                int lastIndex = fabPlaceables.size() - 1;
                if (1 <= lastIndex) {
                    int index = 1;
                    while (true) {
                        Object candidate = fabPlaceables.get(index);
                        int candidateHeight = ((androidx.compose.ui.layout.v) candidate).b;
                        if (maxHeight < candidateHeight) {
                            maxHeight = candidateHeight;
                            tallestFab = candidate;
                        }
                        if (index == lastIndex) {
                            break;
                        }
                        index++;
                    }
                }
            }
            androidx.compose.ui.layout.v tallestFabPlaceable = (androidx.compose.ui.layout.v) tallestFab;
            int fabHeight;
            if (tallestFabPlaceable != null) {
                fabHeight = tallestFabPlaceable.b;
            } else {
                fabHeight = 0;
            }
            if (fabWidth != 0 && fabHeight != 0) {
                // 0 places the fab at the start edge, 2 at the end edge, anything else centers it
                int fabPosition = this.$fabPosition;
                int fabLeft;
                int spacingPx;
                if (fabPosition == 0) {
                    if (density.getLayoutDirection() == ltr) {
                        fabLeft = density.roundToPx(fabSpacing);
                    } else {
                        spacingPx = density.roundToPx(fabSpacing);
                        // In RTL the start edge is on the right. With width 1080, spacing 16px and
                        // fab width 56, fabLeft = 1008.
                        fabLeft = layoutWidth - spacingPx - fabWidth;
                    }
                } else if (fabPosition != 2) {
                    // Centered, using integer division: (1080 - 56) / 2 = 512.
                    fabLeft = (layoutWidth - fabWidth) / 2;
                } else if (density.getLayoutDirection() != ltr) {
                    fabLeft = density.roundToPx(fabSpacing);
                } else {
                    spacingPx = density.roundToPx(fabSpacing);
                    fabLeft = layoutWidth - spacingPx - fabWidth;
                }
                fabPlacement = new FabLayoutInfo(fabLeft, fabHeight);
            } else {
                fabPlacement = null;
            }
        } else {
            fabPlacement = null;
        }

        // The bottom bar is composed after the fab is measured, so it receives the fab placement
        // (null if there is none).
        BottomBarContent bottomBarContent = new BottomBarContent(fabPlacement, this.$bottomBar);
        ComposableLambdaHolder bottomBarBlock = new ComposableLambdaHolder(-502652347, true, bottomBarContent);
        List<SlotMeasurable> bottomBarMeasurables = density.subcompose(ScaffoldSlot.BottomBar, bottomBarBlock);
        ArrayList bottomBarPlaceables = new ArrayList<>(bottomBarMeasurables.size());
        int bottomBarCount = ((Collection) bottomBarMeasurables).size();
        for (int i = 0; i < bottomBarCount; i++) {
            bottomBarPlaceables.add(bottomBarMeasurables.get(i).measure(looseConstraints));
        }
        Object tallestBottomBar;
        if (bottomBarPlaceables.isEmpty()) {
            tallestBottomBar = null;
        } else {
            tallestBottomBar = bottomBarPlaceables.get(0);
            int maxHeight = ((androidx.compose.ui.layout.v) tallestBottomBar).b;
            int lastIndex = bottomBarPlaceables.size() - 1;
            if (1 <= lastIndex) {
                int index = 1;
                while (true) {
                    Object candidate = bottomBarPlaceables.get(index);
                    int candidateHeight = ((androidx.compose.ui.layout.v) candidate).b;
                    if (maxHeight < candidateHeight) {
                        maxHeight = candidateHeight;
                        tallestBottomBar = candidate;
                    }
                    if (index == lastIndex) {
                        break;
                    }
                    index++;
                }
            }
        }
        androidx.compose.ui.layout.v bottomBarPlaceable = (androidx.compose.ui.layout.v) tallestBottomBar;
        Integer bottomBarHeight;
        if (bottomBarPlaceable != null) {
            bottomBarHeight = bottomBarPlaceable.b;
        } else {
            // Null means the bottom bar slot is empty. This is different from a bar that is 0
            // tall.
            bottomBarHeight = null;
        }

        Integer fabOffsetFromBottom;
        if (fabPlacement != null) {
            int fabHeight = fabPlacement.height;
            int offset;
            // With no bottom bar, the fab sits above the bottom inset. With a bar, it sits above
            // the bar, and the inset is not added. Example: bar 56 + fab 56 + spacing 16 = 128.
            if (bottomBarHeight == null) {
                int sum = density.roundToPx(fabSpacing) + fabHeight;
                offset = insets.getBottom(density) + sum;
            } else {
                int sum = bottomBarHeight.intValue() + fabHeight;
                offset = density.roundToPx(fabSpacing) + sum;
            }
            fabOffsetFromBottom = offset;
        } else {
            fabOffsetFromBottom = null;
        }
        // The snackbar stacks above the fab if there is one, otherwise above the bottom bar,
        // otherwise above the bottom inset. Example: snackbar 48 over a fab offset of 128 gives
        // 176. The offset is 0 when the snackbar height is 0.
        int snackbarOffsetFromBottom = snackbarHeight != 0
                ? snackbarHeight + (fabOffsetFromBottom != null ? fabOffsetFromBottom.intValue() : bottomBarHeight != null ? bottomBarHeight.intValue() : insets.getBottom(density)) : 0;

        // With a top bar the top padding is 0, because the content is already limited to the
        // height below the bar.
        float topPadding = topBarPlaceables.isEmpty() ? density.toDp(insets.getTop(density)) : 0.0F;
        float bottomPadding = !bottomBarPlaceables.isEmpty() && bottomBarHeight != null ? density.toDp(bottomBarHeight.intValue()) : density.toDp(insets.getBottom(density));
        LayoutDirectionMode layoutDirection = density.getLayoutDirection();
        // Left and right insets are mapped to start and end by layout direction.
        float startPadding = layoutDirection == ltr ? density.toDp(insets.getLeft(density, layoutDirection)) : density.toDp(insets.getRight(density, layoutDirection));
        LayoutDirectionMode endLayoutDirection = density.getLayoutDirection();
        float endPadding = endLayoutDirection == ltr ? density.toDp(insets.getRight(density, endLayoutDirection)) : density.toDp(insets.getLeft(density, endLayoutDirection));
        ContentPadding contentPadding = new ContentPadding(startPadding, topPadding, endPadding, bottomPadding);
        MutablePaddingValues paddingsState = this.$paddingsState;
        ((StateHolder) paddingsState.state).setValue(contentPadding);

        int contentMaxHeight = layoutHeight - topBarHeight;
        MainContentBlock mainContent = new MainContentBlock(this.$content, paddingsState);
        ComposableLambdaHolder mainContentBlock = new ComposableLambdaHolder(-574531306, true, mainContent);
        List<SlotMeasurable> contentMeasurables = density.subcompose(ScaffoldSlot.MainContent, mainContentBlock);
        ArrayList contentPlaceables = new ArrayList<>(contentMeasurables.size());
        int contentCount = ((Collection) contentMeasurables).size();
        for (int i = 0; i < contentCount; i++) {
            // Mask 7 keeps the loose minimums and max width, replacing only the max height.
            contentPlaceables.add(contentMeasurables.get(i).measure(LayoutConstraints.copyWithDefaults(looseConstraints, 0, 0, 0, contentMaxHeight, 7)));
        }
        ScaffoldPlacer placer = new ScaffoldPlacer(contentPlaceables, topBarPlaceables, snackbarPlaceables, bottomBarPlaceables, fabPlaceables, topBarHeight, layoutHeight, snackbarOffsetFromBottom, bottomBarHeight, fabPlacement, fabOffsetFromBottom);
        // The scaffold always takes the full incoming maximum width and height.
        return density.layout(layoutWidth, layoutHeight, EmptyLineMap.INSTANCE, placer);
    }
}
