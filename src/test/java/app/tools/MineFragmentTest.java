/*
 * Clicks the mine tab's items and follows the intents they start. The two document items must open
 * PolicyToolActivity, whose page is then built from that same intent to check its title and loaded
 * address. The about item must open AboutToolActivity.
 */
package app.tools;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.pengandroid.wonder.pengpdai.R;
import com.soldanix.tool.toolsbox.AboutToolActivity;
import com.soldanix.tool.toolsbox.MainActivity;
import com.soldanix.tool.toolsbox.PolicyToolActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    @Test
    public void itemsOpenTheDocumentsAndAbout() {
        MainActivity activity = Screens.startOn(R.id.tab_mine);
        assertDocument(activity, R.id.mine_3, "隐私政策", "https://www.app.example/doc/privacy.html");
        assertDocument(activity, R.id.mine_ggmm, "用户协议", "https://www.app.example/doc/agreement.html");
        Screens.assertOpens(activity, R.id.mine_gywm, AboutToolActivity.class);
    }

    private static void assertDocument(MainActivity activity, int item, String title, String address) {
        activity.findViewById(item).performClick();
        // Taking the intent off the started queue means the next check sees only its own intent.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PolicyToolActivity.class.getName(), intent.getComponent().getClassName());
        PolicyToolActivity page = Robolectric.buildActivity(PolicyToolActivity.class, intent).setup().get();
        assertEquals(title, page.getTitle().toString());
        // PolicyToolActivity sets a WebView as its content view, so the WebView is the content
        // frame's first child.
        WebView webView = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(address, shadowOf(webView).getLastLoadedUrl());
    }
}
