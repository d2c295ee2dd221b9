/*
 * Converts registration-process models from the API layer into domain RegistrationStep objects and
 * related account-side types. mapProcess tests the runtime type of its argument against each API
 * process type in turn and builds the matching step, copying the id and back-stack flag through.
 * Enum values cross between packages by an ordinal lookup in the EnumSwitchMaps tables followed by
 * a branch on the stored code. mapOauthServiceProvider does this for the providers inside
 * bind-social-account results. Both methods are static and keep no state.
 */
package ru.evtatia.sdk.auth.api.registrationV2.domain;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ru.evtatia.sdk.auth.api.account.model.Service;
import ru.evtatia.sdk.auth.api.account.model.ServiceType;
import ru.evtatia.sdk.auth.api.account.socialAccount.model.BindSocialAccountResult;
import ru.evtatia.sdk.auth.api.account.socialAccount.model.OauthServiceProvider;
import ru.evtatia.sdk.auth.api.model.RegistrationProcessError;
import ru.evtatia.sdk.auth.api.registrationV2.api.model.Account;
import ru.evtatia.sdk.auth.api.registrationV2.api.model.ApiOrigin;
import ru.evtatia.sdk.auth.api.registrationV2.api.model.BindSocialAccountFailResult;
import ru.evtatia.sdk.auth.api.registrationV2.api.model.BindSocialAccountResultBase;
import ru.evtatia.sdk.auth.api.registrationV2.api.model.BindSocialAccountSuccessResult;
import ru.evtatia.sdk.auth.api.registrationV2.api.model.CountryCallingCode;
import ru.evtatia.sdk.auth.api.registrationV2.api.model.PrefilledPhone;
import ru.evtatia.sdk.auth.api.registrationV2.api.model.RegistrationProcessAcquireAuthorization;
import ru.evtatia.sdk.auth.api.registrationV2.api.model.RegistrationProcessBase;
import ru.evtatia.sdk.auth.api.registrationV2.api.model.RegistrationProcessBaseDefaultType;
import ru.evtatia.sdk.auth.api.registrationV2.api.model.RegistrationProcessFailure;
import ru.evtatia.sdk.auth.api.registrationV2.api.model.RegistrationProcessRequire2faEmail;
import ru.evtatia.sdk.auth.api.registrationV2.api.model.RegistrationProcessRequire2faPhone;
import ru.evtatia.sdk.auth.api.registrationV2.api.model.RegistrationProcessSetEmail;
import ru.evtatia.sdk.auth.api.registrationV2.api.model.RegistrationProcessSetPassword;
import ru.evtatia.sdk.auth.api.registrationV2.api.model.RegistrationProcessSetPhone;
import ru.evtatia.sdk.auth.api.registrationV2.api.model.RegistrationProcessSuccess;
import ru.evtatia.sdk.auth.api.registrationV2.api.model.SocialAccount;

import kotlin.collections.CollectionsKt;
import unnamed.NoWhenBranchFailures;

public abstract class RegistrationProcessMapper {
    /**
     * Looks the provider's ordinal up in the provider table: APPLE, SBER, VK and ESIA map to the
     * same-named constants, and any provider whose slot is 0 yields null; a null argument fails at
     * ordinal().
     */
    public static final OauthServiceProvider mapOauthServiceProvider(ru.evtatia.sdk.auth.api.registrationV2.api.model.OauthServiceProvider oauthServiceProvider) {
        int i = EnumSwitchMaps.$SwitchMap$ru$evtatia$sdk$auth$api$registrationV2$api$model$OauthServiceProvider[oauthServiceProvider.ordinal()];
        if (i == 1) {
            return OauthServiceProvider.APPLE;
        }
        if (i == 2) {
            return OauthServiceProvider.SBER;
        }
        if (i == 3) {
            return OauthServiceProvider.VK;
        }
        if (i == 4) {
            return OauthServiceProvider.ESIA;
        }
        return null;
    }

