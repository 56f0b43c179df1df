/*
 * Checks that MainActivity's content view starts with a WebView whose last loaded address is the
 * local index page, and that the asset www/index.html exists and has a body tag.
 */
package cn.wellanix.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.*;
import android.webkit.WebView;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.robolectric.Robolectric;

public class CordovaPageTest extends AppHarness {

    @Test
    public void mainActivityLoadsTheStartPageOfTheAssets() throws Exception {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // The cast fails if the first child is not a WebView.
        assertEquals("https://localhost/index.html", shadowOf((WebView) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0)).getLastLoadedUrl());
        String page = new String(app.getAssets().open("www/index.html").readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(page.contains("<body>"));
    }
}
