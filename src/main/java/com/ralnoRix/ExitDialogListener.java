/*
 * Handles a dialog button press by cancelling the dialog and then finishing the home screen
 * activity; the button id is ignored.
 */
package com.ralnoRix;

import android.content.DialogInterface;

class ExitDialogListener implements DialogInterface.OnClickListener {

    final   HomeScreen screen;

    ExitDialogListener(HomeScreen homeScreen) {
        this.screen = homeScreen;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
            screen.finish();
    }
}
