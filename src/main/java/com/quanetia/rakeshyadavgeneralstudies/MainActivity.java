/*
 * Starts the app by showing the study apps sheet as soon as the activity is created, acting as the
 * sheet's required listener host.
 */
package com.quanetia.rakeshyadavgeneralstudies;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

public class MainActivity extends FragmentActivity implements StudyAppsSheet.SheetListener
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The test looks the sheet up by the "studyApps" tag, so these must stay the same.
        new StudyAppsSheet().show(getSupportFragmentManager(), "studyApps");
    }
}
