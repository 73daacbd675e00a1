package cn.ralsavo.web;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.ralsavo.common.base.di.modules.ConfigModule;
import cn.ralsavo.web.util.JavaScriptObject;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * The web modules of the home grid: the server's page for the module "tag" names and the user's
 * place, with JavaScriptObject reachable from its script as window.android.
 */
@Route(path = "/web/x5")
public class WebMainActivity extends AppCompatActivity {
    private WebView webView;

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        setContentView(webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Links to the server's pages open in this view; links to other sites open in a browser,
        // so that only the server's pages reach the bridge below.
        final Uri server = Uri.parse(ConfigModule.serverUrl(this));
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Uri link = Uri.parse(url);
                if (server.getAuthority().equals(link.getAuthority())) {
                    return false;
                }
                startActivity(new Intent(Intent.ACTION_VIEW, link));
                return true;
            }
        });
        webView.addJavascriptInterface(new JavaScriptObject(this), "android");
        Intent intent = getIntent();
        Uri.Builder page = server.buildUpon().appendEncodedPath("web/page")
                .appendQueryParameter("tag", String.valueOf(intent.getIntExtra("tag", 0)));
        for (String key : new String[]{"province", "city", "district", "loc_x", "loc_y"}) {
            String value = intent.getStringExtra(key);
            page.appendQueryParameter(key, value == null ? "" : value);
        }
        webView.loadUrl(page.build().toString());
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        webView.destroy();
        super.onDestroy();
    }
}
