package ru.pellalor.platform.clickstream.clickstreamlite.internal.utils.timer

/**
 * What runs the event buffer's timed flushes; [RunnableMessageHandler], a Handler on a looper, is
 * the one kind.
 */
interface TimerScheduler
