/*
 * One-argument function whose mode, fixed at construction, selects one of three unrelated actions
 * on the stored receiver; each returns Unit.
 */
package unnamed;

import kotlin.reflect.KProperty;
import ru.ralnotra.android.feature.monopoly.form.MonopolyFormFragment;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import androidx.viewpager2.widget.ViewPager2;

public final class MultiActionFunction2 implements Function1 {
    public final int mode;
    public final Object receiver;

    public MultiActionFunction2(Object receiver, int mode) {
        this.mode = mode;
        this.receiver = receiver;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.mode;
        Object value = this.receiver;
        switch (i) {
            // Mode 0 ignores its argument. It sets the item text from the item's title and
            // installs a click listener on the item view.
            case 0:
                BindingFragment host = (BindingFragment) value;
                ((ItemTextBinding) host.binding).text.setText(host.resolveText(((Object3) host.getItem()).item.title));
                host.itemView.setOnClickListener(new ItemClickListener(host));
                return Unit.INSTANCE;
            case 1:
                // Mode 1 moves the pager to the page index it receives.
                FeatureAdventOnBoardingFragmentBinding receiver = (FeatureAdventOnBoardingFragmentBinding) value;
                Integer num = (Integer) obj;
                KProperty<Object>[] reflectPropertyArr = AdventOnBoardingFragment.delegates;
                ViewPager2 viewPager2 = receiver.pager;
                int currentItem = viewPager2.getCurrentItem();
                // A null index is ignored, and an index equal to the current page skips the
                // setCurrentItem call; for example, 2 while already on page 2 does nothing.
                if (num != null && currentItem != num.intValue()) {
                    viewPager2.setCurrentItem(num.intValue());
                }
                return Unit.INSTANCE;
            default:
                // Any other mode opens the received link through the fragment's navigator; a null
                // link does nothing.
                MonopolyFormFragment this$0 = (MonopolyFormFragment) value;
                String str = (String) obj;
                MonopolyFormFragment.Companion companion = MonopolyFormFragment.Companion;
                if (str != null) {
                    this$0.navigator().openLink(str);
                }
                return Unit.INSTANCE;
        }
    }
}
