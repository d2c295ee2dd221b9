/*
 * Routes a view click to one of three branches, chosen by the caseId fixed at construction, and
 * casts target to the type that branch needs. Case 0 expects a PartnerCardFragment, case 1 an h0
 * whose e supplies an ActionHandler, and any other value a Function1 passed on to DialogTopBar.a.
 * A caseId paired with the wrong target fails with ClassCastException at click time.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import ru.evtatia.sdk.kassa.payments.ui.DialogTopBar;

public final class ButtonClickListener6 implements View.OnClickListener {
	public final int caseId;

	public final Object target;

	public ButtonClickListener6(Object target, int caseId) {
		this.caseId = caseId;
		this.target = target;
	}

	@Override
	public final void onClick(View view) {
		switch (caseId) {
			case 0:
				PartnerCardFragment fragment = (PartnerCardFragment) target;
				PartnerCardViewModel viewModel = fragment.getViewModel();
				String code = viewModel.code;
				// Both code and id must be non-null; otherwise the click does nothing and loading
				// is left unchanged.
				if (code != null) {
					String id = viewModel.id;
					if (id != null) {
						viewModel.loading.setValue(Boolean.TRUE);
						CoroutineHelpers.launchDefault(ViewModelKt.getViewModelScope(viewModel), null, null, new PartnerCardActivateClick(code, id, viewModel, null), 3);
					}
				}

				return;

			case 1:
				ActionHandler handler = (ActionHandler) ((ru.evtatia.sdk.kassa.payments.contract.h0) target).e.getValue();
				ru.evtatia.sdk.kassa.payments.contract.i1 action = new ru.evtatia.sdk.kassa.payments.contract.i1(ru.evtatia.sdk.kassa.payments.model.i0.a);
				handler.actions.offer(action);
				return;

			default:
				DialogTopBar.a((Function1) target, view);
		}

	}
}
