/*
 * Wraps a title bar that is already inflated, such as one included in another layout. bind casts
 * the given root, and the constructor finds the back button and title text inside it.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pengandroid.wonder.pengpdai.R;

/**
 * The views of layout title_bar, as view binding makes them; titleLayout is its root.
 */
public final class TitleBarBinding {
    public final Button backButton;
    public final TextView titleText;
    public final LinearLayout titleLayout;

    private TitleBarBinding(LinearLayout rootView) {
        titleLayout = rootView;
        backButton = rootView.findViewById(R.id.back_button);
        titleText = rootView.findViewById(R.id.title_text);
    }

    public static TitleBarBinding bind(View rootView) {
        // The given view must be a LinearLayout, or the cast throws.
        return new TitleBarBinding((LinearLayout) rootView);
    }
}
