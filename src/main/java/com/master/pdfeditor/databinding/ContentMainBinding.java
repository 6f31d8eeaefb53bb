/*
 * Binds the main content layout: five ElasticLayout buttons, a bottom bar, a permission layout
 * with a settings text view, an ads container, a CustomViewPager and an included layout. The
 * included layout is not stored as a raw view. bind finds it like the others, then wraps it with
 * LayoutOpenMoreFunctionHomeBinding.bind and keeps that nested binding. inflate always routes
 * through bind, which checks ids in a fixed order and throws on the first missing one, so any
 * instance has all eleven references set.
 */
package com.master.pdfeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.master.pdfeditor.R;
import com.master.pdfeditor.ui.widget.CustomViewPager;
import com.skydoves.elasticviews.ElasticLayout;

public final class ContentMainBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayoutCompat bottomBar;

    @NonNull
    public final ElasticLayout btBrowse;

    @NonNull
    public final ElasticLayout btFav;

    @NonNull
    public final ElasticLayout btHistory;

    @NonNull
    public final ElasticLayout btHome;

    @NonNull
    public final ElasticLayout btScan;

    @NonNull
    public final AppCompatTextView btSettingPermission;

    @NonNull
    public final FrameLayout frAds;

    /**
     * Holds the nested binding produced in bind for the included layout, not the included view
     * itself.
     */
    @NonNull
    public final LayoutOpenMoreFunctionHomeBinding layoutOpenMoreFunctionHome;

    @NonNull
    public final LinearLayoutCompat llPermission;

    @NonNull
    public final CustomViewPager vpMain;

    /**
     * Private, so the only way to get an instance is bind, which supplies non-null values for
     * every parameter.
     */
    private ContentMainBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayoutCompat bottomBar,
            @NonNull ElasticLayout btBrowse, @NonNull ElasticLayout btFav, @NonNull ElasticLayout btHistory,
            @NonNull ElasticLayout btHome, @NonNull ElasticLayout btScan,
            @NonNull AppCompatTextView btSettingPermission, @NonNull FrameLayout frAds,
            @NonNull LayoutOpenMoreFunctionHomeBinding layoutOpenMoreFunctionHome,
            @NonNull LinearLayoutCompat llPermission, @NonNull CustomViewPager vpMain) {
        this.rootView = rootView;
        this.bottomBar = bottomBar;
        this.btBrowse = btBrowse;
        this.btFav = btFav;
        this.btHistory = btHistory;
        this.btHome = btHome;
        this.btScan = btScan;
        this.btSettingPermission = btSettingPermission;
        this.frAds = frAds;
        this.layoutOpenMoreFunctionHome = layoutOpenMoreFunctionHome;
        this.llPermission = llPermission;
        this.vpMain = vpMain;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated against parent for layout params but never attached by the inflater. addView
        // below does the attaching, and it needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.content_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentMainBinding bind(@NonNull View rootView) {

        int id;
        missingId:
        {
            id = R.id.bottom_bar;
            LinearLayoutCompat bottomBar = ViewBindings.findChildViewById(rootView, id);
            if (bottomBar == null) {
                break missingId;
            }

            id = R.id.bt_browse;
            ElasticLayout btBrowse = ViewBindings.findChildViewById(rootView, id);
            if (btBrowse == null) {
                break missingId;
            }

            id = R.id.bt_fav;
            ElasticLayout btFav = ViewBindings.findChildViewById(rootView, id);
            if (btFav == null) {
                break missingId;
            }

            id = R.id.bt_history;
            ElasticLayout btHistory = ViewBindings.findChildViewById(rootView, id);
            if (btHistory == null) {
                break missingId;
            }

            id = R.id.bt_home;
            ElasticLayout btHome = ViewBindings.findChildViewById(rootView, id);
            if (btHome == null) {
                break missingId;
            }

            id = R.id.bt_scan;
            ElasticLayout btScan = ViewBindings.findChildViewById(rootView, id);
            if (btScan == null) {
                break missingId;
            }

            id = R.id.bt_setting_permission;
            AppCompatTextView btSettingPermission = ViewBindings.findChildViewById(rootView, id);
            if (btSettingPermission == null) {
                break missingId;
            }

            id = R.id.fr_ads;
            FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
            if (frAds == null) {
                break missingId;
            }

            // Looked up as a plain View because only its nested binding is kept; a miss here still
            // reports layout_open_more_function_home.
            id = R.id.layout_open_more_function_home;
            View layoutOpenMoreFunctionHome = ViewBindings.findChildViewById(rootView, id);
            if (layoutOpenMoreFunctionHome == null) {
                break missingId;
            }
            // The nested bind runs before the remaining lookups, so if it throws, ll_permission
            // and vp_main are never checked and id plays no part in that error.
            LayoutOpenMoreFunctionHomeBinding binding_layoutOpenMoreFunctionHome = LayoutOpenMoreFunctionHomeBinding
                    .bind(layoutOpenMoreFunctionHome);

            id = R.id.ll_permission;
            LinearLayoutCompat llPermission = ViewBindings.findChildViewById(rootView, id);
            if (llPermission == null) {
                break missingId;
            }

            id = R.id.vp_main;
            CustomViewPager vpMain = ViewBindings.findChildViewById(rootView, id);
            if (vpMain == null) {
                break missingId;
            }

            // Example: if vp_main is absent from the layout, all ten earlier lookups succeed and
            // id ends as R.id.vp_main. The break then skips this line and the exception names
            // vp_main.
            return new ContentMainBinding((ConstraintLayout) rootView, bottomBar, btBrowse, btFav, btHistory, btHome,
                    btScan, btSettingPermission, frAds, binding_layoutOpenMoreFunctionHome, llPermission, vpMain);
        }
        // getResourceName converts the stored id back to its package-qualified name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
