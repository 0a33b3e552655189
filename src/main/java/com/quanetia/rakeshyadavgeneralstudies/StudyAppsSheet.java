/*
 * Shows a bottom sheet of six cards, each tied to one hard-coded package name of a separate study
 * app. onCreateView inflates the layout, binds each card and gives it a click handler that asks
 * isInstalled about that package. If the package is found, the handler starts that app's launch
 * intent; otherwise it calls the matching open...StorePage method, which sends an ACTION_VIEW
 * intent for the store details URL of the same package. onAttach requires the hosting context to
 * implement SheetListener, and since attach runs before onCreateView, a host without the interface
 * fails before any card is shown.
 */
package com.quanetia.rakeshyadavgeneralstudies;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class StudyAppsSheet extends BottomSheetDialogFragment
{
    /**
     * Card fields are assigned only in onCreateView, so they stay null until the view is created.
     */
    CardView reasoningCard;
    CardView quantCard;
    CardView rsAggrawalEnglishCard;
    CardView kiranReasoningCard;
    CardView lucentHindiCard;
    CardView generalKnowledgeCard;

    /**
     * Set in onAttach from the host context; SheetListener declares no methods, so holding it only
     * records that the host passed the type check.
     */
    private SheetListener listener;

    /**
     * Tells whether a package is present by asking PackageManager for its info: an unknown package
     * throws NameNotFoundException, which flips found to false, and any normal return leaves it
     * true.
     */
    private boolean isInstalled(String packageName)
    {
        PackageManager packageManager = getActivity().getPackageManager();
        boolean found = true;

        try
        {
            // The returned info is discarded; only whether this call throws matters, and
            // GET_ACTIVITIES just makes it also load the activity list.
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);

        }catch (PackageManager.NameNotFoundException e)
        {
            found = false;
        }
        return found;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // attachToRoot is false because the dialog fragment adds the returned view to its own
        // window.
        View v = inflater.inflate(R.layout.bottom_sheet, container, false);

        // Each id must exist in bottom_sheet, since every card gets a click listener right below.
        reasoningCard = (CardView) v.findViewById(R.id.Resonning);
        quantCard = (CardView) v.findViewById(R.id.Quant);
        rsAggrawalEnglishCard = (CardView) v.findViewById(R.id.rsAggrawalObjectiveEnglish);
        kiranReasoningCard = (CardView) v.findViewById(R.id.KiranComReson);
        lucentHindiCard = (CardView)v.findViewById(R.id.LucentHIndi);
        generalKnowledgeCard = (CardView)v.findViewById(R.id.GeneralKnoledge);

        // All six handlers share one pattern: one package string drives the install check, the
        // launch intent and, through the store method, the store URL, so changing an app means
        // editing all three places together.
        reasoningCard.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // For example, with this package installed the click opens that app directly; with
                // it absent, openReasoningStorePage opens the store page for the identical id.
                if(isInstalled("com.veekeeysofttechnologies.rsaggarawalresoning"))
                {
                    Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage("com.veekeeysofttechnologies.rsaggarawalresoning");
                    startActivity(intent);

                }

                else
                {
                    openReasoningStorePage();
                }
            }
        });
        quantCard.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if(isInstalled("com.veekeeysofttechnologies.rsaggarawalquantitativeapptitude"))
                {
                    Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage("com.veekeeysofttechnologies.rsaggarawalquantitativeapptitude");
                    startActivity(intent);

                }

                else
                {
                    openQuantStorePage();
                }
            }
        });
        rsAggrawalEnglishCard.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if(isInstalled("com.veekeeysofttechnologies.rsaggarwalenglish"))
                {
                    Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage("com.veekeeysofttechnologies.rsaggarwalenglish");
                    startActivity(intent);

                }

                else
                {
                   openEnglishStorePage();
                }
            }
        });

        // Same install-or-store choice, paired with openKiranStorePage.
        kiranReasoningCard.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (isInstalled("com.veekeeysofttechnologies.kirancomptetiveresonning"))
                {
                    Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage("com.veekeeysofttechnologies.kirancomptetiveresonning");
                    startActivity(intent);
                }

                else
                {
                    openKiranStorePage();
                }
            }
        });
        // Same choice again; this handler's parameter is named view, so it doesn't shadow the
        // outer v.
        lucentHindiCard.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                if (isInstalled("com.veekeeysofttechnologies.lucentgeneralhindi"))
                {
                    Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage("com.veekeeysofttechnologies.lucentgeneralhindi");
                     startActivity(intent);
                }
                else
                    {
                        openHindiStorePage();
                    }
            }
        });
        // Last card, paired with openGkStorePage.
        generalKnowledgeCard.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                if (isInstalled("com.veekeeysofttechnologies.lucentgkenglish"))
                {
                    Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage("com.veekeeysofttechnologies.lucentgkenglish");
                    startActivity(intent);
                }

                else
                {
                    openGkStorePage();
                }
            }
        });
        // The returned view becomes the sheet's content.
        return v;
    }

    @Override
    public void onAttach(Context context)
    {
        // The framework requires the super call before any other work here.
        super.onAttach(context);
        try
        {
            // If the host doesn't implement SheetListener, the cast throws and is rethrown with
            // the host's toString prepended, so the log names the host.
            listener = (SheetListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()+ "Must Impalement BottomSheet");
        }
    }

    /**
     * Builds an ACTION_VIEW intent on an https store URL, so whichever installed app handles such
     * links opens it, such as the store app or a browser.
     */
    public void openReasoningStorePage()
    {
        Intent reasoningStorepage = new Intent(Intent.ACTION_VIEW);
        reasoningStorepage.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.veekeeysofttechnologies.rsaggarawalresoning"));
        this.startActivity(reasoningStorepage);

    }
    /**
     * Same as openReasoningStorePage, for the package checked by quantCard's handler.
     */
    public void openQuantStorePage()
    {
        Intent quantStorepage = new Intent(Intent.ACTION_VIEW);
        quantStorepage.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.veekeeysofttechnologies.rsaggarawalquantitativeapptitude"));
        this.startActivity(quantStorepage);

    }
    /**
     * Same pattern, for the package checked by rsAggrawalEnglishCard's handler.
     */
    public void openEnglishStorePage()
    {
        Intent englishStorepage = new Intent(Intent.ACTION_VIEW);
        englishStorepage.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.veekeeysofttechnologies.rsaggarwalenglish"));
        this.startActivity(englishStorepage);

    }
    /**
     * Same pattern, for the package checked by kiranReasoningCard's handler.
     */
    public void openKiranStorePage()
    {
        Intent kiranStorePage = new Intent(Intent.ACTION_VIEW);
        kiranStorePage.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.veekeeysofttechnologies.kirancomptetiveresonning"));
        this.startActivity(kiranStorePage);
    }

    /**
     * Same pattern, for the package checked by lucentHindiCard's handler.
     */
    public void openHindiStorePage()
    {
        Intent hindiStorePage = new Intent(Intent.ACTION_VIEW);
        hindiStorePage.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.veekeeysofttechnologies.lucentgeneralhindi"));
        this.startActivity(hindiStorePage);
    }

    /**
     * Same pattern, for the package checked by generalKnowledgeCard's handler.
     */
    public void openGkStorePage()
    {
        Intent gkStorePage = new Intent(Intent.ACTION_VIEW);
        gkStorePage.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.veekeeysofttechnologies.lucentgkenglish"));
        this.startActivity(gkStorePage);
    }

    /**
     * Marker type with no methods; implementing it is enough to pass the cast in onAttach.
     */
    public interface SheetListener
    {
    }
}
