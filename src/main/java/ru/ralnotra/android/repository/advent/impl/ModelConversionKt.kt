/*
 * Converts advent API responses into domain models inside runCatching. Any required field that is
 * null, or any template date that cannot be parsed, throws, and toResult turns that into a failed
 * Result rather than a partial model. Server times arrive in seconds and are scaled to
 * milliseconds. Each action template becomes a calendar offer whose day is taken from its UTC date
 * string.
 */
package ru.ralnotra.android.repository.advent.impl

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import ru.ralnotra.android.common.model.Link
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.toResult
import ru.ralnotra.android.common.model.advent.AdventCalendarOffer
import ru.ralnotra.android.common.model.advent.AdventConfig
import ru.ralnotra.android.common.model.advent.AdventInfo
import ru.ralnotra.android.common.model.advent.AdventPartnerOfferInfo
import ru.ralnotra.android.datasource.api.model.response.AdventActionTemplateDto
import ru.ralnotra.android.datasource.api.model.response.AdventInfoResponse
import ru.ralnotra.android.datasource.api.model.response.AdventUserActionsResponse

/**
 * The repository serves one distribution channel, the pickup one (mop), as the other channel-less
 * readers of these responses do. Server timestamps are in seconds.
 */
fun AdventInfoResponse.toDomainModel(): Result<AdventInfo> = runCatching {
    // requireNotNull throws IllegalArgumentException on null; the surrounding runCatching catches
    // it, so a missing mop payload yields a failed Result.
    val payload = requireNotNull(mop)
    // Seconds become milliseconds by multiplying with the Long 1000L, keeping the product in Long:
    // 1_700_000_000 s gives 1_700_000_000_000 ms. The same value is passed to every calendar item
    // below.
    val localCityTimeMillis = requireNotNull(serverLocalTimestamp) * 1000L
    AdventInfo(
        config = AdventConfig(
            id = requireNotNull(payload.id),
            localCityTimeMillis = localCityTimeMillis,
            teaserTimeMillis = requireNotNull(teaserTimestamp) * 1000L,
            startTimeMillis = requireNotNull(startTimestamp) * 1000L,
            endTimeMillis = requireNotNull(endTimestamp) * 1000L,
            rulesLink = payload.rulesLink?.let { Link(it, false) },
            calendarLegalText = payload.calendarLegalText.orEmpty(),
            partnerBlockText = payload.partnerBlockText.orEmpty(),
            partnerBlockErId = payload.erid?.partnerBlockErId.orEmpty(),
            onboardingErIdSecondPage = payload.erid?.onboardingErIdSecondPage.orEmpty(),
            onboardingErIdThirdPage = payload.erid?.onboardingErIdThirdPage.orEmpty()
        ),
        calendarItems = payload.actionTemplates.orEmpty().map { it.toDomainModel(localCityTimeMillis) },
        selectedDayOfferId = payload.selectedDayOfferId
    )
}.toResult()

/**
 * The selected day offer id, or a failure when the response carries none.
 */
fun AdventUserActionsResponse.toDomainModel(): Result<Int> =
    runCatching { requireNotNull(selectedDayOfferId) }.toResult()

/**
 * template_date is a calendar day ("2024-12-01"), read in UTC so that daySinceEpoch counts whole
 * UTC days, as AdventCalendarOffer.expirationInfo does.
 */
private fun AdventActionTemplateDto.toDomainModel(localCityTimeMillis: Long): AdventCalendarOffer {
    // A new formatter is made on each call, so no SimpleDateFormat instance is shared. Parsing in
    // UTC puts the parsed instant at midnight UTC of that day.
    val format = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
    // The Calendar also uses UTC, so MONTH and DAY_OF_MONTH read back the same day that was parsed
    // instead of shifting with the device zone.
    val day = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
        // A null templateDate throws IllegalArgumentException and unparsable text throws
        // ParseException. Both are caught by the caller's runCatching.
        time = requireNotNull(format.parse(requireNotNull(templateDate)))
    }
    return AdventCalendarOffer(
        id = requireNotNull(id),
        title = titlePublic.orEmpty(),
        imageMain = images?.main?.android,
        imageCalendarCell = images?.calendar?.android,
        boundDate = AdventCalendarOffer.DateInfo(
            serverTimeMillis = localCityTimeMillis,
            daySinceEpoch = day.timeInMillis / 86_400_000L,
            month = day.get(Calendar.MONTH),
            dayInMonth = day.get(Calendar.DAY_OF_MONTH)
        ),
        partnerInfo = partnerTexts?.let { texts ->
            AdventPartnerOfferInfo(
                labelDayBefore = AdventPartnerOfferInfo.Label(texts.before?.title, texts.before?.description),
                labelInDay = AdventPartnerOfferInfo.Label(texts.onTime?.title, texts.onTime?.description),
                labelDayAfter = AdventPartnerOfferInfo.Label(texts.after?.title, texts.after?.description),
                detailsLink = Link(texts.link.orEmpty(), false),
                image = partnerImage?.android
            )
        }
    )
}
