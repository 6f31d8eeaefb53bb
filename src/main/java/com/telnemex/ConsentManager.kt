/*
 * Runs the User Messaging Platform consent flow for an activity and decides from the IAB TCF
 * strings in default shared preferences whether ads may be shown. request refreshes the consent
 * information and then either shows the form through loadForm or reports consentResult, and it
 * remembers a successful refresh in consentInformationUpdated. The activity is held weakly and the
 * UMP handle comes lazily from the application context. canShowAds and canShowPersonalizedAds test
 * 1-based bit positions in the TCF strings through hasAttribute and the two purpose helpers.
 */
package com.telnemex

import android.app.Activity
import android.content.Context
import android.preference.PreferenceManager
import android.util.Log
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.brinedor.proxpurchase.AppTime
import com.brinedor.proxpurchase.ConsentGeography
import com.brinedor.proxpurchase.ConsentPreferences
import java.lang.ref.WeakReference
import java.util.Calendar
import java.util.Date

class ConsentManager(activity: Activity) {

    companion object {
        /**
         * Key that endOfConsentTime reads from the ConsentPreferences shared preferences.
         */
        private const val LAST_CONSENT_TIME = "PREF_LAST_CONSENT"
    }

    /**
     * Held weakly so this manager does not keep a finished activity alive, and each use calls
     * get() and handles null.
     */
    private var activity: WeakReference<Activity>

    /**
     * Set after a successful info update, and together with consentResult it lets later request
     * calls skip the update.
     */
    private var consentInformationUpdated = false

    private val context: Context = activity.applicationContext

    /**
     * Lazy so the consent information is only fetched on first use, through the application
     * context, which does not keep the activity alive.
     */
    private val consentInformation: ConsentInformation by lazy { UserMessagingPlatform.getConsentInformation(context) }

    /**
     * Hashed ids from addTestDeviceId, and consentBuilder adds debug settings only while this list
     * is non-empty.
     */
    private val testDeviceIdList = mutableListOf<String>()

    init {
        this.activity = WeakReference(activity)
    }

    fun addTestDeviceId(id: String) {
        testDeviceIdList.add(id)
    }

    /**
     * Each path below ends in exactly one call to onConsentResult, whether that is the shortcut, a
     * missing activity, the form, no form or an error.
     */
    fun request(onConsentResult: (Boolean) -> Unit) {
        // if consent information has been updated and consent is given
        if (consentInformationUpdated && consentResult) {
            // call consent result and return
            onConsentResult(consentResult)
            return
        }

        val activity = this.activity.get() ?: run {

            // the activity no longer exists
            // return the current consent result
            onConsentResult(consentResult)

            // exit
            return
        }

        // request an update of the consent information each time consent is requested
        consentInformation.requestConsentInfoUpdate(
            activity,
            consentRequestParameters,
            {
                // Recorded before the form check, so a later request made after consent is
                // obtained returns at once.
                consentInformationUpdated = true

                // after that if a consent form is available then
                if (consentInformation.isConsentFormAvailable) {
                    loadForm(onConsentResult)
                } else {
                    Log.e("TAG", "request: ", )
                    Firebase.analytics.logEvent("CMP_FORM_NOT_AVAILABLE", null)

                    onConsentResult(consentResult)
                }
            },
            {

                // A failed update still reports consentResult, based on whatever status
                // ConsentInformation currently holds.
                Log.e("Consent", "requestConsentInfoUpdate.error: ${it.message}")

                Firebase.analytics.logEvent("CMP_FORM_ERROR", null)

                onConsentResult(consentResult)
            }
        )
    }

