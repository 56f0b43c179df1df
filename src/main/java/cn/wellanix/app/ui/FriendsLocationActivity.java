/*
 * Screen adding nothing beyond what the base activity supplies.
 */
package cn.wellanix.app.ui;

public class FriendsLocationActivity extends BootstrapFragmentActivity {
}
