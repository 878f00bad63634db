/*
 * Shows a login screen for Google, Facebook, Apple, Naver, Line and guest play, and hides each
 * provider whose InitData flag is off. The layout inflated in onCreateView is wired up in
 * onActivityCreated. Views are looked up, click and back-key handlers are attached, and then a
 * helper is built for each enabled provider with a callback that forwards to the inherited
 * listener. Success hands the helper's five strings to onLoginData, an error hands over its
 * message to onError, and a cancel becomes an onError with a fixed text. Activity results go to
 * the Google, Facebook and Line helpers, and back or the exit button clears SessionState and
 * reports cancellation.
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
import android.widget.FrameLayout;
import android.widget.TextView;

import com.prirora.qa.R;
import com.prirora.qa.floatmenu.SessionState;
import com.prirora.qa.http.bean.InitData;
import com.prirora.qa.thirdlogin.FacebookLoginHelper;
import com.prirora.qa.thirdlogin.GoogleLoginHelper;
import com.prirora.qa.thirdlogin.LineLoginManager;
import com.prirora.qa.thirdlogin.NaverLogin;
import com.prirora.qa.thirdlogin.NoOpLoginCallback;
import com.prirora.qa.thirdlogin.OAuthHelper;

/**
 * The listener used by every handler and callback comes from BaseLoginFragment. This class keeps
 * only view references and provider helpers, and all of them stay null until onCreateView and
 * onActivityCreated have run.
 */
public class KoreaLoginFragment extends BaseLoginFragment {

    /**
     * Set in onCreateView and read by bindViews and setListeners, so both of those must run after
     * inflation.
     */
    private View rootView = null;
    private FrameLayout googleLayout = null;
    private FrameLayout facebookLayout = null;
    private FrameLayout appleLayout = null;
    private FrameLayout naverLayout = null;
    private FrameLayout lineLayout = null;
    private FrameLayout guestLayout = null;
    private TextView freePlayText = null;
    private TextView googleText = null;
    private TextView facebookText = null;
    private TextView appleText = null;
    private TextView naverText = null;
    private TextView lineText = null;
    /**
     * Each helper stays null unless its InitData flag was true in onActivityCreated, which is why
     * onActivityResult checks for null before forwarding.
     */
    private FacebookLoginHelper facebookLogin = null;
    private OAuthHelper appleLogin = null;
    private GoogleLoginHelper googleLogin = null;
    private NaverLogin naverLogin = null;
    private LineLoginManager lineLogin = null;

    /**
     * Takes no arguments and sets no bundle; all setup happens in the lifecycle callbacks.
     */
    public static KoreaLoginFragment newInstance() {
        return new KoreaLoginFragment();
    }

    /**
     * Looks up each layout and label in rootView, then hides the layout of each provider whose
     * InitData flag is false. The flags are not stored, so onActivityCreated and onActivityResult
     * read them again.
     */
    private void bindViews() {
        this.googleLayout = rootView.findViewById(R.id.fl_google);
        this.facebookLayout = rootView.findViewById(R.id.fl_fb);
        this.appleLayout = rootView.findViewById(R.id.fl_apple);
        this.naverLayout = rootView.findViewById(R.id.fl_nv);
        this.lineLayout = rootView.findViewById(R.id.fl_line);
        this.guestLayout = rootView.findViewById(R.id.fl_guest);
        this.googleText = rootView.findViewById(R.id.tv_google_login);
        this.facebookText = rootView.findViewById(R.id.tv_fb_login);
        this.appleText = rootView.findViewById(R.id.tv_apple_login);
        this.naverText = rootView.findViewById(R.id.tv_nv_login);
        this.lineText = rootView.findViewById(R.id.tv_line_login);
        this.freePlayText = rootView.findViewById(R.id.tv_freePlay_login);

        // Only the five provider layouts depend on flags; the guest layout is looked up but never
        // hidden.
        if (!InitData.Companion.getShowNaverLogin()) {
            Log.d(Strings.Decrypter.decode("", ""),
                    Strings.Decrypter.decode("", ""));
            this.naverLayout.setVisibility(View.GONE);
        }

        if (!InitData.Companion.getShowFBLogin()) {
            Log.d(Strings.Decrypter.decode("", ""),
                    Strings.Decrypter.decode("", ""));
            this.facebookLayout.setVisibility(View.GONE);
        }

        if (!InitData.Companion.getShowGoogleLogin()) {
            Log.d(Strings.Decrypter.decode("", ""),
                    Strings.Decrypter.decode("", ""));
            this.googleLayout.setVisibility(View.GONE);
        }

        if (!InitData.Companion.getShowLineLogin()) {
            Log.d(Strings.Decrypter.decode("", ""),
                    Strings.Decrypter.decode("", ""));
            this.lineLayout.setVisibility(View.GONE);
        }

        if (!InitData.Companion.getShowAppleLogin()) {
            Log.d(Strings.Decrypter.decode("", ""),
                    Strings.Decrypter.decode("", ""));
            this.appleLayout.setVisibility(View.GONE);
        }
    }


