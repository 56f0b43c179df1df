/*
 * Empty fragment with no layout or behaviour of its own.
 */
package cn.wellanix.app.ui;

import android.app.Fragment;

public class FriendsFragment extends Fragment {
}
