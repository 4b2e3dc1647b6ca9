package com.example.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.Bershidin.WonderfulNature.R;

/**
 * Shows simple alert dialogs with a single OK button.
 */
public class AlertDialogManager {
    /**
     * Function to display simple Alert Dialog
     * @param context - context the dialog is shown in
     * @param title - alert dialog title
     * @param message - alert message
     * @param status - success/failure (used to set icon)
     * */
    public void showAlertDialog(Context context, String title, String message,
            Boolean status) {

        AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        alertDialog.setTitle(title);
        alertDialog.setMessage(message);
        // With a null status the dialog has no icon; true shows the success icon and false the
        // fail icon.
        if(status != null)
            alertDialog.setIcon((status) ? R.drawable.success : R.drawable.fail);
        // The listener is empty, so pressing OK only dismisses the dialog.
        alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        alertDialog.show();
    }
}
