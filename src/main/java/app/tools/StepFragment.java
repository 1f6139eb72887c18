/*
 * Hosts a step counter panel and a set of shortcuts to other activities. onCreateView inflates the
 * binding, pads the header below the status bar, subscribes this fragment to StepCounterManager
 * updates and attaches one click listener per item. The start button checks the
 * activity-recognition permission and, if it is missing, asks for it under request code 2; the
 * result callback starts counting once the permission is held. The result callback also handles
 * request code 1 for the camera and stores that outcome in shared preferences. Step updates reach
 * stepCountText until onDestroy ends the subscription.
 */
package app.tools;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.soldanix.tool.toolsbox.FengJingActivity;
import com.soldanix.tool.toolsbox.largeread.activity.MultiFunctionActivity;
import com.soldanix.tool.toolsbox.largeread.activity.MyActivity;
import com.soldanix.tool.toolsbox.largeread.activity.SurfaceCameraActivity;
import com.soldanix.tool.toolsbox.largeread.utils.SPUtil;
import com.soldanix.tool.toolsbox.new_.DriverQuestionActivity;
import com.soldanix.tool.toolsbox.new_.JiTangActivity;

import databinding.StepBinding;

import step.StepListener;
import step.StepCounterManager;

import runtime.ConstructorMarker;
import runtime.NullChecks;

import statusbar.StatusBarUtil;

import permission.PermissionUtil;

public final class StepFragment extends BaseFragment implements StepListener {

    public static final StepCompanion companion = new StepCompanion(null);
    /**
     * Assigned only in onCreateView and read through getBinding.
     */
    private StepBinding binding;

