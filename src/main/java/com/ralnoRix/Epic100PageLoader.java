package com.ralnoRix;

import android.content.AsyncTaskLoader;
import android.content.Context;
import android.util.Log;

import com.bralara.net.MovieSearchParser;
import com.ralnoRix.model.EpicListItem;

import java.util.List;

class Epic100PageLoader extends AsyncTaskLoader<Void> {
    final IQDB_Epic100_Fragment fragment;
    Epic100PageLoader(IQDB_Epic100_Fragment fragment, Context context) {
        super(context);
        this.fragment=fragment;
    }

    @Override
    public Void loadInBackground() {
        return loadPage();
    }

    List<EpicListItem> returnedList;

    public Void loadPage() {
        fragment.isLoading = false;

        fragment.pageUrl = "http://www.ralnorix.com/bralara_api5/epic100_movie.php?page="+fragment.page;
        fragment.pageUrl.trim();
        try {
            fragment.parser = new MovieSearchParser();
            returnedList = fragment.parser.search(fragment.pageUrl);
            if (returnedList != null) {
                fragment.totalCount = returnedList.size();
            } else {
                Log.d("ResultsPage", "null list of ads obtained");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Runs on the UI thread once the page is in, so the list the adapter reads changes only just
     * before the fragment refreshes the ListView. The first page replaces a null list, and later
     * pages are appended.
     */
    @Override
    public void deliverResult(Void data) {
        if (fragment.movieList == null) {
            Log.d("ResultsPage", "assigning returnedList to categoriesList");
            fragment.movieList = returnedList;
        } else {
            Log.d("ResultsPage", "appending returnedList to categoriesList");
            fragment.movieList.addAll(returnedList);
        }
        super.deliverResult(data);
    }

}
