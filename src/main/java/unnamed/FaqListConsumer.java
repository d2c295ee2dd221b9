/*
 * Callback bound to an adapter-delegate view holder, with kind selecting the action. Kind 0 sets
 * the toolbar title from the bound FAQ item. Any other kind passes the bound error item's failure
 * and error to the error view. Content is read from the holder's current item and binding, not
 * from the list argument.
 */
package unnamed;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import ru.ralnotra.android.feature.catalog.shared.ErrorVO;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import java.util.List;

import ru.ralnotra.android.common.model.faq.FaqContent;

public final class FaqListConsumer implements Function1 {

    public final int kind;
    public final AdapterDelegateViewBindingViewHolder owner;

    public FaqListConsumer(AdapterDelegateViewBindingViewHolder owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p0) {

        switch (kind) {
            case 0:
                List faqList = (List)p0;
                // getClass throws on a null list. The list contents are never read.
                faqList.getClass();
                ((FaqScreenBinding) (owner.getBinding())).toolbar.setTitle(((FaqContent) (owner.getItem())).getTitle());
                return Unit.INSTANCE;
            default:
                List failureList = (List)p0;
                failureList.getClass();
                ((ErrorScreenBinding) (owner.getBinding())).errorView.setFailure(((ErrorVO) (owner.getItem())).error.failure);
                ((ErrorScreenBinding) (owner.getBinding())).errorView.setErrorMessage(((ErrorVO) (owner.getItem())).error);
                return Unit.INSTANCE;
        }
    }
}
