/*
 * One function class with two behaviours, chosen by the kind its constructor sets. The schedule
 * constructor maps a TimeZone to LiveData built from a schedule-info emission block. The payment
 * constructor maps a nullable string to an optional logout and returns Unit.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.liveData
import java.util.TimeZone
import ru.ralnotra.android.common.model.restaurants.DayPartSchedule
import ru.evtatia.sdk.auth.EvtaTiaAuth
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentMethodType
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentParameters
import ru.evtatia.sdk.kassa.payments.http.a

class LogoutOrLiveDataFunction private constructor(val kind: Int, val source: Any?, val extra: Any?, val handler: Any?) : Function1<Any?, Any> {

/**
 * Stores source = schedule, extra = schedule1 and handler = provider, which matches the casts in
 * invoke.
 */
constructor(schedule: DayPartSchedule, provider: ScheduleInfoProvider, schedule1: DayPartSchedule) : this(0, schedule, schedule1, provider)

constructor(parameters: PaymentParameters, context: Context, client: a) : this(1, parameters, context, client)

public override operator fun invoke(value: Any?): Any = when (this.kind) {
0 -> {
val schedule = source as DayPartSchedule
val provider = handler as ScheduleInfoProvider
val schedule1 = extra as DayPartSchedule
val it = value as TimeZone
liveData(
block = ScheduleInfoProvider.ScheduleInfoEmissionContinuation(
schedule,
provider,
schedule1,
it,
null
)
)
}
else -> {
val parameters = source as PaymentParameters
val context = extra as Context
// Any kind other than 0 ends up here. A value that is not a String or null fails the cast below.
val client = handler as a
val s = value as String?
if (s != null && parameters.paymentMethodTypes.contains(PaymentMethodType.YOO_MONEY)) {
val applicationContext = context.applicationContext
// Runs only for a non-null string when the payment methods include YOO_MONEY. When client.c is
// true it uses client.b's host, otherwise the evtaTiaApiEndpoint reached through client.a.
EvtaTiaAuth.logout(
applicationContext,
s,
if (client.c) client.b.host else client.a.a().evtaTiaApiEndpoint
)
}
Unit
}
}

}
