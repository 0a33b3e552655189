package com.quanetia.rakeshyadavgeneralstudies;

import android.app.Activity;
import android.os.Bundle;

public class MainActivity extends Activity implements StudyAppsSheet.SheetListener
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        new StudyAppsSheet().show(getFragmentManager(), "studyApps");
    }
}
