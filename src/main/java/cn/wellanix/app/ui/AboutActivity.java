/*
 * Screen that adds nothing to the base activity and sets no layout.
 */
package cn.wellanix.app.ui;

public class AboutActivity extends BootstrapFragmentActivity {
}
