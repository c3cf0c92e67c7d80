/*
 * Robolectric tests of the reader, the first tab's fragment. They work through the WebView's
 * shadow and the clients the fragment installed on it. start launches the app afresh for each test
 * and picks up the shown fragment's view and WebView. The tests cover the first load and the
 * teen-mode notice, the hiding scripts run under Rhino on a fake DOM, ad interception, link
 * overriding, full-screen video and the back key.
 */
package syvenor.mianfeikanmanhua.qingshaonian;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mozilla.javascript.Context;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import syvenor.mianfeikanmanhua.BWHUQuitDialog;
import syvenor.mianfeikanmanhua.BWHUVaADFilterTool;
import syvenor.mianfeikanmanhua.QsnDialog;
import syvenor.mianfeikanmanhua.R;
import syvenor.mianfeikanmanhua.utils.WKeys;

@RunWith(RobolectricTestRunner.class)
public class ReaderTest {
    /** A few DOM calls of a page, enough for the hiding scripts; its lists are not live. */
    private static final String FAKE_DOM = """
            function El(cls, kids, tag) {
              this.className = cls; this.tagName = tag || 'DIV'; this.children = kids || []; this.style = {};
              for (var k = 0; k < this.children.length; k++) this.children[k].parentNode = this;
            }
            El.prototype.find = function (test) {
              var out = [];
              (function walk(e) { e.children.forEach(function (c) { if (test(c)) out.push(c); walk(c); }); })(this);
              return out;
            };
            El.prototype.getElementsByClassName = function (names) {
              var want = names.split(' ').filter(String);
              return this.find(function (e) { var has = e.className.split(' ');
                return want.every(function (w) { return has.indexOf(w) >= 0; }); });
            };
            El.prototype.getElementsByTagName = function (tag) {
              return this.find(function (e) { return e.tagName == tag.toUpperCase(); });
            };
            El.prototype.getElementById = function (id) { return this.find(function (e) { return e.id == id; })[0] || null; };
            El.prototype.remove = function () { var s = this.parentNode.children; s.splice(s.indexOf(this), 1); };
            function names(e) { return e.children.map(function (c) { return c.className; }).join(); }
            """;

    private QingsnTabActivity activity;
    private View page;
    private WebView webView;
    /**
     * This shadow exposes the WebViewClient and WebChromeClient the reader installed, and the last
     * url it loaded.
     */
    private ShadowWebView shadow;

    @Before
    public void start() throws Exception {
        activity = AppStart.launch().get();
        // The first tab is shown at launch, so this is the reader's view.
        page = AppStart.shown(activity).getView();
        webView = page.findViewById(R.id.video_webview);
        shadow = shadowOf(webView);
    }

    /** Runs the reader's hiding script for a page of pageUrl on a fake page and returns what check reads of it. */
    private String hide(String pageUrl, String page, String check) {
        // Gathers each url the chrome client loads into this WebView subclass, since the
        // overridden loadUrl loads nothing.
        List<String> loaded = new ArrayList<>();
        // Reports pageUrl as its url, so the chrome client picks the script for that site.
        WebView view = new WebView(activity) {
            @Override
            public String getUrl() {
                return pageUrl;
            }

            @Override
            public void loadUrl(String url) {
                loaded.add(url);
            }
        };
        // Progress 50 makes the chrome client inject its scripts; the first test shows that
        // setInterval(hideOther,100) is the last load.
        shadow.getWebChromeClient().onProgressChanged(view, 50);
        // The second-to-last load is the hiding script itself. Its javascript: prefix is cut off
        // so Rhino can run it.
        String script = loaded.get(loaded.size() - 2).substring("javascript:".length());
        // This Context is Rhino's, not Android's. enter binds it to the current thread, and exit
        // in the finally block releases it even when the script throws.
        Context js = Context.enter();
        try {
            // Runs one source in order: the fake DOM, the page's elements, the script, one
            // hideOther pass, and then the check expression, whose value is returned.
            Object read = js.evaluateString(js.initStandardObjects(), FAKE_DOM + page + script + ";hideOther();" + check, pageUrl, 1, null);
            // Converts the check result to a string; for example, names(list) yields the
            // comma-joined class names, such as "free".
            return Context.toString(read);
        } finally {
            Context.exit();
        }
    }

    private boolean back() {
        // Sends back through the activity, which offers the key to the reader first; idle lets any
        // dialog or view change take effect.
        boolean handled = activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AppStart.idle();
        return handled;
    }

    @Test
    public void opensTheStoredSiteShowsTheNoticeOnceAndAsksBeforeQuitting() {
        assertEquals("http://m.migudm.cn", shadow.getLastLoadedUrl());
        shadow.getWebChromeClient().onProgressChanged(webView, 50);
        assertEquals("javascript:setInterval(hideOther,100);", shadow.getLastLoadedUrl());

        // The first page finish shows the notice and stores "1"; the second finish shows no new
        // dialog, so the latest one stays the same.
        shadow.getWebViewClient().onPageFinished(webView, "http://m.migudm.cn");
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice instanceof QsnDialog && notice.isShowing());
        assertEquals("1", WKeys.getqingshaonianmoshistatus());
        AppStart.click(notice.findViewById(R.id.textview_ok));
        assertFalse(notice.isShowing());
        shadow.getWebViewClient().onPageFinished(webView, "http://m.migudm.cn");
        assertSame(notice, ShadowDialog.getLatestDialog());