    /**
     * The form is shown only when the SDK requires it, and the callback then gets canShowAds
     * rather than consentResult, so it reflects the purposes granted in the TCF strings.
     */
    private fun loadForm(onConsent: (Boolean) -> Unit) {
        Log.e("TAG", "loadForm: ", )
        // With no activity the caller gets the current consent result.
        val activity = this.activity.get() ?: return onConsent(consentResult)

        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) {

            if (canShowAds(activity)){
                Firebase.analytics.logEvent("CMP_Click_Consent", null)
            } else{
                Firebase.analytics.logEvent("CMP_Not_Consent", null)
            }

            // consent process is complete, call back
            // and pass through the current consent status
            onConsent(canShowAds(activity))
        }
    }

    /**
     * Builds fresh parameters on each call, and if test ids exist but the activity is gone it
     * returns the builder without debug settings.
     */
    private fun consentBuilder(): ConsentRequestParameters.Builder {
        val builder = ConsentRequestParameters.Builder()

        // only when test devices are registered
        if (testDeviceIdList.size > 0) {

            val activity = this.activity.get() ?: return builder

            // debug settings
            val debugSettings = ConsentDebugSettings.Builder(activity)

            // add debug geography
            debugSettings.setDebugGeography(ConsentGeography.EEA.geography.value)

            // add test device id
            debugSettings.addTestDeviceHashedId("A8483657C37C0A37C07E20BD22790E45")

            // do the same for every test device
            testDeviceIdList.forEach {
                debugSettings.addTestDeviceHashedId(it)
            }

            // update builder
            builder.setConsentDebugSettings(debugSettings.build())
        }

        return builder
    }

    /**
     * A getter, so each request builds parameters from the test device list as it stands.
     */
    private val consentRequestParameters: ConsentRequestParameters
        get() = consentBuilder().build()

    /**
     * Reads the TCF gdprApplies flag, and a missing key counts as 0, which gives false.
     */
    fun isGDPR(applicationContext: Context) = PreferenceManager.getDefaultSharedPreferences(applicationContext).getInt("IABTCF_gdprApplies", 0) == 1
    /**
     * Unlike consentResult, this is true for REQUIRED and false for NOT_REQUIRED and UNKNOWN.
     */
    fun isApplicable() = consentInformation.consentStatus == ConsentInformation.ConsentStatus.OBTAINED || consentInformation.consentStatus == ConsentInformation.ConsentStatus.REQUIRED


    /**
     * Needs consent for purpose 1 plus vendor consent at position 755, and for each of purposes 2,
     * 7, 9 and 10 either legitimate interest (purpose bit and vendor bit) or consent (purpose bit
     * and vendor bit). Missing keys read as empty strings, which fail every bit check, so a device
     * with no TCF data gets false.
     */
    fun canShowAds(applicationContext: Context): Boolean {
        val preference = PreferenceManager.getDefaultSharedPreferences(applicationContext)

        val purposeConsent: String = preference.getString("IABTCF_PurposeConsents", "") ?: ""
        val vendorConsent: String = preference.getString("IABTCF_VendorConsents", "") ?: ""
        val vendorLI: String = preference.getString("IABTCF_VendorLegitimateInterests", "") ?: ""
        val purposeLI: String = preference.getString("IABTCF_PurposeLegitimateInterests", "") ?: ""

        // A vendor string shorter than 755 characters gives false here.
        val hasGoogleConsent = hasAttribute(vendorConsent, index = 755)
        val hasGoogleLI = hasAttribute(vendorLI, index = 755)

        val hasConsentForUseLimitedData = hasConsentFor(listOf(1), purposeConsent, hasGoogleConsent)
        val hasPurposePersonalization = hasConsentOrLegitimateInterestFor(listOf(2, 7, 9, 10),
            purposeConsent, purposeLI, hasGoogleConsent, hasGoogleLI)

        return hasConsentForUseLimitedData && hasPurposePersonalization
    }

    /**
     * Same checks as canShowAds, except that purposes 1, 3 and 4 all need explicit consent.
     */
    fun canShowPersonalizedAds(applicationContext: Context): Boolean {
        val preference = PreferenceManager.getDefaultSharedPreferences(applicationContext)

        val purposeConsent: String = preference.getString("IABTCF_PurposeConsents", "") ?: ""
        val vendorConsent: String = preference.getString("IABTCF_VendorConsents", "") ?: ""
        val vendorLI: String = preference.getString("IABTCF_VendorLegitimateInterests", "") ?: ""
        val purposeLI: String = preference.getString("IABTCF_PurposeLegitimateInterests", "") ?: ""

        val hasGoogleConsent = hasAttribute(vendorConsent, index = 755)
        val hasGoogleLI = hasAttribute(vendorLI, index = 755)

        val hasConsentForStorage = hasConsentFor(listOf(1, 3, 4), purposeConsent, hasGoogleConsent)
        val hasPurposePersonalization = hasConsentOrLegitimateInterestFor(listOf(2, 7, 9, 10),
            purposeConsent, purposeLI, hasGoogleConsent, hasGoogleLI)

        return hasConsentForStorage && hasPurposePersonalization
    }

    // if consent is given
    // or simply if it is not required
    private val consentResult: Boolean
        get() = consentInformation.consentStatus == ConsentInformation.ConsentStatus.NOT_REQUIRED ||
                consentInformation.consentStatus == ConsentInformation.ConsentStatus.OBTAINED

    /**
     * Builds a new ConsentPreferences on each access, and gives null once the activity is gone.
     */
    private val preferences: ConsentPreferences? get() =
        activity.get()?.let { ConsentPreferences(it) }

    /**
     * Does nothing when the activity is gone, because preferences is then null.
     */
    private fun updateConsentTime() {
        preferences?.setLastConsentTime(Date().time)
    }

    /**
     * Without a stored time it falls back to AppTime.referenceTime and then to the current time.
     * When preferences is null, getLong yields null, takeIf keeps that null, and the same
     * fallbacks apply.
     */
    private val endOfConsentTime: Boolean get() {

        val lastConsentTime = preferences?.sharedPreferences?.getLong(LAST_CONSENT_TIME, -1)
            .takeIf {
                it != -1L
            } ?: activity.get()?.let {
            AppTime.referenceTime(it)
        } ?: run {

            Date().time
        }

        val now = Date()

        // now minus one year on the calendar
        val deduct = Calendar.getInstance().apply {
            time = now
            add(Calendar.YEAR, -1)
        }.time

        // A time exactly one calendar year before now equals deduct and gives true, while a time
        // one day later gives false.
        return lastConsentTime <= deduct.time
    }

    fun reset() = consentInformation.reset()

    /**
     * Positions are 1-based, so for "1011" index 3 reads input[2] == '1' and gives true, while
     * index 5 fails the length check and gives false.
     */
    private fun hasAttribute(input: String, index: Int): Boolean {
        return input.length >= index && input[index - 1] == '1'
    }

    /**
     * Every listed purpose bit must be '1' and the vendor must have consent, and with an empty
     * list only the vendor check remains.
     */
    private fun hasConsentFor(purposes: List<Int>, purposeConsent: String, hasVendorConsent: Boolean): Boolean {
        return purposes.all { p ->
            hasAttribute(purposeConsent, index = p)
        } && hasVendorConsent
    }

    /**
     * Each purpose may pass on a different basis, so purpose 2 through legitimate interest and
     * purpose 7 through consent is enough, while both vendor flags false makes every purpose fail.
     */
    private fun hasConsentOrLegitimateInterestFor(purposes: List<Int>, purposeConsent: String, purposeLI: String, hasVendorConsent: Boolean, hasVendorLI: Boolean): Boolean {
        return purposes.all { p ->
            (hasAttribute(purposeLI, index = p) && hasVendorLI) || (hasAttribute(purposeConsent, index = p) && hasVendorConsent)
        }
    }

}
