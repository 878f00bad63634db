/*
 * Shows a short auto-login dialog that counts down about three seconds and then asks its listener
 * to log in with the stored password, unless the user taps the switch-account button first. show()
 * commits the fragment and starts a daemon Timer. Each timer tick is passed to a main-looper
 * Handler, which lowers countdownMillis by 500, relabels the button and at the end calls
 * onAutoLogin. Tapping the button stops the countdown, dismisses the dialog and signs out of each
 * third-party provider that InitData enables. onDismiss reports a cancel if the countdown had not
 * reached its last step. showLoginSuccess switches the view to its success state, closes it and
 * calls onLoginSuccess.
 */
package com.prirora.qa.autologin;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;

import com.prirora.qa.R;
import com.prirora.qa.SdkManager;
import com.prirora.qa.floatmenu.DeviceFlags;
import com.prirora.qa.floatmenu.SessionState;
import com.prirora.qa.http.bean.InitData;
import com.prirora.qa.thirdlogin.FacebookLoginHelper;
import com.prirora.qa.thirdlogin.GooglePlaySignInManager;
import com.prirora.qa.thirdlogin.GoogleLoginHelper;
import com.prirora.qa.thirdlogin.LineLoginManager;
import com.prirora.qa.thirdlogin.NaverLogin;
import com.prirora.qa.thirdlogin.NoOpLoginCallback;
import com.prirora.qa.thirdlogin.TwitterLogin;
import com.prirora.qa.utils.log.AppLogger;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

import org.jetbrains.annotations.NotNull;

