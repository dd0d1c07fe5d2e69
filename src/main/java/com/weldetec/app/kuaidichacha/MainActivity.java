/*
 * Hosts a web app bundled in the assets in a WebView and links it to native barcode scanning and
 * AdMob ads. The page reaches native code through the object registered as "WELDETEC", which moves
 * each request to the UI thread. A scan result comes back through onActivityResult and is passed
 * into the page as a returnBarCode call. That call is made only while the loaded flag is true, and
 * MyWebViewClient keeps that flag in step with page loads. An interstitial is requested by the
 * page and shown from onReceiveAd once it arrives.
 */
package com.weldetec.app.kuaidichacha;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdRequest.ErrorCode;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.google.ads.InterstitialAd;
import com.google.zxing.CaptureActivity;
import com.weldetec.app.kuaidichacha.update.UpdateAsyncTask;
import com.weldetec.app.kuaidichacha.util.Debug;

import org.json.JSONObject;

import unnamed.Sarkozy;

public class MainActivity extends Activity implements AdListener {

	MyWebView webView;
	private AdView adView;
	/**
	 * Set false in onPageStarted and true in onPageFinished, so a scan result that arrives
	 * mid-navigation is dropped rather than queued.
	 */
	boolean loaded = false;

	/**
	 * Matched in onActivityResult to tell scan results apart from other activity results.
	 */
	private static final int REQUEST_SCAN = 0x11;

	/**
	 * Called from JavaInterface.scanBarCode on the UI thread; the result arrives later in
	 * onActivityResult.
	 */
	final void scan() {
		final Intent intent = new Intent(this, CaptureActivity.class);
		startActivityForResult(intent, REQUEST_SCAN);
	}

	@Override
	public void onActivityResult(final int requestCode, final int resultCode,
	        final Intent data) {
		// Cancelled scans, other request codes and null data skip straight to the super call at
		// the end.
		if ((requestCode == REQUEST_SCAN) && (resultCode == RESULT_OK)
		        && (data != null)) {
			if ((data.getExtras() != null)
			        && data.getExtras().containsKey("text")) {
				Debug.out("Receipt", data.getExtras().getString("text"));
				final String text = data.getExtras().getString("text");
				if (text != null) {
					try {
						if (loaded) {
							// Pass the scanned text as an escaped JS string literal
							webView.loadUrl("javascript:returnBarCode("
							        + JSONObject.quote(text) + ")");
						}
					} catch (final Exception e) {
						// Any failure while injecting the result is logged and swallowed, so the
						// activity keeps running.
						Debug.out_e("E", "Error Code because split error!");
					}
				}
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		Sarkozy.toast(this);
		Sarkozy.toast(this);
		super.onCreate(savedInstanceState);
		super.setContentView(R.layout.activity_main);
		// Copies the build flag into Debug.debug before the Debug.out calls in this class run.
		Debug.debug = BuildConfig.DEBUG;

		// The layout's webview element must be a MyWebView, otherwise this cast throws
		// ClassCastException.
		webView = (MyWebView) findViewById(R.id.webview);

		// Set Caching Path

		final String cacheDirPath = getApplicationContext()
		        .getDir("cache", Context.MODE_PRIVATE).getPath();
		// getDir creates these private directories if they are missing; they back the WebView
		// database and app cache paths set below.
		final String databasePath = getApplicationContext()
		        .getDir("database", Context.MODE_PRIVATE).getPath();

		webView.getSettings().setAllowFileAccess(true);
		webView.getSettings().setJavaScriptEnabled(true);

		// The page sees this object as window.WELDETEC; only methods annotated with
		// JavascriptInterface are callable on newer API levels.
		webView.addJavascriptInterface(new JavaInterface(this), "WELDETEC");

		// Render priority is set only below API 18.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
			webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
		}

		// These file-URL access setters exist only from API 16, hence the version check.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			webView.getSettings().setAllowUniversalAccessFromFileURLs(true);
			webView.getSettings().setAllowFileAccessFromFileURLs(true);
		}

		webView.getSettings().setDomStorageEnabled(true);
		webView.getSettings().setDatabaseEnabled(true);
		webView.getSettings().setDatabasePath(databasePath);
		webView.getSettings().setAppCachePath(cacheDirPath);
		webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
		String user_agent = webView.getSettings().getUserAgentString();

		// Appends a fixed token to the default user agent so the loaded pages can tell they run
		// inside this app.
		webView.getSettings().setUserAgentString(
		        user_agent + " " + "app.example");

		// Picks the reflection path that matches the WebView internals of the running version;
		// both paths log and continue on failure.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			webView.enableCrossDomainJellyBean();
			webView.getSettings().setAllowUniversalAccessFromFileURLs(true);
		} else {
			webView.enableCrossDomain();
		}

		webView.setWebChromeClient(new MyWebChromeClient(this));
		webView.setWebViewClient(new MyWebViewClient(this));
		webView.setBackgroundColor(Color.TRANSPARENT);
		webView.setDrawingCacheBackgroundColor(Color.TRANSPARENT);
		webView.requestFocus();

		// Loaded after both clients are installed, so onPageStarted and onPageFinished fire for
		// this first page and set loaded.
		webView.loadUrl("file:///android_asset/web_app" + "/index.html");

		// 创建一个广告
		adView = new AdView(this, AdSize.SMART_BANNER, "YOUR_ADMOB_PUBLISHER_ID");
		// 找到 ViewGroup
		final LinearLayout layout = (LinearLayout) findViewById(R.id.ads);

		// 把广告条（横幅）加进ViewGroup
		layout.addView(adView);
		// The banner loads at once; the interstitial below is only created here and is loaded on
		// demand by showFullScreenAD.
		adView.loadAd(new AdRequest());

