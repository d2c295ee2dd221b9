/*
 * One-argument callback whose behavior is picked by the variant fixed at construction, with the
 * captured target cast to the type that variant expects. Variant 0 copies a Boolean onto a
 * settings switch. Variant 1 turns an optional referral config into a success or failure result.
 * Any other variant installs an item binder on a view holder. A target that doesn't match its
 * variant fails with ClassCastException when invoked.
 */
package unnamed;

import kotlin.reflect.KProperty;
import com.bumptech.glide.RequestManager;

import ru.ralnotra.android.feature.more.monopoly.MonopolySettingsFragment;

import androidx.core.content.ContextCompat;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;

import ru.ralnotra.android.common.model.Result;
import ru.ralnotra.android.common.model.ResultKt;
import ru.ralnotra.android.common.ui.widget.McSwitcherView;

public final class MultiActionHandler implements Function1 {
    public final int variant;
    public final Object target;

    public MultiActionHandler(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i3 = this.variant;
        Object obj2 = this.target;
        switch (i3) {
            case 0:
                MonopolySettingsBinding monopolySettingsBinding = (MonopolySettingsBinding) obj2;
                Boolean bool = (Boolean) obj;
                KProperty[] reflectPropertyArr = MonopolySettingsFragment.bindingProperties;
                McSwitcherView mcSwitcherView = monopolySettingsBinding.switcher;
                // getClass on the Boolean works as a null check, so a null value throws before the
                // switch is touched.
                bool.getClass();
                mcSwitcherView.setChecked(bool);
                return Unit.INSTANCE;
            case 1:
                ReferralResultSource referralResultSource = (ReferralResultSource) obj2;
                ReferralConfig referralConfig = (ReferralConfig) obj;
                // A success needs both a non-null config and a true flag, read through the storage
                // accessor with the property at index 10; otherwise the result wraps
                // FeatureUnavailableFailure.
                if (referralConfig != null) {
                    StorageAccessor storageAccessor = referralResultSource.sessionProvider;
                    KProperty reflectProperty = OrderingPreferences.properties[10];
                    storageAccessor.getClass();
                    if (((Boolean) storageAccessor.execute(OrderingPreferences.key, storageAccessor, reflectProperty)).booleanValue()) {
                        return new Result.Success(new StartDataItem.ReferralStart(referralConfig, referralResultSource));
                    }
                }
                return ResultKt.wrapFailure(FeatureUnavailableFailure.INSTANCE);
            default:
                DelegateViewHolder viewHolder = (DelegateViewHolder) obj;
                RequestManager itemDelegateFactory = (RequestManager) obj2;
                viewHolder.getClass();
                View view = viewHolder.rootView;
                view.setTag(com.apegroup.mcdonaldsrussia.R.id.divided, Boolean.TRUE);
                Context context = view.getContext();
                context.getClass();
                // The color comes from a theme attribute lookup. When the theme yields nothing,
                // the text_secondary color resource, read through the holder's hostContext, is
                // used instead.
                ColorStateList themeColorStateList = ThemeAttrsKt.getThemeColorStateList(context, 16842808);
                if (themeColorStateList == null) {
                    themeColorStateList = ColorStateList.valueOf(ContextCompat.getColor(viewHolder.hostContext, com.apegroup.mcdonaldsrussia.R.color.text_secondary));
                    themeColorStateList.getClass();
                }
                // The binder receives the holder, the captured RequestManager and the resolved
                // color list.
                viewHolder.setBinder(new ItemViewBinder3(viewHolder, itemDelegateFactory, themeColorStateList));
                return Unit.INSTANCE;
        }
    }
}
