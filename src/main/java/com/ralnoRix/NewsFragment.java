/*
 * Shows a paged list of news entries inside News_Activity. onCreateView inflates the layout along
 * with its empty and progress views; onActivityCreated then wires the list, a load-more footer,
 * the scroll listener and a NewsAdapter, and calls beginLoadingData, which starts loader 0 through
 * the LoaderManager. Each finished load lands in handleLoadFinished, which reopens paging and
 * refreshes the adapter. onScroll asks for the next page by raising currentPage and restarting
 * loader 0, gated by isLoadFinished, fetchingNextPage, the last scroll state and totalPages. The
 * instance is retained across configuration changes, so these paging fields survive rotation.
 */
package com.ralnoRix;

import android.app.Activity;
import android.app.ListFragment;
import android.app.LoaderManager;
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

public class NewsFragment extends ListFragment implements LoaderManager.LoaderCallbacks<Void>,AbsListView.OnScrollListener {
	
	List<SixStringBox> results;
	private NewsAdapter adapter;
	ImageView thumbnail;
	TextView titleView,subtitleView,dateView;
	DisplayImageOptions imageOptions;
	String pageUrl;
	/**
	 * Gates page requests. onScroll clears it when it requests a page and handleLoadFinished sets
	 * it again, so only one extra page is asked for at a time.
	 */
	boolean isLoadFinished = true;
	private int scrollState;
	private TextView emptyView;
	private ProgressBar loadingProgress;
	private ProgressBar loadMoreProgress;
	private RelativeLayout loadMoreFooter;
	private boolean fetchingNextPage = false;
	int totalPages;
	/**
	 * Holds the last page requested. It starts at 0 and only onScroll raises it, and only while it
	 * is below totalPages, so it never passes totalPages.
	 */
	int currentPage =0;
	private Activity hostActivity;
	private ListView listView;
	NewsSearchParser parser;
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		Log.d("ResultsPage", "Inside onActivityCreated");

		// Keeps this instance and its fields across configuration changes, which lets
		// beginLoadingData take its refresh branch when results is already set.
		setRetainInstance(true);
		// The host must be News_Activity; any other host throws ClassCastException here.
		hostActivity = (News_Activity) getActivity();
		listView = getListView();
		listView.setEmptyView(emptyView);
		listView.setVerticalScrollBarEnabled(false);
		listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

		// setting up load more footer
		LayoutInflater inflater = (LayoutInflater) hostActivity.
		getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		loadMoreFooter = (RelativeLayout) inflater.inflate(R.layout.load_more_footer,null);
		loadMoreProgress = (ProgressBar) loadMoreFooter.findViewById(R.id.load_more_progressBar);
		// The footer counts as a list row, so totalItemCount in onScroll includes it.
		listView.addFooterView(loadMoreFooter); 

		// loading more items on scroll
		listView.setOnScrollListener(this);

		// setting up adapter
		adapter = new NewsAdapter(this, getActivity());
		// The adapter is set before updateViewState reads its count. emptyView and loadingProgress
		// come from onCreateView, which runs before this method in the fragment lifecycle.
		setListAdapter(adapter);

		// setting up list view visibility
		updateViewState(false);

		// starting data load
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
		
		NewsLoader loader = new NewsLoader(this,getActivity());
		// forceLoad starts the background load at once, and the LoaderManager then delivers the
		// outcome to onLoadFinished.
		loader.forceLoad();
		
