/*
 * Draws one row of the account list for the index the lazy list supplies. It first works out
 * whether its two parameters changed, so an unchanged row can be skipped. Otherwise it picks the
 * row type. A CreateAccountItem becomes a button wired to onCreateNew. An AccountItem becomes an
 * AccountRow whose click callback is remembered per account, followed by a divider unless it is
 * the last entry.
 */
package ru.evtatia.sdk.auth.select.presentation;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.api.model.Account;

import unnamed.ButtonComponents;
import unnamed.EmptyList;
import unnamed.NoWhenBranchFailures;
import kotlin.jvm.internal.Lambda;
import unnamed.ModifierProvider;
import androidx.compose.ui.res.PainterResources_androidKt;
import unnamed.QuadFunction;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;

public final class AccountsListContent extends Lambda implements QuadFunction {
    public final ArrayList items;
    public final Function0 onCreateNew;
    public final Function1 onSelect;
    public final ArrayList accounts;

    public AccountsListContent(ArrayList arrayList, Function0 function0, Function1 oneArgFunction, ArrayList arrayList2) {
        super(4);
        this.items = arrayList;
        this.onCreateNew = function0;
        this.onSelect = oneArgFunction;
        this.accounts = arrayList2;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3, Object obj4) {
        ModifierProvider modifierProvider = (ModifierProvider) obj;
        int i = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int changedFlags = ((Number) obj4).intValue();
        int iG1;
        int i2;
        // Bits 2 and 4 belong to modifierProvider. If the caller left them clear, the composer is
        // asked and 4 (changed) or 2 (same) is recorded.
        if ((changedFlags & 6) == 0) {
            iG1 = changedFlags | (composer.changed(modifierProvider) ? 4 : 2);
        } else {
            iG1 = changedFlags;
        }
        // The index uses the next slot. 32 means changed and 16 means same, and these bits are set
        // only when the caller left them clear.
        if ((changedFlags & 48) == 0) {
            i2 = iG1 | (composer.changed(i) ? 32 : 16);
        } else {
            i2 = iG1;
        }
        // The mask 147 is 1+2+16+128. A result of 146 means the force bit is clear and bits 2, 16
        // and 128 are set, so the body is skipped when the composer allows it.
        if ((i2 & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // i is the lazy-list position, so items must hold at least as many entries as the
            // count given to addItems.
            AccountListItem item = (AccountListItem) this.items.get(i);
            composer.startReplaceGroup(-224296459);
            if (item instanceof CreateAccountItem) {
                composer.startReplaceGroup(-224265305);
                ButtonComponents.Button(StringResources_androidKt.stringResource(com.apegroup.mcdonaldsrussia.R.string.auth_select_account_create_new_account, composer, 0),
                        null, null, PainterResources_androidKt.painterResource(com.apegroup.mcdonaldsrussia.R.drawable.ic_socialnetworks_l, composer, 0),
                        false, false, null, this.onCreateNew, composer, 0);
                composer.endReplaceGroup();
            } else {
                // Any other row type closes its own empty group, reports an unreachable branch,
                // and returns null instead of Unit.
                if (!(item instanceof AccountItem)) {
                    composer.startReplaceGroup(-284330034);
                    composer.endReplaceGroup();
                    NoWhenBranchFailures.reportUnreachable();
                    return null;
                }
                composer.startReplaceGroup(-223893274);
                AccountItem accountItem = (AccountItem) item;
                Account account = accountItem.account;
                String title = account.getTitle();
                String logoUrl = account.getLogoUrl();
                // A null logo URL is replaced by an empty string, so AccountRow is always given a
                // non-null String.
                String logo = logoUrl == null ? "" : logoUrl;
                // The account's services are shown only when this item's showServices flag is set;
                // otherwise an empty list is used.
                List elements = accountItem.showServices ? account.getServices() : EmptyList.INSTANCE;
                composer.startReplaceGroup(-455193533);
                Function1 oneArgFunction = this.onSelect;
                // The select action is rebuilt only when onSelect or the account instance changes.
                // Otherwise the remembered AccountSelectAction is reused, and an empty slot on
                // first composition also creates it.
                boolean changed = composer.changed(oneArgFunction) | composer.changedInstance(account);
                Object selectAction = composer.rememberedValue();
                if (changed || selectAction == Composer.Companion.getEmpty()) {
                    selectAction = new AccountSelectAction(oneArgFunction, account);
                    composer.updateRememberedValue(selectAction);
                }
                Function0 onClick = (Function0) selectAction;
                composer.endReplaceGroup();
                ru.evtatia.sdk.auth.socialAccounts.esia.presentation.EsiaAccountComponents.AccountRow(null, title, logo,
                        elements, onClick, false, composer, 0, 33);
                composer.startReplaceGroup(-284302529);
                // The divider goes under every entry except the last. For example, with 3 entries,
                // indices 0 and 1 get a divider and index 2 does not.
                if (i < this.accounts.size() - 1) {
                    ru.evtatia.sdk.auth.phone.countries.presentation.CountriesContent.Divider(0.0f, 0.0f, 0.0f, composer, 0, 7);
                }
                composer.endReplaceGroup();
                // Closes the account-row group. The next endReplaceGroup closes the group opened
                // before the type check, so each branch must keep its start and end calls
                // balanced.
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
