/*
 * Sends asynchronous HTTP requests through two shared OkHttp clients. postJSON and get use a plain
 * client, and retryPostJSON uses one that resends a request whose response is not successful.
 * Results reach only the caller's Callback, which OkHttp invokes off the calling thread.
 */
package com.zx.sdk.util;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.Callback;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class HttpHelper {
	private static final OkHttpClient mHttpClient = new OkHttpClient();
	/**
	 * Built with maxRetry 2, so a request is sent at most three times.
	 */
	private static final OkHttpClient retryHttpClient = new OkHttpClient.Builder()
			.addInterceptor(new RetryInterceptor(2))
			.build();

	public static void postJSON(String url, String json, Callback callback){
		MediaType JSON = MediaType.parse("application/json");

		RequestBody body = RequestBody.create(JSON, json);
		Request request = new Request.Builder()
				.addHeader("Content-Type", "application/json")
				.url(url)
				.post(body)
				.build();

		mHttpClient.newCall(request).enqueue(callback);
	}

	public static void retryPostJSON(String url, String json, Callback callback){
		MediaType JSON = MediaType.parse("application/json");

		RequestBody body = RequestBody.create(JSON, json);
		Request request = new Request.Builder()
				.addHeader("Content-Type", "application/json")
				.url(url)
				.post(body)
				.build();

		retryHttpClient.newCall(request).enqueue(callback);
	}

	public static void get(String url, Callback callback){
		Request request = new Request.Builder()
				.url(url)
				.get()
				.build();
		mHttpClient.newCall(request).enqueue(callback);
	}

	public static class RetryInterceptor implements Interceptor {

		/**
		 * 最大重试次数
		 */
		public int maxRetry;

		public RetryInterceptor(int maxRetry) {
			this.maxRetry = maxRetry;
		}

		@NonNull
		@Override
		public Response intercept(@NonNull Chain chain) throws IOException {
			/*
			 * 假如设置为3次重试的话，则最大可能请求4次（默认1次+3次重试）
			 */
			int retryNum = 0;
			Request request = chain.request();
			Response response = chain.proceed(request);
			// Only responses that are not successful (outside 2xx) are retried; an IOException
			// from proceed propagates without a retry. Each earlier response is closed before
			// resending so its connection is released. For example, replies of 500, 500 and then
			// 200 return the 200 after two retries.
			while (!response.isSuccessful() && retryNum < maxRetry) {
				retryNum++;
				response.close();
				response = chain.proceed(request);
			}
			return response;
		}
	}


}