    /**
     * Static click handler that takes the fragment as a parameter. Without the permission it asks
     * for it and returns, so counting starts later from onRequestPermissionsResult. With the
     * permission, counting starts at once.
     */
    private static final void onStepButtonClick(StepFragment fragment, View view) {
        NullChecks.checkParameter(fragment, "this$0");
        if (!PermissionUtil.hasStepPermission(fragment.getContext())) {
            // Runtime permission requests exist from API 23 on; on older versions nothing is
            // requested here and the click simply returns.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Requesting through the fragment rather than the activity sends the answer to
                // this fragment's onRequestPermissionsResult, where code 2 is handled.
                fragment.requestPermissions(
                    new String[]{"android.permission.ACTIVITY_RECOGNITION"},
                    2
                );
            }
            return;
        }
        fragment.startStepCounting();
    }

    private static final void onDriverQuestionClick(StepFragment fragment, View view) {
        NullChecks.checkParameter(fragment, "this$0");
        fragment.startActivity(new Intent(fragment.getContext(), DriverQuestionActivity.class));
    }

    private static final void onJiTangClick(StepFragment fragment, View view) {
        NullChecks.checkParameter(fragment, "this$0");
        fragment.startActivity(new Intent(fragment.getContext(), JiTangActivity.class));
    }

    private static final void onFengJingClick(StepFragment fragment, View view) {
        NullChecks.checkParameter(fragment, "this$0");
        fragment.startActivity(new Intent(fragment.getContext(), FengJingActivity.class));
    }

    private static final void onMultiFunctionClick(StepFragment fragment, View view) {
        NullChecks.checkParameter(fragment, "this$0");
        fragment.startActivity(new Intent(fragment.getContext(), MultiFunctionActivity.class));
    }

    private static final void onMyActivityClick(StepFragment fragment, View view) {
        NullChecks.checkParameter(fragment, "this$0");
        fragment.startActivity(new Intent(fragment.getContext(), MyActivity.class));
    }

    /**
     * Starts the counter through PermissionUtil, then refreshes the panel so the shown count
     * begins from the manager's current value.
     */
    private final void startStepCounting() {
        PermissionUtil.startStepCounter(getContext());
        updateStepUi();
    }

    /**
     * The panel state follows the permission. When it is granted, a toast appears, the start
     * button hides, and the count and its label show. Otherwise only the start button is visible.
     */
    private final void updateStepUi() {
        if (PermissionUtil.hasStepPermission(getContext())) {
            Toast.makeText(getContext(), "开始记步", Toast.LENGTH_SHORT).show();
            getBinding().startStepButton.setVisibility(View.GONE);
            getBinding().stepCountText.setVisibility(View.VISIBLE);
            getBinding().stepLabel.setVisibility(View.VISIBLE);
            // Seeds the text with the manager's current count; later changes arrive through
            // onStepCountChanged.
            getBinding().stepCountText.setText(String.valueOf(StepCounterManager.getInstance().getStepCount()));
        } else {
            getBinding().startStepButton.setVisibility(View.VISIBLE);
            getBinding().stepCountText.setVisibility(View.GONE);
            getBinding().stepLabel.setVisibility(View.GONE);
        }
    }

    /**
     * Called from onViewCreated. Apart from the parameter check it does nothing, since all wiring
     * happens in onCreateView.
     */
    public void setupView(View view) {
        NullChecks.checkParameter(view, "view");
    }

    @Override
    public void onStepCountChanged(int steps) {
        getBinding().stepCountText.setText(String.valueOf(steps));
    }

    public final StepBinding getBinding() {
        NullChecks.checkNotNull(binding);
        return binding;
    }

    /**
     * Opens the camera screen once the camera result counts as granted.
     */
    public final void openCameraActivity() {
        startActivity(new Intent(getContext(), SurfaceCameraActivity.class));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NullChecks.checkParameter(inflater, "inflater");

        binding = StepBinding.inflate(inflater, container, false);

        // Set status bar padding
        if (StatusBarUtil.getStatusBarHeight(getContext()) > 0) {
            getBinding().header.setPadding(0, StatusBarUtil.getStatusBarHeight(getContext()), 0, 0);
        }
        StatusBarUtil.setupStatusBar(getActivity());

        // Register for step count updates
        StepCounterManager.getInstance().addListener(this);

        // Set up click listeners
        getBinding().startStepButton.setOnClickListener(view -> {
            onStepButtonClick(StepFragment.this, view);
        });

        getBinding().driverQuestionItem.setOnClickListener(view -> {
            onDriverQuestionClick(StepFragment.this, view);
        });

        getBinding().fengJingItem.setOnClickListener(view -> {
            onFengJingClick(StepFragment.this, view);
        });

        getBinding().jiTangItem.setOnClickListener(view -> {
            onJiTangClick(StepFragment.this, view);
        });

        getBinding().multiFunctionItem.setOnClickListener(view -> {
            onMultiFunctionClick(StepFragment.this, view);
        });

        getBinding().myItem.setOnClickListener(view -> {
            onMyActivityClick(StepFragment.this, view);
        });

        FrameLayout root = getBinding().getRoot();
        NullChecks.checkExpression(root, "binding.root");
        return root;
    }

    @Override
    public void onDestroy() {
        // Ends the subscription taken in onCreateView.
        StepCounterManager.getInstance().removeListener(this);
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        NullChecks.checkParameter(permissions, "permissions");
        NullChecks.checkParameter(grantResults, "grantResults");

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Code 1 is the code ToolsFragment uses for its camera request, and code 2 is the
        // activity-recognition request made in onStepButtonClick.
        switch (requestCode) {
            case 1:
                // A denial saves both flags, so ToolsFragment's camera item shows a toast instead
                // of asking again. Any other result counts as granted and opens the camera.
                if (ContextCompat.checkSelfPermission(requireContext(), "android.permission.CAMERA") == PackageManager.PERMISSION_DENIED) {
                    SPUtil.getInstance(getContext()).getPreferences().putBoolean("CAMERA", false);
                    SPUtil.getInstance(getContext()).getPreferences().putBoolean("CAMERA_DENIED", true);
                } else {
                    SPUtil.getInstance(getContext()).getPreferences().putBoolean("CAMERA", true);
                    openCameraActivity();
                }
                break;
            case 2:
                // Rechecks the permission instead of reading grantResults, so a denial or an empty
                // result leaves the start button showing.
                if (PermissionUtil.hasStepPermission(requireContext())) {
                    startStepCounting();
                }
                break;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        NullChecks.checkParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        setupView(view);
    }

    public static final class StepCompanion {
        private StepCompanion() {
        }

        public /* synthetic */ StepCompanion(ConstructorMarker marker) {
            this();
        }
    }
}
