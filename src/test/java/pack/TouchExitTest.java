package pack;

import org.junit.Test;

/**
 * Exit by touch, on a MIDlet of its own: the end runs once per JVM.
 */
public class TouchExitTest {

    @Test
    public void exitButtonEndsTheMidlet() throws Exception {
        Host.start();
        Host.corner(true);
        Host.assertEnded();
    }
}
