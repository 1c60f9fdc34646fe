/*
 * Opens the "pacs_url" extra. An address ending in one of the listed document or archive
 * extensions is handed to another app with a VIEW intent and this screen finishes. Any other
 * address loads in a zoomable WebView with JavaScript enabled.
 */
package zj.fjzlpt.doctor.DZBL;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import zj.health.fjzl.bjsy.R;

public class DZBLWebActivity extends Activity {

	 private WebView web_qiepian;
	 private String slide_url;

	 @Override
	    protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.layout_fjzl_dzblweb);
	       
	       
	        web_qiepian = (WebView) findViewById(R.id.web_qiepian);
	        web_qiepian.getSettings().setSupportZoom(true);//支持缩放
	        web_qiepian.getSettings().setBuiltInZoomControls(true);
	        web_qiepian.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
	        web_qiepian.getSettings().setUseWideViewPort(true);
	        web_qiepian.getSettings().setLoadWithOverviewMode(true);
	        web_qiepian.getSettings().setJavaScriptEnabled(true);
	        slide_url = getIntent().getStringExtra("pacs_url");
	        //判断后缀名
			String[] file = slide_url.split("\\.");
			String houzhui=file[file.length-1];
			if (houzhui.equals("doc")||houzhui.equals("xls")||houzhui.equals("ppt")||
					houzhui.equals("docx")||houzhui.equals("xlsx")||houzhui.equals("pptx")
					||houzhui.equals("txt")||houzhui.equals("zip")) {
				Intent intent = new Intent();
				intent.setAction("android.intent.action.VIEW");
				Uri content_url = Uri.parse(slide_url);
				intent.setData(content_url);
				startActivity(intent);
				// finish() closes this screen after the other app is launched, so it does not stay
				// behind empty.
				this.finish();
			}else {
				web_qiepian.loadUrl(slide_url);
			}
	        
	        web_qiepian.setWebViewClient(new WebViewClient() {
	            @Override
	            public boolean shouldOverrideUrlLoading(WebView view, String url) {
	            	view.loadUrl(url);
	            	return true;
	            }

	        });

	       
	    }
	 
	public void getData(){
		
	}
}