        // With no history, back is consumed and opens the quit dialog; cancel then only closes it.
        assertTrue(back());
        Dialog quit = ShadowDialog.getLatestDialog();
        assertTrue(quit instanceof BWHUQuitDialog && quit.isShowing());
        AppStart.click(quit.findViewById(R.id.textView_canel));
        assertFalse(quit.isShowing());
    }

    @Test
    public void hidingScriptsRemoveOnlyLockedChaptersAndRunToTheEnd() {
        // The u17 page: the chapter holding a vipIco is removed, which leaves only "free".
        assertEquals("free", hide("http://m.u17.com/comic/1",
                "var list = new El('comic-list desc', [new El('vip', [new El('vipIco')], 'LI'), new El('free', [], 'LI')]);"
                        + "var document = new El('', [list]);", "names(list)"));
        // The first or last chapter has one disabled turning block.
        assertEquals("none none", hide("http://m.kanman.com/comic/1",
                "var turning = new El('turning-block disabled'), pay = new El('pay-btn');"
                        + "var document = new El('', [turning, pay]);", "turning.style.display + ' ' + pay.style.display"));
        // The iqiyi page: the container whose image holds the lock mask is removed, and the free
        // one stays.
        assertEquals("episodelist-container free", hide("http://manhua.iqiyi.com/comic/1",
                "var lock = [new El('episodelist-lock-mask', [new El('taro-img episodelist-lock-icon')])];"
                        + "var body = new El('taro-scroll taro-scroll-view__scroll-y columnepisode-body', ["
                        + "new El('episodelist-container free', [new El('episodelist-image')]),"
                        + "new El('episodelist-container locked', [new El('episodelist-image', lock)])]);"
                        + "var document = new El('', [body]);", "names(body)"));
    }

    @Test
    public void answersImageAdsWithTheAssetOtherAdsWithNothingAndLetsTheRestThrough() throws Exception {
        WebViewClient client = shadow.getWebViewClient();
        // A request to an image-ad host gets a PNG response whose bytes equal the muurl asset.
        WebResourceResponse image = client.shouldInterceptRequest(webView, "https://PAGEAD2.googlesyndication.com/a.png");
        assertEquals("image/png", image.getMimeType());
        try (InputStream asset = activity.getAssets().open(BWHUVaADFilterTool.muurl)) {
            assertArrayEquals(asset.readAllBytes(), image.getData().readAllBytes());
        }
        // Other ad hosts get a response with no MIME type and no data, so the request loads
        // nothing.
        WebResourceResponse blocked = client.shouldInterceptRequest(webView, "https://ad.doubleclick.net/x.js");
        assertNull(blocked.getMimeType());
        assertNull(blocked.getData());
        // A null return lets the WebView fetch the request itself.
        assertNull(client.shouldInterceptRequest(webView, "https://m.migudm.cn/comic.js"));
        // An ad host in the query is not the request's host.
        assertNull(client.shouldInterceptRequest(webView, "https://m.migudm.cn/go?to=doubleclick.net"));
    }

    @Test
    public void swallowsBlockedLinksKeepsHttpInPlaceAndOpensOtherSchemes() {
        WebViewClient client = shadow.getWebViewClient();
        // Both links are swallowed: true is returned and no activity starts.
        assertTrue(client.shouldOverrideUrlLoading(webView, "https://jcyjzx.com/wwxx/1207ywsb.html"));
        assertTrue(client.shouldOverrideUrlLoading(webView, "alipays:platformapi/startapp"));
        assertNull(shadowOf(activity).getNextStartedActivity());
        // http and https links return false, so the WebView loads them in place.
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://m.migudm.cn/comic/1"));
        assertFalse(client.shouldOverrideUrlLoading(webView, "http://m.migudm.cn/comic/2"));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // A weixin link is handed out as an ACTION_VIEW intent for the same uri.
        assertTrue(client.shouldOverrideUrlLoading(webView, "weixin://dl/business"));
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse("weixin://dl/business"), view.getData());
    }

    @Test
    public void fullScreenVideoTurnsLandscapeAndBackLeavesIt() {
        WebChromeClient chrome = shadow.getWebChromeClient();
        assertNotNull(chrome.getDefaultVideoPoster());
        View video = new View(activity);
        boolean[] hidden = {false};
        // The callback records whether the reader asked to leave full screen.
        chrome.onShowCustomView(video, () -> hidden[0] = true);
        FrameLayout container = page.findViewById(R.id.video_view);
        // Entering full screen turns the screen to landscape, puts the video in video_view and
        // hides the WebView.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        assertSame(video, container.getChildAt(0));
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals(View.GONE, webView.getVisibility());

        // Back while in full screen is consumed by leaving it: the callback runs, portrait
        // returns, the container empties and the WebView shows again, with no quit dialog.
        assertTrue(back());
        assertTrue(hidden[0]);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        assertEquals(0, container.getChildCount());
        assertEquals(View.VISIBLE, webView.getVisibility());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void backWithHistoryGoesBackInThePage() {
        // With history, back goes back in the page instead of asking to quit.
        shadow.setCanGoBack(true);
        assertTrue(back());
        assertEquals(1, shadow.getGoBackInvocations());
        // A load error hides the WebView; the next back goes back in history and shows the WebView
        // again.
        shadow.getWebViewClient().onReceivedError(webView, WebViewClient.ERROR_HOST_LOOKUP, "no host", "http://m.migudm.cn/x");
        assertEquals(View.GONE, webView.getVisibility());
        assertTrue(back());
        assertEquals(2, shadow.getGoBackInvocations());
        assertEquals(View.VISIBLE, webView.getVisibility());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
