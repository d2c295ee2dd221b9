/*
 * No-argument callback whose behaviour is picked by switchId, with target holding the object that
 * branch needs. Id 0 builds an adapter with two item delegates for a stickers fragment. Id 1
 * builds an AddressObserver for a feedback fragment. Id 2 asks a product-card view model to
 * refresh, and id 3 reads a holder's current source value. Id 4 navigates with IdentificationInfo,
 * and any other id invokes target as a Function0. Each branch casts target, so a target that does
 * not match its id fails with ClassCastException.
 */
package unnamed;

import kotlin.reflect.KProperty;
import kotlin.Unit;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import ru.ralnotra.android.feature.ordering.product.OrderingProductCardFragment;
import ru.evtatia.sdk.auth.router.IdentificationInfo;

public final class LazyFactoryFunction implements Function0 {
    public final int switchId;
    public final Object target;

    public LazyFactoryFunction(Object obj, int i2) {
        this.switchId = i2;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.switchId) {
            case 0:
                Fragment fragment = (MonopolyAboutAdditionalStickersFragment) this.target;
                KProperty<Object>[] reflectPropertyArr = MonopolyAboutAdditionalStickersFragment.delegates;
                // The first delegate renders sticker titles and the second renders sticker images.
                // The image delegate gets a Glide request manager bound to the fragment, so its
                // image loads follow that fragment's lifecycle.
                return new DelegatingAdapter<>(new ItemDelegate[]{new DelegateAdapter<>(new StickerTitleProvider(), new ListTypeCheck(3, 1), new ArgumentFunction(1), ViewGroupFunction.SECOND), new DelegateAdapter<>(new StickerImageProvider(), new ItemTypePredicate(3, 1), new ImageBinder(com.bumptech.glide.Glide.with(fragment), 2), FallbackFunction.INSTANCE)});
            case 1:
                OrderFeedbackFragment orderFeedbackFragment = (OrderFeedbackFragment) this.target;
                OrderFeedbackFragment.Companion companion = OrderFeedbackFragment.Companion;
                return new AddressObserver(orderFeedbackFragment);
            case 2:
                OrderingProductCardFragment orderingProductCardFragment = (OrderingProductCardFragment) this.target;
                OrderingProductCardFragment.Companion companion2 = OrderingProductCardFragment.companion;
                orderingProductCardFragment.obtainViewModel().refreshTrigger.refresh();
                return Unit.INSTANCE;
            case 3:
                // The value is read at call time on every invocation and is not cached here.
                return ((SourceHolder) this.target).source.value;
            case 4:
                NavigationHelper.navigate((ContextBase) this.target, IdentificationInfo.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
        }
    }
}
