/*
 * Gets ad unit and publisher values from a native library and runs the ad-consent flow around the
 * consent SDK's stored status. showPersonalizeDialog asks the user to choose personalized or
 * non-personalized ads. It seeds that choice from the stored status and hands the result to an
 * AdsTwoButtonDialogListener without saving it. setnpa copies the stored status into the shared
 * static npaflag, and privacyuriparse opens the privacy policy page in a viewer app.
 */
package com.belraren.school.planner.appBase.utils;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.belraren.school.planner.R;

public class AdConstants {

    static{
        System.loadLibrary("native-lib");
    }

    private static native String strADBANNER();
    public static String AD_Banner = "";
    private static native String strADFULL();
    /**
     * Evaluated once, when the class is first initialized; since it is not final, any caller can
     * later replace it.
     */
    public static String AD_Full= strADFULL();

    private static native String strPUBLISHERID();
    /**
     * A one-element array holding whatever the native publisher getter returns.
     */
    public static String[] publisherIds = {strPUBLISHERID()};

    /**
     * Written only by setnpa: true after a NON_PERSONALIZED status, false after PERSONALIZED. Any
     * other status keeps the previous value, which starts as false.
     */
    public static boolean npaflag=false;
    public static int adCount=0;
    public static int adLimit=2;

    /**
     * Shows a consent dialog that can't be cancelled, so its two buttons are the only way out.
     * When initPrivacySettings is false, the radio buttons are seeded from the stored consent
     * status; when true, they start as the layout defines them. The listener is called from both
     * buttons, so it must not be null.
     */
    public static void showPersonalizeDialog(boolean initPrivacySettings, final Context context, String strTitle, String strDesc1, String strDesc2, String strDesc3, final AdsTwoButtonDialogListener twoButtonDialogListener){
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.alert_dialog_addmob);
        dialog.setCancelable(false);
        // Makes the window background transparent so that only the layout's own background shows.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        TextView txtTitle = (TextView) dialog.findViewById(R.id.txtTitle);
        TextView txtDesc1 = (TextView) dialog.findViewById(R.id.txtDesc1);
        TextView txtDesc2 = (TextView) dialog.findViewById(R.id.txtDesc2);
        TextView txtDesc3 = (TextView) dialog.findViewById(R.id.txtDesc3);
        final RadioButton radioPersonalized = (RadioButton)dialog.findViewById(R.id.radioPersonalized);
        final RadioButton radioNonPersonalized = (RadioButton)dialog.findViewById(R.id.radioNonPersonalized);
        final RadioGroup radioGroup = (RadioGroup)dialog.findViewById(R.id.radioGroup);
        Button btnCancel = (Button) dialog.findViewById(R.id.btnCancel);
        Button btnOk = (Button) dialog.findViewById(R.id.btnOk);

        txtTitle.setText(strTitle);
        txtDesc1.setText(strDesc1);
        txtDesc2.setText(strDesc2);
        txtDesc3.setText(strDesc3);

        TextView privacy_view = (TextView) dialog.findViewById(R.id.txtprivacy);
        privacy_view.setText("Learn how "+context.getResources().getString(R.string.app_name)+" and our partners collect and use data.");

        // The URL is read when the label is tapped, not when the dialog is built, so a reassigned
        // PRIVACY_POLICY_URL takes effect here.
        privacy_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String link= Constants.PRIVACY_POLICY_URL;
                privacyuriparse(link,context);
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                twoButtonDialogListener.onCancel();
            }
        });

        // Example: with a stored status of PERSONALIZED, only radioPersonalized ends up checked.
        // With UNKNOWN, neither is checked, and pressing OK then reports false.
        if(!initPrivacySettings){
            radioNonPersonalized.setChecked(
                    ConsentInformation.getInstance(context).getConsentStatus() == ConsentStatus.NON_PERSONALIZED
            );

            radioPersonalized.setChecked(
                    ConsentInformation.getInstance(context).getConsentStatus() == ConsentStatus.PERSONALIZED
            );
        }


        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getCheckedRadioButtonId returns -1 when nothing is checked, which falls to the
                // else branch, so only an explicit personalized choice yields true.
                int rdId = radioGroup.getCheckedRadioButtonId();
                if(rdId == R.id.radioPersonalized){
                    twoButtonDialogListener.onOk(true);
                }else {
                    twoButtonDialogListener.onOk(false);
                }

                // Dismissal follows the callback, so the listener runs while the dialog is still
                // on screen.
                dialog.dismiss();
            }
        });


        dialog.show();
    }


    /**
     * Opens the URL with an ACTION_VIEW intent flagged to start in a new document task that is
     * kept out of history. If no activity can handle it, it retries with an unflagged intent for
     * PRIVACY_POLICY_URL instead of the given URL. If that retry also fails, the exception reaches
     * the caller.
     */
    public static void privacyuriparse(String privacyurl,Context contex)
    {
        Uri uri = Uri.parse(privacyurl);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try{
            contex.startActivity(intent);
        }
        catch (ActivityNotFoundException e) {
            contex.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.PRIVACY_POLICY_URL)));
        }
    }
    /**
     * Each check re-reads the status from the SDK. Only the two decided statuses change npaflag,
     * and the current status is logged in every case.
     */
    public static void setnpa(Context context)
    {

        if(ConsentInformation.getInstance(context).getConsentStatus() == ConsentStatus.PERSONALIZED) {
            AdConstants.npaflag =false;
        }
        if(ConsentInformation.getInstance(context).getConsentStatus() == ConsentStatus.NON_PERSONALIZED) {
            AdConstants.npaflag =true;
        }
        Log.d("consentStatus setting",""+ConsentInformation.getInstance(context).getConsentStatus());

    }
}
