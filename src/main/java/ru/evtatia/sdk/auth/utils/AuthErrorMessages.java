/*
 * Turns authentication failures and process errors into user-facing text from the app's string
 * resources, using the Context given at construction. getFailureMessage is the entry point: it
 * tests the Failure subtype and, for feature and social-account failures, hands the carried
 * ProcessError to getProcessErrorMessage, which tests that error's type in turn. For
 * social-account failures, the provider name from getServiceName is also inserted into the message
 * as a format argument. Unrecognised failures and unrecognised non-registration errors get the
 * shared default message, while unknown registration variants throw NoWhenBranchMatchedException
 * instead.
 */
package ru.evtatia.sdk.auth.utils;

import android.content.Context;

import com.apegroup.mcdonaldsrussia.R;

import java.util.Arrays;

import ru.evtatia.sdk.auth.api.account.socialAccount.model.OauthServiceProvider;
import ru.evtatia.sdk.auth.api.model.ErrorAccountForRecoveryNotFound;
import ru.evtatia.sdk.auth.api.model.ErrorAccountNotFound;
import ru.evtatia.sdk.auth.api.model.ErrorCodeExpired;
import ru.evtatia.sdk.auth.api.model.ErrorContactTechnicalSupport;
import ru.evtatia.sdk.auth.api.model.ErrorEmailAlreadyTaken;
import ru.evtatia.sdk.auth.api.model.ErrorEmailQuarantined;
import ru.evtatia.sdk.auth.api.model.ErrorFraudSuspected;
import ru.evtatia.sdk.auth.api.model.ErrorInvalidCode;
import ru.evtatia.sdk.auth.api.model.ErrorInvalidOauthSecret;
import ru.evtatia.sdk.auth.api.model.ErrorInvalidPassword;
import ru.evtatia.sdk.auth.api.model.ErrorInvalidPasswordOrAccount;
import ru.evtatia.sdk.auth.api.model.ErrorMaxSucceededPasswordAttemptsReached;
import ru.evtatia.sdk.auth.api.model.ErrorMaxWrongPasswordAttemptsReached;
import ru.evtatia.sdk.auth.api.model.ErrorPasswordRequirementsViolated;
import ru.evtatia.sdk.auth.api.model.ErrorPhoneIsAlreadyAssignedToAccountWithoutEmail;
import ru.evtatia.sdk.auth.api.model.ErrorPhoneIsSameAsCurrent;
import ru.evtatia.sdk.auth.api.model.ErrorSocialAccountAlreadyBound;
import ru.evtatia.sdk.auth.api.model.ErrorTooFrequentlyResend;
import ru.evtatia.sdk.auth.api.model.ErrorTooManyLinkedAccountsToPhone;
import ru.evtatia.sdk.auth.api.model.ErrorUserTemporaryBanned;
import ru.evtatia.sdk.auth.api.model.Failure;
import ru.evtatia.sdk.auth.api.model.FeatureFailure;
import ru.evtatia.sdk.auth.api.model.IllegalParametersFailure;
import ru.evtatia.sdk.auth.api.model.NetworkConnectionFailure;
import ru.evtatia.sdk.auth.api.model.ProcessError;
import ru.evtatia.sdk.auth.api.model.RegistrationProcessError;
import ru.evtatia.sdk.auth.api.model.RegistrationRuleViolationFailure;
import ru.evtatia.sdk.auth.api.model.RegistrationRuleViolationType;
import ru.evtatia.sdk.auth.api.model.SocialAccountAuthFailure;
import ru.evtatia.sdk.auth.api.model.SocialAccountFailure;

import kotlin.NoWhenBranchMatchedException;

public final class AuthErrorMessages {

    /**
     * Every resource lookup goes through this context; the class keeps no other state, so one
     * instance can serve any number of calls.
     */
    public final Context context;

    /**
     * Stores the context as given; nothing is read from it until a message is requested.
     */
    public AuthErrorMessages(Context context2) {
        this.context = context2;
    }

    /**
     * Chooses the provider's display name by its raw ordinal, not by constant name, so reordering
     * the OauthServiceProvider constants changes which name each provider gets.
     */
    public final String getServiceName(OauthServiceProvider provider) {
        // Calling getClass() acts as a null check: a null provider throws NullPointerException
        // here, before any lookup.
        provider.getClass();
        int ordinal = provider.ordinal();
        Context context2 = this.context;
        // Ordinal 1 gives the Sber name, 2 the VK name and 3 the ESIA name; ordinal 0 and any
        // later constant fall to the empty string, so this method never returns null.
        switch (ordinal) {
            case 2: {
                String string = context2.getString(R.string.auth_social_account_name_vk_id);
                // Every getString result in this class passes through the same getClass() null
                // check before it is returned.
                string.getClass();
                return string;
            }
            case 1: {
                String string = context2.getString(R.string.auth_social_account_name_sber_id);
                string.getClass();
                return string;
            }
            case 3: {
                String string = context2.getString(R.string.auth_social_account_name_esia);
                string.getClass();
                return string;
            }
            default:
                return "";
        }
    }

