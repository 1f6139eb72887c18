/*
 * Shows the twelve zodiac signs as a vertical list under a title bar, with an icon, a name and a
 * date range for each sign. onCreateView inflates the view binding. onViewCreated then fills the
 * item list, and only after that wires the title bar and the RecyclerView adapter to it. The
 * binding and the list are per-instance state shared by those steps, and the companion's create
 * method is the factory for new instances.
 */
package app.tools;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pengandroid.wonder.pengpdai.R;
import com.soldanix.tool.toolsbox.largeread.adapter.XingAdapter;

import java.util.ArrayList;
import java.util.List;

import databinding.ConstellationBinding;

import model.ConstellationItem;

import runtime.ConstructorMarker;
import runtime.NullChecks;

public final class ConstellationFragment extends BaseFragment {

    /**
     * Static holder whose create method returns a fresh fragment with an empty list; the list is
     * filled only when the view is created.
     */
    public static final ConstellationCompanion Companion = new ConstellationCompanion(null);
    /**
     * Assigned only in onCreateView, and getBinding passes it through checkNotNull, so any view
     * work belongs after inflation.
     */
    private ConstellationBinding binding;
    /**
     * Item list handed to the adapter in initView; initData refills this same list in place.
     */
    private final List<ConstellationItem> constellations = new ArrayList<>();

    public final ConstellationBinding getBinding() {
        NullChecks.checkNotNull(binding);
        return binding;
    }

    /**
     * Appends the twelve signs in calendar order starting from Aries, and that order is the
     * display order. Each call first clears the list, so a recreated view shows the twelve once.
     */
    public final void initData() {
        constellations.clear();
        constellations.add(new ConstellationItem(R.mipmap.muyangzuo, "白羊座", "(3月21日~4月19日)"));
        constellations.add(new ConstellationItem(R.mipmap.jinniuzuo, "金牛座", "(4月20日～5月20日)"));
        constellations.add(new ConstellationItem(R.mipmap.shuangzizuo, "双子座", "(5月21日～6月21日)"));
        constellations.add(new ConstellationItem(R.mipmap.juxiezuo, "巨蟹座", "(6月22日～7月22日)"));
        constellations.add(new ConstellationItem(R.mipmap.shizizuo, "狮子座", "(7月23日～8月22日)"));
        constellations.add(new ConstellationItem(R.mipmap.chunvzuo, "处女座", "(8月23日～9月22日)"));
        constellations.add(new ConstellationItem(R.mipmap.tianchengzuo, "天秤座", "(9月23日～10月23日)"));
        constellations.add(new ConstellationItem(R.mipmap.tianhezuo, "天蝎座", "(10月24日～11月22日)"));
        constellations.add(new ConstellationItem(R.mipmap.sheshouzuo, "射手座", "(11月23日～12月21日)"));
        constellations.add(new ConstellationItem(R.mipmap.mojiezuo, "摩羯座", "(12月22日～1月19日)"));
        constellations.add(new ConstellationItem(R.mipmap.shuipingzuo, "水瓶座", "(1月20日～2月18日)"));
        constellations.add(new ConstellationItem(R.mipmap.shuangyuzuo, "双鱼座", "(2月19日～3月20日)"));
    }

    /**
     * Must run after initData. Hides the back button, sets the title and paints the title layout
     * with the ARGB colour ff0000ff, which is opaque blue.
     */
    public void initView(View view) {
        NullChecks.checkParameter(view, "view");
        getBinding().titleBar.backButton.setVisibility(View.GONE);
        getBinding().titleBar.titleText.setText("星座");
        getBinding().titleBar.titleLayout.setBackgroundColor(Color.parseColor("#ff0000ff"));
        Context requireContext = requireContext();
        NullChecks.checkExpression(requireContext, "requireContext()");
        // requireContext throws when the fragment is not attached. The default LinearLayoutManager
        // lists the items top to bottom.
        XingAdapter xingAdapter = new XingAdapter(requireContext);
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        getBinding().recyclerView.setAdapter(xingAdapter);
        // Hands the adapter this fragment's own list, which initData has just filled.
        xingAdapter.setData(constellations);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NullChecks.checkParameter(inflater, "inflater");
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = ConstellationBinding.inflate(inflater, container, false);
        return getBinding().getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        NullChecks.checkParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // initData must come before initView, because initView passes the list to the adapter in
        // whatever state it is in at that moment.
        initData();
        initView(view);
    }

    public static final class ConstellationCompanion {
        private ConstellationCompanion() {
        }

        public /* synthetic */ ConstellationCompanion(ConstructorMarker marker) {
            this();
        }

        public final ConstellationFragment create() {
            return new ConstellationFragment();
        }
    }
}
