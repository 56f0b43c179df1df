/*
 * Stand-in for AddContactActivity of Easemob's chat demo, which the app once carried and which is
 * not served. Only BootstrapModule's injects names it; no job opens it.
 */
package com.easemob.chatuidemo.ui;

import android.app.Activity;

public class AddContactActivity extends Activity {
}
