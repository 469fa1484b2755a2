package com.wt.sdk.net;

/** Follows a server task: before it runs, its progress, and its result on the main thread. */
public interface OnTaskStatusListener<T> {

	void onPreExecute();

	void onProgressUpdate(Void... values);

	void onPostExecute(T result);
}
