/*
 * One Function1 class whose variant, fixed at construction, picks which of six behaviours invoke
 * runs, and whose target supplies the object that behaviour works on. Variants 0 and 1 map a value
 * to a LiveData, and variant 2 turns a stream of integers into deltas through a shared reference.
 * Variants 3 and 4 perform view or navigation side effects and return Unit, and any other variant
 * builds a payment contract object from the target's dependencies. Callers must pair each variant
 * with the matching target and argument types, since every branch casts both.
 */
package unnamed;

import kotlin.jvm.internal.Ref;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel;
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentParameters;

public final class CaseFunction implements Function1 {
    public final int variant;
    /**
     * Its type depends on variant: CartViewModel2, CurrentCityProvider, Ref.ObjectRef, ViewPair,
     * StartFragment, or the contract f1 dependency holder for the default branch.
     */
    public final Object target;

    public CaseFunction(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        Object obj2 = this.target;
        LiveData liveData = null;
        switch (i) {
            case 0:
                CartViewModel2 cartViewModel2 = (CartViewModel2) obj2;
                DistributionChannel distributionChannel = (DistributionChannel) obj;
                if (distributionChannel != null) {
                    switch (distributionChannel) {
                        // Delivery orders get a LiveData that holds null, while restaurant orders
                        // get the latest offers list, offer and totals combined and mapped through
                        // CartStateMapper.
                        case DELIVERY:
                            liveData = new MutableLiveData(null);
                            break;
                        case RESTAURANT:
                            liveData = Transformations.map(LiveDataExtensionsKt.combineLatestTriple(cartViewModel2.offersList, cartViewModel2.offer, cartViewModel2.totalsLive), new CartStateMapper(0));
                            break;
                        default:
                            NoWhenBranchFailures.noWhenBranchMatched();
                            break;
                    }
                } else {
                    // A null channel goes to CoroutineErrors.fail instead of yielding a LiveData
                    CoroutineErrors.fail("Required value was null.");
                }
                return liveData;
            case 1:
                CurrentCityProvider currentCityProvider = (CurrentCityProvider) obj2;
                String str = (String) obj;
                if (str != null) {
                    liveData = currentCityProvider.cityRepository.source.observe(str);
                }
                // A null city key and a null observed source both fall back to a LiveData holding
                // null, so this branch never returns null.
                return liveData != null ? liveData : new MutableLiveData(null);
            case 2:
                Ref.ObjectRef mutableResultRef = (Ref.ObjectRef) obj2;
                int intValue = ((Integer) obj).intValue();
                Integer num = (Integer) mutableResultRef.element;
                // The reference holds the last stored value, and with nothing stored yet the delta
                // is 0. Example: with null stored, input 5 returns 0 and stores 5, and input 8
                // then returns 3 and stores 8.
                int intValue2 = intValue - (num != null ? num.intValue() : intValue);
                Object obj3 = mutableResultRef.element;
                // The value is rewritten only when it changed or nothing is stored yet; an
                // unchanged input leaves the reference as it is.
                if (intValue2 != 0 || obj3 == null) {
                    Integer valueOf = Integer.valueOf(intValue);
                    mutableResultRef.element = valueOf;
                }
                return Integer.valueOf(intValue2);
            case 3:
                ViewPair viewPair = (ViewPair) obj2;
                boolean booleanValue = ((Boolean) obj).booleanValue();
                ReplaceCartFragment.Companion companion = ReplaceCartFragment.Companion;
                // Only false acts: the first view is hidden with GONE (8) and the second is made
                // VISIBLE (0) if it is not already; true changes nothing.
                if (!booleanValue) {
                    View view = viewPair.first;
                    View view2 = viewPair.second;
                    view.setVisibility(8);
                    if (view2.getVisibility() != 0) {
                        view2.setVisibility(0);
                    }
                }
                break;
            case 4:
                StartFragment startFragment = (StartFragment) obj2;
                Unit unitValue = (Unit) obj;
                StartFragment.Companion companion2 = StartFragment.Companion;
                // getClass on the argument throws NullPointerException for a null Unit before
                // navigation proceeds.
                unitValue.getClass();
                startFragment.getNavigator().proceed();
                break;
            default:
                ru.evtatia.sdk.kassa.payments.contract.f1 f1Var = (ru.evtatia.sdk.kassa.payments.contract.f1) obj2;
                ContractInputs contractInputs = (ContractInputs) obj;
                contractInputs.getClass();
                ru.evtatia.sdk.kassa.payments.metrics.l metricsReporter = f1Var.e;
                PaymentParameters paymentParameters = f1Var.c;
                ContractSource contractSource = contractInputs.source;
                ShowEffectCoroutine showEffectCoroutine = contractInputs.showEffect;
                ContractChannel contractChannel = contractInputs.channel;
                ru.evtatia.sdk.kassa.payments.contract.e2 e2Var = f1Var.b;
                ru.evtatia.sdk.kassa.payments.logout.b bVar = f1Var.d;
                ru.evtatia.sdk.kassa.payments.di.module.y yVar = f1Var.g;
                ru.evtatia.sdk.kassa.payments.payment.c paymentController = f1Var.h;
                ru.evtatia.sdk.kassa.payments.paymentOptionList.r1 r1Var = f1Var.k;
                ru.evtatia.sdk.kassa.payments.secure.g secureHelper = f1Var.i;
                ru.evtatia.sdk.kassa.payments.config.d dVar = f1Var.l;
                Context context = f1Var.a;
                context.getClass();
                // Both agent scheme strings share the same second part, and only the first part
                // differs between the plain resource and the with-fee resource.
                String concat = XChaCha20Poly1305Constructor.concat(context.getString(com.apegroup.mcdonaldsrussia.R.string.ym_agent_scheme_default_part_1), context.getString(com.apegroup.mcdonaldsrussia.R.string.ym_agent_scheme_default_part_2));
                String concat2 = XChaCha20Poly1305Constructor.concat(context.getString(com.apegroup.mcdonaldsrussia.R.string.ym_agent_scheme_default_with_fee_part_1), context.getString(com.apegroup.mcdonaldsrussia.R.string.ym_agent_scheme_default_part_2));
                int i2 = f1Var.m;
                String str2 = f1Var.n;
                // Constructor arguments are positional, so this order must match the contract
                // class's parameter list.
                ru.evtatia.sdk.kassa.payments.contract.k kVar = new ru.evtatia.sdk.kassa.payments.contract.k(contractSource, showEffectCoroutine, contractChannel, paymentParameters, e2Var, bVar, yVar, paymentController, secureHelper, r1Var, dVar, concat, concat2, i2, str2);
                ru.evtatia.sdk.kassa.payments.metrics.c0 metricsStore = f1Var.j;
                ru.evtatia.sdk.kassa.payments.metrics.q0 metricsReporterImpl = f1Var.f;
                PaymentParameters paymentParameters2 = f1Var.c;
                ru.evtatia.sdk.kassa.payments.contract.r0 r0Var = f1Var.o;
                // A new e1 is created on every call, so each returned f2 gets its own instance,
                // while all other dependencies come from the shared f1 fields.
                return new ru.evtatia.sdk.kassa.payments.contract.f2(metricsReporter, kVar, metricsReporterImpl, paymentParameters2, metricsStore, new ru.evtatia.sdk.kassa.payments.contract.e1(), r0Var);
        }
        return Unit.INSTANCE;
    }
}