    /**
     * The provider click handlers read the helper fields only when clicked, so they can be
     * attached before onActivityCreated builds the helpers.
     */
    private void setListeners() {
        // A view must be focusable and hold focus to receive key events through setOnKeyListener,
        // so without these two calls the back-key handler would never run.
        this.rootView.setFocusableInTouchMode(true);
        this.rootView.requestFocus();
        this.rootView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                // Action 0 is KeyEvent.ACTION_DOWN and key code 4 is KeyEvent.KEYCODE_BACK. Only
                // the down event of the back key is consumed; its up event and every other key
                // return false and pass on.
                if (event.getAction() == 0 && keyCode == 4) {
                    onBackPressed();
                    return true;
                } else {
                    return false;
                }
            }
        });

        this.freePlayText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d(Strings.Decrypter.decode("", ""),
                        Strings.Decrypter.decode("", ""));
                // Guest play is left to the listener and does not touch SessionState, unlike back
                // and exit.
                KoreaLoginFragment.this.listener.onGuestLoginClick();
            }
        });

        // The exit button takes the same path as the back key, so both clear the session and
        // report cancellation.
        this.rootView.findViewById(R.id.ib_exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d(Strings.Decrypter.decode("", ""),
                        Strings.Decrypter.decode("", ""));
                KoreaLoginFragment.this.onBackPressed();
            }
        });

        this.googleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d(Strings.Decrypter.decode("", ""),
                        Strings.Decrypter.decode("", ""));
                // Each provider button passes the hosting activity to its helper, and the outcome
                // arrives later through the callback registered in onActivityCreated.
                KoreaLoginFragment.this.googleLogin.launchSignInIntent(KoreaLoginFragment.this.getActivity());
            }
        });

        this.facebookText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d(Strings.Decrypter.decode("", ""),
                        Strings.Decrypter.decode("", ""));
                KoreaLoginFragment.this.facebookLogin.login(KoreaLoginFragment.this.getActivity());
            }
        });

        this.naverText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d(Strings.Decrypter.decode("", ""),
                        Strings.Decrypter.decode("", ""));
                KoreaLoginFragment.this.naverLogin.login(KoreaLoginFragment.this.getActivity());
            }
        });

        this.lineText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d(Strings.Decrypter.decode("", ""),
                        Strings.Decrypter.decode("", ""));
                KoreaLoginFragment.this.lineLogin.login(KoreaLoginFragment.this.getActivity());
            }
        });

        this.appleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d(Strings.Decrypter.decode("", ""),
                        Strings.Decrypter.decode("", ""));
                KoreaLoginFragment.this.appleLogin.signInWithProvider(KoreaLoginFragment.this.getActivity());
            }
        });
    }

    /**
     * Clears the shared SessionState before notifying the listener, so the listener already sees a
     * cleared session. It returns false even when called from the key listener, where the key
     * listener's own true is what consumes the event.
     */
    @Override
    public boolean onBackPressed() {
        SessionState.instance.clear();
        listener.onLoginCancelled();
        return false;
    }

    /**
     * Runs after onCreateView, so rootView is set by the time bindViews and setListeners read it.
     * The order is views, then listeners, then helpers.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        Log.d(Strings.Decrypter.decode("", ""), Strings.Decrypter.decode("", ""));
        super.onActivityCreated(savedInstanceState);
        this.bindViews();
        this.setListeners();
        // Helpers are created only for enabled providers, which matches the layouts that bindViews
        // left visible.
        if (InitData.Companion.getShowFBLogin()) {
            this.facebookLogin = new FacebookLoginHelper();
            // On success the five strings go to onLoginData in the order received. On error,
            // loginType is dropped and only the message is forwarded.
            this.facebookLogin.initialize(new NoOpLoginCallback() {
                @Override
                public void onSuccess(String userId, String userName, String hash, String reserved1, String reserved2) {
                    KoreaLoginFragment.this.listener.onLoginData(userId, userName, hash, reserved1, reserved2);
                }

                @Override
                public void onError(String loginType, String errorMsg) {
                    KoreaLoginFragment.this.listener.onError(errorMsg);
                }

                @Override
                public void onCancelWithMessage(String message) {
                    // The received message is ignored and a cancel is reported through onError
                    // with a fixed text, not through a cancel callback on the listener.
                    KoreaLoginFragment.this.listener.onError(Strings.Decrypter.decode("", ""));
                }
            });
        }
        if (InitData.Companion.getShowGoogleLogin()) {
            this.googleLogin = new GoogleLoginHelper();
            // Unlike the Facebook helper, the Google helper takes the activity at initialization
            // as well as at sign-in.
            this.googleLogin.initialize(this.getActivity(), new NoOpLoginCallback() {
                @Override
                public void onSuccess(String userId, String userName, String hash, String reserved1, String reserved2) {
                    KoreaLoginFragment.this.listener.onLoginData(userId, userName, hash, reserved1, reserved2);
                }

                @Override
                public void onError(String loginType, String errorMsg) {
                    KoreaLoginFragment.this.listener.onError(errorMsg);
                }

                @Override
                public void onCancelWithMessage(String message) {
                    KoreaLoginFragment.this.listener.onError(Strings.Decrypter.decode("", ""));
                }
            });
        }

        if (InitData.Companion.getShowNaverLogin()) {
            this.naverLogin = new NaverLogin();
            // Naver's success values, named here as a code and tokens, still go to onLoginData by
            // position. The listener therefore gets them in the same five slots that other
            // providers fill.
            this.naverLogin.initializeWithListener(getActivity(), new NoOpLoginCallback() {
                @Override
                public void onSuccess(String code, String accessToken, String refreshToken, String secret, String message1) {
                    KoreaLoginFragment.this.listener.onLoginData(code, accessToken, refreshToken, secret, message1);
                }

                @Override
                public void onError(String loginType, String errorMsg) {
                    KoreaLoginFragment.this.listener.onError(errorMsg);
                }

                @Override
                public void onCancelWithMessage(String message) {
                    KoreaLoginFragment.this.listener.onError(Strings.Decrypter.decode("", ""));
                }
            });
        }
        // The Line helper is configured through setUp with the activity, and its results later
        // arrive through onLoginResult.
        if (InitData.Companion.getShowLineLogin()) {
            this.lineLogin = new LineLoginManager();
            this.lineLogin.setUp(getActivity(), new NoOpLoginCallback() {
                @Override
                public void onSuccess(String userId, String accessToken, String refreshToken, String secret, String message1) {
                    KoreaLoginFragment.this.listener.onLoginData(userId, accessToken, refreshToken, secret, message1);
                }

                @Override
                public void onError(String loginType, String errorMsg) {
                    KoreaLoginFragment.this.listener.onError(errorMsg);
                }

                @Override
                public void onCancelWithMessage(String message) {
                    KoreaLoginFragment.this.listener.onError(Strings.Decrypter.decode("", ""));
                }
            });
        }

        if (InitData.Companion.getShowAppleLogin()) {
            this.appleLogin = new OAuthHelper();
            // The Apple helper gets only a callback here; it receives an activity only when
            // signInWithProvider runs on click.
            this.appleLogin.setCallback(new NoOpLoginCallback() {
                @Override
                public void onSuccess(String userId, String firstName, String lastName, String email, String message1) {
                    KoreaLoginFragment.this.listener.onLoginData(userId, firstName, lastName, email, message1);
                }

                @Override
                public void onError(String loginType, String errorMsg) {
                    KoreaLoginFragment.this.listener.onError(errorMsg);
                }

                @Override
                public void onCancelWithMessage(String message) {
                    KoreaLoginFragment.this.listener.onError(Strings.Decrypter.decode("", ""));
                }
            });
        }

    }


    /**
     * Passes every result to each enabled, existing helper without checking requestCode, so each
     * helper must recognise its own request. The Naver and Apple helpers get no results from here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (InitData.Companion.getShowGoogleLogin() && this.googleLogin != null) {
            this.googleLogin.onActivityResult(requestCode, resultCode, data);
        }

        if (InitData.Companion.getShowFBLogin() && this.facebookLogin != null) {
            this.facebookLogin.onActivityResult(requestCode, resultCode, data);

        }

        // The Line helper takes results through onLoginResult rather than onActivityResult.
        if (InitData.Companion.getShowLineLogin() && this.lineLogin != null) {
            this.lineLogin.onLoginResult(requestCode, resultCode, data);
        }
    }

    /**
     * Like onCreate, onStart, onStop and onDestroy, this only logs and then calls through to the
     * superclass.
     */
    @Override
    public void onAttach(Context context) {
        Log.d(Strings.Decrypter.decode("", ""), Strings.Decrypter.decode("", ""));
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.d(Strings.Decrypter.decode("", ""), Strings.Decrypter.decode("", ""));
        super.onCreate(savedInstanceState);
    }

    /**
     * Inflates with attachToRoot false, leaving attachment to the fragment system, and keeps the
     * root for the lookups in bindViews and setListeners.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d(Strings.Decrypter.decode("", ""), Strings.Decrypter.decode("", ""));
        this.rootView = inflater.inflate(R.layout.hw_fragment_korea_login, container, false);
        return this.rootView;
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
