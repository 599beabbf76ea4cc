/*
 * Shows a web page inside the app, in a WebView from the activity_web layout. The URL arrives
 * through the static myUrl field, which MainActivity.openUrl sets just before starting this
 * activity. Script is enabled, links open in the same WebView and the page title becomes the
 * activity title. Back steps through the page history before leaving, and the layout button calls
 * onClickBtn to close.
 */
package com.mivadex;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;

import com.ss.union.GameSdkDemo.R;

public class WebActivity extends AppCompatActivity {
    private WebView mWebview;
    private ImageButton closeButton;
    /**
     * Static, so the count carries across instances; it starts at 1 and rises on every page start.
     */
    private static int pageStartCount = 1;
    public static String myUrl = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        mWebview = (WebView) findViewById(R.id.wv_web);
        mWebview.getSettings().setJavaScriptEnabled(true); //开启js支持

        mWebview.setWebViewClient(new MyWebViewClient());
        mWebview.setWebChromeClient(new MyWebChromeClient());

        // Loads whatever myUrl held when onCreate ran; later changes to the field do not affect
        // this page.
        mWebview.loadUrl(myUrl);   //加载html网页
        closeButton = (ImageButton)findViewById(R.id.imageButton2);
    }

    /**
     * Click handler wired from the layout's android:onClick; the method must stay
     * public and keep its View parameter for that binding.
     */
    public void onClickBtn(View view) {
        finish();
    }


    class MyWebViewClient extends WebViewClient {
        @Override
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)   //新的链接在当前webview中打开
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Loading the URL in this view and returning true keeps navigation inside the app;
            // this override applies only from API 21.
            view.loadUrl(request.getUrl().toString());
            return true;
        }

        @Override
        //开始加载的时候调用
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            pageStartCount++;
        }

        @Override
        public void onPageFinished(WebView view, String url) {  //加载完成调用
            super.onPageFinished(view, url);
        }
    }




    // 把网页标题设为页面标题
    class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            WebActivity.this.setTitle(title);
        }
    }

    //返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //覆写了back方法，让webview回到上一层
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebview.canGoBack()) {
            // Consumes back while the WebView has history; once there is none, the default
            // handling runs.
            mWebview.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


}
