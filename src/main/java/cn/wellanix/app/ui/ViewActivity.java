/*
 * Activity with no members of its own; all behaviour comes from BootstrapFragmentActivity.
 */
package cn.wellanix.app.ui;

public class ViewActivity extends BootstrapFragmentActivity {
}
