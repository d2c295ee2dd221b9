/*
 * One Function1 whose kind selects among five behaviours, each expecting its own target type. Kind
 * 0 turns a Boolean into offers LiveData through the source's loader. Kind 1 starts two checkout
 * coroutines. Kind 2 copies an offer result into a state holder. Kind 3 loads a bound item. Kind 4
 * tracks a menu item and adds it to the cart. Any other kind computes the selection bounds of a
 * text field in a container's coordinates. If target's runtime type does not match kind, the cast
 * throws ClassCastException.
 */
package unnamed;

import ru.ralnotra.android.feature.ordering.catalog.menu.OrderingMenuFragment;
import ru.ralnotra.android.feature.ordering.catalog.menu.OrderingMenuViewModel;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;

import java.util.LinkedHashMap;
import java.util.List;

import ru.ralnotra.android.common.model.BoundData;
import ru.ralnotra.android.common.model.Result;
import ru.ralnotra.android.common.model.offers.Offer;
import ru.ralnotra.android.common.model.ordering.CartItem;
import ru.ralnotra.android.common.model.ordering.OrderingState;
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel;

public final class ResultMappingFunction implements Function1 {
    public final int kind;
    public final Object target;

    /**
     * kind picks the switch branch in invoke, and target is cast to whatever type that branch
     * expects.
     */
    public ResultMappingFunction(Object object, int n) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final Object invoke(Object object) {
        Object target = this.target;
        switch (this.kind) {
            case 0: {
                OffersSource source = (OffersSource) target;
                Boolean enabled = (Boolean) object;
                Function1<Boolean, LiveData<Result<List<Offer>>>> loader = source.loader;
                return loader.invoke(enabled);
            }
            case 1: {
                CheckoutViewModel checkoutViewModel = (CheckoutViewModel) target;
                Result result = (Result) object;
                // The incoming result is not inspected, so any value triggers both launches in the
                // view model's scope: the state loader on AppDispatchers.worker and the flow
                // factory with no dispatcher given.
                CoroutineLaunchers.launch(ViewModelKt.getViewModelScope(checkoutViewModel), AppDispatchers.worker, null,
                        new CheckoutStateLoader(checkoutViewModel, null), 2);
                CoroutineLaunchers.launch(ViewModelKt.getViewModelScope(checkoutViewModel), null, null,
                        new CheckoutStateFlowFactory(checkoutViewModel, null), 3);
                return Unit.INSTANCE;
            }
            case 2: {
                OfferStateHolder holder = (OfferStateHolder) target;
                Result result = (Result) object;
                // Success stores the bound offer and its bind type and clears the error. Error
                // clears both and stores the failure, so offer and error are never set together.
                if (result instanceof Result.Success) {
                    Result.Success success = (Result.Success) result;
                    holder.offer = (Offer) ((BoundData) success.getData()).getOffer();
                    holder.bindType = ((BoundData) success.getData()).getBindType();
                    holder.error = null;
                } else {
                    // A Result that is neither Success nor Error raises NoBranchError.
                    if (!(result instanceof Result.Error)) {
                        NoBranchError.raise();
                        return null;
                    }
                    holder.offer = null;
                    holder.bindType = null;
                    holder.error = ((Result.Error) result).getFailure();
                }
                // Called after all three fields are updated, so a notified observer reads a
                // consistent state.
                holder.notifyChanged();
                return Unit.INSTANCE;
            }
            case 3: {
                BoundItemLoader loader = (BoundItemLoader) target;
                BoundData data = (BoundData) object;
                // Only the bind type and bound id are passed on, and the loader's result is
                // returned unchanged.
                return loader.load(data.getBindType(), data.getBoundId());
            }
            case 4: {
                OrderingMenuFragment orderingMenuFragment = (OrderingMenuFragment) target;
                MenuItemModel item = (MenuItemModel) object;
                OrderingMenuFragment.Companion companion = OrderingMenuFragment.Companion;
                OrderingMenuViewModel viewModel = orderingMenuFragment.getViewModel();
                CartItem.CartProduct product = item.cartProduct;
                // Items without a cart product do nothing. With one, analytics is sent only when
                // price, cart state, ordering state and distribution channel are all present. The
                // add-to-cart job is launched either way.
                if (product != null) {
                    Number price = item.price;
                    if (price != null) {
                        double doubleValue = price.doubleValue();
                        CartStateData state = viewModel.cartState.getValue();
                        if (state != null) {
                            OrderingState orderingState = state.orderingState;
                            if (orderingState != null) {
                                DistributionChannel channel = orderingState.getDistributionChannel();
                                if (channel != null) {
                                    // element_id is the product id as a string and element_type is
                                    // general_menu; addCommonParams then adds shared entries to
                                    // the same map before tracking.
                                    ParamPair[] params = new ParamPair[2];
                                    String productId = String.valueOf(product.getProductId());
                                    MenuAnalytics analytics = viewModel.menuAnalytics;
                                    params[0] = new ParamPair<>("element_id", productId);
                                    params[1] = new ParamPair<>("element_type", "general_menu");
                                    LinkedHashMap map = MapUtils.toLinkedMap(params);
                                    viewModel.addCommonParams(map);
                                    Unit unit = Unit.INSTANCE;
                                    analytics.trackItem(productId, doubleValue, channel, map);
                                }
                            }
                        }
                    }
                    CoroutineLaunchers.launch(ViewModelKt.getViewModelScope(viewModel), null, null,
                            new CartProductJob(viewModel, product, null), 3);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Computes the rectangle spanned by the two selection handles and maps it into the
                // container's coordinates.
                SelectionController controller = (SelectionController) target;
                PlacementCoordinates container = (PlacementCoordinates) object;
                TextLayoutHolder layout = controller.layoutHolder;
                BoundsRect rect = BoundsRect.ZERO;
                BoundsRect bounds;
                // A missing or stale text layout leaves the bounds as BoundsRect.ZERO.
                if (layout != null) {
                    if (layout.layoutStale) {
                        layout = null;
                    }
                    if (layout != null) {
                        OffsetMapper offsetMapping = controller.offsetMapping;
                        // The selection long packs the start in its upper 32 bits and the end in
                        // its lower 32; for example, start 3 and end 7 give (3L << 32) | 7. Both
                        // are mapped to transformed-text offsets.
                        long selection = controller.getFieldValue().selection;
                        int unset = TextSelectionRange.UNSET;
                        int startOffset = offsetMapping.toTransformed((int) (selection >> 32));
                        int endOffset = controller.offsetMapping.toTransformed(
                                (int) (controller.getFieldValue().selection & 0xffffffffL));
                        TextLayoutHolder startHolder = controller.layoutHolder;
                        long endHandle = 0L;
                        PlacementCoordinates startCoordinates;
                        long startHandle;
                        // Each handle's window position is converted into the text layout's local
                        // space. Without coordinates, the handle is 0L, meaning x 0 and y 0.
                        if (startHolder != null && (startCoordinates = startHolder.getCoordinates()) != null) {
                            startHandle = startCoordinates.windowToLocal(controller.getHandlePosition(true));
                        } else {
                            startHandle = 0L;
                        }
                        TextLayoutHolder endHolder = controller.layoutHolder;
                        if (endHolder != null) {
                            PlacementCoordinates endCoordinates = endHolder.getCoordinates();
                            if (endCoordinates != null) {
                                endHandle = endCoordinates.windowToLocal(controller.getHandlePosition(false));
                            }
                        }
                        TextLayoutHolder startTopHolder = controller.layoutHolder;
                        float endTop = 0.0F;
                        PlacementCoordinates startTopCoordinates;
                        float startTop;
                        if (startTopHolder != null && (startTopCoordinates = startTopHolder.getCoordinates()) != null) {
                            TextLayoutData layoutResult = layout.getLayoutResult();
                            // The line top is the top of the cursor rectangle at the transformed
                            // offset. It is packed as y with x set to 0, converted from window to
                            // local, and only the y half is kept.
                            float lineTop = layoutResult != null ? layoutResult.layout.cursorRect(startOffset).top : 0.0F;
                            long zeroBits = Float.floatToRawIntBits(0.0F);
                            startTop = Float.intBitsToFloat((int) (startTopCoordinates.windowToLocal(Float.floatToRawIntBits(lineTop)
                                    & 0xffffffffL | zeroBits << 32) & 0xffffffffL));
                        } else {
                            startTop = 0.0F;
                        }
                        TextLayoutHolder endTopHolder = controller.layoutHolder;
                        if (endTopHolder != null) {
                            PlacementCoordinates endTopCoordinates = endTopHolder.getCoordinates();
                            if (endTopCoordinates != null) {
                                TextLayoutData layoutResult = layout.getLayoutResult();
                                float lineTop = layoutResult != null ? layoutResult.layout.cursorRect(endOffset).top : 0.0F;
                                endTop = Float.intBitsToFloat((int) (endTopCoordinates.windowToLocal((long) Float.floatToRawIntBits(0.0F) << 32
                                        | Float.floatToRawIntBits(lineTop) & 0xffffffffL) & 0xffffffffL));
                            }
                        }
                        // Each handle long holds x float bits in its upper half and y in its lower
                        // half. Left and right are the smaller and larger x, and top is the
                        // smaller line top.
                        int startXBits = (int) (startHandle >> 32);
                        float startX = Float.intBitsToFloat(startXBits);
                        int endXBits = (int) (endHandle >> 32);
                        float left = Math.min(startX, Float.intBitsToFloat(endXBits));
                        float right = Math.max(Float.intBitsToFloat(startXBits), Float.intBitsToFloat(endXBits));
                        float top = Math.min(startTop, endTop);
                        float maxY = Math.max(Float.intBitsToFloat((int) (startHandle & 0xffffffffL)),
                                Float.intBitsToFloat((int) (endHandle & 0xffffffffL)));
                        // The bottom lies 25 density-scaled units below the lower handle; for
                        // example, density 2 and handle y 100 give a bottom of 150.
                        float bottom = layout.textDelegate.density.getDensity() * 25.0F + maxY;
                        bounds = new BoundsRect(left, top, right, bottom);
                    } else {
                        bounds = rect;
                    }
                } else {
                    bounds = rect;
                }
                TextLayoutHolder holder = controller.layoutHolder;
                PlacementCoordinates textCoordinates;
                if (holder != null) {
                    textCoordinates = holder.getCoordinates();
                } else {
                    textCoordinates = null;
                }
                if (textCoordinates != null) {
                    // Only attached coordinates can be mapped into the container
                    if (textCoordinates.isAttached() && container.isAttached()) {
                        // If either side is detached, rect stays BoundsRect.ZERO. Otherwise the
                        // bounds' top-left is mapped from text to container space and keeps its
                        // size.
                        long topLeft = bounds.getTopLeft();
                        rect = BoundsRects.fromOffsetAndSize(
                                container.localPositionOf(CoordinateMapping.resolve(textCoordinates), topLeft), bounds.getSize());
                    }
                } else {
                    // Missing text coordinates are reported as an illegal state with the message
                    // "Required value was null."
                    StateErrors.illegalState("Required value was null.");
                    NothingErrors.raise();
                    rect = null;
                }
                return rect;
            }
        }
    }
}
