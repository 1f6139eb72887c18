/*
 * Holds the views of the constellation layout. inflate builds the tree and adds it to the parent
 * only when asked. The constructor then finds the recycler view and wraps the included title bar
 * in a TitleBarBinding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.pengandroid.wonder.pengpdai.R;

/**
 * The views of layout constellation, as view binding makes them.
 */
public final class ConstellationBinding {
    private final LinearLayout rootView;
    public final TitleBarBinding titleBar;
    public final RecyclerView recyclerView;

    private ConstellationBinding(LinearLayout rootView) {
        this.rootView = rootView;
        titleBar = TitleBarBinding.bind(rootView.findViewById(R.id.title_bar));
        recyclerView = rootView.findViewById(R.id.recycler_view);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ConstellationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.constellation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The layout's root must be a LinearLayout, or this cast throws.
        return new ConstellationBinding((LinearLayout) root);
    }
}
