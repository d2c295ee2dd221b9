// Stand-in for the AppsFlyer SDK (com.appsflyer), which is not served here.
package com.appsflyer;

import com.google.firebase.messaging.FirebaseMessagingService;

public class FirebaseMessagingServiceListener extends FirebaseMessagingService {
}
