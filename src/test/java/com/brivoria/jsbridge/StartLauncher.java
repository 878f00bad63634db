/*
 * Builds the start activity under Robolectric through its full create, start and resume setup,
 * then prints its view tree to standard output with one line per view. The walk starts at the
 * activity's content frame and goes depth first, indenting each child two spaces deeper than its
 * parent. Each line gives the view's class, its id, its visibility and, for text views, the text.
 */
package com.brivoria.jsbridge;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The program's start (README): runs the launcher activity under Robolectric and prints what its screen holds.
 * Its name keeps it out of the test run; the README's start command names it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartLauncher {

    @Test
    public void start() {
        DzqGameActivity activity = Robolectric.buildActivity(DzqGameActivity.class).setup().get();
        printScreen(activity);
    }

    public static void printScreen(Activity activity) {
        System.out.println("=== " + activity.getClass().getName() + " ===");
        // android.R.id.content is the frame that holds the layout the activity set, so the dump
        // starts at the activity's own views rather than at the window decor.
        print(activity.findViewById(android.R.id.content), "");
    }

    private static void print(View view, String indent) {
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            // Ids with no resource entry, such as ones set in code, make getResourceEntryName
            // throw Resources.NotFoundException, which is a RuntimeException. In that case the raw
            // number is printed instead.
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException e) {
                line.append(" #").append(view.getId());
            }
        }
        // INVISIBLE is the only visibility left, so any value other than VISIBLE or GONE prints as
        // invisible.
        line.append(view.getVisibility() == View.VISIBLE ? " visible" : view.getVisibility() == View.GONE ? " gone" : " invisible");
        if (view instanceof TextView) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        System.out.println(line);
        // A WebView is a ViewGroup, but the walk prints it as a single line and does not descend
        // into its children.
        if (view instanceof ViewGroup && !(view instanceof android.webkit.WebView)) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
