/*
 * Bare screen relying only on what BootstrapFragmentActivity provides.
 */
package cn.wellanix.app.ui;

public class AgeInfoActivity extends BootstrapFragmentActivity {
}
