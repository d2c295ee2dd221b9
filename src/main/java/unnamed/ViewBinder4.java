/*
 * Function whose behaviour depends on an integer kind. Kind 0 fills the fragment's page binding
 * from the current PageModel. It shows the error text only when an error id exists and colours the
 * title and optional description white on a red background, grey otherwise. It also sets the icon
 * and always hides the extra text. Any other kind treats the argument as a string, wraps it in an
 * action and sends it to the view model's action channel.
 */
package unnamed;

import ru.ralnotra.android.common.ui.ViewUtils;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.content.res.Resources;
import android.util.TypedValue;
import android.widget.TextView;

import java.util.List;

public final class ViewBinder4 implements Function1 {
    /**
     * Selects the branch in invoke; source must be a BindingFragment for kind 0 and an
     * MviViewModel otherwise, or the cast fails.
     */
    public final int kind;
    public final Object source;

    public ViewBinder4(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                BindingFragment bindingFragment = (BindingFragment) this.source;
                ((List) obj).getClass();
                // The same colour resource i is applied to the title and, when present, the
                // description.
                int i = ((PageModel) bindingFragment.getPage()).redBackground ? com.apegroup.mcdonaldsrussia.R.color.white : com.apegroup.mcdonaldsrussia.R.color.grey_292929;
                PageBinding pageBinding = (PageBinding) bindingFragment.binding;
                TextView textView = pageBinding.errorText;
                TextView textView2 = pageBinding.extraText;
                TextView textView3 = pageBinding.descriptionText;
                // Visibility follows errorId; text is set only when an id exists, so a hidden
                // error view keeps whatever text it had.
                ViewUtils.toVisible(textView, ((PageModel) bindingFragment.getPage()).errorId != null);
                Number number = ((PageModel) bindingFragment.getPage()).errorId;
                if (number != null) {
                    textView.setText(number.intValue());
                }
                TextView textView4 = pageBinding.titleText;
                textView4.setText(((PageModel) bindingFragment.getPage()).titleRes);
                Resources resources = textView4.getContext().getResources();
                ThreadLocal<TypedValue> threadLocal = TypedValueCache.threadLocal;
                textView4.setTextColor(resources.getColor(i, null));
                pageBinding.iconView.setImageResource(((PageModel) bindingFragment.getPage()).imageRes);
                Integer num = ((PageModel) bindingFragment.getPage()).descriptionRes;
                // The description follows the same show-if-present rule as the error text and also
                // takes colour i.
                ViewUtils.toVisible(textView3, num != null);
                if (num != null) {
                    int intValue = num.intValue();
                    textView3.setText(intValue);
                    textView3.setTextColor(textView3.getContext().getResources().getColor(i, null));
                }
                ((PageModel) bindingFragment.getPage()).getClass();
                // Extra text is hidden unconditionally; the page read just above only null-checks
                // the page.
                ViewUtils.toVisible(textView2, false);
                return Unit.INSTANCE;
            default:
                MviViewModel mviViewModel = (MviViewModel) this.source;
                String str = (String) obj;
                str.getClass();
                // The string is null-checked first, so a null argument fails before any action is
                // built or sent.
                ru.evtatia.sdk.auth.password.enter.d action = new ru.evtatia.sdk.auth.password.enter.d(str);
                mviViewModel.getClass();
                mviViewModel.actions.send(action);
                return Unit.INSTANCE;
        }
    }
}
