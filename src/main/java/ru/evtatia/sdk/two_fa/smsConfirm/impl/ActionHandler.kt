package ru.evtatia.sdk.two_fa.smsConfirm.impl

/** What runs the SMS confirmation's requests (`SmsConfirmActionHandler`). */
internal interface ActionHandler
