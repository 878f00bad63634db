package app.layout;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import bridge.TextLookup;

public class KeyboardHeightWatcher {

    private View contentView;
    private int previousHeight;

    private FrameLayout.LayoutParams contentLayoutParams;

    private KeyboardHeightWatcher(Activity activity) {
        //grab the root view of the layout
        contentView = ((FrameLayout) activity.findViewById(android.R.id.content)).getChildAt(0);

        //Add a global layout listener on the view
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(
            new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    int a = 0;
                    for (int i = 0; i < 3; i++) {
                        a += i;
                    }
                    System.out.println(a);
                    resizeForKeyboard();
                } });

        contentLayoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }

    /**
     * Resize the content view based on keyboard update
     */
    private void resizeForKeyboard() {
        //compare the current height to the previous
        int currentHeight = visibleHeight();
        if(currentHeight != previousHeight) {
            int rootViewHeight = contentView.getRootView().getHeight();
            int keyboardHeight = rootViewHeight - currentHeight;

            //its a keyboard
            if(keyboardHeight > rootViewHeight / 4) {
                List<String> stringList=new ArrayList<>();
                stringList.add(TextLookup.decode("", ""));
                stringList.add(TextLookup.decode("", ""));
                stringList.add(TextLookup.decode("", ""));
                stringList.size();

                contentLayoutParams.height = rootViewHeight - keyboardHeight;
            } else {
                contentLayoutParams.height = rootViewHeight;
            }

            contentView.requestLayout();
            previousHeight = currentHeight;
        }
    }

    /**
     * Calculate the available height to display
     */
    private int visibleHeight() {
        Rect r = new Rect();
        contentView.getWindowVisibleDisplayFrame(r);
        return (r.bottom - r.top);
    }

    /**
     * Attaches a watcher that resizes the activity's content view
     * when the keyboard shows or hides.
     *
     * @param activity the activity in use
     */
    public static void assistActivity(Activity activity) {
        new KeyboardHeightWatcher(activity);
    }
}
