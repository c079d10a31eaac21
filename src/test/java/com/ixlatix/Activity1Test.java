/*
 * Robolectric tests that launch the app's launcher activity, then check its screen layout and
 * where its two buttons lead. Before each test a fresh activity is built and its root LinearLayout
 * is kept in a field. The tests find views by child position (0 next button, 1 text area, 2 web
 * site button), so reordering the views breaks them.
 */
package com.ixlatix;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class Activity1Test {
    private Activity activity;
    private LinearLayout screen;

    /** Starts the app as the host does: from the launcher intent that the manifest declares. */
    @Before
    public void launch() throws Exception {
        // Android returns null here when the manifest has no launcher activity for the package,
        // and the next statement then fails.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.ixlatix");
        // The class name comes from the launcher intent, so these tests follow whichever activity
        // the manifest marks as its launcher; asSubclass throws if that class is not an Activity.
        Class<? extends Activity> start =
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start, resume and makes the activity visible, so the views exist
        // before any test reads them.
        activity = Robolectric.buildActivity(start, launcher).setup().get();
        screen = (LinearLayout) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void startShowsButtonsAroundTheTextArea() {
        assertEquals(3, screen.getChildCount());
        assertEquals("NEXT", ((Button) screen.getChildAt(0)).getText().toString());
        assertEquals("WEB SITE", ((Button) screen.getChildAt(2)).getText().toString());

        RelativeLayout area = (RelativeLayout) screen.getChildAt(1);
        int displayHeight = activity.getWindowManager().getDefaultDisplay().getHeight();
        // Expected height is 70% of the display height, truncated: a height of 800 gives 560.
        assertEquals((int) (displayHeight * 0.7), area.getLayoutParams().height);
        TextView headline = (TextView) area.getChildAt(0);
        assertEquals(1, headline.getId());
        assertEquals("Mobile Television Apps", headline.getText().toString());
        assertEquals(Color.BLACK, headline.getCurrentTextColor());
        assertEquals(Typeface.DEFAULT_BOLD, headline.getTypeface());
        WebView detail = (WebView) area.getChildAt(1);
        // getRule(BELOW) returns the anchor view's id, so 1 places the web view under the
        // headline.
        assertEquals(1, ((RelativeLayout.LayoutParams) detail.getLayoutParams()).getRule(RelativeLayout.BELOW));
        // The shadow only records loadData calls, so content loaded by URL would not appear here.
        ShadowWebView.LoadData loaded = shadowOf(detail).getLastLoadData();
        assertEquals("text/html", loaded.mimeType);
        assertEquals("For Mobile TV Elite APP Enter To Website: http://portal.example", loaded.data);
    }

    @Test
    public void nextStartsActivity1Again() {
        screen.getChildAt(0).performClick();
        // Returns the intent from the click's startActivity call, or null if nothing was started.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Activity1.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void webSiteOpensThePortalInABrowser() {
        screen.getChildAt(2).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("http://portal.example", started.getDataString());
    }
}
