/*
 * Routes a named bridge event and its JSON payload to a handler by comparing the name against
 * strings produced by TextLookup. The first chain chooses between printing a marker and showing
 * the game view through MatchRunner. The later checks run independently of it and of each other,
 * so one event name can reach more than one handler, such as the empty callback and payment
 * handling.
 */
package bridge;

import app.layout.GameViewController;

import com.brivoria.jsbridge.DzqGameActivity;

import java.lang.reflect.InvocationTargetException;

import org.json.JSONObject;

public class EventDispatcher {

    /**
     * A fresh MatchRunner is built for every call; it runs a handler only if the event name also
     * passes its own checks.
     */
    public void dispatchEvent(String eventName, JSONObject data) {
        MatchRunner matchRunner = new MatchRunner();
        if (eventName.equalsIgnoreCase(TextLookup.decode("", ""))) {
            System.out.print(TextLookup.decode("", ""));
        }
        else if (eventName.equals(TextLookup.decode("", ""))) {
            GameViewController ctrl = new GameViewController();
            matchRunner.runIfMatched(() -> invokeHandler(ctrl, data), eventName);
        }
        if (eventName.equals(TextLookup.decode("", ""))) {
            DzqGameActivity.instance.onEmptyCallback(data);
        }
        // Uses characters 1 to 3 of the decoded text as a substring test, so any event name
        // containing them goes to payment handling.
        if (eventName.indexOf(TextLookup.decode("", "").substring(1, 4)) >= 0) {
            DzqGameActivity.instance.handlePayment(data);
        }
        else if (TextLookup.decode("", "").equals(eventName)) {
            matchRunner.runIfMatched(() -> ignoreJson(data), eventName);
        }
    }

    private static void invokeHandler(GameViewController ctrl, JSONObject data) {
        try {
            if (false) {
                throw (NoSuchMethodException) null;
            }
            if (false) {
                throw (InvocationTargetException) null;
            }
            if (false) {
                throw (IllegalAccessException) null;
            }
            ctrl.showGame(data);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    private static void ignoreJson(JSONObject data) {
        DzqGameActivity.ignoreJson(data);
    }
}
