/*
 * Common abstract parent for the app's fragments; it adds nothing to Fragment.
 */
package app.tools;

import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {
}
