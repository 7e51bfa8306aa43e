/*
 * Shows the app's alert dialogs and toasts on behalf of an Activity. Every dialog goes through
 * show, which dismisses and forgets whatever alertDialog held before, so one manager owns at most
 * one live dialog at a time. isAlertDialogShowing and dismissAlertDialog work on that same field.
 * Each dialog method returns early when the activity is null or finishing. The button handlers
 * start other activities (the store or an update link, the settings screens) and fall back when no
 * activity can handle the intent.
 */
package com.android.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.Toast;

import com.android.utils.Utils;
import com.smartmob.how.to.draw.tattoos.R;

/**
 * The app's alerts: a message dialog, the update prompt, the no-connection dialog and toasts.
 * One dialog at a time: a new one replaces the one showing.
 */
public class AlertDialogManager {

    /** Request code of the settings screen opened from the no-connection dialog. */
    public static final int SETTINGS_REQUEST_CODE = 111;

    /**
     * The dialog last created by show. It is null before the first dialog and after
     * dismissAlertDialog.
     */
    private AlertDialog alertDialog;

    /**
     * A message under the app's name with an OK button.
     * @param cancelable whether back or an outside tap closes it
     * @param finishOnOk whether OK also closes the activity
     */
    public void showAlertDialog(final Activity activity, String message, boolean cancelable, final boolean finishOnOk) {
        if (activity == null || activity.isFinishing()) return;
        show(new AlertDialog.Builder(activity)
                .setTitle(R.string.app_name)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (finishOnOk) activity.finish();
                    }
                }));
    }

    /**
     * The update prompt. updateMode 1 offers the update (Later clears the stored
     * "isshowupdateDialog" flag so it stops coming back); 2 forces it (no way around it).
     * Update opens url, or the app's store page when url is blank. Other modes show nothing.
     */
    public void updateAPKDialog(final Activity activity, int updateMode, final String url) {
        // Any mode other than 1 or 2 shows nothing. For mode 2, setCancelable(false) together with
        // the missing Later button leaves Update as the only button.
        if (activity == null || activity.isFinishing() || (updateMode != 1 && updateMode != 2)) return;
        final boolean forced = updateMode == 2;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(R.string.update_title)
                .setMessage(R.string.update_message)
                .setCancelable(!forced)
                .setPositiveButton(R.string.update_now, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // TextUtils.isEmpty covers both null and an empty url, and either one
                        // falls back to the market: link built from this app's package name.
                        String link = TextUtils.isEmpty(url) ? "market://details?id=" + activity.getPackageName() : url;
                        try {
                            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
                        } catch (ActivityNotFoundException e) {
                            // When no installed app can open the link, the link text is shown as a
                            // toast instead.
                            showAlertToast(activity, link);
                        }
                    }
                });
        if (!forced) {
            builder.setNegativeButton(R.string.update_later, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Stores false under "isshowupdateDialog" through Utils.setPref; whatever code
                    // reads that key decides whether the prompt comes back.
                    Utils.setPref(activity, "isshowupdateDialog", false);
                    dialog.dismiss();
                }
            });
        }
        show(builder);
    }

    /** Says there is no connection and offers the network settings (result code 111). */
    public void showNointernetSettingDialog(final Activity activity, String title, String message) {
        if (activity == null || activity.isFinishing()) return;
        show(new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.alert_settings, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            // The result comes back to the activity's onActivityResult under
                            // SETTINGS_REQUEST_CODE, so the caller can check the connection again
                            // on return.
                            activity.startActivityForResult(new Intent(Settings.ACTION_WIRELESS_SETTINGS), SETTINGS_REQUEST_CODE);
                        } catch (ActivityNotFoundException e) {
                            // When no activity handles the wireless settings action, the general
                            // settings screen opens instead, with the same request code.
                            activity.startActivityForResult(new Intent(Settings.ACTION_SETTINGS), SETTINGS_REQUEST_CODE);
                        }
                    }
                })
                .setNegativeButton(android.R.string.cancel, null));
    }

    public void showAlertToast(Context context, String message) {
        // A null context is ignored; the toast uses the short duration.
        if (context != null) Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public boolean isAlertDialogShowing() {
        return alertDialog != null && alertDialog.isShowing();
    }

    public void dismissAlertDialog() {
        try {
            if (alertDialog != null && alertDialog.isShowing()) alertDialog.dismiss();
        } catch (Exception e) {
            // The window may already be gone with its activity.
        }
        // The field is cleared after the try block, so a failed dismiss still leaves no stale
        // reference behind.
        alertDialog = null;
    }

    private void show(AlertDialog.Builder builder) {
        // Dismissing first keeps at most one dialog on screen and keeps the field pointing at the
        // visible one.
        dismissAlertDialog();
        alertDialog = builder.create();
        alertDialog.show();
    }
}
