/*
 * Lets the bio show every line and swaps in the collapse button. Integer.MAX_VALUE lifts the
 * eight-line cap that the collapse listener sets.
 */
package com.ralnoRix;

import android.view.View;

class ExpandClickListener implements View.OnClickListener {
    final IQDB_Evergreen_Details details;
    ExpandClickListener(IQDB_Evergreen_Details details) {
        this.details=details;
    }
    @Override
    public void onClick(View v) {
        System.out.println("Show button");
        details.showButton.setVisibility(View.INVISIBLE);
        details.hideButton.setVisibility(View.VISIBLE);
        details.bioText.setMaxLines(Integer.MAX_VALUE);
    }

}
