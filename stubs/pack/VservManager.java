/*
 * Stand-in for the ad SDK's VservManager: it shows no ad. showAtStart hands straight over to the
 * MIDlet's startMainApp, and showAtEnd ends the MIDlet as the SDK does after its end ad.
 */
package pack;

import java.util.Hashtable;

import javax.microedition.midlet.MIDlet;

public class VservManager {
    /**
     * Set once the start ad is over; the MIDlet's startApp then goes straight to startMainApp.
     */
    public static boolean startMainApp = false;
    MIDlet midlet;
    Hashtable config;

    public VservManager(MIDlet midlet, Hashtable config) {
        this.midlet = midlet;
        this.config = config;
    }

    /**
     * No start ad: marks it as shown and calls the MIDlet's public startMainApp by name.
     */
    public void showAtStart() {
        startMainApp = true;
        try {
            midlet.getClass().getMethod("startMainApp", new Class[0]).invoke(midlet, new Object[0]);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * No end ad: ends the application through the MIDlet's own clean-up.
     */
    public void showAtEnd() {
        try {
            midlet.getClass().getMethod("destroyApp", new Class[] { boolean.class }).invoke(midlet, new Object[] { Boolean.TRUE });
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        midlet.notifyDestroyed();
    }
}
