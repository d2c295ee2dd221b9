/*
 * Composable body that draws a contact sheet: an upper-cased header, an email row and a phone row.
 * It is called as a three-argument function with a layout scope, a Composer and a change bitmask.
 * Each row's click callback is a remembered object that runs onDismiss before the row's own
 * callback, and it is rebuilt only when either callback changes. The phone string is parsed and
 * formatted by the shared PhoneFormatter in LoggerHolder.logger before it goes into the phone
 * row's text. Every composer group opened here is closed in the same branch, so the call order
 * must stay as written.
 */
package ru.evtatia.sdk.auth.finishing.failure.presentation.bottomSheet;

import androidx.compose.foundation.layout.f;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.apegroup.mcdonaldsrussia.R;

import java.util.Iterator;
import java.util.Locale;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.utils.LoggerHolder;

import unnamed.AppThemeProvider;
import unnamed.FormatRule;
import unnamed.HeaderTextKt;
import unnamed.IconTextItemKt;
import unnamed.LayoutWeightScope;
import unnamed.ParsedPhone;
import unnamed.PatternCache;
import unnamed.PhoneFormatter;
import unnamed.RegionMetadata;
import unnamed.Result2;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class ContactDialogContent implements Function3 {
    /**
     * Runs first on both email and phone clicks, ahead of that row's own callback.
     */
    public final Function0 onDismiss;
    public final Function0 onEmailClick;
    /**
     * Raw phone string; it is shown unchanged in the phone row when parsing throws.
     */
    public final String phone;
    public final Function0 onPhoneClick;

    public ContactDialogContent(Function0 onDismiss, Function0 onEmailClick, String phone, Function0 onPhoneClick) {
        this.onDismiss = onDismiss;
        this.onEmailClick = onEmailClick;
        this.phone = phone;
        this.onPhoneClick = onPhoneClick;
    }

    /**
     * Returns Unit.INSTANCE in both the skip branch and the draw branch. The scope argument is
     * cast and null-checked but not used otherwise.
     */
    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        LayoutWeightScope layoutWeightScope = (LayoutWeightScope) scope;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changed).intValue();
        // getClass throws NullPointerException when the scope is null.
        layoutWeightScope.getClass();
        // When this test holds, nothing is emitted and Unit.INSTANCE is returned.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Function0 onDismiss = this.onDismiss;
            Function0 onEmailClick = this.onEmailClick;
            Function0 onPhoneClick = this.onPhoneClick;
            // Locale.ROOT makes the upper-casing independent of the device locale.
            String upperCase = StringResources_androidKt.stringResource(R.string.auth_yandex_acquire_registration_support, composer, 0).toUpperCase(Locale.ROOT);
            // Throws NullPointerException if the resource lookup returned null, before HeaderText
            // is reached.
            upperCase.getClass();
            HeaderTextKt.HeaderText(upperCase, null, 0, composer, 0);
            String emailText = StringResources_androidKt.stringResource(R.string.auth_contact_dialog_email, composer, 0);
            // The key and the matching endReplaceGroup must stay paired, so the slot read by
            // rememberedValue belongs to this callback.
            composer.startReplaceGroup(-44933086);
            boolean dismissChanged = composer.changed(onDismiss);
            boolean emailClickChanged = composer.changed(onEmailClick);
            Object emailClick = composer.rememberedValue();
            // A new combined callback is built only when onDismiss or onEmailClick has changed, or
            // when the object read above equals Composer.Companion.getEmpty(). Otherwise that earlier object is
            // passed on unchanged.
            if (dismissChanged || emailClickChanged || emailClick == Composer.Companion.getEmpty()) {
                // RunBothCallbacks invokes onDismiss first, then onEmailClick. It is stored so
                // that later compositions reuse it.
                emailClick = new RunBothCallbacks(onDismiss, onEmailClick);
                composer.updateRememberedValue(emailClick);
            }
            composer.endReplaceGroup();
            IconTextItemKt.SimpleTextItem(emailText, null, null, 0L, false, (Function0) emailClick, composer, 0, 2046);
            composer.startReplaceGroup(-943981937);
            // The composition local is read, but its value is not used.
            composer.consume(AppThemeProvider.localDensity);
            composer.endReplaceGroup();
            // Only the phone row gets this modifier; the email row passes null.
            Modifier modifier = f.h(Modifier.Companion, 0.0f, 0.0f, 0.0f, 40.0f, 7);
            // The formatter is shared state read from a static field. Its regions, metadata and
            // pattern cache drive the formatting below.
            PhoneFormatter phoneFormatter = LoggerHolder.logger;
            String phone = this.phone;
            // Formats the number as "+<country code> <number>"; the raw value is shown if parsing fails.
            Object formatted;
            try {
                // Any Throwable from parse, not only a parse error, becomes a Result2.Failure2, so
                // composition goes on with the raw phone.
                formatted = phoneFormatter.parse(phone, null);
            } catch (Throwable e) {
                formatted = new Result2.Failure2(e);
            }
            if (!(formatted instanceof Result2.Failure2)) {
                ParsedPhone parsedPhone = (ParsedPhone) formatted;
                StringBuilder builder = new StringBuilder(20);
                builder.setLength(0);
                int countryCode = parsedPhone.countryCode;
                String number = PhoneFormatter.nationalNumberOf(parsedPhone);
                // When the country code has no region entry, only the national number is appended,
                // with no plus sign and no country code.
                if (phoneFormatter.regionsByCountryCode.containsKey(countryCode)) {
                    RegionMetadata metadata = phoneFormatter.metadataFor(countryCode, phoneFormatter.regionCodeFor(countryCode));
                    PatternCache patternCache = phoneFormatter.patternCache;
                    // International formats are used when the metadata has any; otherwise the
                    // national formats are scanned.
                    Iterator iterator = (metadata.intlFormats.size() != 0 ? metadata.intlFormats : metadata.formats).iterator();
                    FormatRule rule;
                    // Picks the first rule that fits. If the rule lists leading-digit patterns,
                    // only the last one must match the start of the number (lookingAt), and then
                    // the rule's pattern must match the whole number. Running out of rules leaves
                    // rule null.
                    while (true) {
                        if (!iterator.hasNext()) {
                            rule = null;
                            break;
                        }
                        rule = (FormatRule) iterator.next();
                        int size = rule.leadingDigitsPatterns.size();
                        if (size != 0) {
                            size--;
                            if (!patternCache.patternFor((String) rule.leadingDigitsPatterns.get(size)).matcher(number).lookingAt()) {
                                continue;
                            }
                        }
                        if (patternCache.patternFor(rule.pattern).matcher(number).matches()) {
                            break;
                        }
                    }
                    // With no matching rule, the national number is appended unformatted;
                    // otherwise replaceAll rewrites it with the rule's format template.
                    if (rule != null) {
                        number = patternCache.patternFor(rule.pattern).matcher(number).replaceAll(rule.format);
                    }
                    builder.append(number);
                    // An extension is appended only when it is flagged and non-empty. It follows
                    // the metadata's own prefix if there is one, else " ext. ".
                    if (parsedPhone.hasExtension && parsedPhone.extension.length() > 0) {
                        if (metadata.hasExtensionPrefix) {
                            builder.append(metadata.extensionPrefix);
                            builder.append(parsedPhone.extension);
                        } else {
                            builder.append(" ext. ");
                            builder.append(parsedPhone.extension);
                        }
                    }
                    // Inserts at index 0 in reverse order. For countryCode 44 and builder "20
                    // 1234" the steps give " 20 1234", then "44 20 1234", then "+44 20 1234".
                    builder.insert(0, " ").insert(0, countryCode).insert(0, '+');
                } else {
                    builder.append(number);
                }
                formatted = builder.toString();
            }
            // The formatted string fills the phone resource's placeholder; on failure the
            // unmodified phone is used instead.
            String phoneText = StringResources_androidKt.stringResource(R.string.auth_contact_dialog_phone, new Object[]{(String) (!(formatted instanceof Result2.Failure2) ? formatted : phone)}, composer, 0);
            composer.startReplaceGroup(-44921502);
            boolean dismissChangedAgain = composer.changed(onDismiss);
            boolean phoneClickChanged = composer.changed(onPhoneClick);
            Object phoneClick = composer.rememberedValue();
            // Same rebuild rule as the email callback, but with onPhoneClick, in its own replace
            // group.
            if (dismissChangedAgain || phoneClickChanged || phoneClick == Composer.Companion.getEmpty()) {
                // RunBothCallbacks2 invokes onDismiss, then onPhoneClick.
                phoneClick = new RunBothCallbacks2(onDismiss, onPhoneClick);
                composer.updateRememberedValue(phoneClick);
            }
            composer.endReplaceGroup();
            IconTextItemKt.SimpleTextItem(phoneText, modifier, null, 0L, false, (Function0) phoneClick, composer, 0, 2044);
        }
        return Unit.INSTANCE;
    }
}
