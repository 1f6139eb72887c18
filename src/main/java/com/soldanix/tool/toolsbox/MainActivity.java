/*
 * Hosts the four tab fragments in one container. onCreate adds each fragment under the tag "tab"
 * plus its index, or takes the one the fragment manager restored, and then wires each bottom-bar
 * view to showTab. showTab shows one fragment, hides the rest and marks only that tab's view
 * selected, so the fragments keep their views while the user switches tabs. Permission results are
 * passed on to the first fragment.
 */
package com.soldanix.tool.toolsbox;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.tools.ConstellationFragment;
import app.tools.MineFragment;
import app.tools.StepFragment;
import app.tools.ToolsFragment;

import com.pengandroid.wonder.pengpdai.R;

/**
 * The launcher: the four tabs' fragments in one container, added once and switched by show and
 * hide, so each keeps its view, under a bottom bar of the tabs.
 */
public class MainActivity extends FragmentActivity {
    /**
     * Index i here matches tabs[i] and the tag "tab"+i. When the activity is recreated, entries
     * are replaced by the restored fragments, so these new ones go unused.
     */
    private final Fragment[] fragments = {
        new StepFragment(), new ToolsFragment(), ConstellationFragment.Companion.create(), MineFragment.newInstance()
    };
    private final int[] tabs = {R.id.tab_step, R.id.tab_tools, R.id.tab_constellation, R.id.tab_mine};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            // A recreated activity takes the fragments that the manager restored instead of adding more.
            Fragment restored = manager.findFragmentByTag("tab" + i);
            if (restored == null) {
                transaction.add(R.id.container, fragments[i], "tab" + i);
            } else {
                fragments[i] = restored;
            }
            // Each pass needs its own copy, because the lambda can capture only an effectively
            // final local.
            int index = i;
            findViewById(tabs[i]).setOnClickListener(view -> showTab(index));
        }
        // The commit happens at once so the fragments are already added when showTab hides them in
        // its own transaction.
        transaction.commitNow();
        showTab(0);
    }

    private void showTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (i == index) {
                transaction.show(fragments[i]);
            } else {
                transaction.hide(fragments[i]);
            }
            // The selected state goes to the chosen tab's view only, and every other tab's view is
            // cleared.
            findViewById(tabs[i]).setSelected(i == index);
        }
        transaction.commitNow();
    }

    /**
     * ToolsFragment asks for the camera through this activity (code 1), and StepFragment handles
     * that result.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first fragment is given the result; the other three are never told.
        fragments[0].onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
