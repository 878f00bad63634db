/*
 * Shows a single shared loading spinner held in a static instance. showLoading builds the dialog
 * only when none exists, and hideLoading dismisses it and clears both statics so the next call
 * builds a fresh one. The constructor makes a transparent, undimmed window holding a centred
 * indeterminate ProgressBar with a drawable found by name.
 */
package app.feedback;

import app.helper.ResourceLookup;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import bridge.TextLookup;

public class LoadingDialog  extends Dialog {

    /**
     * These statics keep the dialog and its Context reachable until hideLoading sets them to null.
     */
    public static LoadingDialog instance = null;
    public static LinearLayout view = null;


    public LoadingDialog(Context context) {
        super(context);
        Window win = getWindow();
        win.setBackgroundDrawableResource(android.R.color.transparent);
        win.setDimAmount(0);

        view = new LinearLayout(context);
        view.setGravity(Gravity.CENTER);
        view.setOrientation(LinearLayout.VERTICAL);
        view.setPadding(dpToPx(context, 10), dpToPx(context, 10), dpToPx(context, 10), dpToPx(context, 10));
        view.setLayoutParams(new ViewGroup.LayoutParams(dpToPx(context, 80), dpToPx(context, 80)));

        ViewGroup.LayoutParams param = new ViewGroup.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        ProgressBar pb = new ProgressBar(context);
        pb.setLayoutParams(param);
        pb.setPadding(dpToPx(context, 10), dpToPx(context, 10), dpToPx(context, 10), dpToPx(context, 10));
        pb.setIndeterminateDrawable(context.getResources().getDrawable(ResourceLookup.lookupResourceId(context, TextLookup.decode("", ""))));
        view.addView(pb);

        onBackPressed();
        setContentView(view);
        setCanceledOnTouchOutside(false);
    }




    public static void showLoading(final Context context) {
        if (context != null) {
            boolean check = false;
            // When a dialog already exists, the context argument is ignored and the existing
            // dialog is shown again.
            if (instance == null) {
                check = true;
                instance = new LoadingDialog(context);
                instance.setCanceledOnTouchOutside(false);
                instance.setCancelable(false);
                instance.show();
            }
            if(check == false){
                instance.show();
            }
        }
    }

    public static void hideLoading() {
        if (instance != null && instance.isShowing()) {
            instance.dismiss();
        }
        instance = null;
        view = null;
    }


    public static int dpToPx(Context context, float dp)
    {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5f before truncating rounds to the nearest pixel for positive values. For
        // example, 10 dp at density 2.625 gives 26.25 + 0.5 = 26.75, which becomes 26.
        return (int) (dp * density + 0.5f);
    }
}
