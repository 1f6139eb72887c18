/*
 * inflate builds the tree from the step layout and adds it to the parent only when attachToParent
 * is true. It then hands the root to the constructor, which finds each view by id once, so callers
 * use fields instead of repeated lookups.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pengandroid.wonder.pengpdai.R;

/**
 * The views of layout step, as view binding makes them.
 */
public final class StepBinding {
    private final FrameLayout rootView;
    public final LinearLayout header;
    public final Button startStepButton;
    public final TextView stepCountText;
    public final TextView stepLabel;
    public final TextView driverQuestionItem;
    public final TextView fengJingItem;
    public final TextView jiTangItem;
    public final TextView multiFunctionItem;
    public final TextView myItem;

    /**
     * If an id is missing from the layout, findViewById returns null and that field stays null;
     * nothing here checks for it.
     */
    private StepBinding(FrameLayout rootView) {
        this.rootView = rootView;
        header = rootView.findViewById(R.id.header);
        startStepButton = rootView.findViewById(R.id.start_step_button);
        stepCountText = rootView.findViewById(R.id.step_count_text);
        stepLabel = rootView.findViewById(R.id.step_label);
        driverQuestionItem = rootView.findViewById(R.id.driver_question_item);
        fengJingItem = rootView.findViewById(R.id.feng_jing_item);
        jiTangItem = rootView.findViewById(R.id.ji_tang_item);
        multiFunctionItem = rootView.findViewById(R.id.multi_function_item);
        myItem = rootView.findViewById(R.id.my_item);
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static StepBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the parent's layout params apply while the add stays
        // under attachToParent's control.
        View root = inflater.inflate(R.layout.step, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The step layout's root must be a FrameLayout, or this cast throws.
        return new StepBinding((FrameLayout) root);
    }
}
