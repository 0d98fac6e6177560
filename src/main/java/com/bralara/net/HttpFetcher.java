/*
 * Sends one GET or POST request with Apache HttpClient and returns the response body as text.
 * Optional name/value pairs become a UTF-8 form body for POST, or a query string after '?' for
 * GET. Each call builds a new client and routes it through the JVM's default ProxySelector, so
 * system proxy settings apply to every request.
 */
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

	/**
	 * Request-method codes that fetch compares against its requestMethod argument.
	 */
	public static final int GET = 1;
	public static final int POST = 2;

	public String fetch(String url, int requestMethod)
	{
		// Delegates with null parameters, so no form body and no query string are added.
		return fetch(url, requestMethod, null);
	}

	/**
	 * Returns the response body as a string, or null after an encoding or I/O failure.
	 */
	public String fetch(String url, int requestMethod,
			List<NameValuePair> postParams)
	{
		String responseBody = null;
		try
		{
			// Spaces are percent-encoded before the URL is parsed, e.g. "a b" becomes "a%20b";
			// other characters are passed through as given.
			url = url.replaceAll(" ", "%20");
			DefaultHttpClient httpClient = new DefaultHttpClient();
			httpClient.setRoutePlanner(new SystemDefaultRoutePlanner(ProxySelector.getDefault()));
			HttpResponse httpResponse = null;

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
				if (null != postParams)
				{
					String params = URLEncodedUtils.format(postParams, "utf-8");
					url += "?" + params;
				}
				HttpGet httpGet = new HttpGet(url);

				httpResponse = httpClient.execute(httpGet);
			}
			responseBody = EntityUtils.toString(httpResponse.getEntity());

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
		return responseBody;
	}
}
