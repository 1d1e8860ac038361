package com.valtetia.xiaohua.requests;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.androidquery.AQuery;
import com.androidquery.callback.AjaxCallback;
import com.androidquery.util.AQUtility;

import java.io.File;
import java.io.IOException;

/**
 * Base of the request classes: a blocking GET through AQuery (with its file cache) and a network
 * check. Call httpGet from a background thread: AQuery refuses to block the main thread.
 */
public class AQueryHttpHandler {

	public AQueryHttpHandler() {
	}

	/**
	 * Returns the page at url as text. expire >= 0: a cached copy up to expire ms old may answer
	 * (0 means any age, AQuery's rule); expire < 0: fetch afresh and refresh the cache.
	 */
	public String httpGet(AQuery aq, String url, long expire) throws Exception {
		AjaxCallback<String> cb = new AjaxCallback<String>() {
			// AQuery stores the cache file on another thread after the result is out; store it
			// now, so the next request already finds it
			@Override
			protected void filePut(String url, String object, File file, byte[] data) {
				// AQuery may pass no file or no bytes; then nothing is written.
				if (file != null && data != null) {
					AQUtility.store(file, data);
				}
			}
		};
		cb.url(url).type(String.class).encoding("UTF-8")
				.fileCache(true).expire(expire).refresh(expire < 0)
				// finish on the worker thread, not through the main looper
				.uiCallback(false);
		// the JVM/Android proxy properties, per request
		String host = System.getProperty("http.proxyHost");
		// Both properties must be non-empty for the proxy to be used.
		String port = System.getProperty("http.proxyPort");
		if (host != null && host.length() > 0 && port != null && port.length() > 0) {
			// A port that is not a number throws NumberFormatException here, which leaves httpGet
			// as its Exception.
			cb.proxy(host, Integer.parseInt(port.trim()));
		}
		// Blocks until AQuery has a result or gives up; a blocked main thread is refused by
		// AQuery.
		aq.sync(cb);
		String html = cb.getResult();
		int code = cb.getStatus().getCode();
		// A null body or any status other than 200 becomes an IOException naming the url and
		// status.
		if (html == null || code != 200) {
			throw new IOException("GET " + url + " failed: status " + code);
		}
		return html;
	}

	// true when there is an active, connected network
	public boolean isAvailableNetwork(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Without a connectivity service there is no active network, so the answer is false.
		NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}
}
