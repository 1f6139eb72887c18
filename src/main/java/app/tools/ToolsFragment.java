/*
 * Shows a tool menu in which each item starts another screen: RecognizeCameraActivity, the camera,
 * image watermarking, a ruler, the system display settings and a colour list. onCreateView
 * inflates the binding, pads the header below the status bar and attaches one click listener per
 * item. Only the camera item is gated. It reads the CAMERA_DENIED and CAMERA flags from SPUtil
 * preferences, where the camera permission result is recorded. Depending on them, it shows a
 * toast, requests the permission with code 1 or opens the camera screen.
 */
package app.tools;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import com.soldanix.tool.toolsbox.ColorListActivity;
import com.soldanix.tool.toolsbox.ImageWaterActivity;
import com.soldanix.tool.toolsbox.camera.RecognizeCameraActivity;
import com.soldanix.tool.toolsbox.largeread.activity.RulerActivity;
import com.soldanix.tool.toolsbox.largeread.activity.SurfaceCameraActivity;
import com.soldanix.tool.toolsbox.largeread.utils.SPUtil;

import databinding.ToolsBinding;

import runtime.ConstructorMarker;
import runtime.NullChecks;

import statusbar.StatusBarUtil;

public final class ToolsFragment extends BaseFragment {

    public static final ToolsCompanion companion = new ToolsCompanion(null);
    /**
     * Permissions asked for by the camera item; the constructor sets this to the camera permission
     * alone.
     */
    private String[] permissions;
    private ToolsBinding binding;

    public ToolsFragment() {
        this.permissions = new String[]{"android.permission.CAMERA"};
    }

    private final void openCameraActivity() {
        startActivity(new Intent(getContext(), SurfaceCameraActivity.class));
    }

    private static final void onRecognizeClick(ToolsFragment fragment, View view) {
        NullChecks.checkParameter(fragment, "this$0");
        Intent intent = new Intent(fragment.getContext(), RecognizeCameraActivity.class);
        // Passes the recognize_type extra with the value 5.
        intent.putExtra("recognize_type", 5);
        fragment.startActivity(intent);
    }

    private static final void onWaterClick(ToolsFragment fragment, View view) {
        NullChecks.checkParameter(fragment, "this$0");
        fragment.startActivity(new Intent(fragment.getContext(), ImageWaterActivity.class));
    }

    /**
     * The checks run in a fixed order: a recorded denial wins and ends with a toast, a missing
     * grant flag triggers a request, and only a stored grant opens the camera. For example, on
     * first use neither flag is set, so the permission is requested; once CAMERA_DENIED is true,
     * every later click shows the toast and never asks again.
     */
    private static final void onCameraClick(ToolsFragment fragment, View view) {
        NullChecks.checkParameter(fragment, "this$0");
        if (SPUtil.getInstance(fragment.getActivity()).getPreferences().getBoolean("CAMERA_DENIED", false)) {
            Toast.makeText(
                fragment.getActivity(),
                "没有相机授权，功能使用受限,请先授权",
                Toast.LENGTH_SHORT
            ).show();
            return;
        }

        if (!SPUtil.getInstance(fragment.getActivity()).getPreferences().getBoolean("CAMERA", false)) {
            FragmentActivity activity = fragment.getActivity();
            // getActivity returns null when the fragment is detached, and then the click does
            // nothing.
            if (activity != null) {
                // The request goes through the host activity with code 1, the same code whose
                // result StepFragment handles by writing the preference flags.
                ActivityCompat.requestPermissions(
                    activity,
                    fragment.getPermissions(),
                    1
                );
            }
        } else {
            fragment.openCameraActivity();
        }
    }

    private static final void onRulerClick(ToolsFragment fragment, View view) {
        NullChecks.checkParameter(fragment, "this$0");
        fragment.startActivity(new Intent(fragment.getContext(), RulerActivity.class));
    }

    private static final void onDisplaySettingsClick(ToolsFragment fragment, View view) {
        NullChecks.checkParameter(fragment, "this$0");
        // Implicit intent with the system display-settings action; no component is named, so the
        // platform resolves the settings screen.
        fragment.startActivity(new Intent("android.settings.DISPLAY_SETTINGS"));
    }

    private static final void onColorListClick(ToolsFragment fragment, View view) {
        NullChecks.checkParameter(fragment, "this$0");
        fragment.startActivity(new Intent(fragment.getContext(), ColorListActivity.class));
    }

    /**
     * Read by onCameraClick to build the permission request.
     */
    public final String[] getPermissions() {
        return permissions;
    }

    public final ToolsBinding getBinding() {
        NullChecks.checkNotNull(binding);
        return binding;
    }

    /**
     * Called from onViewCreated; it only checks its parameter, because the menu is wired in
     * onCreateView.
     */
    public void initView(View view) {
        NullChecks.checkParameter(view, "view");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NullChecks.checkParameter(inflater, "inflater");

        binding = ToolsBinding.inflate(inflater, container, false);

        // Set status bar padding
        if (StatusBarUtil.getStatusBarHeight(getContext()) > 0) {
            getBinding().header.setPadding(
                0,
                StatusBarUtil.getStatusBarHeight(getContext()),
                0,
                0
            );
        }

        // Set up click listeners
        getBinding().recognizeItem.setOnClickListener(view -> {
            onRecognizeClick(ToolsFragment.this, view);
        });

        getBinding().cameraItem.setOnClickListener(view -> {
            onCameraClick(ToolsFragment.this, view);
        });

        getBinding().imageWaterItem.setOnClickListener(view -> {
            onWaterClick(ToolsFragment.this, view);
        });

        getBinding().rulerItem.setOnClickListener(view -> {
            onRulerClick(ToolsFragment.this, view);
        });

        getBinding().displaySettingsItem.setOnClickListener(view -> {
            onDisplaySettingsClick(ToolsFragment.this, view);
        });

        getBinding().colorListItem.setOnClickListener(view -> {
            onColorListClick(ToolsFragment.this, view);
        });

        FrameLayout root = getBinding().getRoot();
        NullChecks.checkExpression(root, "binding.root");
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        NullChecks.checkParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    public static final class ToolsCompanion {
        private ToolsCompanion() {
        }

        public /* synthetic */ ToolsCompanion(ConstructorMarker marker) {
            this();
        }
    }
}
