package com.elbelix.model;

import java.util.Map;

/**
 * The url and form parameters of the next portal post. Each thread has its own, so the calls that
 * the screens start on their own threads do not post each other's parameters.
 */
public class PostUtility {

	private static final ThreadLocal<PostUtility> postutility = new ThreadLocal<PostUtility>() {
		@Override
		protected PostUtility initialValue() {
			return new PostUtility();
		}
	};
	private String posturl = "";
	private Map<String, String> postparams = null;

	public static PostUtility getInstance() {
		return postutility.get();
	}

	public void SetPostUrl(String url) {
		posturl = url;
	}

	public String GetPostUrl() {
		return posturl;
	}

	public void SetPostParams(Map<String, String> params) {
		postparams = params;
	}

	public Map<String, String> GetPostParams() {
		return postparams;
	}
}
