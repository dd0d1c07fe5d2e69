package com.weldetec.app.kuaidichacha.update;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.View;
import android.widget.TextView;

import com.weldetec.app.kuaidichacha.R;
import com.weldetec.app.kuaidichacha.util.Debug;
import com.weldetec.app.kuaidichacha.util.PushUtilities;
import com.weldetec.app.kuaidichacha.util.StringUtilities;
import com.weldetec.app.kuaidichacha.util.VersionUtilities;

import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 检查更新：读取更新服务器的版本信息，版本不同则弹出更新对话框。
 */
public class UpdateAsyncTask extends AsyncTask<Void, Void, JSONObject> {

	private final Activity activity;

	public UpdateAsyncTask(final Activity activity, final int type) {
		this.activity = activity;
	}

	@Override
	protected JSONObject doInBackground(final Void... params) {
		try {
			final HttpURLConnection conn = (HttpURLConnection) new URL(
			        PushUtilities.getMetaValue(activity, "UPDATE_URL")).openConnection();
			try {
				return new JSONObject(StringUtilities.parse(conn.getInputStream()));
			} finally {
				conn.disconnect();
			}
		} catch (final Exception e) {
			Debug.out_e("Update", "check update failed: " + e);
			return null;
		}
	}

	@Override
	protected void onPostExecute(final JSONObject info) {
		if (info == null) {
			return;
		}
		final String curVersion = VersionUtilities.getVersion(activity);
		try {
			final String newVersion = info.getString("newVersion");
			if (newVersion.equals(curVersion)) {
				return;
			}
			final Uri url = Uri.parse(info.getString("url"));
			final Dialog dialog = new Dialog(activity, R.style.dialog);
			dialog.setContentView(R.layout.update_dialog);
			((TextView) dialog.findViewById(R.id.curVersion)).setText(curVersion);
			((TextView) dialog.findViewById(R.id.newVersion)).setText(newVersion);
			((TextView) dialog.findViewById(R.id.fileSize)).setText(info.getString("fileSize"));
			((TextView) dialog.findViewById(R.id.desc)).setText(info.getString("desc"));
			dialog.findViewById(R.id.btn_update).setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(final View v) {
					activity.startActivity(new Intent(Intent.ACTION_VIEW, url));
					dialog.dismiss();
				}
			});
			dialog.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(final View v) {
					dialog.dismiss();
				}
			});
			dialog.show();
		} catch (final JSONException e) {
			Debug.out_e("Update", "bad update info: " + e);
		}
	}
}
