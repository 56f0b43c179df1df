/*
 * Screen that only inherits BootstrapFragmentActivity's setup.
 */
package cn.wellanix.app.ui;

public class SettingActivity extends BootstrapFragmentActivity {
}
