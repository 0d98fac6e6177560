/*
 * Builds the side drawer for one screen and wires it up. It inflates the menu layout into a new
 * sliding drawer and hooks the host's menu buttons and search icon if its layout has them. It then
 * gives the drawer's list an adapter and a click handler, both of which know the current screen
 * index, and returns the drawer to the caller.
 */
package com.bralara.drawer;

import android.app.Activity;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;

import com.obrora.slidingdrawer.library.core.app.drawer.SlidingDrawer;
import com.bralara.menu.SideMenuAdapter;
import com.ralnoRix.R;

public class SideMenuSetup {

	public static SlidingDrawer createSideMenu(Activity activity,
			int currentActivityIndex) {

		SlidingDrawer drawerMenu = new SlidingDrawer(
				activity, R.layout.sidemenu);
		ImageButton menuButton = (ImageButton) activity
				.findViewById(R.id.sidemenu);
		Button secondMenuButton = (Button) activity
				.findViewById(R.id.sidemnu_button2);

		ImageView searchIcon = (ImageView) activity
				.findViewById(R.id.search);

		if (menuButton != null) {
			menuButton.setOnClickListener(new MenuButtonListener(drawerMenu));
		}

		if (secondMenuButton != null) {
			secondMenuButton
					.setOnClickListener(new SecondMenuButtonListener(drawerMenu));
		}

		if (searchIcon != null) {
			searchIcon.setOnClickListener(new SearchClickListener(activity));
		}

		SideMenuAdapter adapter = new SideMenuAdapter(currentActivityIndex);

		// Unlike the host views, the list is looked up in the drawer's own layout and used without
		// a null check, so the sidemenu layout must contain sidemenu_listview.
		ListView menuList = (ListView) drawerMenu
				.findViewById(R.id.sidemenu_listview);
		menuList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		MenuItemClickListener menuClickHandler = new MenuItemClickListener(
				activity, currentActivityIndex);
		// The handler keeps the same adapter the list shows, so every drawer opening refreshes
		// exactly these rows.
		menuClickHandler.attachMenu(drawerMenu, adapter);
		menuClickHandler.registerActivity(activity, currentActivityIndex);
		menuList.setOnItemClickListener(menuClickHandler);
		menuList.setAdapter(adapter);

		return drawerMenu;
	}
}
