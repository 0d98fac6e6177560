/*
 * Collapses the bio back to eight lines and swaps which button is visible, the reverse of the
 * expand listener.
 */
package com.ralnoRix;

import android.view.View;

class CollapseClickListener implements View.OnClickListener {
    final IQDB_Evergreen_Details details;
    CollapseClickListener(IQDB_Evergreen_Details details) {
        this.details=details;
    }
    @Override
    public void onClick(View v) {
        System.out.println("Hide button");
        // INVISIBLE keeps the button's space, so the swap does not shift the layout.
        details.hideButton.setVisibility(View.INVISIBLE);
        details.showButton.setVisibility(View.VISIBLE);
        details.bioText.setMaxLines(8);
    }

}
