/*
 * Shows the Epic 100 list as a paged ListView inside the hub screen. onActivityCreated wires the
 * list, the footer spinner, the scroll listener and Epic100Adapter. beginLoadingData then either
 * starts loader 0 or, when movieList has survived as retained state, only refreshes. Each finished
 * load re-arms paging and refreshes the adapter. onScroll restarts the loader for the next page
 * while page is below totalCount. updateViewVisibility sets the central spinner and the empty text
 * from the load state and the adapter count.
 */
package com.ralnoRix;

import android.app.Activity;
import android.app.ListFragment;
import android.app.LoaderManager;
import android.content.AsyncTaskLoader;
import android.content.Context;
import android.content.Loader;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bralara.net.MovieSearchParser;
import com.ralnoRix.model.EpicListItem;

import java.util.List;

/**
 * The Epic 100 list, placed in IQDB_Activity's layout. Pages come through loader 0
 * (Epic100PageLoader) and the next one is asked for when the user scrolls to the end.
 * Epic100PageLoader clears isLoading when a load starts; onLoadFinished sets it again, and only
 * then may the next page be asked for.
 */
public class IQDB_Epic100_Fragment extends ListFragment implements LoaderManager.LoaderCallbacks<Void>, AbsListView.OnScrollListener {
	private Object host;
	private ListView listView;
	private TextView emptyView;
	private ProgressBar progressBar;
	private ProgressBar loadMoreProgress;
	private RelativeLayout footerView;

	MovieSearchParser parser;
	TextView movieNameView, movieYearView, indexView;
	List<EpicListItem> movieList;
	private Epic100Adapter adapter;
	private boolean loadingMore = false;
	/**
	 * While this is true, no page request is pending and onScroll may ask for another page.
	 */
	boolean isLoading = true;

	int totalCount;
	String pageUrl;

	/**
	 * Counts the pages requested beyond the first. onScroll stops asking once this reaches
	 * totalCount.
	 */
	int page = 0;
	private int scrollState;

	private void updateViewVisibility(boolean isLoadComplete) {
		if (isLoadComplete)
			progressBar.setVisibility(View.GONE);
		else
			progressBar.setVisibility(View.VISIBLE);

		// The empty text shows only after a load has finished with no rows, never while loading.
		if (isLoadComplete && adapter.getCount() > 0)
			emptyView.setVisibility(View.GONE);
		else if (isLoadComplete && adapter.getCount() == 0)
			emptyView.setVisibility(View.VISIBLE);
		else
			emptyView.setVisibility(View.GONE);
	}

	protected void beginLoadingData() {
		// host is null until onActivityCreated runs, so an earlier call does nothing.
		if (host == null)
			return;
		if (movieList == null) {
			// initLoader reuses loader 0 if it already exists instead of creating a new one.
			getLoaderManager().initLoader(0, null, this);
		} else {
			adapter.refresh();
			updateViewVisibility(true);
		}
	}

	public void handleLoadFinished(Loader<Void> loader, Void result) {
		// Re-arms onScroll so the next page can be asked for.
		isLoading = true;
		if (totalCount == page)
			loadingMore = false;
		updateViewVisibility(true);
		adapter.refresh();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The instance is kept across configuration changes, so movieList and page survive;
		// beginLoadingData relies on this.
		setRetainInstance(true);
		// This cast throws if the fragment is placed in any activity other than IQDB_Activity.
		host = (IQDB_Activity) getActivity();

		listView = getListView();
		listView.setEmptyView(emptyView);
		listView.setVerticalScrollBarEnabled(false);
		listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		listView.setDivider(getResources().getDrawable(R.drawable.seperator));

		LayoutInflater mInflater = (LayoutInflater) ((Activity) host)
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		footerView = (RelativeLayout) mInflater.inflate(
				R.layout.load_more_footer, null);
		loadMoreProgress = (ProgressBar) footerView
				.findViewById((R.id.load_more_progressBar));
		// The footer is added before setListAdapter, because older platform versions reject
		// addFooterView once an adapter is set.
		listView.addFooterView(footerView);
		listView.setOnScrollListener(this);

		adapter = new Epic100Adapter(this, getActivity());

		setListAdapter(adapter);
		updateViewVisibility(false);
		beginLoadingData();
	}

	@Override
	public Loader<Void> onCreateLoader(int id, Bundle args) {
		AsyncTaskLoader<Void> loader = new Epic100PageLoader(this, getActivity());
		// forceLoad starts the background load at once instead of waiting for a start callback.
		loader.forceLoad();
		return loader;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.search_layout_fragment, null);
		emptyView = (TextView) view.findViewById(R.id.emptyText);
		progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
		return view;
	}

	@Override
	public void onLoadFinished(Loader<Void> loader, Void data) {
		handleLoadFinished(loader, data);
	}

	@Override
	public void onLoaderReset(Loader<Void> loader) {
		adapter.refresh();
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// Every row fits on screen, the footer included, so there is nothing further to page to.
		if (visibleItemCount == totalItemCount) {
			loadMoreProgress.setVisibility(View.GONE);
		} else {
			if (firstVisibleItem + visibleItemCount >= totalItemCount)
				loadMoreProgress.setVisibility(View.VISIBLE);
			boolean loadMore = firstVisibleItem + visibleItemCount >= totalItemCount;
			// A request needs a finished previous load and a non-idle scroll state, so a list that
			// only lays out at its end triggers nothing.
			if (!loadingMore && loadMore && isLoading && scrollState != SCROLL_STATE_IDLE) {
				loadMoreProgress.setVisibility(View.VISIBLE);
				// Example: with totalCount 5 and page 4, page becomes 5 and a request goes out. On
				// the next scroll to the end, 5 is not below 5, so the footer is hidden instead.
				if (totalCount > page) {
					page++;
					// Cleared here, not only on the loader thread, so no later scroll asks for a page twice.
					isLoading = false;
					// restartLoader drops the current loader 0 and calls onCreateLoader for a
					// fresh Epic100PageLoader.
					getLoaderManager().restartLoader(0, null, this);
				} else {
					loadMoreProgress.setVisibility(View.GONE);
				}
			}
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		this.scrollState = scrollState;
	}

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
