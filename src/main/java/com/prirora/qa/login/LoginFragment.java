/*
 * Builds the login screen with LINE, Facebook, Google, Twitter, e-mail and guest entries.
 * onCreateView inflates the layout. onActivityCreated then binds the views, hides each provider
 * row whose InitData flag is off, wires the click handlers, and creates a helper only for
 * providers whose flag is on. Helper callbacks forward success data and errors to the listener
 * inherited from BaseLoginFragment, and Activity results are routed back to the helpers that
 * exist. The back key and the exit button both clear SessionState and report cancellation.
 */
package com.prirora.qa.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirora.qa.R;
import com.prirora.qa.floatmenu.DeviceFlags;
import com.prirora.qa.floatmenu.SessionState;
import com.prirora.qa.http.bean.InitData;
import com.prirora.qa.thirdlogin.FacebookLoginHelper;
import com.prirora.qa.thirdlogin.GoogleLoginHelper;
import com.prirora.qa.thirdlogin.LineLoginManager;
import com.prirora.qa.thirdlogin.NoOpLoginCallback;
import com.prirora.qa.thirdlogin.TwitterLogin;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class LoginFragment extends BaseLoginFragment {
    /**
     * Set in onCreateView; bindViews and setListeners dereference it, so they must run after the
     * view is inflated.
     */
    private View rootView = null;
    private LinearLayout lineLayout = null;
    private LinearLayout facebookLayout = null;
    private LinearLayout googleLayout = null;
    private LinearLayout emailLayout = null;
    private LinearLayout twitterLayout = null;

    private TextView titleText = null;
    private ImageView logoImage = null;
    private TextView guestText = null;

    /**
     * Each helper field stays null when its provider's InitData flag is off, because
     * onActivityCreated creates it only under that flag.
     */
    private FacebookLoginHelper facebookLogin = null;

    private GoogleLoginHelper googleLogin = null;
    private LineLoginManager lineLogin = null;

    private TwitterLogin twitterLogin = null;

    /**
     * Takes no arguments; the listener is supplied afterwards through setListener.
     */
    public static LoginFragment newInstance() {
        return new LoginFragment();
    }

    /**
     * Each row's visibility follows the same InitData getter that onActivityCreated checks before
     * creating that row's helper. A visible row therefore has a helper ready by the time it can be
     * clicked, as long as the flag does not change in between.
     */
    private void bindViews() {
        lineLayout = rootView.findViewById(R.id.ll_line);
        facebookLayout = rootView.findViewById(R.id.ll_facebook);
        googleLayout = rootView.findViewById(R.id.ll_google);
        emailLayout = rootView.findViewById(R.id.ll_email);
        twitterLayout = rootView.findViewById(R.id.ll_twitter);

        logoImage = rootView.findViewById(R.id.iv_login_logo);
        titleText = rootView.findViewById(R.id.tv_title);
        guestText = rootView.findViewById(R.id.tv_guest_text);

        // GONE removes the row from layout space as well as from view and touch.
        if (!InitData.Companion.getShowFBLogin()) {
            Log.d(Strings.Decrypter.decode("", ""), Strings.Decrypter.decode("", ""));
            facebookLayout.setVisibility(View.GONE);
        }
        if (!InitData.Companion.getShowGoogleLogin()) {
            Log.d(Strings.Decrypter.decode("", ""), Strings.Decrypter.decode("", ""));
            googleLayout.setVisibility(View.GONE);
        }
        if (!InitData.Companion.getShowLineLogin()) {
            Log.d(Strings.Decrypter.decode("", ""), Strings.Decrypter.decode("", ""));
            lineLayout.setVisibility(View.GONE);
        }
        if (!InitData.Companion.getShowEmailLogin()) {
            Log.d(Strings.Decrypter.decode("", ""), Strings.Decrypter.decode("", ""));
            emailLayout.setVisibility(View.GONE);
        }
        if (!InitData.Companion.getShowTwitterLogin()) {
            Log.d(Strings.Decrypter.decode("", ""), Strings.Decrypter.decode("", ""));
            twitterLayout.setVisibility(View.GONE);
        }

        // Exactly one of logo and title is shown: with hasCapabilityFive false the logo is GONE
        // and the title text is VISIBLE; with it true the logo shows the login_logo drawable and
        // the title is GONE.
        if (!DeviceFlags.getInstance().hasCapabilityFive) {
            logoImage.setVisibility(View.GONE);
            titleText.setVisibility(View.VISIBLE);
        } else {
            logoImage.setVisibility(View.VISIBLE);
            logoImage.setImageResource(R.drawable.login_logo);
            titleText.setVisibility(View.GONE);
        }
    }

    /**
     * @apiNote 初期化系のメソッドとか
     */
    private void setListeners() {
        // The root view must be focusable in touch mode and hold focus for its OnKeyListener to
        // receive the back key; without these two calls the key would not reach this handler.
        rootView.setFocusableInTouchMode(true);
        rootView.requestFocus();
        rootView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only ACTION_DOWN counts, so one press (a down followed by an up) calls
                // onBackPressed once; the up event and other keys return false and pass on.
                if (event.getAction() != KeyEvent.ACTION_DOWN) return false;
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    onBackPressed();
                    return true;
                }
                return false;
            }
        });
        // Handlers read the helper fields at click time, so registering them here, before
        // onActivityCreated creates the helpers, works. A row can only be clicked while it is
        // visible, which matches its helper being created.
        lineLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d(Strings.Decrypter.decode("", ""), Strings.Decrypter.decode("", ""));
                lineLogin.login(getActivity());
            }
        });
        rootView.findViewById(R.id.ib_exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d(Strings.Decrypter.decode("", ""), Strings.Decrypter.decode("", ""));
                onBackPressed();
            }
        });
        googleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d(Strings.Decrypter.decode("", ""), Strings.Decrypter.decode("", ""));
                googleLogin.launchSignInIntent(getActivity());
            }
        });
        facebookLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d(Strings.Decrypter.decode("", ""), Strings.Decrypter.decode("", ""));
                facebookLogin.login(getActivity());
            }
        });
        emailLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d(Strings.Decrypter.decode("", ""), Strings.Decrypter.decode("", ""));
                // E-mail and guest entries go to the listener rather than to a helper; setListener
                // must have been called before the user can tap, or this throws
                // NullPointerException.
                listener.onLoginStart();
            }
        });
        twitterLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d(Strings.Decrypter.decode("", ""), Strings.Decrypter.decode("", ""));
                twitterLogin.login(getActivity());
            }
        });

        guestText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d(Strings.Decrypter.decode("", ""), Strings.Decrypter.decode("", ""));
                listener.onGuestLoginClick();
            }
        });
    }

    /**
     * Clears the shared SessionState before telling the listener the login was cancelled, and
     * returns false on every call; the back key and the exit button both come here.
     */
    @Override
    public boolean onBackPressed() {
        SessionState.INSTANCE.clear();
        listener.onLoginCancelled();
        return false;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        Log.d(Strings.Decrypter.decode("", ""), Strings.Decrypter.decode("", ""));
        super.onActivityCreated(savedInstanceState);
        bindViews();
        setListeners();
        // Each enabled provider gets a helper with a callback of the same shape. Success passes
        // the account id, token, display name, e-mail and platform token to onLoginData unchanged.
        // An error passes only the message and drops the error code. A cancel reports a fixed
        // message and ignores the one the helper supplies.
        if (InitData.Companion.getShowFBLogin()) {
            facebookLogin = new FacebookLoginHelper();
            facebookLogin.initialize(new NoOpLoginCallback() {
                @Override
                public void onError(@NotNull String errorCode, @NotNull String errorMessage) {
                    listener.onError(errorMessage);
                }

                @Override
                public void onSuccess(@NotNull String accountId, @NotNull String token, @Nullable String displayName, @Nullable String email, @Nullable String platformToken) {
                    listener.onLoginData(accountId, token, displayName, email, platformToken);
                }

                @Override
                public void onCancelWithMessage(@NotNull String errorMessage) {
                    listener.onError(Strings.Decrypter.decode("", ""));
                }
            });
        }

        if (InitData.Companion.getShowGoogleLogin()) {
            googleLogin = new GoogleLoginHelper();
            // Unlike the Facebook helper, the Google, LINE and Twitter helpers receive the hosting
            // Activity at setup, so this must run after the fragment is attached, as it does in
            // onActivityCreated.
            googleLogin.initialize(getActivity(), new NoOpLoginCallback() {
                @Override
                public void onError(@NotNull String errorCode, @NotNull String errorMessage) {
                    listener.onError(errorMessage);
                }

                @Override
                public void onSuccess(@NotNull String accountId, @NotNull String token, @Nullable String displayName, @Nullable String email, @Nullable String platformToken) {
                    listener.onLoginData(accountId, token, displayName, email, platformToken);
                }

                @Override
                public void onCancelWithMessage(@NotNull String errorMessage) {
                    listener.onError(Strings.Decrypter.decode("", ""));
                }
            });
        }

        if (InitData.Companion.getShowLineLogin()) {
            lineLogin = new LineLoginManager();
            lineLogin.setUp(getActivity(), new NoOpLoginCallback() {
                @Override
                public void onError(@NotNull String errorCode, @NotNull String errorMessage) {
                    listener.onError(errorMessage);
                }

                @Override
                public void onSuccess(@NotNull String accountId, @NotNull String token, @Nullable String displayName, @Nullable String email, @Nullable String platformToken) {
                    listener.onLoginData(accountId, token, displayName, email, platformToken);
                }

                @Override
                public void onCancelWithMessage(@NotNull String errorMessage) {
                    listener.onError(Strings.Decrypter.decode("", ""));
                }
            });
        }

        if (InitData.Companion.getShowTwitterLogin()) {
            twitterLogin = new TwitterLogin();
            twitterLogin.initializeWithListener(getActivity(), new NoOpLoginCallback() {
                @Override
                public void onError(@NotNull String errorCode, @NotNull String errorMessage) {
                    listener.onError(errorMessage);
                }

                @Override
                public void onSuccess(@NotNull String accountId, @NotNull String token, @Nullable String displayName, @Nullable String email, @Nullable String platformToken) {
                    listener.onLoginData(accountId, token, displayName, email, platformToken);
                }

                @Override
                public void onCancelWithMessage(@NotNull String errorMessage) {
                    listener.onError(Strings.Decrypter.decode("", ""));
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is offered to each existing helper whose flag is on, in the order Google,
        // Facebook, LINE, Twitter; the null checks skip a helper whose flag is on but which
        // onActivityCreated has not yet created.
        super.onActivityResult(requestCode, resultCode, data);
        if (InitData.Companion.getShowGoogleLogin()) {
            if (googleLogin != null) {
                googleLogin.onActivityResult(requestCode, resultCode, data);
            }
        }
        if (InitData.Companion.getShowFBLogin()) {
            if (facebookLogin != null) {
                facebookLogin.onActivityResult(requestCode, resultCode, data);
            }
        }
        if (InitData.Companion.getShowLineLogin()) {
            if (lineLogin != null) {
                // The LINE manager takes results through onLoginResult rather than
                // onActivityResult.
                lineLogin.onLoginResult(requestCode, resultCode, data);
            }
        }
        if (InitData.Companion.getShowTwitterLogin()) {
            if (twitterLogin != null) {
                twitterLogin.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * These lifecycle overrides only log a message before delegating to the superclass; onResume
     * only delegates.
     */
    @Override
    public void onAttach(Context context) {
        Log.d(Strings.Decrypter.decode("", ""), Strings.Decrypter.decode("", ""));
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle bundle) {
        Log.d(Strings.Decrypter.decode("", ""), Strings.Decrypter.decode("", ""));
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Log.d(Strings.Decrypter.decode("", ""), Strings.Decrypter.decode("", ""));
        // Inflated with attachToRoot false because the fragment framework adds the returned view
        // to the container; the view is kept in rootView for bindViews and setListeners.
        View inflate = layoutInflater.inflate(R.layout.hw_fragment_login_janpan, viewGroup, false);
        rootView = inflate;
        return inflate;
    }

    @Override
    public void onDestroy() {
        Log.d(Strings.Decrypter.decode("", ""), Strings.Decrypter.decode("", ""));
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        Log.d(Strings.Decrypter.decode("", ""), Strings.Decrypter.decode("", ""));
        super.onStart();
    }

    @Override
    public void onStop() {
        Log.d(Strings.Decrypter.decode("", ""), Strings.Decrypter.decode("", ""));
        super.onStop();
    }
}
