package ru.evtatia.sdk.auth.password.create.presentation

import org.junit.Assert.assertEquals
import org.junit.Test
import ru.evtatia.sdk.auth.password.create.Content
import ru.evtatia.sdk.auth.password.create.Progress

/** The password creation screen's view of its state: typing keeps each check's result, sending shows every check passed. */
class ContentMapperTest {

    @Test
    fun aContentStateKeepsItsChecksAndAProgressStateShowsThemAllPassed() {
        val content = Content("abc1", "abc2", true, false, true, false, false, true)
        assertEquals(PasswordCreateContent("abc1", "abc2", false, true, false, true, false, true), ContentMapper().invoke(content))
        assertEquals(PasswordCreateContent("abc1", "abc2", true, true, true, true, true, true), ContentMapper().invoke(Progress("abc1", "abc2", false)))
    }
}
