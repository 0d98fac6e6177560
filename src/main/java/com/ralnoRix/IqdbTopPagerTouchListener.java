/*
 * On each touch of the evergreens pager, asks its parent not to intercept the gesture, keeping
 * swipes within the pager.
 */
package com.ralnoRix;

import android.view.MotionEvent;
import android.view.View;

class IqdbTopPagerTouchListener
  implements View.OnTouchListener
{
  IqdbTopPagerTouchListener(IqdbDataLoader loader)
  {
    owner = loader;
  }
  
  @Override
  public boolean onTouch(View view, MotionEvent event)
  {
    owner.activity.everGreensPager.getParent().requestDisallowInterceptTouchEvent(true);
    // Returning false leaves the event to the pager's own handling.
    return false;
  }
  final IqdbDataLoader owner;
}
