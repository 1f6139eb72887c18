/*
 * Checks under Robolectric that clicking each tab of MainActivity keeps exactly four page
 * fragments and shows only the page matching that tab.
 */
package com.soldanix.tool.toolsbox;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.tools.ConstellationFragment;
import app.tools.MineFragment;
import app.tools.StepFragment;
import app.tools.ToolsFragment;

import com.pengandroid.wonder.pengpdai.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void eachTabShowsItsPageAlone() {
        // Recreating the activity first makes the checks also cover fragments restored from saved
        // state, where adding them again would push the count above four.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().recreate().get();
        int[] tabs = {R.id.tab_step, R.id.tab_tools, R.id.tab_constellation, R.id.tab_mine};
        Class<?>[] pages = {StepFragment.class, ToolsFragment.class, ConstellationFragment.class, MineFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            activity.findViewById(tabs[i]).performClick();
            // The count staying at four after every click means switching tabs reuses the pages
            // rather than adding new ones.
            assertEquals(4, activity.getSupportFragmentManager().getFragments().size());
            for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
                // Both sides must agree: the tab's own page is visible, and every other page has
                // any visibility except VISIBLE.
                assertEquals(pages[i].isInstance(page), page.getView().getVisibility() == View.VISIBLE);
            }
        }
    }
}
