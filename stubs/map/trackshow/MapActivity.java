/*
 * Stand-in for MapActivity of Baidu's trace demo, which the app once carried and which is not
 * served. Only BootstrapModule's injects names it; no job opens it.
 */
package map.trackshow;

import android.app.Activity;

public class MapActivity extends Activity {
}
