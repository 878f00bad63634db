/*
 * Calls the ad loaders, the callback wrappers, the review prompt, the file sharer and platform
 * bind routing as a game would, recording every callback the game's listeners get in one ordered
 * list. Listeners for the SDK's own interfaces are dynamic proxies that log "name method" for each
 * call, so one helper covers every interface. Loads are fired together, the main looper is idled
 * once, and the recorded order of failures is compared as a whole. The session singleton is
 * cleared before each test.
 */
package com.prirora.qa.ads;

import static com.prirora.qa.SdkTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAdViewAdListener;
import com.brivoria.jsbridge.DzqGameActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;
import com.prirora.qa.DZQManager;
import com.prirora.qa.activity.BindEmailActivity;
import com.prirora.qa.analytics.MessageCountCallbackWrapper;
import com.prirora.qa.analytics.SessionOpenCallbackWrapper;
import com.prirora.qa.bean.DZQUserBindInfo;
import com.prirora.qa.floatmenu.SessionState;
import com.prirora.qa.listener.ApplovinInterstitialAdListener;
import com.prirora.qa.listener.ApplovinRewardedAdListener;
import com.prirora.qa.listener.FbInterstitialAdListener;
import com.prirora.qa.listener.FbRewardedVideoAdListener;
import com.tapjoy.TJEarnedCurrencyListener;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import net.aihelp.ui.listener.OnAIHelpSessionOpenCallback;
import net.aihelp.ui.listener.OnMessageCountArrivedCallback;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * The ad, review, share and bind jobs as the game calls them, on the ad stand-ins (no ad network here).
 */
@RunWith(RobolectricTestRunner.class)
public class AdJobsTest {

    /**
     * One log for all listeners, so the assertions check the order across different ad kinds.
     */
    private final List<String> seen = new ArrayList<>();
    private DzqGameActivity game;

    @Before
    public void setUp() {
        game = Robolectric.buildActivity(DzqGameActivity.class).setup().get();
        SessionState.INSTANCE.clear();
    }

