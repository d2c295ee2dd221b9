package ru.ralnotra.android.repository.bigfest.impl

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.bigfest.BigfestActionSubtype
import ru.ralnotra.android.common.model.bigfest.BigfestActionTemplate
import ru.ralnotra.android.common.model.bigfest.BigfestActionType
import ru.ralnotra.android.common.model.bigfest.BigfestUserAction
import ru.ralnotra.android.datasource.api.model.response.BigfestConfigDto
import ru.ralnotra.android.datasource.api.model.response.BigfestDistributionChannelDetails
import ru.ralnotra.android.datasource.api.model.response.BigfestInfoResponse

/** The rules the bigfest repository checks the server's answers by. */
class BigfestRulesTest {

    private fun template(id: Int, type: BigfestActionType) =
        BigfestActionTemplate(id, type, BigfestActionSubtype.OFFER, "t$id", 0, null, null, null, 0)

    private fun action(templateId: Int) = BigfestUserAction(templateId, 0L, false, "o$templateId")

    /** One action a slot: a surprise and a bonus prize share the secret slot; an unknown template fails. */
    @Test
    fun userActionsAreOneASlot() {
        val templates = listOf(template(1, BigfestActionType.DAILY), template(2, BigfestActionType.MORNING),
            template(3, BigfestActionType.SURPRISE), template(4, BigfestActionType.BONUSES))
        assertTrue(listOf(action(1), action(2), action(3)).isActionsConfigurationOkay(templates))
        assertFalse(listOf(action(3), action(4)).isActionsConfigurationOkay(templates))
        assertFalse(listOf(action(9)).isActionsConfigurationOkay(templates))
    }

    /** A config whose start is not before its end is an error (bigfest stays off), not a crash. */
    @Test
    fun configOutOfOrderIsAnError() {
        val config = BigfestConfigDto(1, 100, 300, 200, null, null, null, null, "mop", null)
        val channel = BigfestDistributionChannelDetails(emptyList(), emptyList())
        assertTrue(BigfestInfoResponse(listOf(config), 150, null, null, channel, channel).toDomainModel() is Result.Error)
        assertTrue(BigfestInfoResponse(listOf(config.copy(endTimestamp = 400)), 150, null, null, channel, channel)
            .toDomainModel() is Result.Success)
    }
}
