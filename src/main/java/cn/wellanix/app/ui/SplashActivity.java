/*
 * Screen without a layout or logic of its own beyond the base.
 */
package cn.wellanix.app.ui;

public class SplashActivity extends BootstrapFragmentActivity {
}
