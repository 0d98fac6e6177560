/*
 * Fetches a URL with an HttpFetcher GET and reads the response as a top-level JSON array. Each
 * element's id, movie_name, year and epic_detail_url strings become one EpicListItem. Results
 * accumulate in the instance's movieItems list, which search never clears and returns; any failure
 * is logged and whatever was collected so far is returned.
 */
package com.bralara.net;

import android.util.Log;

import com.ralnoRix.model.EpicListItem;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MovieSearchParser implements Serializable
{

	EpicListItem movieItem;
	ArrayList<EpicListItem> movieItems = new ArrayList<EpicListItem>();

	public ArrayList<EpicListItem> search(String target)
	{
		String url = target.replace(" ", "%20");
		try
		{
			String response = new HttpFetcher().fetch(url, HttpFetcher.GET);
			Log.d("Response: ", "> " + response);
			if (null != response)
			{

				JSONArray mainJSONArray = new JSONArray(response);

				// throws for an empty array
				mainJSONArray.getJSONObject(0);

				// An element missing any of the four keys throws inside the inner try and is
				// skipped; the loop goes on with the next index.
				for (int i = 0; i < mainJSONArray.length(); i++)
				{

					try
					{

						JSONObject item = mainJSONArray.getJSONObject(i);
						movieItem = new EpicListItem(item.getString("id"),
								item.getString("movie_name"),
								item.getString("year"),
								item.getString("epic_detail_url"));

						movieItems.add(movieItem);

					}
					catch(JSONException e)
					{
						e.printStackTrace();
					}

				}

				Log.d("EPIC100 Movie Name>>>>>>>>>>>", "Date" + movieItem.getMovieName());
				Log.d("EPIC100 Movie year>>>>>>>>>>>", movieItem.getYear());

			}
		}
		catch (Exception e)
		{
			Log.d("SearchResultsParser", e.toString());

		}
		return movieItems;
	}

}
