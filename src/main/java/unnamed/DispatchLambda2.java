/*
 * Runs one of three callbacks chosen by kind, using the two captured objects plus the invoke
 * argument. The three callbacks build product card parameters from catalog state, bind a product
 * list row's image and title, or wire a product card's button, tag, action and timer. The captured
 * objects are cast per kind, so a caller must pair each kind with the matching types. Any kind
 * other than 0 or 1 takes the default branch.
 */
package unnamed;

import com.bumptech.glide.RequestManager;

import ru.ralnotra.android.domain.ordering.CatalogStateContainer;

import kotlin.jvm.internal.Ref;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.List;

import ru.ralnotra.android.common.coupling.Event;
import ru.ralnotra.android.common.model.BoundData;
import ru.ralnotra.android.common.model.Image;
import ru.ralnotra.android.common.model.catalog.CatalogProduct;
import ru.ralnotra.android.common.model.ordering.OrderingState;
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel;

public final class DispatchLambda2 implements Function1 {
    /**
     * Selects the branch in invoke: 0, 1, or anything else for the default.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchLambda2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object param1) {
        switch (this.kind) {
            case 0: {
                List lambdaReceiver = (List) this.first;
                Event lambdaReceiver2 = (Event) this.second;
                CatalogStateContainer catalogState = (CatalogStateContainer) param1;
                // Only the first product counts; an empty list yields null, and then the event is
                // not consumed and the state is not read.
                CatalogProduct product = (CatalogProduct) CollectionsKt.firstOrNull(lambdaReceiver);
                OrderingProductCardParams result = null;
                if (product != null) {
                    if (catalogState != null) {
                        OrderingState state = catalogState.state;
                        // The event is consumed only here, once both product and state exist; if
                        // it was already consumed it gives null and the result stays null.
                        Long productCount = (Long) lambdaReceiver2.consume();
                        if (productCount != null) {
                            BoundData<Unit> data = state.getBinding();
                            BoundData.BindType bindType = data.getBindType();
                            String bindKey = data.getBindKey();
                            data.getData();
                            String catalogId = product.getCatalogId();
                            boolean enabled = data.isEnabled();
                            // Copies the existing binding's type, key and enabled flag but
                            // replaces its data with the product's catalog id.
                            BoundData binding = new BoundData<>(bindType, bindKey, catalogId, enabled);
                            DistributionChannel distributionChannel = state.getDistributionChannel();
                            result = new OrderingProductCardParams(binding, distributionChannel);
                        }
                    }
                }
                return result;
            }
            case 1: {
                BindingFragment lambdaReceiver = (BindingFragment) this.first;
                RequestManager active = (RequestManager) this.second;

                ((List) param1).getClass();
                ProductItemBinding productItemViewBinding = (ProductItemBinding) lambdaReceiver.viewBinding;
                // Clearing first keeps a recycled row from showing the previous image while the
                // new one loads.
                productItemViewBinding.image.setImageDrawable(null);

                Image itemImage = ((ProductListItem) lambdaReceiver.getItem()).image;
                // With no image the load gets a null URL.
                String imageUrl = itemImage != null ? ImageUtils.getUrl(lambdaReceiver.context, itemImage) : null;
                active.load(imageUrl).into(productItemViewBinding.image);

                productItemViewBinding.title.setText(((ProductListItem) lambdaReceiver.getItem()).title);

                return Unit.INSTANCE;
            }
            default: {
                ChangeProductAction action = (ChangeProductAction) this.first;
                RequestManager active = (RequestManager) this.second;
                BindingFragment lambdaReceiver = (BindingFragment) param1;

                lambdaReceiver.getClass();
                ProductCardBinding productCardViewBinding = (ProductCardBinding) lambdaReceiver.viewBinding;
                productCardViewBinding.button.setOnClickListener(new ActionClickListener11(action));

                lambdaReceiver.rootView.setTag(com.apegroup.mcdonaldsrussia.R.id.divided, true);
                // One holder is shared by the added action and the timer so both see the same
                // value.
                Ref.ObjectRef triggered = new Ref.ObjectRef<Unit>();

                lambdaReceiver.addAction(new ActionRunner2(triggered, 1));

                lambdaReceiver.startTimer(new TimerStarter(lambdaReceiver, triggered, active));

                return Unit.INSTANCE;
            }
        }
    }
}
