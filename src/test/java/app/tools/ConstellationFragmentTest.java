/*
 * Checks the constellation tab through MainActivity under Robolectric. The first test covers the
 * title bar's text, its blue plain-color background and its hidden back button, then checks the
 * list holds twelve rows and binds the first and last by hand. The second test rebuilds the
 * fragment's view and checks that the rows are not added twice.
 */
package app.tools;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pengandroid.wonder.pengpdai.R;
import com.soldanix.tool.toolsbox.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConstellationFragmentTest {
    @Test
    public void listsTheTwelveSignsUnderABlueTitleBar() {
        MainActivity activity = Screens.startOn(R.id.tab_constellation);
        assertEquals("星座", ((TextView) activity.findViewById(R.id.title_text)).getText().toString());
        // The cast needs the bar's background to be a plain ColorDrawable.
        assertEquals(Color.BLUE, ((ColorDrawable) activity.findViewById(R.id.title_bar).getBackground()).getColor());
        assertEquals(View.GONE, activity.findViewById(R.id.back_button).getVisibility());

        RecyclerView list = activity.findViewById(R.id.recycler_view);
        assertEquals(12, list.getAdapter().getItemCount());
        assertRow(list, 0, R.mipmap.muyangzuo, "白羊座", "(3月21日~4月19日)");
        // Texts are compared exactly, so each date must keep the separator character written here.
        assertRow(list, 11, R.mipmap.shuangyuzuo, "双鱼座", "(2月19日～3月20日)");
    }

    @Test
    public void aRecreatedViewListsTheTwelveSignsOnce() {
        MainActivity activity = Screens.startOn(R.id.tab_constellation);
        // Tag tab2 is index 2 in MainActivity, which is the constellation fragment.
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("tab2");
        // Detaching and then attaching destroys and rebuilds the fragment's view while the
        // fragment itself lives on. A list set up again in the new view must therefore still hold
        // twelve rows.
        activity.getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(fragment).commitNow();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        assertEquals(12, list.getAdapter().getItemCount());
    }

    private static void assertRow(RecyclerView list, int position, int icon, String name, String date) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        // Makes a row with view type 0 and binds it directly, so no layout pass is needed to reach
        // off-screen positions such as 11.
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(row, position);
        ImageView iconView = row.itemView.findViewById(R.id.icon);
        assertEquals(icon, shadowOf(iconView.getDrawable()).getCreatedFromResId());
        assertEquals(name, ((TextView) row.itemView.findViewById(R.id.name)).getText().toString());
        assertEquals(date, ((TextView) row.itemView.findViewById(R.id.date)).getText().toString());
    }
}
