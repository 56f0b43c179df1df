/*
 * Screen inheriting everything and adding no behaviour of its own.
 */
package cn.wellanix.app.ui;

public class PersonalCenterActivity extends BootstrapFragmentActivity {
}
