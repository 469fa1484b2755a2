/*
 * Runs one form POST as an AsyncTask. The constructor fixes the URL and the two settings fields,
 * and a subclass constructor adds its own fields. doInBackground then sends the form and reads the
 * answer off the main thread, and the main-thread steps pass events to the listener.
 * setOnTaskStatusListener must be called before execute, because onPreExecute and onPostExecute
 * both call the listener.
 */
package com.wt.sdk.net;

import android.os.AsyncTask;

import com.wt.sdk.SDKParams;
import com.wt.sdk.WTSDK;
import com.wt.sdk.utils.LogUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Posts a form with WT_AppID, WT_ChannelID and the task's own fields to a path of the WT server
 * (WT_ServerURL in the SDK settings), and hands the server's answer to the listener. An answer
 * that could not be had is handed on as an empty text.
 */
abstract class WTServerTask extends AsyncTask<Void, Void, String> {

	private static final String TAG = "WTServerTask";

	/**
	 * A LinkedHashMap keeps insertion order, so the form reads appID=…&channelID=… followed by the
	 * subclass's fields in the order they were put.
	 */
	protected final Map<String, String> params = new LinkedHashMap<String, String>();
	private final String url;
	private OnTaskStatusListener<String> listener;

	protected WTServerTask(String path) {
		// Settings are read at construction, so onAppAttachBaseContext must already have loaded
		// them.
		SDKParams sdkParams = WTSDK.getInstance().getSDKParams();
		url = sdkParams.getString("WT_ServerURL") + path;
		params.put("appID", sdkParams.getString("WT_AppID"));
		params.put("channelID", sdkParams.getString("WT_ChannelID"));
	}

	public void setOnTaskStatusListener(OnTaskStatusListener<String> listener) {
		this.listener = listener;
	}

	@Override
	protected void onPreExecute() {
		listener.onPreExecute();
	}

	@Override
	protected String doInBackground(Void... voids) {
		try {
			StringBuilder form = new StringBuilder();
			for (Map.Entry<String, String> param : params.entrySet()) {
				// The '&' goes only between pairs, so the form has no leading or trailing
				// separator.
				if (form.length() > 0) {
					form.append('&');
				}
				// Only the values are URL-encoded, as UTF-8, so "60 gold" is sent as 60+gold. The
				// keys go out as written.
				form.append(param.getKey()).append('=').append(URLEncoder.encode(param.getValue(), "UTF-8"));
			}
			HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
			connection.setRequestMethod("POST");
			// Needed before getOutputStream so the connection accepts a request body.
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			try (OutputStream out = connection.getOutputStream()) {
				out.write(form.toString().getBytes(StandardCharsets.UTF_8));
			}
			try (InputStream in = connection.getInputStream()) {
				ByteArrayOutputStream answer = new ByteArrayOutputStream();
				byte[] buffer = new byte[4096];
				// Copies the answer in 4096-byte chunks until read returns -1 at end of stream.
				for (int n; (n = in.read(buffer)) > 0; ) {
					answer.write(buffer, 0, n);
				}
				return answer.toString("UTF-8");
			} finally {
				connection.disconnect();
			}
		} catch (IOException e) {
			LogUtil.e(TAG, "请求WT服务器失败: " + url + " " + e);
			return "";
		}
	}

	@Override
	protected void onProgressUpdate(Void... values) {
		listener.onProgressUpdate(values);
	}

	@Override
	protected void onPostExecute(String result) {
		listener.onPostExecute(result);
	}
}