    /**
     * Returns the domain step for one API process; for a type outside the nine handled here it
     * calls reportUnreachable and then returns null.
     */
    public static final RegistrationStep mapProcess(RegistrationProcessBase base) {
        if (base instanceof RegistrationProcessAcquireAuthorization) {
            RegistrationProcessAcquireAuthorization registrationProcessAcquireAuthorization = (RegistrationProcessAcquireAuthorization) base;
            return new AcquireAuthorization(registrationProcessAcquireAuthorization.getId(), registrationProcessAcquireAuthorization.getAddToBackStack());
        }
        // A process of the default type has no detailed error, so it becomes a failure step with
        // FatalError.
        if (base instanceof RegistrationProcessBaseDefaultType) {
            RegistrationProcessBaseDefaultType registrationProcessBaseDefaultType = (RegistrationProcessBaseDefaultType) base;
            return new FailureStep(registrationProcessBaseDefaultType.getId(), registrationProcessBaseDefaultType.getAddToBackStack(), RegistrationProcessError.FatalError.INSTANCE);
        }
        if (base instanceof RegistrationProcessFailure) {
            RegistrationProcessFailure registrationProcessFailure = (RegistrationProcessFailure) base;
            String id = registrationProcessFailure.getId();
            boolean addToBackStack = registrationProcessFailure.getAddToBackStack();
            // A null error would fail at ordinal() on the next line.
            ru.evtatia.sdk.auth.api.registrationV2.api.model.RegistrationProcessFailure.Error error = registrationProcessFailure.getError();
            int i = EnumSwitchMaps.$SwitchMap$ru$evtatia$sdk$auth$api$registrationV2$api$model$RegistrationProcessFailure$Error[error.ordinal()];
            // Read the conditional from the outside in: code 1 gives RegistrationForbidden, 2
            // ProcessExpired, 3 EmailAlreadyTaken, 4 PhoneNumberLimitReached, 5
            // AuthorizationIssueLimitExceeded, and 0 or anything else FatalError; e.g.
            // EMAIL_ALREADY_TAKEN stores 3, so the step carries EmailAlreadyTaken.
            return new FailureStep(id, addToBackStack, i != 1 ? i != 2 ? i != 3 ? i != 4 ? i != 5 ? RegistrationProcessError.FatalError.INSTANCE : RegistrationProcessError.AuthorizationIssueLimitExceeded.INSTANCE : RegistrationProcessError.PhoneNumberLimitReached.INSTANCE : RegistrationProcessError.EmailAlreadyTaken.INSTANCE : RegistrationProcessError.ProcessExpired.INSTANCE : RegistrationProcessError.RegistrationForbidden.INSTANCE);
        }
        if (base instanceof RegistrationProcessRequire2faEmail) {
            RegistrationProcessRequire2faEmail registrationProcessRequire2faEmail = (RegistrationProcessRequire2faEmail) base;
            // Two-factor steps also copy the auth process id; the email and phone cases differ
            // only in the step type built.
            return new Require2faEmail(registrationProcessRequire2faEmail.getId(), registrationProcessRequire2faEmail.getAuthProcessId(), registrationProcessRequire2faEmail.getAddToBackStack());
        }
        if (base instanceof RegistrationProcessRequire2faPhone) {
            RegistrationProcessRequire2faPhone registrationProcessRequire2faPhone = (RegistrationProcessRequire2faPhone) base;
            return new Require2faPhone(registrationProcessRequire2faPhone.getId(), registrationProcessRequire2faPhone.getAuthProcessId(), registrationProcessRequire2faPhone.getAddToBackStack());
        }
        if (base instanceof RegistrationProcessSetEmail) {
            RegistrationProcessSetEmail registrationProcessSetEmail = (RegistrationProcessSetEmail) base;
            String id2 = registrationProcessSetEmail.getId();
            boolean addToBackStack2 = registrationProcessSetEmail.getAddToBackStack();
            String prefilledEmail = registrationProcessSetEmail.getPrefilledEmail();
            List<Account> accounts = registrationProcessSetEmail.getAccounts();
            // A null account list stays null in the SetEmail step rather than becoming an empty
            // list; an empty source list yields an empty ArrayList.
            ArrayList accountList = null;
            if (accounts != null) {
                List<Account> list = accounts;
                // collectionSizeOrDefault presizes the list to the source size, or to 10 if the
                // source is not a Collection.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    Account account = (Account) it.next();
                    List<ru.evtatia.sdk.auth.api.registrationV2.api.model.Service> services = account.getServices();
                    // Each account's services list is iterated without a null check, so it must be
                    // non-null.
                    ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(services, 10));
                    for (ru.evtatia.sdk.auth.api.registrationV2.api.model.Service service : services) {
                        Service.Companion companion = Service.Companion;
                        ApiOrigin type = service.getType();
                        int i2 = EnumSwitchMaps.$SwitchMap$ru$evtatia$sdk$auth$api$registrationV2$api$model$ApiOrigin[type.ordinal()];
                        // Origin codes 1, 2 and 3 select WALLET, CHECKOUT and CORPORATE_BANKING;
                        // an origin left at 0 still produces a Service, with a null type.
                        ServiceType serviceType = i2 != 1 ? i2 != 2 ? i2 != 3 ? null : ServiceType.CORPORATE_BANKING : ServiceType.CHECKOUT : ServiceType.WALLET;
                        String title = service.getTitle();
                        String logoUrl = service.getLogoUrl();
                        arrayList2.add(new Service(serviceType, title, logoUrl));
                    }
                    // Accounts keep their uid, title and logo URL; only the services list is
                    // rebuilt.
                    arrayList.add(new ru.evtatia.sdk.auth.api.model.Account(account.getUid(), account.getTitle(), account.getLogoUrl(), (List) arrayList2));
                }
                accountList = arrayList;
            }
            // SetEmail takes the account list before the back-stack flag, while SetPhone takes the
            // flag second, so argument order differs between these constructors.
            return new SetEmail(id2, prefilledEmail, accountList, addToBackStack2);
        }
        if (base instanceof RegistrationProcessSetPassword) {
            RegistrationProcessSetPassword registrationProcessSetPassword = (RegistrationProcessSetPassword) base;
            // Set-password steps carry nothing beyond the id and back-stack flag.
            return new SetPassword(registrationProcessSetPassword.getId(), registrationProcessSetPassword.getAddToBackStack());
        }
        // Declared before the set-phone check and left null when the API sends no prefilled phone.
        PrefilledPhone2 prefilledPhone2 = null;
        if (base instanceof RegistrationProcessSetPhone) {
            RegistrationProcessSetPhone registrationProcessSetPhone = (RegistrationProcessSetPhone) base;
            String id3 = registrationProcessSetPhone.getId();
            boolean addToBackStack3 = registrationProcessSetPhone.getAddToBackStack();
            List<CountryCallingCode> countryCallingCodes = registrationProcessSetPhone.getCountryCallingCodes();
            // Unlike accounts, the calling-code list is always converted and must be non-null;
            // each code is rebuilt with prefix, country code and title in that order.
            ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(countryCallingCodes, 10));
            for (CountryCallingCode countryCallingCode : countryCallingCodes) {
                arrayList3.add(new ru.evtatia.sdk.auth.api.model.CountryCallingCode(countryCallingCode.getPhonePrefix(), countryCallingCode.getCountryCode(), countryCallingCode.getTitle()));
            }
            PrefilledPhone prefilledPhone = registrationProcessSetPhone.getPrefilledPhone();
            if (prefilledPhone != null) {
                String value = prefilledPhone.getValue();
                // The prefilled phone's calling code is rebuilt on its own, not looked up in the
                // converted list, so nothing here requires it to be one of the offered codes.
                String phonePrefix = prefilledPhone.getCountryCallingCode().getPhonePrefix();
                String countryCode = prefilledPhone.getCountryCallingCode().getCountryCode();
                String title2 = prefilledPhone.getCountryCallingCode().getTitle();
                ru.evtatia.sdk.auth.api.model.CountryCallingCode countryCallingCode2 = new ru.evtatia.sdk.auth.api.model.CountryCallingCode(phonePrefix, countryCode, title2);
                prefilledPhone2 = new PrefilledPhone2(value, countryCallingCode2);
            }
            return new SetPhone(id3, addToBackStack3, arrayList3, prefilledPhone2);
        }
        if (!(base instanceof RegistrationProcessSuccess)) {
            NoWhenBranchFailures.reportUnreachable();
            return null;
        }
        // The access token passes through as-is; only the optional bind-social-account result
        // needs translation.
        RegistrationProcessSuccess registrationProcessSuccess = (RegistrationProcessSuccess) base;
        String id4 = registrationProcessSuccess.getId();
        boolean addToBackStack4 = registrationProcessSuccess.getAddToBackStack();
        String accessToken = registrationProcessSuccess.getAccessToken();
        BindSocialAccountResultBase bindSocialAccountResult = registrationProcessSuccess.getBindSocialAccountResult();
        // Stays null when the success carries no bind result, and the Success step then has no
        // bind outcome.
        BindSocialAccountResult bindResult = null;
        if (bindSocialAccountResult != null) {
            if (bindSocialAccountResult instanceof BindSocialAccountFailResult) {
                BindSocialAccountFailResult bindSocialAccountFailResult = (BindSocialAccountFailResult) bindSocialAccountResult;
                // The provider comes back null when its slot is 0 and is passed on without a
                // check.
                OauthServiceProvider mapOauthServiceProvider = mapOauthServiceProvider(bindSocialAccountFailResult.getService());
                BindSocialAccountFailResult.Reason reason = bindSocialAccountFailResult.getReason();
                int i3 = EnumSwitchMaps.$SwitchMap$ru$evtatia$sdk$auth$api$registrationV2$api$model$BindSocialAccountFailResult$Reason[reason.ordinal()];
                // The reason table codes only SOCIAL_ACCOUNT_ALREADY_BOUND, as 1, so that reason
                // is kept and every other reason becomes TECHNICAL_ERROR; the status in this
                // branch is ERROR.
                bindResult = new ru.evtatia.sdk.auth.api.account.socialAccount.model.BindSocialAccountFailResult(BindSocialAccountResult.Status.ERROR, mapOauthServiceProvider, i3 != 1 ? ru.evtatia.sdk.auth.api.account.socialAccount.model.BindSocialAccountFailResult.Reason.TECHNICAL_ERROR : ru.evtatia.sdk.auth.api.account.socialAccount.model.BindSocialAccountFailResult.Reason.SOCIAL_ACCOUNT_ALREADY_BOUND);
            } else if (bindSocialAccountResult instanceof BindSocialAccountSuccessResult) {
                BindSocialAccountSuccessResult bindSocialAccountSuccessResult = (BindSocialAccountSuccessResult) bindSocialAccountResult;
                OauthServiceProvider mapOauthServiceProvider2 = mapOauthServiceProvider(bindSocialAccountSuccessResult.getService());
                SocialAccount socialAccount = bindSocialAccountSuccessResult.getSocialAccount();
                // The provider is mapped twice: once for the result itself and once for the bound
                // social account, which carries its own provider field alongside its title.
                bindResult = new ru.evtatia.sdk.auth.api.account.socialAccount.model.BindSocialAccountSuccessResult(BindSocialAccountResult.Status.SUCCESS, mapOauthServiceProvider2, new ru.evtatia.sdk.auth.api.account.model.SocialAccount(socialAccount.getTitle(), mapOauthServiceProvider(socialAccount.getService())));
            } else {
                // Any other bind result subtype is reported as ERROR with TECHNICAL_ERROR, keeping
                // only its mapped provider.
                bindResult = new ru.evtatia.sdk.auth.api.account.socialAccount.model.BindSocialAccountFailResult(BindSocialAccountResult.Status.ERROR, mapOauthServiceProvider(bindSocialAccountResult.getService()), ru.evtatia.sdk.auth.api.account.socialAccount.model.BindSocialAccountFailResult.Reason.TECHNICAL_ERROR);
            }
        }
        return new Success(id4, addToBackStack4, accessToken, bindResult);
    }
}