		return loader;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// The fields bound here are read by updateViewState and by the list setup in
		// onActivityCreated, which runs after this method.
		View view = inflater.inflate(R.layout.search_layout_fragment, null);
		imageOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.color.black)
				.showImageForEmptyUri(R.drawable.ic_empty)
				.showImageOnFail(R.color.black).cacheInMemory(true)
				.cacheOnDisk(true).considerExifParams(true)
				.bitmapConfig(Bitmap.Config.RGB_565).build();

		emptyView = (TextView) view.findViewById(R.id.emptyText);

		loadingProgress = (ProgressBar) view.findViewById(R.id.progressBar);

		// setting up load more footer
		loadMoreFooter = (RelativeLayout) inflater.inflate(R.layout.load_more_footer, null);
		loadMoreProgress = (ProgressBar) loadMoreFooter.findViewById(R.id.load_more_progressBar);

		return view;
	}

	/**
	 * ListFragment's own setEmptyText, setListShown and setListShownNoAnimation throw when the
	 * fragment supplies its own content view. These empty overrides make them no-ops, and
	 * updateViewState handles visibility instead.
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

	protected void beginLoadingData() {

		Log.d("ResultsPage", "inside beginLoadingDataOnFragment");

		// If this is called before onActivityCreated has stored the host, it only logs and starts
		// nothing.
		if (hostActivity == null) {

			Log.d("ResultsPage", "Activity not yet created");

		}else if (results == null) {

			// initialize the Loader system by creating a new load
			LoaderManager lm = getLoaderManager();
			// initLoader reuses loader 0 if the manager already has one; otherwise it calls
			// onCreateLoader.
			lm.initLoader(0, null, this);
		}else{

			// a previous configuration is preserved, so refresh
            // the adapter using the previous load.

            Log.d("ResultsPage","ArrayList of ads are preserved on rotation");

			adapter.refresh();
            Log.d("ResultsPage", "before showing list");
		    updateViewState(true);
		}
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

	public void handleLoadFinished(Loader<Void> loader, Void data) {

		Log.d("ResultsPage", "Inside onLoadFinished");

		isLoadFinished = true;

        // Example: with totalPages 3, the load that finishes while currentPage is 3 is the last
        // one, so fetchingNextPage is cleared.
        if(totalPages == currentPage){
            Log.d("ResultsPage", "All pages of ads are fetched");
            fetchingNextPage = false;
        }

		// Hides the first-load spinner, and shows the empty text only when the adapter ends up
		// with no items.
		updateViewState(true);

		adapter.refresh();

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

		// Everything fits on screen, including the footer. The spinner is hidden, and no page is
		// requested here.
		if (visibleItemCount == totalItemCount) {

			Log.d("ResultsPage", "setting progressbar visibility to GONE");
			loadMoreProgress.setVisibility(View.GONE);

		} else {

			// Example: firstVisibleItem 8, visibleItemCount 5 and totalItemCount 13 give 13 >= 13,
			// so the footer row is on screen and its spinner shows.
			if(firstVisibleItem + visibleItemCount >= totalItemCount)
			loadMoreProgress.setVisibility(View.VISIBLE);

			boolean loadMore =	firstVisibleItem + visibleItemCount >= totalItemCount;

			Log.e("ResultsPage", firstVisibleItem +"  "+visibleItemCount+"  "+totalItemCount +"");
			Log.e("ResultsPage", (!fetchingNextPage)+"");
			Log.e("ResultsPage", "isloadfinished"+isLoadFinished);
			Log.e("ResultsPage", loadMore+"");
			Log.e("ResultsPage", (scrollState != SCROLL_STATE_IDLE) +"");

			// The list also calls onScroll during layout passes. Requiring a non-idle scroll state
			// keeps those passes from requesting pages, so only a touch scroll or fling that
			// reaches the bottom does.
			if(!fetchingNextPage && loadMore && isLoadFinished && scrollState != SCROLL_STATE_IDLE){
				 
				Log.d("ResultsPage", "setting progressbar visibility to VISIBLE");
				loadMoreProgress.setVisibility(View.VISIBLE);

                // Example: with totalPages 2, bottom scrolls load pages 1 and 2. A third finds 2 >
                // 2 false and hides the spinner.
                if(totalPages > currentPage){
                    currentPage += 1;
                    // Cleared here, not only on the loader thread, so no later scroll asks for a page twice.
                    isLoadFinished = false;
                    Log.d("ResultsPage", "Increased the page count to : "+currentPage);
                    // restartLoader drops the current loader 0 and builds a fresh one through
                    // onCreateLoader, which starts loading at once.
                    getLoaderManager().restartLoader(0, null, this);
                }else{
                    Log.d("ResultsPage", "All pages are fetched already. Not loading more");
                    loadMoreProgress.setVisibility(View.GONE);
                }

            }
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {

		// Stored so that onScroll, which is called separately from state changes, can check
		// whether the user is scrolling.
		this.scrollState = scrollState;
	}


	private void updateViewState(boolean loaded) {
		// adjust the visibility based on adapter state
		if(loaded == true)
			loadingProgress.setVisibility(View.GONE);
		else
			loadingProgress.setVisibility(View.VISIBLE);


		// Example: loaded true with a count of 0 shows the empty text, while loaded false keeps
		// the text hidden under the spinner.
		if (loaded == true && adapter.getCount() > 0) {
			emptyView.setVisibility(View.GONE);
		} else if (loaded == true && adapter.getCount() == 0) {

			Log.d("no results","no results");			
			emptyView.setVisibility(View.VISIBLE);
		} else{
			emptyView.setVisibility(View.GONE);
		}
	}
	
}
