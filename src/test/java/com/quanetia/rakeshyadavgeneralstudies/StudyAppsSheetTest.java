/*
 * Robolectric tests that build MainActivity, fetch its study apps sheet and click the reasoning
 * card to check which intent is started. The first click test leaves the package uninstalled, so a
 * store page view is expected. The second registers a launcher activity for it, so a direct launch
 * is expected. A third shows the sheet in a host that does not implement SheetListener and expects
 * the attach to fail.
 */
package com.quanetia.rakeshyadavgeneralstudies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.app.FragmentActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class StudyAppsSheetTest
{
    /**
     * This package id is used both in the expected store URL and as the package of the fake
     * launcher component.
     */
    private static final String REASONING = "com.veekeeysofttechnologies.rsaggarawalresoning";

    private MainActivity activity;
    private StudyAppsSheet sheet;

    @Before
    public void startApp()
    {
        activity = Robolectric.setupActivity(MainActivity.class);
        // show() only schedules a fragment transaction, so it is forced to run here, or
        // findFragmentByTag would return null.
        activity.getSupportFragmentManager().executePendingTransactions();
        sheet = (StudyAppsSheet) activity.getSupportFragmentManager().findFragmentByTag("studyApps");
        assertTrue(sheet.getDialog().isShowing());
    }

    @Test
    public void cardOfMissingAppOpensItsStorePage()
    {
        sheet.reasoningCard.performClick();

        // Only the first activity started after the click is read, so the expected intent must be
        // the first one fired.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + REASONING, started.getDataString());
    }

    @Test
    public void cardOfInstalledAppLaunchesIt()
    {
        ComponentName launcher = new ComponentName(REASONING, REASONING + ".MainActivity");
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        // Registering an activity with a MAIN/LAUNCHER filter in the shadow package manager makes
        // the reasoning app appear installed and launchable.
        ShadowPackageManager packageManager = shadowOf(activity.getPackageManager());
        packageManager.addActivityIfNotPresent(launcher);
        packageManager.addIntentFilterForActivity(launcher, filter);

        sheet.reasoningCard.performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, started.getAction());
        assertEquals(launcher, started.getComponent());
    }

    @Test(expected = ClassCastException.class)
    public void hostWithoutSheetListenerIsRefused()
    {
        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        new StudyAppsSheet().show(host.getSupportFragmentManager(), "studyApps");
        // The ClassCastException only surfaces once the pending transaction runs and the sheet
        // attaches to the host, so this call is needed.
        host.getSupportFragmentManager().executePendingTransactions();
    }
}
