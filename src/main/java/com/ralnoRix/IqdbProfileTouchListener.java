/*
 * Any touch on the profile pager cancels pending runs of the activity's scrollRunnable, then
 * returns false so the pager still handles the touch itself.
 */
package com.ralnoRix;

import android.view.MotionEvent;
import android.view.View;

class IqdbProfileTouchListener
  implements View.OnTouchListener
{
  IqdbProfileTouchListener(IqdbProfilePagerAdapter adapter)
  {
    owner = adapter;
  }
  
  @Override
  public boolean onTouch(View view, MotionEvent event)
  {
    if (owner.activity.handler != null)
    {
      owner.activity.handler.removeCallbacks(owner.activity.scrollRunnable);
    }
    return false;
  }
  final IqdbProfilePagerAdapter owner;
}
