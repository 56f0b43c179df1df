/*
 * Declares no members, so everything it does is inherited from BootstrapFragmentActivity.
 */
package cn.wellanix.app.ui;

public class WeightInfoActivity extends BootstrapFragmentActivity {
}
