/*
 * Robolectric tests of what remote config drives at launch and on Home: the consent request, and
 * the required and optional update prompts. One more test covers the notification that a Firebase
 * message posts. Each test starts from Robo.device with the first-open flag already off, and
 * Robo.reset runs afterwards. Config is fed through Robo.remoteConfig, or written straight to Hawk
 * in the prompt-choice table.
 */
package com.master.pdfeditor

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import com.example.music.data.dto.config.PushUpdate
import com.example.music.ui.dialog.DialogPushUpdateNoRequire
import com.example.music.ui.dialog.DialogPushUpdateRequire
import com.google.android.ump.ConsentInformation
import com.google.firebase.messaging.RemoteMessage
import com.master.pdfeditor.services.MyFirebaseMessagingService
import com.master.pdfeditor.ui.component.home.MainActivity
import com.master.pdfeditor.ui.component.home.fragment.HomeFragment
import com.master.pdfeditor.ui.component.splash.SplashActivity
import com.master.pdfeditor.utils.AppUtils
import com.orhanobut.hawk.Hawk
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ConfigAndPushTest {
    @Before
    fun setUp() {
        Robo.device()
        // Marks the app as opened before, so every launch here starts as a returning user.
        AppUtils.disableFirstOpenApp(Robo.context)
    }

    @After
    fun tearDown() = Robo.reset()

    // the consent state the UMP stand-in keeps on the device
    private val consent get() = Robo.context.getSharedPreferences("ump_consent", 0)

    @Test
    fun consentIsAskedOnTheFirstStartOnly() {
        // Config that turns the consent prompt on.
        Robo.remoteConfig("""{"CMP": {"status": true}}""")
        Robo.launch()
        // After the first launch, the FIRST_SHOW_CMP flag in Hawk reads false.
        assertEquals(false, Hawk.get("FIRST_SHOW_CMP", true))
        assertEquals("the request ran", ConsentInformation.ConsentStatus.REQUIRED, consent.getInt("consent_status", 0))
        // the user gives consent; a second request would reset it
        consent.edit().putInt("consent_status", ConsentInformation.ConsentStatus.OBTAINED).commit()
        Robo.launch()
        // Still OBTAINED after the second launch, so that launch made no request.
        assertEquals(ConsentInformation.ConsentStatus.OBTAINED, consent.getInt("consent_status", 0))
    }

    @Test
    fun consentIsNotAskedWhenTheConfigSaysNo() {
        Robo.remoteConfig("""{"CMP": {"status": false}}""")
        Robo.launch()
        // With the prompt off, neither the Hawk flag nor the consent status is ever written.
        assertFalse(Hawk.contains("FIRST_SHOW_CMP"))
        assertFalse(consent.contains("consent_status"))
    }

    private fun home(): HomeFragment {
        // Builds a fresh MainActivity and runs pending work; single fails unless exactly one
        // HomeFragment exists.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Robo.idle()
        return main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
    }

    @Test
    fun aRequiredUpdateIsOfferedOnHome() {
        // A required update with the title, version name and message that the dialog should show.
        Robo.remoteConfig("""{"config_update_version": {"status": true, "required": true, "version_code": 2,
            "version_name": "2.0", "title": "New version", "message": "Please update", "new_package": ""}}""")
        val home = home()
        val dialog = home.childFragmentManager.fragments.filterIsInstance<DialogPushUpdateRequire>().single()
        assertTrue(HomeFragment.isShowPopupUpdate)
        // The dialog's three text views show the config's title, version_name and message, in that
        // order.
        assertEquals(listOf("New version", "2.0", "Please update"), listOf(R.id.tvTitle, R.id.tvVersion, R.id.tvMessage).map {
            dialog.requireView().findViewById<android.widget.TextView>(it).text.toString() })
        dialog.requireView().findViewById<android.view.View>(R.id.llUpdate).performClick()
        val store = shadowOf(home.requireActivity()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=com.master.pdfeditor", store.data.toString())
        assertFalse(HomeFragment.isShowPopupUpdate)
    }

    @Test
    fun anOptionalUpdateIsOfferedAndCanBeClosed() {
        // required is false, so only the optional dialog shows.
        Robo.remoteConfig("""{"config_update_version": {"status": true, "required": false, "version_code": 5, "new_package": "com.example.next"}}""")
        val home = home()
        val dialog = home.childFragmentManager.fragments.filterIsInstance<DialogPushUpdateNoRequire>().single()
        assertTrue(home.childFragmentManager.fragments.none { it is DialogPushUpdateRequire })
        // Closing with ivQuit removes the dialog once pending work has run, and clears the flag.
        dialog.requireView().findViewById<android.view.View>(R.id.ivQuit).performClick()
        Robo.idle()
        assertTrue(home.childFragmentManager.fragments.none { it is DialogPushUpdateNoRequire })
        assertFalse(HomeFragment.isShowPopupUpdate)
    }

    @Test
    fun whichUpdatePromptShows() {
        // Update configs paired with the prompt expected. Version 1 shows none, and status false
        // shows none even when required. With version 2, the required dialog shows when
        // version_code_required holds 1, and the optional one when it holds 3.
        val cases = listOf(
            PushUpdate(status = true, version_code = 1) to null,
            PushUpdate(status = false, required = true, version_code = 2) to null,
            PushUpdate(status = true, version_code = 2, version_code_required = listOf(1)) to DialogPushUpdateRequire::class.java,
            PushUpdate(status = true, version_code = 2, version_code_required = listOf(3)) to DialogPushUpdateNoRequire::class.java
        )
        for ((update, prompt) in cases) {
            // Written straight to Hawk under PUSH_UPDATE, so the Home built next finds it without
            // remote config.
            Hawk.put("PUSH_UPDATE", update)
            val shown = home().childFragmentManager.fragments.filter { it is DialogPushUpdateRequire || it is DialogPushUpdateNoRequire }
            assertEquals("$update", listOfNotNull(prompt), shown.map { it.javaClass })
            // Reset by hand, since the flag lives on HomeFragment and outlasts each fragment built
            // in the loop.
            HomeFragment.isShowPopupUpdate = false
        }
    }

    @Test
    fun aMessagePostsANotificationThatOpensTheApp() {
        // create() runs the service's onCreate; the message is then handed to onMessageReceived
        // directly.
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        val message = Bundle().apply {
            // The bundle uses Firebase Messaging's own keys for the sender and the notification's
            // title and body.
            putString("from", "sender")
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "Hello")
            putString("gcm.n.body", "Something new to read")
        }
        service.onMessageReceived(RemoteMessage(message))
        val notification = shadowOf(Robo.context.getSystemService(NotificationManager::class.java)).allNotifications.single()
        // The notification goes to channel_ai_doc with the message's title and text, and tapping
        // it starts SplashActivity.
        assertEquals("channel_ai_doc", notification.channelId)
        assertEquals("Hello", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Something new to read", notification.extras.getString(Notification.EXTRA_TEXT))
        assertEquals(SplashActivity::class.java.name, shadowOf(notification.contentIntent).savedIntent.component?.className)
    }
}
