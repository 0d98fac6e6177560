package com.bralara.net;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.ProxySelector;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.SystemDefaultRoutePlanner;
import org.apache.http.util.EntityUtils;

public class HttpFetcher
{

	public static final int GET = 1;
	public static final int POST = 2;
	/**
	 * This field is static, so every instance and thread shares it. It holds the body from the
	 * last successful request.
	 */
	static String lastResponse = null;

	public String fetch(String url, int requestMethod)
	{
		return fetch(url, requestMethod, null);
	}

	/**
	 * Returns the response body as a string. After an encoding or I/O failure it returns
	 * lastResponse instead, which may be an earlier call's body or null.
	 */
	public String fetch(String url, int requestMethod,
			List<NameValuePair> postParams)
	{
		try
		{
			url = url.replaceAll(" ", "%20");
			DefaultHttpClient httpClient = new DefaultHttpClient();
			httpClient.setRoutePlanner(new SystemDefaultRoutePlanner(ProxySelector.getDefault()));
			HttpResponse httpResponse = null;

			// requestMethod must be GET or POST, otherwise httpResponse stays null.
			if (requestMethod == POST)
			{
				HttpPost httpPost = new HttpPost(url);
				if (null != postParams)
				{
					httpPost.setEntity(new UrlEncodedFormEntity(postParams, "utf-8"));
				}

				httpResponse = httpClient.execute(httpPost);
			}
			else if (requestMethod == GET)
			{
				// For GET the parameters go into the query string, UTF-8 form-encoded. For
				// example, q="a b" becomes "?q=a+b".
				if (null != postParams)
				{
					String params = URLEncodedUtils.format(postParams, "utf-8");
					url += "?" + params;
				}
				HttpGet httpGet = new HttpGet(url);

				httpResponse = httpClient.execute(httpGet);
			}
			lastResponse = EntityUtils.toString(httpResponse.getEntity());

		}
		catch (UnsupportedEncodingException e)
		{
			e.printStackTrace();
		}
		catch (ClientProtocolException e)
		{
			e.printStackTrace();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		return lastResponse;
	}
}
