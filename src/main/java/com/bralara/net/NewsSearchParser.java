/*
 * Fetches a URL with an HttpFetcher GET and expects a JSON object whose more_stories array holds
 * the entries. Six string fields of each entry are wrapped in a SixStringBox. Entries land in the
 * instance's newsItems list, which is not cleared between calls; parse or network failures are
 * logged and the list gathered so far is returned.
 */
package com.bralara.net;

import android.util.Log;

import com.ralnoRix.model.SixStringBox;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewsSearchParser implements Serializable
{

	SixStringBox newsItem;
	ArrayList<SixStringBox> newsItems = new ArrayList<SixStringBox>();

	public ArrayList<SixStringBox> search(String target)
	{
		String url = target.replace(" ", "%20");
		try
		{
			String response = new HttpFetcher().fetch(url, HttpFetcher.GET);
			Log.d("Response: ", "> " + response);
			if (null != response)
			{

				JSONObject parentObject = new JSONObject(response);
				JSONArray jsonArray = parentObject
						.getJSONArray("more_stories");

				for (int i = 0; i < jsonArray.length(); i++)
				{
					// An entry lacking one of the six keys is dropped here without stopping the
					// loop over the rest.
					try
					{
						JSONObject item = jsonArray.getJSONObject(i);
						newsItem = new SixStringBox(item.getString("title_en"),
								item.getString("short_desc_en"),
								item.getString("created"),
								item.getString("xl_image_url"),
								item.getString("iamge_url"),
								item.getString("news_url"));

						newsItems.add(newsItem);

					}
					catch(JSONException e)
					{
						e.printStackTrace();
					}


				}

				Log.d("Did_ Knw _List>>>>>>>>>>>Name", newsItem.getSlot1());
				Log.d("Did_ Knw _List>>>>>>>>>>>Image", newsItem.getSlot5());

			}
		}
		catch (Exception e)
		{
			Log.d("SearchResultsParser", e.toString());

		}
		return newsItems;
	}

}
