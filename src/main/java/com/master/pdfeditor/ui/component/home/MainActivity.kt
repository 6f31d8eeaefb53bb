/*
 * Hosts the main screen: a side drawer, a pager of tabs switched only by bottom-bar buttons, and
 * an expandable floating menu of PDF actions. initView registers a broadcast receiver that
 * onDestroy unregisters, so other screens can open the drawer, reload the banner or return to the
 * home tab. Storage access gates every tab switch. Settings screens are launched with request code
 * 51233, and onActivityResult rechecks storage access when they return. The isFabOpen flag is
 * shared by all floating-menu handlers and drives updateFabStatus. Back presses close the drawer
 * first, hand off to the browse page, or need a second press within 2000 ms to exit.
 */
package com.master.pdfeditor.ui.component.home

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat

import com.google.android.material.navigation.NavigationView
import com.master.pdfeditor.R
import com.master.pdfeditor.databinding.ActivityMainBinding
import com.master.pdfeditor.ui.adapter.MainPagerAdapter
import com.master.pdfeditor.ui.base.BaseActivity
import com.master.pdfeditor.ui.component.dialog.PermissionDialog
import com.master.pdfeditor.ui.component.image2pdf.SelectImageActivity
import com.master.pdfeditor.ui.component.image2pdf.scan.CameraActivity
import com.master.pdfeditor.ui.component.merge.MergePDFActivity
import com.master.pdfeditor.utils.AppUtils
import com.master.pdfeditor.utils.PermissionUtils
import com.master.pdfeditor.utils.showToast

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainActivity : BaseActivity<ActivityMainBinding>(), NavigationView.OnNavigationItemSelectedListener{

    /**
     * True while the floating menu is expanded. Every handler that changes it then calls
     * updateFabStatus, which reads it to choose the animations and clickability.
     */
    private var isFabOpen = false
    /**
     * Set by the first back press and cleared by a runnable posted 2000 ms later. A back press
     * while it is true finishes the activity.
     */
    private var doubleBackToExitPressedOnce = false
    // Opens the drawer, reloads the banner, or falls back to the home tab for any other action
    private var receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(
            context: Context?,
            intent: Intent?,
        ) {
            // A null intent gives a null action, so it falls to the else branch. The registered
            // "action_home" action has no case of its own and also lands there.
            when {
                intent?.action == ACTION_SHOW_MENU -> {
                    binding.drawerLayout.openDrawer(
                        GravityCompat.START
                    )
                }
                intent?.action == ACTION_LOAD_BANNER -> {
                    loadBanner("Banner_Home", binding.main.frAds)
                }
                else -> {
                    // selectPage checks storage access first, so without it this shows the
                    // permission dialog instead of switching tabs.
                    selectPage(binding.main.btHome, 0)
                }
            }
        }
    }

    override fun getViewBinding(): ActivityMainBinding {
        return ActivityMainBinding.inflate(layoutInflater)
    }

    override fun onResume() {
        super.onResume()
        loadInter("Inter_Open_File")
        loadInter("Inter_Feature")
    }

    override fun initView() {
        binding.navView.setNavigationItemSelectedListener(this)
        binding.drawerLayout.setViewScale(GravityCompat.START, 1f)
        binding.drawerLayout.setViewElevation(GravityCompat.START, 10f)
        // Marks home as selected to match the pager's starting item 0. A later selectPage(btHome,
        // 0) then returns early instead of reselecting.
        binding.main.btHome.isSelected = true
        val adapter = MainPagerAdapter(supportFragmentManager)
        binding.main.vpMain.adapter = adapter
        // Keeps up to five pages on each side of the current one alive, so switching among the
        // four bottom-bar tabs does not recreate their fragments.
        binding.main.vpMain.offscreenPageLimit = 5
        binding.main.vpMain.setPagingEnabled(false)
        // Three actions are accepted: "action_home", ACTION_SHOW_MENU and ACTION_LOAD_BANNER.
        val filter = IntentFilter("action_home")
        filter.addAction(ACTION_SHOW_MENU)
        filter.addAction(ACTION_LOAD_BANNER)
        // This registration must stay paired with unregisterReceiver in onDestroy. Unregistering a
        // receiver that was never registered throws IllegalArgumentException.
        ContextCompat.registerReceiver(
            this, receiver, filter, ContextCompat.RECEIVER_EXPORTED
        )
        // The prompt appears at startup, but tabs stay reachable only once storage access is
        // granted, because selectPage repeats this check.
        if (!PermissionUtils.isStoragePermissionGranted(this)) {
            showDialogPermission()
        }

        setupFabOpenHome()
    }

    override fun addEvent() {
        // The close button lives in the navigation view's first header, not in the main layout.
        val bt = binding.navView.getHeaderView(0).findViewById<AppCompatImageView>(R.id.bt_close)
        bt.setOnClickListener {
            binding.drawerLayout.closeDrawer(
                GravityCompat.START
            )
        }
        binding.main.btHome.setOnClickListener {
            selectPage(it, 0)
            logEvent("Botbar_home")
        }
        binding.main.btFav.setOnClickListener {
            selectPage(it, 1)
            logEvent("Botbar_favorite")
        }
        binding.main.btHistory.setOnClickListener {
            selectPage(it, 2)
            logEvent("Botbar_history")
        }
        binding.main.btBrowse.setOnClickListener {
            selectPage(it, 3)
            logEvent("Botbar_Browse")
        }
        // With camera access granted, the camera is opened through the interstitial callback.
        // Otherwise a runtime request is made, and onRequestPermissionsResult opens the camera if
        // the user grants it.
        binding.main.btScan.setOnClickListener {
            if (PermissionUtils.permissionGranted(
                    this, Manifest.permission.CAMERA
                )
            ) {
                showInter("Inter_Feature") {
                    CameraActivity.start(this)
                }
            } else {
                PermissionUtils.requestPermission(
                    this, Manifest.permission.CAMERA
                )
            }
            logEvent("Botbar_Scan")
        }
        // Passing false sends the user to a settings screen rather than a runtime prompt. The
        // result returns through onActivityResult with code 51233.
        binding.main.btSettingPermission.setOnClickListener {
            showRequestStoragePermissionDialog(false)
        }
    }

    private fun setupFabOpenHome(){
        // Toggles the menu. updateFabStatus must follow each change so the animations and
        // clickability match the flag.
        binding.main.layoutOpenMoreFunctionHome.fabMoreHome.setOnClickListener {
            if(isFabOpen){
                isFabOpen = false
                updateFabStatus()
            }else {
                isFabOpen = true
                updateFabStatus()
            }
        }
        // Each action button collapses the menu after acting. The text labels below do not reset
        // the flag themselves, except through clickConvertPDF, which collapses the menu on its
        // own.
        binding.main.layoutOpenMoreFunctionHome.fabMergePdf.setOnClickListener {
            clickMergePDF()
            isFabOpen = false
            updateFabStatus()
        }
        binding.main.layoutOpenMoreFunctionHome.fabSplitPdf.setOnClickListener {
            showToast(this, "Coming soon!")
            isFabOpen = false
            updateFabStatus()
        }
        binding.main.layoutOpenMoreFunctionHome.fabCreatePdf.setOnClickListener {
            showToast(this, "Coming soon!")
            isFabOpen = false
            updateFabStatus()
        }
        binding.main.layoutOpenMoreFunctionHome.fabConvertPdf.setOnClickListener {
            clickConvertPDF()
            isFabOpen = false
            updateFabStatus()
        }
        binding.main.layoutOpenMoreFunctionHome.tvMergePdfFab.setOnClickListener {
            clickMergePDF()
        }
        binding.main.layoutOpenMoreFunctionHome.tvSplitPdfFab.setOnClickListener {
            showToast(this, "Coming soon!")
        }
        binding.main.layoutOpenMoreFunctionHome.tvCreatePdfFab.setOnClickListener {
            showToast(this, "Coming soon!")
        }
        binding.main.layoutOpenMoreFunctionHome.tvConvertPdfFab.setOnClickListener {
            clickConvertPDF()
        }
    }

    /**
     * The merge screen opens only from showInter's callback, so the interstitial slot
     * "Inter_Feature" is shown before navigating.
     */
    private fun clickMergePDF(){
        showInter("Inter_Feature"){
            MergePDFActivity.start(this)
        }
    }

    private fun clickConvertPDF(){
        logEvent("Home_fab_convert")
        isFabOpen = false
        updateFabStatus()
        showInter("Inter_Feature"){
            SelectImageActivity.start(this)
        }
    }


    /**
     * The animations are loaded fresh on every call. Clickability of all eight buttons and labels
     * mirrors isFabOpen, so items under the close animation cannot be tapped.
     */
    private fun updateFabStatus() {
        val fabOpen = AnimationUtils.loadAnimation(this, R.anim.fab_open)
        val fabClose = AnimationUtils.loadAnimation(this, R.anim.fab_close)
        val fabRotateLock = AnimationUtils.loadAnimation(this, R.anim.fab_rotate_lock)
        val fabRotateAntilock = AnimationUtils.loadAnimation(this, R.anim.fab_rotate_antilock)
        val textOpen = AnimationUtils.loadAnimation(this, R.anim.text_open)
        val textClose = AnimationUtils.loadAnimation(this, R.anim.text_close)

        binding.main.layoutOpenMoreFunctionHome.fabMergePdf.isClickable = isFabOpen
        binding.main.layoutOpenMoreFunctionHome.fabSplitPdf.isClickable = isFabOpen
        binding.main.layoutOpenMoreFunctionHome.fabCreatePdf.isClickable = isFabOpen
        binding.main.layoutOpenMoreFunctionHome.fabConvertPdf.isClickable = isFabOpen

        binding.main.layoutOpenMoreFunctionHome.tvMergePdfFab.isClickable = isFabOpen
        binding.main.layoutOpenMoreFunctionHome.tvSplitPdfFab.isClickable = isFabOpen
        binding.main.layoutOpenMoreFunctionHome.tvCreatePdfFab.isClickable = isFabOpen
        binding.main.layoutOpenMoreFunctionHome.tvConvertPdfFab.isClickable = isFabOpen


        if(isFabOpen){
            binding.main.layoutOpenMoreFunctionHome.fabMoreHome.startAnimation(fabRotateLock)

            binding.main.layoutOpenMoreFunctionHome.fabMergePdf.startAnimation(fabOpen)
            binding.main.layoutOpenMoreFunctionHome.fabSplitPdf.startAnimation(fabOpen)
            binding.main.layoutOpenMoreFunctionHome.fabCreatePdf.startAnimation(fabOpen)
            binding.main.layoutOpenMoreFunctionHome.fabConvertPdf.startAnimation(fabOpen)

            binding.main.layoutOpenMoreFunctionHome.tvMergePdfFab.startAnimation(textOpen)
            binding.main.layoutOpenMoreFunctionHome.tvSplitPdfFab.startAnimation(textOpen)
            binding.main.layoutOpenMoreFunctionHome.tvCreatePdfFab.startAnimation(textOpen)
            binding.main.layoutOpenMoreFunctionHome.tvConvertPdfFab.startAnimation(textOpen)

            // The overlay is shown tinted and made tappable, so a tap anywhere outside the buttons
            // collapses the menu.
            binding.main.layoutOpenMoreFunctionHome.contentFab.setBackgroundColor(ContextCompat.getColor(this, R.color.black_semi_transparent))
            binding.main.layoutOpenMoreFunctionHome.contentFab.visibility = View.VISIBLE
            binding.main.layoutOpenMoreFunctionHome.contentFab.setOnClickListener {
                isFabOpen = false
                updateFabStatus()
                // This starts another anti-clockwise rotation on the main button, replacing the
                // one updateFabStatus just started.
                val rotateAntilock = AnimationUtils.loadAnimation(this, R.anim.fab_rotate_antilock)
                binding.main.layoutOpenMoreFunctionHome.fabMoreHome.startAnimation(rotateAntilock)
            }
        } else {
            binding.main.layoutOpenMoreFunctionHome.fabMoreHome.startAnimation(fabRotateAntilock)

            binding.main.layoutOpenMoreFunctionHome.fabMergePdf.startAnimation(fabClose)
            binding.main.layoutOpenMoreFunctionHome.fabSplitPdf.startAnimation(fabClose)
            binding.main.layoutOpenMoreFunctionHome.fabCreatePdf.startAnimation(fabClose)
            binding.main.layoutOpenMoreFunctionHome.fabConvertPdf.startAnimation(fabClose)

            binding.main.layoutOpenMoreFunctionHome.tvMergePdfFab.startAnimation(textClose)
            binding.main.layoutOpenMoreFunctionHome.tvSplitPdfFab.startAnimation(textClose)
            binding.main.layoutOpenMoreFunctionHome.tvCreatePdfFab.startAnimation(textClose)
            binding.main.layoutOpenMoreFunctionHome.tvConvertPdfFab.startAnimation(textClose)

            binding.main.layoutOpenMoreFunctionHome.contentFab.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent))
            binding.main.layoutOpenMoreFunctionHome.contentFab.visibility = View.GONE
            // The empty listener drops the collapse handler while the overlay is gone.
            binding.main.layoutOpenMoreFunctionHome.contentFab.setOnClickListener {  }
        }

    }

    /**
     * with(binding) lets main refer to binding.main, which is why the dialog needs
     * this@MainActivity rather than this.
     */
    private fun showDialogPermission() = with(binding) {
        val dialog = PermissionDialog()
        dialog.callback = object : PermissionDialog.ICallback {
            override fun onDeny() {
                // The banner's button, btSettingPermission, offers a way back to the settings
                // screen after a refusal.
                main.llPermission.visibility = View.VISIBLE
            }
            // Opens settings instead of the runtime prompt, because isRequest defaults to false.
            override fun onGrant() {
                showRequestStoragePermissionDialog()
            }
        }
        dialog.showDialog(this@MainActivity)
    }

    /**
     * Below Android 11 (API 30), isRequest true asks at runtime, but only on API 23 and up, where
     * runtime permissions exist. isRequest false opens this app's details page instead. From API
     * 30 on, the all-files-access page for this package is opened. If that launch throws, the
     * general all-files-access list is opened instead. For example, on API 29 with the default
     * false, the app details page opens.
     */
    private fun showRequestStoragePermissionDialog(isRequest: Boolean = false) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            if (isRequest) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    PermissionUtils.requestPermission(
                        this, *PermissionUtils.PERMISSIONS_STORAGE
                    )
                }
            } else {
                val intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.data = Uri.fromParts("package", packageName, null)
                startActivityForResult(intent, 51233)
            }
        } else {
            try {
                val intent = Intent(android.provider.Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                // Builds a Uri such as "package:<packageName>" so the settings page targets this
                // app.
                intent.data = Uri.parse(String.format("package:%s", packageName))
                startActivityForResult(intent, 51233)
            } catch (e: Exception) {
                val intent = Intent()
                intent.action = android.provider.Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION
                startActivityForResult(intent, 51233)
            }
        }
    }


    /**
     * The request code and grant results are not examined. Camera access is rechecked directly, so
     * any permission result, whatever was requested, leads to the camera when it is granted.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (PermissionUtils.permissionGranted(
                this, Manifest.permission.CAMERA
            )
        ) {
            showInter("Inter_Feature") {
                CameraActivity.start(this)
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                PermissionUtils.showDefaultPermissionDialog(this)
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 51233 matches every settings launch in showRequestStoragePermissionDialog. resultCode is
        // ignored, and storage access is rechecked directly, because the user may change it on the
        // settings page.
        if (requestCode == 51233) {
            if (PermissionUtils.isStoragePermissionGranted(this)) {
                // Announces that storage is now readable with the "action_load_file" broadcast,
                // then hides the permission banner.
                sendBroadcast(Intent("action_load_file"))
                binding.main.llPermission.visibility = View.GONE
            } else {
                binding.main.llPermission.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The permission check runs before the already-selected check. Tapping even the current tab
     * without storage access therefore reopens the dialog. Pages switch without animation (false).
     */
    private fun selectPage(view: View,pos: Int) {
        if(!PermissionUtils.isStoragePermissionGranted(this)){
            showDialogPermission()
            return
        }
        if(view.isSelected) return
        unselectedAll()
        view.isSelected = true
        binding.main.vpMain.setCurrentItem(pos,false)
    }

    /**
     * btScan is not cleared, because it launches an activity rather than selecting a page.
     */
    private fun unselectedAll(){
        binding.main.btHome.isSelected = false
        binding.main.btHistory.isSelected = false
        binding.main.btFav.isSelected = false
        binding.main.btBrowse.isSelected = false
    }

    /**
     * Order matters: an open drawer takes the press first, then the browse page, and only then the
     * exit logic.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
            return
        }
        val currentFragment = binding.main.vpMain.currentItem
        // Page 3 is the browse tab, since btBrowse selects position 3. The press is consumed and
        // forwarded as "action_back" instead of leaving the screen.
        if (currentFragment == 3) {
            sendBroadcast(Intent("action_back"))
            return
        }else{
            executeBack()
        }
    }

    /**
     * Example: a press at 0 s sets the flag, shows the rating prompt and the toast. A press at 1.5
     * s exits. A press at 2.5 s finds the flag already cleared and starts over.
     */
    private fun executeBack(){
        if (doubleBackToExitPressedOnce) {
            super.onBackPressed()
            return
        }
        this.doubleBackToExitPressedOnce = true
        AppUtils.showRate(this)
        Toast.makeText(this, getString(R.string.click_back_to_exit), Toast.LENGTH_SHORT).show()
        // Runs on the main looper, so the reset happens on the same thread that reads the flag.
        Handler(Looper.getMainLooper()).postDelayed({
            doubleBackToExitPressedOnce = false }, 2000)
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(receiver)
    }

    /**
     * The drawer closes before any action. Returning false keeps the tapped item from being shown
     * as selected in the navigation view.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        binding.drawerLayout.closeDrawer(GravityCompat.START)
        when (item.itemId) {
            // Only logs the tap, with no navigation.
            R.id.nav_file_manager -> {
                logEvent("Menu_click_file_management")
            }
            R.id.nav_pdf_merge -> {
                clickMergePDF()
                logEvent("Menu_click_Merge")
            }
            R.id.nav_pdf_to_image -> {
                showToast(this, "Coming soon!")
                logEvent("Menu_click_convert_to_image")
            }
            R.id.nav_pdf_to_text -> {
                showToast(this, "Coming soon!")
                logEvent("Menu_click_convert_to_text")
            }
            // Uses the same camera-permission flow as the bottom-bar scan button.
            R.id.nav_pdf_scanner -> {
                if (PermissionUtils.permissionGranted(
                        this, Manifest.permission.CAMERA
                    )
                ) {
                    showInter("Inter_Feature") {
                        CameraActivity.start(this)
                    }
                } else {
                    PermissionUtils.requestPermission(this, Manifest.permission.CAMERA)
                }
                logEvent("Menu_click_Scan")
            }
            R.id.nav_pdf_protect -> {
                showToast(this, "Coming soon!")
                logEvent("Menu_click_Protect ")
            }
            R.id.nav_premium -> {
                showToast(this, "Coming soon!")
            }
            R.id.nav_remove_password -> {
                showToast(this, "Coming soon!")
            }
            R.id.nav_pdf_split -> {
                showToast(this, "Coming soon!")
                logEvent("Menu_click_Split")
            }
        }
        return false
    }

    companion object {
        const val COUNT_TO_SHOW_RATE = 2
        /**
         * Reset to 0 each time the activity is launched through start.
         */
        var countShowFile = 0
        const val ACTION_SHOW_MENU = "action_show_menu"
        /**
         * Its value is uppercase, unlike the other actions. Senders must use this exact string for
         * the receiver's banner branch to match.
         */
        const val ACTION_LOAD_BANNER = "ACTION_LOAD_BANNER"
        @JvmStatic
        fun start(context: Context) {
            countShowFile = 0
            context.startActivity(Intent(context, MainActivity::class.java))
        }
    }

}
