/*
 * Carries only the behaviour inherited from BootstrapFragmentActivity.
 */
package cn.wellanix.app.ui;

public class TrackQueryActivity extends BootstrapFragmentActivity {
}