		// 全屏广告
		interstitialAd = new InterstitialAd(this, "YOUR_ADMOB_PUBLISHER_ID");
		// With this activity as listener, onReceiveAd can show the interstitial as soon as it is
		// ready.
		interstitialAd.setAdListener(this);

		new UpdateAsyncTask(MainActivity.this, 0).execute();

	}

	@Override
	public void onDestroy() {
		// adView is null only if onCreate did not get as far as creating it.
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}

	// 继承并实现 AdListener
	@Override
	public void onDismissScreen(final Ad ad) {
	}

	@Override
	public void onFailedToReceiveAd(final Ad ad, final ErrorCode errorCode) {
	}

	@Override
	public void onLeaveApplication(final Ad ad) {
	}

	@Override
	public void onPresentScreen(final Ad ad) {
	}

	@Override
	public void onReceiveAd(final Ad ad) {
		// 可以开始展示广告了...
		if ((ad == interstitialAd) && interstitialAd.isReady()) {
			interstitialAd.show();
		}
	}

	InterstitialAd interstitialAd;

	class MyWebViewClient extends WebViewClient {

		private final MainActivity activity;

		MyWebViewClient(final MainActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onPageFinished(final WebView view, final String url) {
			activity.loaded = true;
			// Re-enables network image loading once the page has finished.
			view.getSettings().setBlockNetworkImage(false);
			super.onPageFinished(view, url);
			// Reapplies the transparent background after every finished page.
			activity.webView.setBackgroundColor(Color.TRANSPARENT);

		}

		@Override
		public void onPageStarted(final WebView view, final String url,
		        final Bitmap favicon) {
			activity.loaded = false;
			super.onPageStarted(view, url, favicon);
		}

		@Override
		public void onReceivedError(final WebView view, final int errorCode,
		        final String description, final String failingUrl) {
			// Every case only breaks, so errors are not handled here and all go on to the super
			// call.
			switch (errorCode) {
				case ERROR_AUTHENTICATION:
					break; // 用户认证失败
				case ERROR_BAD_URL:
					break; // 非法URL
				case ERROR_CONNECT:
					break; // 连接失败
				case ERROR_FAILED_SSL_HANDSHAKE:
					break; // SSL握手失败
				case ERROR_FILE:
					break; // 文件错误
				case ERROR_FILE_NOT_FOUND:
					break; // 文件未找到
				case ERROR_HOST_LOOKUP:
					break; // 服务器或代理主机名查找失败
				case ERROR_IO:
					break; // 服务器响应失败
				case ERROR_PROXY_AUTHENTICATION:
					break; // 代理服务器认证失败
				case ERROR_REDIRECT_LOOP:
					break; // 过多的重定向
				case ERROR_TIMEOUT:
					break; // 连接超时
				case ERROR_TOO_MANY_REQUESTS:
					break; // 请求过多
				case ERROR_UNKNOWN:
					break; // 一般错误
				case ERROR_UNSUPPORTED_AUTH_SCHEME:
					break; // 不支持的认证方案
				case ERROR_UNSUPPORTED_SCHEME:
					break; // 不支持的URI方案
				default:
					break;
			}

			super.onReceivedError(view, errorCode, description, failingUrl);
		}

		@Override
		public void onReceivedSslError(final WebView view,
		        final SslErrorHandler handler, final SslError error) {
			// 处理SSL证书错误
			super.onReceivedSslError(view, handler, error);

		}

		@SuppressLint("NewApi")
		@Override
		public WebResourceResponse shouldInterceptRequest(final WebView view,
		        final String url) {
			return super.shouldInterceptRequest(view, url);
		}

		@Override
		public boolean shouldOverrideUrlLoading(final WebView view,
		        final String url) {
			// Logs each URL and returns the base result, so the WebView carries on loading it
			// itself.
			Debug.out("Vx-Url", "url: " + url);

			return super.shouldOverrideUrlLoading(view, url);
		}
	}

	class MyWebChromeClient extends WebChromeClient {

		private final MainActivity activity;

		MyWebChromeClient(final MainActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onProgressChanged(final WebView view, final int newProgress) {
			Debug.out("Web", "Load Progress: " + newProgress);
			super.onProgressChanged(view, newProgress);
		}

		@Override
		public void onReachedMaxAppCacheSize(final long spaceNeeded,
		        final long totalUsedQuota,
		        final WebStorage.QuotaUpdater quotaUpdater) {
			// Grants twice the space needed each time the app cache fills, ignoring
			// totalUsedQuota; for example a 1 MB need sets the quota to 2 MB.
			quotaUpdater.updateQuota(spaceNeeded * 2);
		}

		@Override
		public void onReceivedTitle(final WebView view, final String title) {
			super.onReceivedTitle(view, title);
			Debug.out("Web", "Received Title: " + title);
		}

	}

	/**
	 * Its methods are called from the page on a non-UI thread, so each one posts its work with
	 * runOnUiThread.
	 */
	class JavaInterface {

		private final MainActivity activity;

		JavaInterface(final MainActivity activity) {
			this.activity = activity;
		}

		@JavascriptInterface
		public void scanBarCode() {
			Debug.out("JS", "Scan BarCode");
			activity.runOnUiThread(new Runnable() {

				@Override
				public void run() {
					activity.scan();

				}
			});

		}

		@JavascriptInterface
		public void showFullScreenAD() {
			Debug.out("JS", "展示全屏广告");
			activity.runOnUiThread(new Runnable() {

				@Override
				public void run() {
					final AdRequest adRequest = new AdRequest();
					// Every call requests a new interstitial; it is shown from onReceiveAd once it
					// has been received.
					activity.interstitialAd.loadAd(adRequest);

				}
			});

		}
	}

}
