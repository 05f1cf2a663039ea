/*
 * Shows one web page inside the app. It reads a URL from the launching intent's "url" extra and
 * loads it in a zoomable WebView with JavaScript enabled. The nested Chrome client passes each
 * load-progress update to setValue, which writes it into the progress bar, so the bar must be
 * looked up before the client is attached and the URL loaded.
 */
package com.teldevik.akilanews.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.splunk.mint.Mint;
import com.teldevik.akilanews.R;
import com.teldevik.akilanews.constants.Constants;

public class WebActivity extends Activity {
	private TextView txt_header;
	private Context context;
	ProgressBar progress;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, so this call has to stay ahead
		// of the layout being set.
		getWindow().requestFeature(Window.FEATURE_PROGRESS);
		Mint.initAndStartSession(this, "YOUR_MINT_API_KEY");
		setContentView(R.layout.item_pager_image);
		getWindow().setFeatureInt(Window.FEATURE_PROGRESS, Window.PROGRESS_VISIBILITY_ON);

		context = this;

		txt_header = (TextView) findViewById(R.id.textView1);

		txt_header.setTypeface(Constants.typeface_Gujarati);
		txt_header.setText("સમાચાર");

		String link = getIntent().getStringExtra("url");

		WebView ArticleView = (WebView) findViewById(R.id.webView1);
		ArticleView.getSettings().setLoadWithOverviewMode(true);
		ArticleView.getSettings().setUseWideViewPort(true);
		ArticleView.getSettings().setDefaultTextEncodingName("utf-8");

		WebSettings webSettings = ArticleView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setBuiltInZoomControls(true);
		progress = (ProgressBar) findViewById(R.id.progressBar);
		// WebChromeClient reports progress from 0 to 100, so a max of 100 lets each value pass
		// through unscaled; a page reported at 45 fills 45 of 100.
		progress.setMax(100);
		ArticleView.setWebChromeClient(new MyWebChromeClient());
		ArticleView.loadUrl(link);
	}

	private class MyWebChromeClient extends WebChromeClient {
		@Override
		public void onProgressChanged(WebView view, int newProgress) {
			setValue(newProgress);
			super.onProgressChanged(view, newProgress);
		}
	}

	public void setValue(int progress) {
		this.progress.setProgress(progress);
	}
}
