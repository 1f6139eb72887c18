/*
 * Builds a profile page with three rows, each of which opens another screen. Two rows open
 * PolicyToolActivity with a title and a document address as extras, and the third opens
 * AboutToolActivity. onCreateView inflates fragment_my and keeps the root in rootView. It then
 * wires the rows through initViews before returning the root.
 */
package app.tools;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.pengandroid.wonder.pengpdai.R;
import com.soldanix.tool.toolsbox.AboutToolActivity;
import com.soldanix.tool.toolsbox.PolicyToolActivity;

public class MineFragment extends Fragment {
    private RelativeLayout privacyItem;   // 隐私政策
    private RelativeLayout agreementItem; // 用户协议
    /**
     * Row that opens the about screen.
     */
    private RelativeLayout aboutItem;
    /**
     * Root inflated in onCreateView; initViews looks up all three rows inside it.
     */
    private View rootView;

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    /**
     * Needs rootView from onCreateView. The three ids must be RelativeLayouts in fragment_my, or
     * the assignments fail.
     */
    public void initViews() {
        // 隐私政策
        privacyItem = rootView.findViewById(R.id.mine_3);
        agreementItem = rootView.findViewById(R.id.mine_ggmm);
        aboutItem = rootView.findViewById(R.id.mine_gywm);
        // The two policy rows share PolicyToolActivity and differ only in the TITLE and CONTENT
        // extras they put on the intent.
        privacyItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MineFragment.this.getActivity(), PolicyToolActivity.class);
                intent.putExtra("TITLE", "隐私政策");
                intent.putExtra("CONTENT", "https://www.app.example/doc/privacy.html");
                MineFragment.this.getActivity().startActivity(intent);
            }
        });
        agreementItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MineFragment.this.getActivity(), PolicyToolActivity.class);
                intent.putExtra("TITLE", "用户协议");
                intent.putExtra("CONTENT", "https://www.app.example/doc/agreement.html");
                MineFragment.this.getActivity().startActivity(intent);
            }
        });
        aboutItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The about row sends no extras.
                Intent intent = new Intent(MineFragment.this.getActivity(), AboutToolActivity.class);
                MineFragment.this.getActivity().startActivity(intent);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_my, container, false);
        // initViews runs before the root is returned, because it reads rootView and must attach
        // the listeners before the user can tap a row.
        initViews();
        return rootView;
    }


    @Override
    public void onResume() {
        // Adds nothing to the default resume behaviour.
        super.onResume();
    }

}
