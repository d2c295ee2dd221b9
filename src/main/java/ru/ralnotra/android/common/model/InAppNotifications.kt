/*
 * Gives a list of InAppNotification its own concrete class.
 */
package ru.ralnotra.android.common.model

import java.util.ArrayList

class InAppNotifications : ArrayList<InAppNotification>()
