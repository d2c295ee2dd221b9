package ru.evtatia.sdk.two_fa.smsConfirm.presentation.ui;

/**
 * Represents the core UI states of the confirmation screen.
 */
public interface ScreenState {}
