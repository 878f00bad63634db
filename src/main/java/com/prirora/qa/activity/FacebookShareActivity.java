/*
 * Runs a share-for-reward campaign screen that lets the user share a campaign link to Facebook and
 * then claim a reward for it. onCreate reads two intent extras, hosts the gift fragment, asks the
 * presenter for the campaign list and sets up the Facebook share SDK. Each presenter answer with a
 * campaign list goes through parseShareBeans, which picks one ShareBean, and then through
 * refreshShareState, which sets the share button to a claimed, claim or share state. A successful
 * share is reported back and the reply is parsed again; a successful claim marks the bean as
 * rewarded locally. The field shareBean is the state that all of these callbacks read and replace.
 */
package com.prirora.qa.activity;

import bridge.StringDecoder;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.Profile;
import com.facebook.share.ShareApi;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.prirora.qa.autologin.LoadingDialogFragment;
import com.prirora.qa.Lil2Q.InfoDialogFragment;
import com.prirora.qa.Lil2Q.ShareGiftFragment;
import com.prirora.qa.R;
import com.prirora.qa.innerbean.ShareBean;
import com.prirora.qa.mvp.MvpBaseActivity;
import com.prirora.qa.mvp.account.DataPresenter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class FacebookShareActivity extends MvpBaseActivity<DataPresenter> implements DataPresenter.DataView,
        LoadingDialogFragment.PayTypeListener {
    private ShareGiftFragment giftFragment = null;
    private CallbackManager callbackManager;
    private ShareDialog shareDialog;
    private ShareBean shareBean;
    private FacebookCallback<Sharer.Result> shareCallback;
    private String activityId;
    private String userId;
    private ImageButton shareButton;
    private boolean canShowShareDialog;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The CallbackManager is what delivers the share dialog's result to shareCallback. It is
        // created in initShareSdk, which onCreate calls, so results are routed only after onCreate
        // has run.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Prefers the share dialog when canShowShareDialog is true. Otherwise it falls back to a
     * direct API share, but only with a current profile and the publish permission. If neither
     * path applies, nothing is shown and no callback fires.
     */
    private void doShare() {
        if (shareBean == null) {
            return;
        }

        Profile profile = Profile.getCurrentProfile();
        ShareLinkContent content = new ShareLinkContent.Builder()
                .setContentUrl(Uri.parse(shareBean.FBActUrl))
                .build();
        if (canShowShareDialog) {
            shareDialog.show(content);
        } else if (profile != null && hasPublishPermission()) {
            ShareApi.share(content, shareCallback);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hw_activity_gift);
        Intent intent = getIntent();
        activityId = intent.getStringExtra(StringDecoder.decode("", ""));
        userId = intent.getStringExtra(StringDecoder.decode("", ""));
        if (userId == null || activityId == null) {
            Log.e(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            finish();
        }

        // The fragment is added before the campaign request because onCampaignsLoaded calls
        // giftFragment.loadUrl as soon as a bean is chosen.
        giftFragment = ShareGiftFragment.newInstance();
        getSupportFragmentManager().beginTransaction()
                .add(R.id.hw_fl_container, giftFragment).show(giftFragment)
                .commitAllowingStateLoss();
        initViews();
        // The dialog opened here is dismissed by onCampaignsLoaded or onCampaignsError.
        showLoading("");
        presenter.loadShareCampaigns(activityId, userId);

        initShareSdk();
    }

    private void initViews() {
        shareButton = findViewById(R.id.hw_iv_facebook_share);
        findViewById(R.id.hw_tv_activity_info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before campaigns have loaded, shareBean is null and the dialog gets a null role.
                InfoDialogFragment.newInstance(shareBean != null ? shareBean.actRole : null)
                        .show(getSupportFragmentManager(), StringDecoder.decode("", ""));
            }
        });
        findViewById(R.id.hw_facebook_share_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routing through onBackPressed keeps the close button on the same path as the
                // system back key.
                onBackPressed();
            }
        });
    }

    private void initShareSdk() {
        callbackManager = CallbackManager.Factory.create();
        shareDialog = new ShareDialog(this);
        // One callback object serves both share paths: it is registered on the dialog below and
        // passed straight to ShareApi.share in doShare.
        shareCallback = new FacebookCallback<Sharer.Result>() {
            @Override
            public void onSuccess(Sharer.Result result) {
                Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                showToast(R.string.hw_facebook_share_success);
                // doShare returns early when shareBean is null, so it is set here. The presenter's
                // reply arrives in onShareReported, which re-parses the campaign list.
                presenter.reportShare(activityId, userId, shareBean.FBActUrl);
            }

            @Override
            public void onCancel() {
                Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                showToast(R.string.hw_facebook_share_cancel);
            }

            @Override
            public void onError(FacebookException error) {
                String logText = StringDecoder.decode("", "") + error.toString();
                Log.w(StringDecoder.decode("", ""), logText);
                showToast(R.string.hw_facebook_share_error);
            }
        };
        shareDialog.registerCallback(callbackManager, shareCallback);

        // Computed once at setup; doShare and the share button's click listener read this cached
        // value.
        canShowShareDialog = ShareDialog.canShow(ShareLinkContent.class);
    }

    /**
     * Given beans A (matching type, opened, not rewarded), B (matching type, opened, rewarded) and
     * C (any other type), the loop leaves shares = [A] and rewardShares = [B], so A is chosen.
     * With only B and C, B is chosen. With none of these, the activity finishes.
     */
    private void parseShareBeans(String json) {
        ArrayList<ShareBean> shares = new Gson().fromJson(json, new TypeToken<List<ShareBean>>() {
        }.getType());
        List<ShareBean> rewardShares = new ArrayList<>();
        if (shares != null && shares.size() > 0) {
            // Opened shares without a reward stay in the list; rewarded ones are kept apart as a fallback.
            for (Iterator<ShareBean> iterator = shares.iterator(); iterator.hasNext(); ) {
                ShareBean shareBean = iterator.next();
                String actType = shareBean.actType;
                if (StringDecoder.decode("", "").equals(actType) && shareBean.isOpened()) {
                    if (!shareBean.isHadReward()) {
                        continue;
                    }
                    rewardShares.add(shareBean);
                }
                // Reached for rewarded matching beans and for every non-matching bean. Removing
                // through the iterator avoids a ConcurrentModificationException while looping.
                iterator.remove();
            }
        }

        if (shares != null && !shares.isEmpty()) {
            // Relies on ShareBean's own natural ordering; the first element after sorting is the
            // one shown.
            Collections.sort(shares);
            shareBean = shares.get(0);
            Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + shares.size()
                    + StringDecoder.decode("", "") + shareBean.toStringForShare());
        } else if (!rewardShares.isEmpty()) {
            Collections.sort(rewardShares);
            shareBean = rewardShares.get(0);
        } else {
            // When no candidate is left, shareBean keeps whatever value it had before, for example
            // the bean from an earlier parse when called from onShareReported.
            Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            finish();
        }
    }

    private boolean hasPublishPermission() {
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        // True only when a current token exists and its granted permission set contains the named
        // permission.
        return accessToken != null
                && accessToken.getPermissions().contains(StringDecoder.decode("", ""));
    }

    private void refreshShareState() {
        if (shareBean == null) {
            return;
        }
        shareButton.setVisibility(View.VISIBLE);
        Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + shareBean.toStringForShare());
        // A locally set hadReward of 1, as written by onRewardClaimed, is enough to switch the
        // button to the claimed image.
        if (shareBean.hadReward == 1) {
            Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            shareButton.setImageResource(R.drawable.hw_gift_claimed);
        } else if (shareBean.isHadClicked()) {
            Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            shareButton.setImageResource(R.drawable.hw_btn_claim_selector);
            shareButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.claimShareReward(activityId, userId, shareBean.id);
                }
            });
        } else {
            // The image is left unchanged in this branch. A click proceeds only with a current
            // access token or an available share dialog, and doShare then checks its own
            // conditions again.
            shareButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AccessToken accessToken = AccessToken.getCurrentAccessToken();
                    if (accessToken != null || canShowShareDialog) {
                        doShare();
                    }
                }
            });
        }
    }

    @Override
    public void onShareReportError(@NotNull String msg) {
        showToast(msg);
    }

    @Override
    public DataPresenter createPresenter() {
        return new DataPresenter(this);
    }

    @Override
    public void onRewardClaimed(@NotNull String msg) {
        Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        showToast(R.string.hw_share_had_reward);
        // Updating the bean in place lets refreshShareState show the claimed image without
        // reloading the campaign list.
        if (shareBean != null) {
            shareBean.hadReward = 1;
        }
        refreshShareState();
    }

    @Override
    public void onCampaignsLoaded(@NotNull String json) {
        // The loading dialog is closed before parsing because parseShareBeans may call finish when
        // no campaign qualifies.
        dismissLoading();
        Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        parseShareBeans(json);
        if (shareBean != null) {
            giftFragment.loadUrl(shareBean.sharePic);
        }
        refreshShareState();
    }

    @Override
    public void onClaimRewardError(@NotNull String msg) {
        Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + msg);
        showToast(msg);
    }

    @Override
    public void onShareReported(@NotNull String json) {
        // The report reply is parsed as a campaign list, so the button state reflects the server's
        // answer after a share.
        parseShareBeans(json);
        refreshShareState();
    }

    @Override
    public void closeView() {
        finish();
    }

    @Override
    public void onCampaignsError(@NotNull String msg) {
        dismissLoading();
        Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + msg);
        showToast(msg);
    }
}
