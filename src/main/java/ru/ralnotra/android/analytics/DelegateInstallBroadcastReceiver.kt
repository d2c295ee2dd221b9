/*
 * Passes each broadcast to a new CampaignReceiver, with the intent as received; when the context
 * is null the broadcast is dropped.
 */
package ru.ralnotra.android.analytics

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.my.tracker.campaign.CampaignReceiver

class DelegateInstallBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        context?.let { CampaignReceiver().onReceive(it, intent) }
    }
}
