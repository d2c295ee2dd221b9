package unnamed;

import kotlin.jvm.functions.Function1;
import android.widget.Button;

import java.util.List;

public final class BindingDispatcher implements Function1 {
    public final int variant;
    public final Object first;
    public final Object second;

    public BindingDispatcher(int i, Object obj, Object obj2) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = 0;
        boolean hidden = true;
        switch (this.variant) {
            case 0:
                HallDaoImpl hallDaoImpl = (HallDaoImpl) this.first;
                List list = (List) this.second;
                // Encodes the captured list through deleteAdapter against the database passed in.
                return hallDaoImpl.deleteAdapter.encodeIterable((SqlDatabase) obj, (Iterable) list);
            case 1:
                MonopolyCodeFragment monopolyCodeFragment = (MonopolyCodeFragment) this.first;
                MapBinding mapBinding = (MapBinding) this.second;
                String str = (String) obj;
                // Text is visible (0) only when it is non-null and the fragment is attached.
                // Otherwise it is INVISIBLE (4), which keeps its layout space.
                if (str != null) {
                    if (monopolyCodeFragment.isAttached) {
                        hidden = false;
                    }
                }
                if (hidden) {
                    i = 4;
                }
                mapBinding.codeText.setVisibility(i);
                // The text is set even while hidden, so null clears it.
                mapBinding.codeText.setText(str);
                return UnitValue.instance;
            default:
                LeftHolder leftHolder = (LeftHolder) this.first;
                RightHolder rightHolder = (RightHolder) this.second;
                BindingHolder bindingHolder = (BindingHolder) obj;
                BindingLayout bindingLayout = (BindingLayout) bindingHolder.binding;
                Button primaryButton = bindingLayout.primaryButton;
                // Each button gets its own callback. The primary uses the left holder and the
                // secondary uses the right.
                ViewUtils.setOnClick(new ProductsItemBinder(leftHolder, 1), primaryButton);
                Button secondaryButton = bindingLayout.secondaryButton;
                ViewUtils.setOnClick(new SwitchedClickCallback(rightHolder, 0), secondaryButton);
                return UnitValue.instance;
        }
    }
}