    /** A game listener of the given interface that writes down each callback it gets. */
    @SuppressWarnings("unchecked")
    private <T> T listener(Class<T> type, String name) {
        // The proxy implements only the given interface, loaded by that interface's own class
        // loader.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            // Object methods are answered here: equals by identity, hashCode as 0 and toString as
            // the name. They therefore never appear in seen.
            if (method.getDeclaringClass() == Object.class) {
                return method.getName().equals("equals") ? proxy == args[0] : method.getName().equals("hashCode") ? 0 : name;
            }
            seen.add(name + " " + method.getName());
            // Returning null works for void and object-returning methods; a method returning a
            // primitive would make the proxy throw NullPointerException.
            return null;
        });
    }

    @Test
    public void adLoadFailuresReachTheGamesListeners() {
        // Each AdMob load callback overrides only the failure, so a successful load would record
        // nothing.
        AdLoader.INSTANCE.loadInterstitial(game, "admob-interstitial", new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                seen.add("admob interstitial " + error.getCode());
            }
        });
        AdLoader.INSTANCE.loadRewarded(game, "admob-rewarded", new RewardedAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                seen.add("admob rewarded " + error.getCode());
            }
        });
        AdLoader.INSTANCE.loadRewardedInterstitial(game, "admob-rewarded-interstitial", new RewardedInterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                seen.add("admob rewarded interstitial " + error.getCode());
            }
        });
        AdLoader.INSTANCE.loadBanner(new AdView(game), new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                seen.add("admob banner " + error.getCode());
            }
        });
        AdLoader2.INSTANCE.loadInterstitialAd(game, "fan-interstitial", listener(FbInterstitialAdListener.class, "fan interstitial"));
        AdLoader2.INSTANCE.loadRewardedVideoAd(game, "fan-rewarded", listener(FbRewardedVideoAdListener.class, "fan rewarded"));
        FrameLayout container = new FrameLayout(game);
        // The container is the banner's parent. The child count check below shows the banner view
        // is added to it even though its load failed.
        ApplovinAds.INSTANCE.loadBannerAd(game, "max-banner", 50, container, listener(MaxAdViewAdListener.class, "max banner"));
        ApplovinAds.INSTANCE.loadInterstitialAd(game, "max-interstitial", listener(ApplovinInterstitialAdListener.class, "max interstitial"));
        // MAX's rewarded ad waits for the SDK's init, whose class check is a hidden string: it never asks
        ApplovinAds.INSTANCE.init(game);
        ApplovinAds.INSTANCE.loadRewardedAd(game, "max-rewarded", listener(ApplovinRewardedAdListener.class, "max rewarded"));
        // One idle delivers every posted failure. The expected list is in delivery order, not call
        // order: the two MAX failures come first, and max rewarded never answers.
        idle();
        assertEquals(List.of("max banner onAdLoadFailed", "max interstitial onAdLoadFailed",
                "admob interstitial 3", "admob rewarded 3", "admob rewarded interstitial 3", "admob banner 3",
                "fan interstitial onError", "fan rewarded onError"), seen);
        assertEquals(1, container.getChildCount());

        // nothing was loaded, so showing shows nothing and tells no one
        seen.clear();
        // Showing with null ads and null listeners must neither throw nor call any listener.
        AdLoader.INSTANCE.showInterstitial(game, (InterstitialAd) null, null);
        AdLoader.INSTANCE.showRewarded(game, (RewardedAd) null, null, null);
        AdLoader.INSTANCE.showRewardedInterstitial(game, (RewardedInterstitialAd) null, null, null);
        IronSourceAds.INSTANCE.showInterstitial();
        IronSourceAds.INSTANCE.showRewardedVideo();
        idle();
        assertTrue(seen.isEmpty());
    }

    // the SDKs' callbacks reach the game's listeners through the wrappers handed to the SDKs
    @Test
    public void callbackWrappersHandTheSdksCallbacksOn() {
        // Each wrapper forwards the call to the listener it wraps. The two help wrappers share a
        // tag, and the method name tells them apart.
        new TapjoyCurrencyListenerWrapper(listener(TJEarnedCurrencyListener.class, "tapjoy")).onEarnedCurrency("gems", 5);
        new SessionOpenCallbackWrapper(listener(OnAIHelpSessionOpenCallback.class, "help")).onAIHelpSessionOpened();
        new MessageCountCallbackWrapper(listener(OnMessageCountArrivedCallback.class, "help")).onMessageCountArrived(2);
        assertEquals(List.of("tapjoy onEarnedCurrency", "help onAIHelpSessionOpened", "help onMessageCountArrived"), seen);
    }

    @Test
    public void reviewRequestEndsByTellingTheGame() {
        // The idle lets the review flow finish; the list shows the finish callback ran exactly
        // once.
        ReviewPrompt.INSTANCE.requestReview(game, () -> seen.add("review finished"));
        idle();
        assertEquals(List.of("review finished"), seen);
    }

    @Test
    public void sharingAFileHandsItsContentUriToTheSharePage() throws Exception {
        // Writes a real file with content under the app's files directory for the sharer to turn
        // into a content URI.
        File shot = new File(game.getFilesDir(), "shot.png");
        try (FileOutputStream out = new FileOutputStream(shot)) {
            out.write(new byte[]{1, 2, 3});
        }
        FileSharer.INSTANCE.shareFile(game, shot.getPath());
        Intent share = shadowOf(game).getNextStartedActivity();
        // the action, the extra's key, the type and the authority suffix are hidden strings, ""
        Uri uri = share.getParcelableExtra("");
        assertEquals("content", uri.getScheme());
        assertEquals(game.getPackageName(), uri.getAuthority());
        assertTrue(uri.getPath().endsWith("/shot.png"));
        // The read grant lets the app that receives the share open the content URI.
        assertTrue((share.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void bindRoutingOpensEmailBindingOrTellsTheGameItIsBound() {
        SessionState.INSTANCE.setReady(true);
        // Logs in a user with isGuest 0 and uid u-42, the uid the bind listener is expected to
        // report.
        assertTrue(SessionState.INSTANCE.login("{\"authToken\":\"t-1\",\"tips\":null,\"userData\":{\"uid\":\"u-42\","
                + "\"username\":\"player\",\"openType\":\"\",\"isGuest\":0,\"isNewUser\":0,\"isTrash\":0,"
                + "\"token\":\"t-1\",\"prereg\":\"0\",\"bindInfo\":{}}}", 14));
        DZQManager.getInstance().setBindListener(new DZQManager.BindListener() {
            @Override
            public void onBindInfoChanged(String uid, boolean notifyEnabled, DZQUserBindInfo bindInfo) {
                seen.add("bound " + uid + " " + notifyEnabled);
            }

            @Override
            public void onFailed(String msg) {
                seen.add("bind failed");
            }

            @Override
            public void onexitUserCenter() {
                seen.add("left user center");
            }
        });
        // the platform names are hidden strings: "" is the first case, the email one
        PlatformBindManager.INSTANCE.bindPlatform(game, false, "");
        // The email page is started for a result, so its answer comes back to the game activity
        // with the request code checked below.
        ShadowActivity.IntentForResult opened = shadowOf(game).getNextStartedActivityForResult();
        assertEquals(BindEmailActivity.class.getName(), opened.intent.getComponent().getClassName());
        assertEquals(507, opened.requestCode);

        // With true, no page opens; the listener is told at once, with the session's uid and true.
        PlatformBindManager.INSTANCE.bindPlatform(game, true, "");
        assertEquals(List.of("bound u-42 true"), seen);
    }
}
