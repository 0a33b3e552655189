// Stand-in for the support design library's bottom-sheet dialog fragment, as a shrunk build names it:
// only the members StudyAppsSheet overrides or calls, on the framework's DialogFragment.
package android.support.design.widget;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class d extends DialogFragment
{
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return a(inflater, container, savedInstanceState);
    }

    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return null;
    }

    @Override
    public void onAttach(Context context)
    {
        a(context);
    }

    public void a(Context context)
    {
        super.onAttach(context);
    }

    public final Activity i()
    {
        return getActivity();
    }

    public void a(Intent intent)
    {
        startActivity(intent);
    }
}
