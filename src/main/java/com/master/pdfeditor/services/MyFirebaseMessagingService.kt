/*
 * Receives Firebase Cloud Messaging events: refreshed tokens are only logged, and incoming
 * messages are logged and, when they carry a notification part, shown as a system notification
 * that opens SplashActivity on tap. Data payloads are logged but not otherwise used. On Android O
 * and newer the notification channel is created just before posting, so the builder's channel ID
 * and the channel's ID have to stay the same string.
 */
package com.master.pdfeditor.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ContentValues.TAG
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.master.pdfeditor.R
import com.master.pdfeditor.ui.component.splash.SplashActivity

class MyFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Called when a new messaging token is generated; the token is only logged.
     */
    override fun onNewToken(token: String) {
        Log.d(TAG, "Refreshed token: $token")
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        Log.d(TAG, "From: " + remoteMessage.from)

        // Check if message contains a data payload.
        if (remoteMessage.data.isNotEmpty()) {
            Log.d(TAG, "Message data payload: " + remoteMessage.data)
        }

        if (remoteMessage.notification != null) {
            val intent = Intent(this, SplashActivity::class.java)
            // NEW_TASK is needed to start an activity from a service context, and CLEAR_TOP
            // removes activities above an existing SplashActivity instead of stacking a new copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            Log.d(TAG, "Message Notification Body: " + remoteMessage.notification!!.body)
            // Title and body come from the notification part; the tap intent uses request code 0
            // and FLAG_IMMUTABLE, which Android 12 and newer require for a PendingIntent.
            val notificationBuilder =
                NotificationCompat.Builder(this, "channel_ai_doc")
                    .setContentTitle(remoteMessage.notification!!.title)
                    .setContentText(
                        remoteMessage.notification!!.body
                    )
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                    .setStyle(NotificationCompat.BigTextStyle())
                    .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentIntent(
                        PendingIntent.getActivity(
                            this,
                            0,
                            intent,
                            PendingIntent.FLAG_IMMUTABLE
                        )
                    )
                    .setAutoCancel(true)
            val notificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager

            // Since android Oreo notification channel is needed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel(
                    "channel_ai_doc",
                    "Notification FCM",
                    NotificationManager.IMPORTANCE_LOW
                )

                notificationManager.createNotificationChannel(channel)
            }
            // Fixed ID 0 means each new message replaces the previous notification rather than
            // adding another.
            notificationManager.notify(0, notificationBuilder.build())
        }
    }

}
