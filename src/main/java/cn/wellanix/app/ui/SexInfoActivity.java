/*
 * Adds nothing to BootstrapFragmentActivity; injection and preferences come from the base.
 */
package cn.wellanix.app.ui;

public class SexInfoActivity extends BootstrapFragmentActivity {
}
