/*
 * Screen with no behaviour beyond the base activity's injection and preferences.
 */
package cn.wellanix.app.ui;

public class SelfLocationActivity extends BootstrapFragmentActivity {
}
