/*
 * Works like StepBinding but for the tools layout. inflate builds the tree and optionally adds it
 * to the parent, and the constructor finds the header and the six tool rows by id once, so the
 * fragment works with fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pengandroid.wonder.pengpdai.R;

/**
 * The views of layout tools, as view binding makes them.
 */
public final class ToolsBinding {
    private final FrameLayout rootView;
    public final LinearLayout header;
    public final TextView recognizeItem;
    public final TextView cameraItem;
    public final TextView imageWaterItem;
    public final TextView rulerItem;
    public final TextView displaySettingsItem;
    public final TextView colorListItem;

    /**
     * Each lookup gives null if the id is absent from the layout.
     */
    private ToolsBinding(FrameLayout rootView) {
        this.rootView = rootView;
        header = rootView.findViewById(R.id.header);
        recognizeItem = rootView.findViewById(R.id.recognize_item);
        cameraItem = rootView.findViewById(R.id.camera_item);
        imageWaterItem = rootView.findViewById(R.id.image_water_item);
        rulerItem = rootView.findViewById(R.id.ruler_item);
        displaySettingsItem = rootView.findViewById(R.id.display_settings_item);
        colorListItem = rootView.findViewById(R.id.color_list_item);
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static ToolsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is attached by hand below rather than by inflate, so layout params come from
        // the parent either way.
        View root = inflater.inflate(R.layout.tools, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The tools layout's root must be a FrameLayout, or this cast throws.
        return new ToolsBinding((FrameLayout) root);
    }
}
