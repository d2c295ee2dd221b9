/*
 * A lazily evaluated action chosen by kind. A kind of 0 builds a sticker list adapter for a
 * MonopolyAboutStickersFragment, 1 wraps an EventViewModel callback in a
 * SkipUnconsumedOneShotEventObserver, and any other value clears the target view held by an
 * OrderingProductCardFragment's transition helper.
 */
package unnamed;

import kotlin.reflect.KProperty;
import ru.ralnotra.android.feature.monopoly.about_stickers.MonopolyAboutStickersFragment;

import kotlin.Unit;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import ru.ralnotra.android.common.coupling.SkipUnconsumedOneShotEventObserver;
import ru.ralnotra.android.feature.ordering.product.OrderingProductCardFragment;

public final class LazyValueFactory implements Function0 {
    public final int kind;
    public final Object target;

    public LazyValueFactory(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                Fragment monopolyAboutStickersFragment = (MonopolyAboutStickersFragment) obj;
                KProperty<Object>[] reflectPropertyArr = MonopolyAboutStickersFragment.delegatedProperties;

                // Glide.with on the fragment ties image requests to that fragment's lifecycle. The
                // RequestManager feeds RequestFactory, and the adapter's single delegate combines
                // the loader, filter, request factory and the shared ViewGroupMapper instance.
                com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(monopolyAboutStickersFragment);
                StickerLoader stickerLoader = new StickerLoader();
                RequestFactory requestFactory = new RequestFactory(requestManager, 3);
                StickerFilter stickerFilter = new StickerFilter(3);
                ViewGroupMapper viewGroupMapper = ViewGroupMapper.instance;

                ItemDelegate2[] itemDelegate2Arr = {new DelegateAdapter<>(stickerLoader, stickerFilter, requestFactory, viewGroupMapper)};
                return new AdapterHolder<>(itemDelegate2Arr);

            case 1:
                return new SkipUnconsumedOneShotEventObserver<>(new EventCallback((EventViewModel) obj, 4));

            default:
                OrderingProductCardFragment orderingProductCardFragment = (OrderingProductCardFragment) obj;
                TargetOverlayObserver targetOverlayObserver = orderingProductCardFragment.transitionHelper;
                // When transitionHelper is null the reset is skipped, and either way this branch
                // returns Unit.
                if (targetOverlayObserver != null) {
                    targetOverlayObserver.targetView = null;
                }
                return Unit.INSTANCE;
        }
    }
}
