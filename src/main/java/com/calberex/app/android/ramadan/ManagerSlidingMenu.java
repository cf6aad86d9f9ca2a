/*
 * Fills the sliding menu's list with seven fixed entries for a host activity and handles taps on
 * it. selectedIndex both highlights an entry and names the caller's own screen, so tapping that
 * entry only closes the menu. Tapping any other entry closes the menu, then after 300 ms starts
 * the target activity without animation and finishes the current one. The host must be a
 * SlidingActivityBase and must already hold a layout with R.id.listMenu when create is called.
 */
package com.calberex.app.android.ramadan;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.jeremyfeinstein.slidingmenu.lib.app.SlidingActivityBase;
import com.calberex.app.android.ramadan.calendar.CalendarActivity;
import com.calberex.app.android.ramadan.duas.DuasActivity;
import com.calberex.app.android.ramadan.guide.GuideActivity;
import com.calberex.app.android.ramadan.help.HelpActivity;
import com.calberex.app.android.ramadan.info.InfoActivity;
import com.calberex.app.android.ramadan.names.NamesActivity;
import com.calberex.app.android.ramadan.times.ManagerBox;
import com.calberex.app.android.ramadan.utils.MenuListAdapter;
import com.calberex.app.android.ramadan.utils.SlidingMenuItem;

import java.util.ArrayList;
import java.util.List;

public class ManagerSlidingMenu {
	
