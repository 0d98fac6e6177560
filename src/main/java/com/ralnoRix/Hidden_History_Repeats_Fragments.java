/*
 * Shows a paged history list in a fragment that loads data with a background loader and requests
 * one further page when the user scrolls to the end. onCreateView finds the main spinner and
 * empty-text view. onActivityCreated then configures the list, footer spinner and adapter before
 * calling beginLoadingData, which starts loader 0 only while no items are held. handleLoadFinished
 * runs after every load to free paging, set the spinner and empty view and refresh the adapter.
 */
package com.ralnoRix;

import android.app.Activity;
import android.app.ListFragment;
import android.app.LoaderManager;
import android.content.AsyncTaskLoader;
import android.content.Context;
import android.content.Loader;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.bralara.net.NewsSearchParser;
import com.ralnoRix.model.SixStringBox;

import java.util.List;

public class Hidden_History_Repeats_Fragments extends ListFragment implements
		LoaderManager.LoaderCallbacks<Void>, AbsListView.OnScrollListener {
	/**
	 * Set in onActivityCreated; beginLoadingData does nothing while it is null.
	 */
	private Object host;
	private ListView listView;
	private TextView emptyView;
	private ProgressBar progressBar;
	private ProgressBar loadMoreProgress;
	/**
	 * Null means beginLoadingData starts the loader; a filled list is taken as kept data and only
	 * redrawn.
	 */
	List<SixStringBox> items;
	NewsSearchParser dataHelper;
	TextView titleView, summaryView, dateView;
	ImageView posterView;

	private HistoryAdapter adapter;

	private boolean loadingMore = false;
	/**
	 * Cleared by onScroll just before restartLoader and set again by handleLoadFinished, so scroll
	 * events during one fetch cannot start a second one.
	 */
	boolean loadFinished = true;

	DisplayImageOptions displayOptions;

	private RelativeLayout footerView;
	/**
	 * Paging runs only while totalPages > currentPage: totalPages 5, currentPage 4 gives one more
	 * request for page 5, then the footer spinner is hidden.
	 */
	int totalPages;
	String dataUrl;

	int currentPage = 0;
	/**
	 * Starts at 0, the value of SCROLL_STATE_IDLE, so nothing is paged before a scroll begins.
	 */
	private int scrollState;

	/**
	 * Spinner visible only while loading; the empty text needs a finished load and an adapter
	 * count of zero.
	 */
	private void updateViewVisibility(boolean isLoadComplete) {
		if (isLoadComplete)
			progressBar.setVisibility(View.GONE);
		else
			progressBar.setVisibility(View.VISIBLE);

		if (isLoadComplete && adapter.getCount() > 0)
			emptyView.setVisibility(View.GONE);
		else if (isLoadComplete && adapter.getCount() == 0) {
			emptyView.setVisibility(View.VISIBLE);
			Log.d("no results", "no results");
		} else
			emptyView.setVisibility(View.GONE);

	}

	protected void beginLoadingData() {
		Log.d("ResultsPage", "inside beginLoadingDataOnFragment");
		if (host == null) {
			Log.d("ResultsPage", "Activity not yet created");
			return;
		}
		// initLoader creates loader 0, or reattaches to an existing one with that id rather than
		// starting another.
		if (items == null) {
			getLoaderManager().initLoader(0, null, this);
		} else {
			// Items kept: redraw and hide the spinner without fetching.
			Log.d("ResultsPage",
					"ArrayList of ads are preserved on rotation");
			adapter.refresh();
			Log.d("ResultsPage", "before showing list");
			updateViewVisibility(true);
		}

	}

	/**
	 * Called on the main thread after the first load and after each page restarted from onScroll.
	 */
	public void handleLoadFinished(Loader<Void> loader, Void result) {
		Log.d("ResultsPage", "Inside onLoadFinished");
		loadFinished = true;
		if (totalPages == currentPage) {
			Log.d("ResultsPage", "All pages of ads are fetched");
			loadingMore = false;
		}
		updateViewVisibility(true);
		adapter.refresh();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		Log.d("ResultsPage", "Inside onActivityCreated");
		// Retaining the instance keeps items and the page counters across activity recreation.
		setRetainInstance(true);

		// A different host activity makes this cast throw ClassCastException.
		host = (Hidden_History_Repeats_Activity) getActivity();
		listView = getListView();
		listView.setEmptyView(emptyView);
		listView.setVerticalScrollBarEnabled(false);
		listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		listView.setDivider(getResources().getDrawable(R.drawable.seperator));

		// This footer replaces the one inflated in onCreateView, and loadMoreProgress now points
		// into the footer the list really shows.
		LayoutInflater mInflater = (LayoutInflater) ((Activity) host).getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		footerView = (RelativeLayout) mInflater.inflate(
				R.layout.load_more_footer, null);
		loadMoreProgress = (ProgressBar) footerView.findViewById((R.id.load_more_progressBar));

		// Must come before setListAdapter on older ListView versions, which reject footers added
		// after an adapter.
		listView.addFooterView(footerView);
		listView.setOnScrollListener(this);

		adapter = new HistoryAdapter(this, getActivity());

		// set the adapter for the listview
		setListAdapter(adapter);

		// beginLoadingData hides this spinner at once for kept data; otherwise handleLoadFinished
		// does.
		updateViewVisibility(false);
		Log.d("ResultsPage", "calling beginLoadingDataonFragment()");
		beginLoadingData();
	}

	@Override
	public void onAttach(Activity activity) {
		Log.d("ResultsPage", "Inside onAttach");
		super.onAttach(activity);

	}

	@Override
	public Loader<Void> onCreateLoader(int id, Bundle args) {
		Log.d("ResultsPage", "Inside onCreateLoader");
		// Built anew on every call, including after restartLoader; forceLoad is required because
		// AsyncTaskLoader's default onStartLoading does not start work.
		AsyncTaskLoader<Void> loader = new HistoryPageLoader(this, getActivity());
		loader.forceLoad();
		return loader;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.search_layout_fragment, null);

		// Black placeholder while loading or on failure, ic_empty for empty URIs, memory and disk
		// caching, EXIF rotation applied, RGB_565 bitmaps.
		displayOptions = new DisplayImageOptions.Builder()
		.showImageOnLoading(R.color.black)
				.showImageForEmptyUri(R.drawable.ic_empty)
				.showImageOnFail(R.color.black).cacheInMemory(true)
				.cacheOnDisk(true).considerExifParams(true)
				.bitmapConfig(Bitmap.Config.RGB_565).build();

		emptyView = (TextView) view.findViewById(R.id.emptyText);
		progressBar = (ProgressBar) view.findViewById(R.id.progressBar);

		footerView = (RelativeLayout) inflater.inflate(
				R.layout.load_more_footer, null);
		loadMoreProgress = (ProgressBar) footerView
				.findViewById((R.id.load_more_progressBar));

		return view;
	}

	@Override
	public void onDestroy() {
		Log.d("ResultsPage", "Inside onDestroy");
		super.onDestroy();
	}

	@Override
	public void onDestroyView() {
		Log.d("ResultsPage", "Inside onDestroyView");
		super.onDestroyView();
	}

	@Override
	public void onDetach() {
		Log.d("ResultsPage", "Inside onDetach");
		super.onDetach();
	}

	@Override
	public void onLoadFinished(Loader<Void> loader, Void data) {
		handleLoadFinished(loader, data);
	}

	@Override
	public void onLoaderReset(Loader<Void> loader) {
		Log.d("ResultsPage", "Inside onLoaderReset");
		adapter.refresh();
	}

	@Override
	public void onPause() {
		Log.d("ResultsPage", "Inside onPause");
		super.onPause();
	}

	@Override
	public void onResume() {
		Log.d("ResultsPage", "Inside onResume");
		super.onResume();

	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {

		// Everything, footer row included, is on screen, so no end can be scrolled to.
		if (visibleItemCount == totalItemCount)
		{
			Log.d("ResultsPage", "setting progressbar visibility to GONE");
			loadMoreProgress.setVisibility(View.GONE);
		} else {

			// Example: first 10 plus visible 6 against total 16 gives 16 >= 16, so the spinner
			// shows whether or not a fetch follows.
			if (firstVisibleItem + visibleItemCount >= totalItemCount) {
				loadMoreProgress.setVisibility(View.VISIBLE);
			}
			boolean loadMore = firstVisibleItem + visibleItemCount >= totalItemCount; 

			Log.e("ResultsPage", firstVisibleItem + "  " + visibleItemCount + "  " + totalItemCount);
			Log.e("ResultsPage", (!loadingMore) + "");
			Log.e("ResultsPage", "isloadfinished" + loadFinished);
			Log.e("ResultsPage", loadMore + "");
			Log.e("ResultsPage", (scrollState != SCROLL_STATE_IDLE) + "");

			// Fetches start only while the user is scrolling, not from layout-driven onScroll calls.
			if (!loadingMore && loadMore && loadFinished && scrollState != SCROLL_STATE_IDLE) {
				Log.d("ResultsPage",
						"setting progressbar visibility to VISIBLE");
				loadMoreProgress.setVisibility(View.VISIBLE);

				if (totalPages > currentPage) {
					currentPage++;
					// Cleared here, not only on the loader thread, so no later scroll asks for a page twice.
					loadFinished = false;
					Log.d("ResultsPage", "Increased the page count to : "
							+ currentPage);
					// restartLoader discards loader 0 and creates a new one through onCreateLoader
					// for the incremented page.
					getLoaderManager().restartLoader(0, null, this);

				} else {
					Log.d("ResultsPage",
							"All pages are fetched already. Not loading more");
					loadMoreProgress.setVisibility(View.GONE);
				}
			}
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		this.scrollState = scrollState;
	}

	/**
	 * No-op overrides keep ListFragment's own empty text and progress handling out;
	 * updateViewVisibility and onScroll manage the views instead.
	 */
	@Override
	public void setEmptyText(CharSequence text) {
	}

	@Override
	public void setListShown(boolean shown) {
	}

	@Override
	public void setListShownNoAnimation(boolean shown) {
	}

}
