/*
 * Extends WebView with two reflective methods that register "http" and "https" as local URL
 * schemes in the engine's internal core object. MainActivity calls one or the other depending on
 * the API level. Each method walks private fields to reach that core object and invokes its native
 * registration method once per scheme. A missing field or method throws, and the exception is
 * caught and logged under "MyWebView" without being rethrown.
 */
package com.weldetec.app.kuaidichacha;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.WebView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class MyWebView extends WebView {

	public MyWebView(Context context) {
		super(context);
	}

	public MyWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MyWebView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * Registers http and https as local schemes through the WebView core
	 * used before Jelly Bean.
	 */
	public void enableCrossDomain() {
		try {
			// This field belongs to the engine used before Jelly Bean; if it is absent,
			// NoSuchFieldException is caught below.
			Field field = WebView.class.getDeclaredField("mWebViewCore");
			field.setAccessible(true);
			Object webviewCore = field.get(this);
			Method method = webviewCore.getClass().getDeclaredMethod("nativeRegisterURLSchemeAsLocal", String.class);
			method.setAccessible(true);
			method.invoke(webviewCore, "http");
			method.invoke(webviewCore, "https");

		} catch (Exception e) {
			Log.d("MyWebView", "EnableCrossDomain Error");
		}
	}

	/**
	 * Registers http and https as local schemes through the WebView provider
	 * used from Jelly Bean on.
	 */
	public void enableCrossDomainJellyBean() {
		try {
			Field providerField = WebView.class.getDeclaredField("mProvider");
			providerField.setAccessible(true);

			// The provider object holds both the core object and the native handle that the
			// two-argument registration method needs.
			Object contentsClient = providerField.get(this);
			Field webviewCoreField = contentsClient.getClass().getDeclaredField("mWebViewCore");
			webviewCoreField.setAccessible(true);
			Object webViewCore = webviewCoreField.get(contentsClient);
			Field nativeClassField = contentsClient.getClass().getDeclaredField("mNativeClass");
			nativeClassField.setAccessible(true);
			Object nativeClass = nativeClassField.get(contentsClient);

			// Unlike the older one-argument form, this signature takes the native handle first;
			// invoke unboxes the Integer read from mNativeClass into the int parameter.
			Method nativeRegisterFunction = webViewCore.getClass().getDeclaredMethod("nativeRegisterURLSchemeAsLocal",
			        int.class, String.class);

			nativeRegisterFunction.setAccessible(true);
			nativeRegisterFunction.invoke(webViewCore, nativeClass, "http");
			nativeRegisterFunction.invoke(webViewCore, nativeClass, "https");

		} catch (Exception e) {
			Log.d("MyWebView", "EnableCrossDomainJellyBean Error");
		}
	}

}