    /**
     * Branches are tried in a fixed order and the first matching type returns; a failure matching
     * none of them reaches the default message at the end.
     */
    public final String getFailureMessage(Failure failure) {
        failure.getClass();
        Context context2 = this.context;
        if (failure instanceof NetworkConnectionFailure) {
            String string = context2.getString(R.string.auth_network_connection_error);
            string.getClass();
            return string;
        }
        if (failure instanceof FeatureFailure) {
            // Feature failures carry a ProcessError, so their text, including the default and the
            // exceptions, comes entirely from getProcessErrorMessage.
            return getProcessErrorMessage(((FeatureFailure) failure).getError());
        }
        if (failure instanceof SocialAccountFailure) {
            Object[] args = new Object[1];
            SocialAccountFailure socialAccountFailure = (SocialAccountFailure) failure;
            // The process-error message is used as a format template here, so a social-account
            // error string may hold a %s placeholder for the provider name.
            String format = getProcessErrorMessage(socialAccountFailure.getError());
            args[0] = getServiceName(socialAccountFailure.getService());
            // Example: a template "Could not link %s" with a provider whose name is X gives "Could
            // not link X"; a template without a placeholder comes back unchanged, because surplus
            // format arguments are ignored.
            return String.format(format, Arrays.copyOf(args, 1));
        }
        if (failure instanceof IllegalParametersFailure) {
            String string = context2.getString(R.string.auth_illegal_parameters_common_error);
            string.getClass();
            return string;
        }
        if (failure instanceof SocialAccountAuthFailure) {
            String string = context2.getString(R.string.auth_default_social_account_login_error);
            string.getClass();
            return string;
        }
        if (failure instanceof RegistrationRuleViolationFailure) {
            // Only the two known violation types map to text; any other constant throws
            // NoWhenBranchMatchedException rather than using the default, and a null rule makes
            // the switch throw NullPointerException.
            RegistrationRuleViolationType rule = ((RegistrationRuleViolationFailure) failure).getRule();
            switch (rule) {
                case EMAIL_ALREADY_TAKEN: {
                    // Uses the same resource as the RegistrationProcessError.EmailAlreadyTaken
                    // branch of getProcessErrorMessage, so both paths show identical text.
                    String string = context2.getString(R.string.auth_registration_error_email_already_taken);
                    string.getClass();
                    return string;
                }
                case PHONE_NUMBER_LIMIT_REACHED: {
                    String string = context2.getString(R.string.auth_registration_error_phone_number_limit_reached);
                    string.getClass();
                    return string;
                }
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        // Reached by every Failure subtype not tested above.
        String string = context2.getString(R.string.auth_default_error);
        string.getClass();
        return string;
    }

    /**
     * Handles three groups: registration variants compared with their singleton instances, a
     * password-rules error that supplies its own title, and the remaining error classes tested one
     * by one with instanceof.
     */
    public final String getProcessErrorMessage(ProcessError processError) {
        String string;
        // Registration variants are matched by equals against each object's INSTANCE, so a new
        // variant needs its own branch here or it reaches the NoWhenBranchMatchedException below.
        if (processError instanceof RegistrationProcessError) {
            RegistrationProcessError registrationProcessError = (RegistrationProcessError) processError;
            if (registrationProcessError.equals(RegistrationProcessError.AuthorizationIssueLimitExceeded.INSTANCE)) {
                String string2 = this.context.getString(R.string.auth_registration_error_authorization_issue_limit_exceeded);
                string2.getClass();
                return string2;
            }
            if (registrationProcessError.equals(RegistrationProcessError.EmailAlreadyTaken.INSTANCE)) {
                String string3 = this.context.getString(R.string.auth_registration_error_email_already_taken);
                string3.getClass();
                return string3;
            }
            if (registrationProcessError.equals(RegistrationProcessError.FatalError.INSTANCE)) {
                String string4 = this.context.getString(R.string.auth_registration_error_fatal_error);
                string4.getClass();
                return string4;
            }
            if (registrationProcessError.equals(RegistrationProcessError.PhoneNumberLimitReached.INSTANCE)) {
                String string5 = this.context.getString(R.string.auth_registration_error_phone_number_limit_reached);
                string5.getClass();
                return string5;
            }
            if (registrationProcessError.equals(RegistrationProcessError.ProcessExpired.INSTANCE)) {
                String string6 = this.context.getString(R.string.auth_registration_error_process_expired);
                string6.getClass();
                return string6;
            }
            if (registrationProcessError.equals(RegistrationProcessError.RegistrationForbidden.INSTANCE)) {
                String string7 = this.context.getString(R.string.auth_registration_error_registration_forbidden);
                string7.getClass();
                return string7;
            }
            throw new NoWhenBranchMatchedException();
        } else if (processError instanceof ErrorPasswordRequirementsViolated) {
            // The message is the error's own title, not a resource string, so its wording is
            // decided by whoever builds the error.
            return ((ErrorPasswordRequirementsViolated) processError).getTitle();
        } else {
            Context context2 = this.context;
            // Each class in this chain maps to one fixed resource, and the first instanceof that
            // matches returns, so moving a branch can change the text for an error that extends
            // another listed type.
            if (processError instanceof ErrorTooManyLinkedAccountsToPhone) {
                String string8 = context2.getString(R.string.auth_phone_too_many_accounts_error);
                string8.getClass();
                return string8;
            } else if (processError instanceof ErrorInvalidCode) {
                // attemptsLeft selects among three texts: 0 gives the no-attempts message, 1 the
                // last-attempt message, and every other value, such as 2, 5 or a negative count,
                // the plain invalid-code message.
                int attemptsLeft = ((ErrorInvalidCode) processError).getAttemptsLeft();
                if (attemptsLeft != 0) {
                    if (attemptsLeft != 1) {
                        Context context3 = this.context;
                        String string9 = context3.getString(R.string.auth_error_invalid_code);
                        string9.getClass();
                        return string9;
                    }
                    Context context4 = this.context;
                    String string10 = context4.getString(R.string.auth_error_invalid_code_last_attempt);
                    string10.getClass();
                    return string10;
                }
                string = context2.getString(R.string.auth_error_invalid_code_no_attempts);
                string.getClass();
                return string;
            } else if (processError instanceof ErrorCodeExpired) {
                String string11 = context2.getString(R.string.auth_error_code_expired_error);
                string11.getClass();
                return string11;
            } else if (processError instanceof ErrorEmailAlreadyTaken) {
                // Uses a different resource from the registration email-taken branch above, so the
                // two email-taken cases can read differently.
                String string12 = context2.getString(R.string.auth_email_already_taken_error);
                string12.getClass();
                return string12;
            } else if (processError instanceof ErrorEmailQuarantined) {
                String string13 = context2.getString(R.string.auth_email_quarantined_error);
                string13.getClass();
                return string13;
            } else if (processError instanceof ErrorTooFrequentlyResend) {
                String string14 = context2.getString(R.string.auth_too_frequently_resend_error);
                string14.getClass();
                return string14;
            } else if (processError instanceof ErrorUserTemporaryBanned) {
                String string15 = context2.getString(R.string.auth_user_temporary_banned_error);
                string15.getClass();
                return string15;
            } else if (processError instanceof ErrorFraudSuspected) {
                String string16 = context2.getString(R.string.auth_fraud_suspected_error);
                string16.getClass();
                return string16;
            } else if (processError instanceof ErrorInvalidPasswordOrAccount) {
                // Tested before ErrorInvalidPassword, so this text wins for any error that is an
                // instance of both types.
                String string17 = context2.getString(R.string.auth_password_enter_invalid_password_or_account_error);
                string17.getClass();
                return string17;
            } else if (processError instanceof ErrorInvalidPassword) {
                String string18 = context2.getString(R.string.auth_password_enter_invalid_password_error);
                string18.getClass();
                return string18;
            } else if (processError instanceof ErrorAccountNotFound) {
                String string19 = context2.getString(R.string.auth_account_not_found);
                string19.getClass();
                return string19;
            } else if (processError instanceof ErrorMaxWrongPasswordAttemptsReached) {
                String string20 = context2.getString(R.string.auth_max_wrong_password_attempts_reached);
                string20.getClass();
                return string20;
            } else if (processError instanceof ErrorMaxSucceededPasswordAttemptsReached) {
                String string21 = context2.getString(R.string.auth_max_succeeded_password_attempts_reached);
                string21.getClass();
                return string21;
            } else if (processError instanceof ErrorContactTechnicalSupport) {
                String string22 = context2.getString(R.string.auth_contact_technical_support);
                string22.getClass();
                return string22;
            } else if (processError instanceof ErrorPhoneIsAlreadyAssignedToAccountWithoutEmail) {
                String string23 = context2.getString(R.string.auth_phone_is_already_assigned_to_account_without_email);
                string23.getClass();
                return string23;
            } else if (processError instanceof ErrorPhoneIsSameAsCurrent) {
                String string24 = context2.getString(R.string.auth_phone_is_same_as_current);
                string24.getClass();
                return string24;
            } else if (processError instanceof ErrorAccountForRecoveryNotFound) {
                // Uses its own resource, separate from the one used for ErrorAccountNotFound
                // above.
                String string25 = context2.getString(R.string.auth_account_not_found_error);
                string25.getClass();
                return string25;
            } else if (processError instanceof ErrorSocialAccountAlreadyBound) {
                String string26 = context2.getString(R.string.auth_social_account_already_bound_error);
                string26.getClass();
                return string26;
            } else if (processError instanceof ErrorInvalidOauthSecret) {
                // This branch and the default below assign the shared local instead of returning
                // at once, and leave through the single return after the chain.
                string = context2.getString(R.string.auth_social_account_invalid_oauth);
                string.getClass();
            } else {
                // Any other ProcessError gets the default message, and so does a null one, since
                // null fails every instanceof test.
                string = context2.getString(R.string.auth_default_error);
                string.getClass();
            }
        }
        return string;
    }
}
