package com.elbelix.internal;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads images on a thread of their own and hands each, with the file it was cached in, to
 * its callback on the main thread.
 */
public class AsyncImageLoader {

	public interface ImageCallback {
		void onImageLoaded(Bitmap bitmap, String LocalPath);
	}

	private boolean cache2file = false;
	private String cachedir;
	private final Handler handler = new Handler(Looper.getMainLooper());

	public AsyncImageLoader(Context context) {
		cachedir = context.getCacheDir().getAbsolutePath();
	}

	public void setCache2File(boolean flag) {
		cache2file = flag;
	}

	public void setCachedDir(String dir) {
		cachedir = dir;
	}

	/** A cached file is used instead of the network when useCache is true and it exists. */
	public void downloadImage(final String url, final boolean useCache, final ImageCallback callback) {
		new Thread() {
			@Override
			public void run() {
				File file = new File(cachedir, Integer.toHexString(url.hashCode()));
				Bitmap bitmap = null;
				try {
					if (!(useCache && file.exists())) {
						HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
						InputStream in = conn.getInputStream();
						FileOutputStream out = new FileOutputStream(file);
						byte[] buffer = new byte[4096];
						for (int n; (n = in.read(buffer)) > 0;) {
							out.write(buffer, 0, n);
						}
						out.close();
						in.close();
					}
					bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
				} catch (Exception ex) {
					bitmap = null;
				}
				if (!cache2file) {
					file.delete();
				}
				final Bitmap loaded = bitmap;
				final String localpath = cache2file ? file.getAbsolutePath() : null;
				handler.post(new Runnable() {
					public void run() {
						callback.onImageLoaded(loaded, localpath);
					}
				});
			}
		}.start();
	}
}
