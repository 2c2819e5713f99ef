package pack;

import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Canvas;
import javax.microedition.rms.RecordStoreNotOpenException;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Starts pack.Character once per JVM in MicroEmulator without a display, as the host does, and
 * drives its canvas through the canvas's own handlers.
 */
final class Host {
    static Character midlet;
    /** The screens seen from the start until the menu, in order. */
    static final List<Integer> screens = new ArrayList<Integer>();
    /** How long the screens before the menu lasted, in ms. */
    static long logoAndSplashMillis;

    static synchronized void start() throws InterruptedException {
        if (midlet != null) {
            return;
        }
        Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "pack.Character"});
        midlet = (Character) MIDletBridge.getCurrentMIDlet();
        long begin = System.currentTimeMillis();
        while (Res.gameScreen != Res.gameMenu && System.currentTimeMillis() - begin < 20000) {
            if (screens.isEmpty() || screens.get(screens.size() - 1) != Res.gameScreen) {
                screens.add(Res.gameScreen);
            }
            Thread.sleep(2);
        }
        logoAndSplashMillis = System.currentTimeMillis() - begin;
        screens.add(Res.gameScreen);
    }

    static Main game() {
        return midlet.gameM;
    }

    static Res res() {
        return game().gameR;
    }

    /** Polls until the condition holds, failing after 10 s. */
    static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what + " (screen " + Res.gameScreen + ")");
            }
            Thread.sleep(5);
        }
    }

    static void waitScreen(int screen) throws InterruptedException {
        waitFor("screen " + screen, () -> Res.gameScreen == screen);
    }

    /** Lets the paint thread finish the frame it may be in, so no frame runs beside the test. */
    static void park() throws InterruptedException {
        Res.gameScreen = Res.gamePaused;
        Thread.sleep(100);
    }

    static void key(int keyCode) {
        game().keyPressed(keyCode);
        game().keyReleased(keyCode);
    }

    static void action(int gameAction) {
        key(game().getKeyCode(gameAction));
    }

    /** FIRE during play, held until the game loop has read it. */
    static void fire() throws InterruptedException {
        int code = game().getKeyCode(Canvas.FIRE);
        game().keyPressed(code);
        waitFor("the shot to be read", () -> res().keyPressd == 0);
        game().keyReleased(code);
    }

    static void touch(int x, int y) {
        game().pointerPressed(x, y);
        game().pointerReleased(x, y);
    }

    /** Touches the middle of the bottom-right or bottom-left button. */
    static void corner(boolean right) {
        int w = res().img_MenuBtn[0].getWidth();
        int h = res().img_MenuBtn[0].getHeight();
        touch(right ? res().MaxX - w / 2 : w / 2, res().MaxY - h / 2);
    }

    /** The MIDlet has ended, and its record store is closed. */
    static void assertEnded() throws InterruptedException {
        waitFor("the MIDlet to end", () -> MIDletBridge.getCurrentMIDlet() != midlet);
        try {
            res().rs.getNumRecords();
            fail("the record store is still open");
        } catch (RecordStoreNotOpenException expected) {
        }
    }

    /** Moves the menu highlight to item with the keys. */
    static void menuItem(int item) {
        action(Canvas.DOWN);
        for (int i = 0; i < 5; i++) {
            action(Canvas.UP);
        }
        for (int i = 1; i < item; i++) {
            action(Canvas.DOWN);
        }
    }

    /** From the menu, starts level 1 with the keys. */
    static void play() throws InterruptedException {
        waitScreen(Res.gameMenu);
        menuItem(1);
        action(Canvas.FIRE);
        waitScreen(Res.gamePlay);
    }
}
