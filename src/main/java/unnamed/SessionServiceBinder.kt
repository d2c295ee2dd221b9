/*
 * Binds the application context to the Firebase SessionLifecycleService and passes a messenger for
 * callbacks. The app is initialised first. The intent uses the process id as its action, carries
 * the messenger under ClientCallbackMessenger, and is bound with the auto-create and important
 * flags.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Messenger
import android.os.Process
import android.util.Log
import com.google.firebase.sessions.SessionLifecycleService

class SessionServiceBinder(private val firebaseApp: FirebaseAppHandle) : Messengerlistener {

    override fun deliver(messenger: Messenger?, serviceConnection: SessionLifecycleClient.Connection) {
        val app = this.firebaseApp
        app.ensureInitialized()
        val applicationContext = app.context.applicationContext
        val intent = Intent(applicationContext, SessionLifecycleService::class.java)
        Log.d("LifecycleServiceBinder", "Binding service to application.")
        intent.setAction(Process.myPid().toString())
        intent.putExtra("ClientCallbackMessenger", messenger)
        applicationContext.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE or Context.BIND_IMPORTANT)
    }
}