	/**
	 * selectedIndex is meant to be 0 to 6; a value outside that range highlights nothing and lets
	 * every entry navigate.
	 */
	public static void create(final int selectedIndex, final Activity activity) {
		
		// The order of adds fixes the positions checked in the click handler: 0 home, 1 calendar,
		// 2 dua, 3 guide, 4 names, 5 help, 6 info. Reordering entries means changing those
		// position checks too.
		List<SlidingMenuItem> listMenu = new ArrayList<SlidingMenuItem>();
		
		listMenu.add(new SlidingMenuItem(R.drawable.ic_slidemenu_home, activity.getText(R.string.home).toString(),selectedIndex == 0));
		listMenu.add(new SlidingMenuItem(R.drawable.ic_slidemenu_calendar, activity.getText(R.string.calendar).toString(),selectedIndex == 1));
		listMenu.add(new SlidingMenuItem(R.drawable.ic_slidemenu_dua, activity.getText(R.string.dua).toString(), selectedIndex == 2));
		listMenu.add(new SlidingMenuItem(R.drawable.ic_slidemenu_guide, activity.getText(R.string.guide).toString(), selectedIndex == 3));
		listMenu.add(new SlidingMenuItem(R.drawable.ic_slidemenu_names, activity.getText(R.string.namesofAllah).toString(), selectedIndex == 4));
		listMenu.add(new SlidingMenuItem(R.drawable.ic_slidemenu_help,activity.getText(R.string.help).toString(),selectedIndex == 5));
		listMenu.add(new SlidingMenuItem(R.drawable.ic_slidemenu_info,activity.getText(R.string.info).toString(), selectedIndex == 6));

		// Found through the activity's view hierarchy, so the behind view that contains listMenu
		// must be set before this call, as MainActivity does with setBehindContentView.
		ListView listView = (ListView) activity.findViewById(R.id.listMenu);
		listView.setAdapter(new MenuListAdapter(activity, listMenu));
		
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
				((SlidingActivityBase)activity).toggle();
				// The 300 ms delay lets the menu finish closing before the screen changes; tapping
				// the current entry closes the menu and nothing more.
				if (position == 0 && selectedIndex != position) {
					// A Handler made here posts to the UI thread, on which onItemClick runs.
					Handler mHandler = new Handler();
					mHandler.postDelayed(new Runnable() {
						@Override
						public void run() {
							// Home is started like any other screen, so a new MainActivity is
							// created, with only the no-animation flag added.
							Intent intent = new Intent(activity, MainActivity.class);
							intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
							activity.startActivity(intent);
							// Adding NO_ANIMATION to the current intent and passing 0,0 to
							// overridePendingTransition suppress the transition animation for this
							// switch.
							Intent intentFinish = activity.getIntent();
							intentFinish.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
							activity.overridePendingTransition(0, 0);
					    	activity.setIntent(intentFinish);
					    	// Finishing the current screen keeps it from staying underneath the
					    	// newly started one.
					    	activity.finish();
						}
					}, 300);
				}
				if (position == 1 && selectedIndex != position) {
					Handler mHandler = new Handler();
					mHandler.postDelayed(new Runnable() {
						@Override
						public void run() {
							// Calendar is the only entry gated on isSettings; without settings the
							// menu closes and no screen opens.
							if (ManagerBox.getInstance().isSettings()) {
								Intent intent = new Intent(activity, CalendarActivity.class);
								intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
								activity.startActivity(intent);
								Intent intentFinish = activity.getIntent();
								intentFinish.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
								activity.overridePendingTransition(0, 0);
						    	activity.setIntent(intentFinish);
						    	activity.finish();	
							}
						}
					}, 300);
				}	
				// Positions 2 to 6 repeat the same switch sequence, with only the target activity
				// class changed.
				if (position == 2 && selectedIndex != position) {
					Handler mHandler = new Handler();
					mHandler.postDelayed(new Runnable() {
						@Override
						public void run() {
							Intent intent = new Intent(activity, DuasActivity.class);
							intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
							activity.startActivity(intent);
							Intent intentFinish = activity.getIntent();
							intentFinish.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
							activity.overridePendingTransition(0, 0);
					    	activity.setIntent(intentFinish);
					    	activity.finish();		
						}
					}, 300);
				}
				if (position == 3 && selectedIndex != position) {
					Handler mHandler = new Handler();
					mHandler.postDelayed(new Runnable() {
						@Override
						public void run() {
							Intent intent = new Intent(activity, GuideActivity.class);
							intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
							activity.startActivity(intent);
							Intent intentFinish = activity.getIntent();
							intentFinish.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
							activity.overridePendingTransition(0, 0);
					    	activity.setIntent(intentFinish);
					    	activity.finish();		
						}
					}, 300);
				}
				if (position == 4 && selectedIndex != position) {
					Handler mHandler = new Handler();
					mHandler.postDelayed(new Runnable() {
						@Override
						public void run() {
							Intent intent = new Intent(activity, NamesActivity.class);
							intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
							activity.startActivity(intent);
							Intent intentFinish = activity.getIntent();
							intentFinish.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
							activity.overridePendingTransition(0, 0);
					    	activity.setIntent(intentFinish);
					    	activity.finish();	
						}
					}, 300);
				}
				if (position == 5 && selectedIndex != position) {
					Handler mHandler = new Handler();
					mHandler.postDelayed(new Runnable() {
						@Override
						public void run() {
							Intent intent = new Intent(activity, HelpActivity.class);
							intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
							activity.startActivity(intent);
							Intent intentFinish = activity.getIntent();
							intentFinish.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
							activity.overridePendingTransition(0, 0);
					    	activity.setIntent(intentFinish);
					    	activity.finish();		
						}
					}, 300);
				}
				// Last entry; a position above 6 matches no branch and only closes the menu.
				if (position == 6 && selectedIndex != position) {
					Handler mHandler = new Handler();
					mHandler.postDelayed(new Runnable() {
						@Override
						public void run() {
							Intent intent = new Intent(activity, InfoActivity.class);
							intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
							activity.startActivity(intent);
							Intent intentFinish = activity.getIntent();
							intentFinish.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
							activity.overridePendingTransition(0, 0);
					    	activity.setIntent(intentFinish);
					    	activity.finish();
						}
					}, 300);
				}
			}			
		});
	}
	
}