public class AutoLoginDialog extends DialogFragment implements View.OnClickListener {
    /**
     * Milliseconds left before auto-login. It starts at 3000 and only the handler lowers it, 500
     * at a time, so it passes 2500, 2000, 1500, 1000, 500 and 0. onDismiss reads it to tell an
     * early cancel from a finished countdown.
     */
    private short countdownMillis = 3000;
    /**
     * Each message is one 500 ms tick. The work runs on the main looper because the timer's own
     * thread must not touch views.
     */
    private Handler countdownHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NotNull Message msg) {
            AutoLoginDialog.this.countdownMillis = (short) (AutoLoginDialog.this.countdownMillis - 500);
            String logText = StringDecoder.INSTANCE.decode("", "");
            logText = logText + AutoLoginDialog.this.countdownMillis;
            AppLogger.d(StringDecoder.INSTANCE.decode("", ""), logText);
            // At 500 ms left the button stops taking taps, so the user cannot cancel in the last
            // step just before login starts.
            if (AutoLoginDialog.this.countdownMillis < 1000) {
                AutoLoginDialog.this.cancelButton.setClickable(false);
            }

            // Reached only at 0. The timer stops, the button disappears and the dialog can no
            // longer be cancelled, so the login that follows is not interrupted.
            if (AutoLoginDialog.this.countdownMillis < 500) {
                if (AutoLoginDialog.this.countdownTimer != null) {
                    AutoLoginDialog.this.countdownTimer.cancel();
                }

                AutoLoginDialog.this.countdownTimer = null;
                AutoLoginDialog.this.cancelButton.setVisibility(View.GONE);
                if (AutoLoginDialog.this.getDialog() != null) {
                    AutoLoginDialog.this.getDialog().setCancelable(false);
                }

                if (AutoLoginDialog.this.listenerRef != null && AutoLoginDialog.this.listenerRef.get() != null) {
                    AutoLoginDialog.this.listenerRef.get().onAutoLogin(AutoLoginDialog.this.password);
                }
            } else if (AutoLoginDialog.this.isAdded() && AutoLoginDialog.this.getDialog() != null && AutoLoginDialog.this.getDialog().isShowing()) {
                // Integer division rounds down, so at 500 ms this gives 0 and the label keeps its
                // previous value instead of showing zero.
                if (AutoLoginDialog.this.countdownMillis / 1000 == 0) {
                    return;
                }

                // The label shows countdownMillis / 1000, so 2500 and 2000 show 2, and 1500 and
                // 1000 show 1. highlightText colours only that number.
                String buttonText = AutoLoginDialog.this.getString(R.string.hw_autoLogin_switchAccount) + " " + AutoLoginDialog.this.countdownMillis / 1000 + StringDecoder.INSTANCE.decode("", "");
                AutoLoginDialog.this.cancelButton.setText(AutoLoginDialog.this.highlightText(buttonText, AutoLoginDialog.this.countdownMillis / 1000 + StringDecoder.INSTANCE.decode("", "")));
            }

        }
    };
    private String username;
    private String password;
    /**
     * Held weakly, so the dialog does not keep its caller alive. The caller must keep its own
     * reference, or every callback is skipped. The listener is set only on this field and is not
     * written into the arguments bundle.
     */
    private WeakReference<AutoLoginDialog.AutoLoginListener> listenerRef;
    private ProgressBar progressBar;
    private TextView stateText;
    private TextView accountText;
    private ImageView successIcon;
    private TextView cancelButton;
    private Timer countdownTimer;

    public AutoLoginDialog() {
    }

    /**
     * Puts a CountdownSpan over the first occurrence of keyword in text. If keyword is absent, the
     * text comes back with no span. For a label ending in the seconds value, only that number gets
     * the countdown colour.
     */
    private SpannableStringBuilder highlightText(String text, String keyword) {
        int startIndex = text.indexOf(keyword);
        if (startIndex < 0) {
            return new SpannableStringBuilder(text);
        } else {
            int endIndex = startIndex + keyword.length();
            SpannableStringBuilder spannableBuilder = new SpannableStringBuilder(text);
            spannableBuilder.clearSpans();
            spannableBuilder.replace(startIndex, endIndex, keyword);
            CountdownSpan clickableSpan = new CountdownSpan();
            spannableBuilder.length();
            spannableBuilder.setSpan(clickableSpan, startIndex, startIndex + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spannableBuilder;
        }
    }

    public static AutoLoginDialog newInstance(String username, String password, AutoLoginListener listener) {
        return newInstanceWithFlag(username, password, listener, false);
    }

    /**
     * Username and password go into the arguments bundle and are read back in onCreate. The
     * listener is assigned directly on the new instance.
     */
    public static AutoLoginDialog newInstanceWithFlag(String username, String password, AutoLoginListener listener, boolean fromCancel) {
        AutoLoginDialog dialogFragment = new AutoLoginDialog();
        Bundle b = new Bundle();
        b.putString(StringDecoder.INSTANCE.decode("", ""), username);
        b.putString(StringDecoder.INSTANCE.decode("", ""), password);
        dialogFragment.setArguments(b);
        dialogFragment.listenerRef = new WeakReference<>(listener);
        return dialogFragment;
    }

    /**
     * Call this only after onCreateView, because it writes to the views found there. The name
     * shown is this.username only when the session's username equals it or either one contains the
     * other. A guest session replaces the name with the guest label. Names of 15 or more
     * characters are cut to their first 15 plus a suffix, so a 21-character name keeps characters
     * 0 to 14.
     */
    public void showLoginSuccess() {
        if (!TextUtils.isEmpty(this.username)) {
            SessionState sessionState = SessionState.INSTANCE;
            String userData = sessionState.getUserData().getUsername();
            String isUserData = null;
            if (!TextUtils.isEmpty(userData) && !TextUtils.isEmpty(this.username) && (userData.equals(this.username) || userData.contains(this.username) || this.username.contains(userData)) && this.listenerRef != null) {
                isUserData = this.username;
            }

            if (sessionState.getUserData() != null && sessionState.getUserData().isGuest() && this.isAdded()) {
                isUserData = this.getString(R.string.hw_guest_username);
                this.username = this.getString(R.string.hw_guest_username);
            }

            if (isUserData != null && !TextUtils.isEmpty(isUserData)) {
                if (isUserData.length() >= 15) {
                    isUserData = isUserData.substring(0, 15) + StringDecoder.INSTANCE.decode("", "");
                }

                this.accountText.setText(isUserData);
            }
        }

        this.stateText.setText(R.string.hw_login_success);
        this.progressBar.setVisibility(View.GONE);
        this.successIcon.setVisibility(View.VISIBLE);
        // The 500 ms delay lets the success icon be seen before the dialog closes. Because
        // dismissal errors are caught, onLoginSuccess still fires even if dismissing throws.
        if (this.getActivity() != null) {
            (new Handler(Looper.getMainLooper())).postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        AutoLoginDialog.this.dismissAllowingStateLoss();
                    } catch (Exception e) {
                    }

                    if (AutoLoginDialog.this.listenerRef != null && AutoLoginDialog.this.listenerRef.get() != null) {
                        AutoLoginDialog.this.listenerRef.get().onLoginSuccess();
                    }

                }
            }, 500L);
        }
    }

    @Override
    public void onClick(View v) {
        String logText = StringDecoder.INSTANCE.decode("", "");
        logText = logText + this.countdownMillis;
        AppLogger.d(StringDecoder.INSTANCE.decode("", ""), logText);
        if (this.countdownTimer != null) {
            this.countdownTimer.cancel();
            this.countdownTimer = null;
        }

        this.countdownHandler.removeMessages(1);
        this.dismissAllowingStateLoss();
        // A provider is signed out only when InitData enables it, and Google and Facebook also
        // need their library flag from DeviceFlags. Each callback only logs the logout.
        if (InitData.Companion.getShowGoogleLogin() && DeviceFlags.getInstance().hasSdkLibrary) {
            GoogleLoginHelper googleLoginHelper = new GoogleLoginHelper();
            googleLoginHelper.initialize(this.getActivity(), new NoOpLoginCallback() {
                @Override
                public void onLogout() {
                    Log.d(StringDecoder.INSTANCE.decode("", ""), StringDecoder.INSTANCE.decode("", ""));
                }
            });
            googleLoginHelper.signOut();
        }

        if (InitData.Companion.getShowPlayGameLogin()) {
            GooglePlaySignInManager playSignInManager = GooglePlaySignInManager.getInstance(this.getActivity());
            playSignInManager.setLoginCallback(new NoOpLoginCallback() {
                @Override
                public void onLogout() {
                    Log.e(StringDecoder.INSTANCE.decode("", ""), StringDecoder.INSTANCE.decode("", ""));
                }
            });
            playSignInManager.signOut();
        }

        if (InitData.Companion.getShowFBLogin() && DeviceFlags.getInstance().hasLegacyLibrary) {
            FacebookLoginHelper facebookLoginHelper = new FacebookLoginHelper();
            facebookLoginHelper.initialize(new NoOpLoginCallback() {
                @Override
                public void onLogout() {
                    Log.d(StringDecoder.INSTANCE.decode("", ""), StringDecoder.INSTANCE.decode("", ""));
                }
            });
            facebookLoginHelper.logout();
        }

        if (InitData.Companion.getShowNaverLogin()) {
            NaverLogin naverLogin = new NaverLogin();
            naverLogin.setListener(new NoOpLoginCallback() {
                @Override
                public void onLogout() {
                    Log.e(StringDecoder.INSTANCE.decode("", ""), StringDecoder.INSTANCE.decode("", ""));
                }
            });
            naverLogin.logout(SdkManager.getInstance().getActivity());
        }

        if (InitData.Companion.getShowTwitterLogin()) {
            TwitterLogin twitterLogin = new TwitterLogin();
            twitterLogin.setListener(new NoOpLoginCallback() {
                @Override
                public void onLogout() {
                    Log.e(StringDecoder.INSTANCE.decode("", ""), StringDecoder.INSTANCE.decode("", ""));
                }
            });
            twitterLogin.logout();
        }

        if (InitData.Companion.getShowLineLogin()) {
            LineLoginManager lineLoginManager = new LineLoginManager();
            lineLoginManager.setCallback(new NoOpLoginCallback() {
                @Override
                public void onLogout() {
                    Log.e(StringDecoder.INSTANCE.decode("", ""), StringDecoder.INSTANCE.decode("", ""));
                }
            });
            lineLoginManager.logout();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setStyle(STYLE_NO_TITLE, this.getTheme());
        Bundle b = this.getArguments();
        if (b != null && b.containsKey(StringDecoder.INSTANCE.decode("", ""))) {
            this.username = b.getString(StringDecoder.INSTANCE.decode("", ""));
            this.password = b.getString(StringDecoder.INSTANCE.decode("", ""));
        }

    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = View.inflate(this.getActivity(), R.layout.qg_view_waitting_auto, null);
        this.accountText = layout.findViewById(R.id.qg_txt_auto_account);
        String account;
        // A null or empty username hides the account line. Otherwise a name of 15 or more
        // characters is shortened the same way as in showLoginSuccess.
        if (!TextUtils.isEmpty(this.username)) {
            account = this.username;
            if (this.username.length() >= 15) {
                account = this.username.substring(0, 15) + StringDecoder.INSTANCE.decode("", "");
            }

            this.accountText.setText(account);
        } else {
            this.accountText.setVisibility(View.GONE);
        }

        this.stateText = layout.findViewById(R.id.qg_txt_auto_login_state);
        this.cancelButton = layout.findViewById(R.id.qg_btn_login_calcel_auto);
        this.cancelButton.setOnClickListener(this);
        this.progressBar = layout.findViewById(R.id.qg_prog_login);
        this.successIcon = layout.findViewById(R.id.qg_img_login_success_state);
        // The transparent window background means only the layout's own drawing is visible.
        if (this.getDialog() != null && this.getDialog().getWindow() != null) {
            this.getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        // Back presses and outside touches cannot close the dialog. Only the button, onPause or
        // the success path dismisses it.
        this.setCancelable(false);
        // The first label shows 3 seconds, since the first tick arrives only a second after
        // show().
        account = this.getString(R.string.hw_autoLogin_switchAccount) + " " + this.countdownMillis / 1000 + StringDecoder.INSTANCE.decode("", "");
        this.cancelButton.setText(this.highlightText(account, this.countdownMillis / 1000 + StringDecoder.INSTANCE.decode("", "")));
        return layout;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (this.countdownTimer != null) {
            this.countdownTimer.cancel();
            this.countdownTimer = null;
        }

        String logText = StringDecoder.INSTANCE.decode("", "");
        logText = logText + this.countdownMillis;
        AppLogger.d(StringDecoder.INSTANCE.decode("", ""), logText);
        if (this.countdownMillis > 500 && this.listenerRef != null && this.listenerRef.get() != null) {
            AppLogger.d(StringDecoder.INSTANCE.decode("", ""), StringDecoder.INSTANCE.decode("", ""));
            this.listenerRef.get().onAutoLoginCancel();
        }

        super.onDismiss(dialog);
    }

    @Override
    public void onPause() {
        super.onPause();
        this.dismissAllowingStateLoss();
    }

    @Override
    public int show(FragmentTransaction transaction, String tag) {
        transaction.add(this, tag);
        int i = transaction.commitAllowingStateLoss();
        this.countdownTimer = new Timer(true);

        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                AutoLoginDialog.this.countdownHandler.sendEmptyMessage(1);
            }
        };
        short period = 500;
        this.countdownTimer.scheduleAtFixedRate(timerTask, 1000L, period);
        return i;
    }

    /**
     * Changes only the text colour, using the countdown colour resource through SdkManager's app
     * context. Clicks do nothing. updateDrawState does not call the superclass, so ClickableSpan's
     * default link styling is not applied.
     */
    private static class CountdownSpan extends ClickableSpan {
        private CountdownSpan() {
        }

        @Override
        public void onClick(View widget) {
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            Context appContext = SdkManager.getInstance().getAppContext();
            ds.setColor(ContextCompat.getColor(appContext, R.color.sdk_auto_login_countdown_tv));
        }
    }

    /**
     * All calls come from the main looper. onAutoLogin runs when the countdown ends,
     * onAutoLoginCancel runs on an early dismissal, and onLoginSuccess runs after showLoginSuccess
     * closes the dialog.
     */
    public interface AutoLoginListener {
        void onAutoLogin(String password);

        void onAutoLoginCancel();

        void onLoginSuccess();
    }
}
