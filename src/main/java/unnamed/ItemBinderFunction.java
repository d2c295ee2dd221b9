/*
 * One Function1 class with two behaviours picked by variant, plus three captured objects whose
 * types depend on it. Variant 0 binds a product header in a BindingFragment: it hides the weight
 * and energy row and wires a settings click, a binding callback and an action callback to the
 * captured functions. Any other variant fills a ComposableSlotHolder with context menu entries
 * from TextContextMenuData, turning each component into a labelled item with an optional icon and
 * a click handler. Both variants return Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import android.app.RemoteAction;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.textclassifier.TextClassification;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ItemBinderFunction implements Function1 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;

    public ItemBinderFunction(Object obj, Object obj2, Object obj3, int i) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object invoke(Object obj) {
        ComposableLambdaImpl composableLambdaImpl;
        switch (this.variant) {
            case 0:
                Function1 oneArgFunction = (Function1) this.first;
                Function2 twoArgFunction = (Function2) this.second;
                Function0 function0 = (Function0) this.third;
                BindingFragment bindingFragment = (BindingFragment) obj;
                bindingFragment.getClass();
                ProductHeaderBinding productHeaderBinding = (ProductHeaderBinding) bindingFragment.binding;
                // 8 is View.GONE, so the weight and energy row is removed from the layout, not
                // just made invisible.
                productHeaderBinding.weightAndEnergy.setVisibility(8);
                productHeaderBinding.settings.setOnClickListener(new ClickListenerHandler(bindingFragment, oneArgFunction));
                bindingFragment.addBindingCallback(new HeaderActionHandler(0, bindingFragment, twoArgFunction));
                bindingFragment.addActionCallback(new ActionRunner3(function0, 0));
                break;
            default:
                TextContextMenuData textContextMenuData = (TextContextMenuData) this.first;
                Context context = (Context) this.second;
                ReleasableResource releasableResource = (ReleasableResource) this.third;
                ComposableSlotHolder composableSlotHolder = (ComposableSlotHolder) obj;
                List list = textContextMenuData.components;
                int size = list.size();
                // The loop iterates by index with the size read once, so the component list must
                // not change while the menu is built.
                for (int i = 0; i < size; i++) {
                    TextContextMenuComponent valueHolder19 = (TextContextMenuComponent) list.get(i);
                    boolean z = valueHolder19 instanceof TextContextMenuItem;
                    if (z) {
                        TextContextMenuItem textContextMenuItem = (TextContextMenuItem) valueHolder19;
                        ContextMenuLabelLambda contextMenuLabelLambda = new ContextMenuLabelLambda(textContextMenuItem);
                        // A leadingIcon of 0 gets no icon slot; any other value gets an icon
                        // composable.
                        if (textContextMenuItem.leadingIcon != 0) {
                            composableLambdaImpl = new ComposableLambdaImpl(-1930700965, true, new ContextMenuIconLambda(textContextMenuItem));
                        } else {
                            composableLambdaImpl = null;
                        }
                        // Each text item's click handler is built from the item together with the
                        // captured releasableResource.
                        ComposableSlotHolder.addContent(composableSlotHolder, contextMenuLabelLambda, composableLambdaImpl, new MenuItemClickHandler(0, textContextMenuItem, releasableResource), 6);
                    } else if (valueHolder19 instanceof TextContextMenuRemoteActionItem) {
                        TextContextMenuRemoteActionItem textContextMenuRemoteActionItem = (TextContextMenuRemoteActionItem) valueHolder19;
                        // Without a context, remote action items are skipped and add no menu
                        // entry.
                        if (context != null) {
                            int i2 = textContextMenuRemoteActionItem.index;
                            TextClassification textClassification = textContextMenuRemoteActionItem.textClassification;
                            // A negative index uses the classification's own label and icon, with
                            // a click handler built from the context; a missing icon leaves the
                            // icon slot null.
                            if (i2 < 0) {
                                TextClassificationLabel textClassificationLabel = new TextClassificationLabel(textClassification);
                                Drawable icon = textClassification.getIcon();
                                if (icon == null) {
                                    composableLambdaImpl = null;
                                } else {
                                    composableLambdaImpl = new ComposableLambdaImpl(-1123224187, true, new DrawableContentLambda(icon));
                                }
                                ComposableSlotHolder.addContent(composableSlotHolder, textClassificationLabel, composableLambdaImpl, new TextClassificationClickHandler(context, textClassification), 6);
                            } else {
                                // A non-negative index selects that action from the
                                // classification's list, so the index must be below the number of
                                // actions or get throws.
                                RemoteAction remoteAction = (RemoteAction) textClassification.getActions().get(i2);
                                // The first action always shows its icon
                                boolean isFirstAction = i2 == 0;
                                RemoteActionContent remoteActionContent = new RemoteActionContent(remoteAction, 0);
                                // Example: index 2 with shouldShowIcon false gets no icon, while
                                // index 0 gets one regardless.
                                if (!isFirstAction && !remoteAction.shouldShowIcon()) {
                                    composableLambdaImpl = null;
                                } else {
                                    composableLambdaImpl = new ComposableLambdaImpl(-1261173016, true, new RemoteActionIconLambda(remoteAction));
                                }
                                ComposableSlotHolder.addContent(composableSlotHolder, remoteActionContent, composableLambdaImpl, new RemoteActionClickHandler(remoteAction, 1), 6);
                            }
                        }
                    } else if (valueHolder19 instanceof EmptyTag) {
                        // EmptyTag adds the shared ContentHolder.CONTENT entry directly, with no
                        // label, icon or click handler; components of any other type add nothing.
                        composableSlotHolder.content.add(ContentHolder.CONTENT);
                    }
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
