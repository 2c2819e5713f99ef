/*
 * Drives the one game MIDlet that Host starts in this JVM through its canvas handlers, then checks
 * the screen, menu, sound, level, clock and record-store state it leaves in Res. Every test shares
 * that MIDlet, the static Res.gameScreen and record 1 of its store, so each test opens with toMenu
 * or park to leave behind whatever the previous test left. Tests a to h run through real frames on
 * the paint thread and poll with waitFor. Tests r to v park the game on the paused screen, then
 * call gameLogic, resetGame and other members straight from the test thread.
 */
package pack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static pack.Host.action;
import static pack.Host.corner;
import static pack.Host.fire;
import static pack.Host.game;
import static pack.Host.key;
import static pack.Host.menuItem;
import static pack.Host.park;
import static pack.Host.play;
import static pack.Host.res;
import static pack.Host.touch;
import static pack.Host.waitFor;
import static pack.Host.waitScreen;

import java.util.Arrays;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;
import javax.microedition.media.Player;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * The jobs, a to h, y and z, and the rules they rest on, r to v, on one MIDlet started once in
 * this JVM. The letters set the order: y starts the game anew and z ends it.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class GameTest {

    @BeforeClass
    public static void start() throws Exception {
        // Host.start returns at once if the MIDlet was already started in this JVM; otherwise it
        // waits up to 20 s for the menu, keeping each screen change, which test a checks.
        Host.start();
    }

    /** Leaves whatever screen the last test left, for the menu. */
    static void toMenu() throws InterruptedException {
        park();
        // Setting the screen straight to the menu, with no key, keeps whatever level, sound and
        // record state the game holds.
        Res.gameScreen = Res.gameMenu;
    }

    /**
     * Record 1 holds the highest unlocked level as text: "1" after the first start and "2" once
     * level 1 is won, as tests a and f check.
     */
    static String record1() throws Exception {
        return new String(res().rs.getRecord(1));
    }

    /** Drags the crosshair to (x, y). */
    static void aimAt(int x, int y) {
        // The press must land on the crosshair itself; test e relies on the drag then moving the
        // crosshair so that crosshX equals x.
        game().pointerPressed(res().crosshX, res().crosshY);
        game().pointerDragged(x, y);
        game().pointerReleased(x, y);
    }

    /**
     * Index i holds zombie i + 1, so test e can compare each zombie's y before and after it walks.
     */
    static int[] zombieYs() {
        Res r = res();
        return new int[] {r.zombie01_y, r.zombie02_y, r.zombie03_y, r.zombie04_y, r.zombie05_y,
                r.zombie06_y, r.zombie07_y, r.zombie08_y, r.zombie09_y, r.zombie10_y};
    }

    @Test
    public void a_startShowsLogoSplashThenMenu() throws Exception {
        // Host keeps a screen only when it differs from the last one kept, so exactly these three
        // means no other screen came between them.
        assertEquals(Arrays.asList(Res.gameLogo, Res.gameSplash, Res.gameMenu), Host.screens);
        // 140 frames paced at 20 ms
        assertTrue("logo and splash took " + Host.logoAndSplashMillis + " ms", Host.logoAndSplashMillis > 2000);
        // Only VservManager.showAtStart sets this flag, so the start went through the ad manager's
        // hand-over.
        assertTrue(VservManager.startMainApp);
        assertSame(game(), Display.getDisplay(Host.midlet).getCurrent());
        // the first start writes the unlocked level
        assertEquals("1", record1());
    }

    @Test
    public void b_menuMovesByKeysAndActsByTouch() throws Exception {
        waitScreen(Res.gameMenu);
        action(Canvas.UP);
        action(Canvas.DOWN);
        assertEquals(1, res().mMenuSel);
        // From item 1, five DOWNs end on 5, not 6, so the highlight stops at the last item.
        for (int i = 0; i < 5; i++) {
            action(Canvas.DOWN);
        }
        assertEquals(5, res().mMenuSel);
        // menuItem presses five UPs before counting DOWNs, so ending on 1 here shows the highlight
        // also stops at the first item.
        menuItem(1);
        assertEquals(1, res().mMenuSel);
        action(Canvas.FIRE);
        assertEquals(Res.gamePlay, Res.gameScreen);
        assertEquals(1, res().LevelNo);

        toMenu();
        // A press at the centre only highlights item 3; the about screen opens on the release.
        game().pointerPressed(res().centerX, res().centerY);
        assertEquals(3, res().mMenuSel);
        assertEquals(Res.gameMenu, Res.gameScreen);
        game().pointerReleased(res().centerX, res().centerY);
        assertEquals(Res.gameAboutUs, Res.gameScreen);

        toMenu();
        // LevelNo is cleared first so that the 1 checked below must come from the touch on the
        // play button, one and a half button heights above the centre.
        res().LevelNo = 0;
        touch(res().centerX, res().centerY - res().play[0].getHeight() * 3 / 2);
        assertEquals(Res.gamePlay, Res.gameScreen);
        assertEquals(1, res().LevelNo);
    }

    @Test
    public void c_soundTogglesAndSilencesTheShot() throws Exception {
        toMenu();
        // Item 2 with FIRE switches the sound off, and the bottom-left button on the menu switches
        // it back on.
        menuItem(2);
        action(Canvas.FIRE);
        assertFalse(res().isSoundOn);
        corner(false);
        assertTrue(res().isSoundOn);

        play();
        key(-7);
        assertEquals(Res.gamePaused, Res.gameScreen);
        // On the paused screen -7 toggles the sound instead of resuming; FIRE then resumes play.
        key(-7);
        assertFalse(res().isSoundOn);
        action(Canvas.FIRE);
        // With the sound off, a shot leaves the shot player as the same object; once the sound is
        // back on, the next shot replaces it.
        Player shoot = res().player[3];
        fire();
        assertSame(shoot, res().player[3]);

        // -7 pauses again, and this time the bottom-right button turns the sound on from the
        // paused screen.
        key(-7);
        corner(true);
        assertTrue(res().isSoundOn);
        action(Canvas.FIRE);
        fire();
        assertNotSame(shoot, res().player[3]);
    }

    @Test
    public void d_aboutAndHelpGoBackToTheMenu() throws Exception {
        toMenu();
        menuItem(3);
        action(Canvas.FIRE);
        assertEquals(Res.gameAboutUs, Res.gameScreen);
        // The about screen goes back to the menu on -7, the help screen on the bottom-right
        // button.
        key(-7);
        assertEquals(Res.gameMenu, Res.gameScreen);
        menuItem(4);
        action(Canvas.FIRE);
        assertEquals(Res.gameHelp, Res.gameScreen);
        corner(true);
        assertEquals(Res.gameMenu, Res.gameScreen);

        // Touches reach the same screens: one and a half help-button heights below the centre
        // opens help, and the centre itself opens about.
        touch(res().centerX, res().centerY + res().help[0].getHeight() * 3 / 2);
        assertEquals(Res.gameHelp, Res.gameScreen);
        key(-7);
        assertEquals(Res.gameMenu, Res.gameScreen);
        touch(res().centerX, res().centerY);
        assertEquals(Res.gameAboutUs, Res.gameScreen);
        corner(true);
        assertEquals(Res.gameMenu, Res.gameScreen);
    }

    @Test
    public void e_playWalksAimsAndKills() throws Exception {
        toMenu();
        play();
        Res r = res();
        // start holds the positions right after play begins; the wait passes only once all ten
        // zombies have moved down.
        int[] start = zombieYs();
        waitFor("every zombie to walk down", () -> {
            int[] now = zombieYs();
            for (int i = 0; i < now.length; i++) {
                if (now[i] <= start[i]) {
                    return false;
                }
            }
            return true;
        });

        int x = r.crosshX;
        // The key is held rather than tapped, so the crosshair keeps moving while RIGHT is down,
        // here by at least 12 pixels.
        int right = game().getKeyCode(Canvas.RIGHT);
        game().keyPressed(right);
        waitFor("the crosshair to move right", () -> r.crosshX >= x + 12);
        game().keyReleased(right);

        // FIRE on zombie 1
        Image zombie = r.img_zombieA[0];
        // Aims at half the zombie's width and a quarter of its height; canHit is then awaited
        // because the zombie keeps walking between frames.
        aimAt(r.zombie01_x + zombie.getWidth() / 2, r.zombie01_y + zombie.getHeight() / 4);
        assertEquals(r.zombie01_x + zombie.getWidth() / 2, r.crosshX);
        waitFor("zombie 1 under the crosshair", () -> r.zombie01_canHit);
        fire();
        waitFor("the kill", () -> r.totalTargetHit == 1);
        assertTrue(r.zombie01_wasKilled);
        // A killed zombie is moved above the screen, as test u checks with y -200.
        assertTrue(r.zombie01_y < 0);

        // from zombie 2 straight onto zombie 3, right of zombie 2's box, then the fire button
        waitFor("the shot to end", () -> !r.isFire);
        aimAt(r.zombie02_x + zombie.getWidth() / 2, r.zombie02_y + zombie.getHeight() / 4);
        waitFor("zombie 2 under the crosshair", () -> r.zombie02_canHit);
        // Aiming two pixels inside zombie 3's right edge moves the crosshair off zombie 2 in one
        // drag.
        aimAt(r.zombie03_x + zombie.getWidth() - 2, r.zombie03_y + zombie.getHeight() / 4);
        waitFor("zombie 3 under the crosshair", () -> r.zombie03_canHit);
        Image gun = r.img_gunbtn[0];
        // A press on the middle of the gun button sets isFire at once; the release waits until the
        // loop has read keyPressd, as fire does for the key.
        game().pointerPressed(r.MaxX - gun.getWidth() / 2, r.MaxY - gun.getHeight() / 2);
        assertTrue(r.isFire);
        waitFor("the shot to be read", () -> r.keyPressd == 0);
        game().pointerReleased(r.MaxX - gun.getWidth() / 2, r.MaxY - gun.getHeight() / 2);
        waitFor("the second kill", () -> r.totalTargetHit == 2);
        assertTrue(r.zombie03_wasKilled);
        // Only the zombie under the crosshair at the shot dies, even though zombie 2 was aimed at
        // first.
        assertFalse(r.zombie02_wasKilled);
    }

    @Test
    public void f_winNextRaisesAndSavesTheLevel() throws Exception {
        toMenu();
        play();
        Res r = res();
        // Setting the hit count to the level's target makes the next frame a win without any shot.
        r.totalTargetHit = r.TargetLife;
        waitScreen(Res.gameWin);
        // On the win screen, -7 and the bottom-right button each go to the next level and store
        // it; -6 and the bottom-left button go to the menu.
        key(-7);
        assertEquals(Res.gamePlay, Res.gameScreen);
        assertEquals(2, r.LevelNo);
        assertEquals(2, r.ClrLevelNo);
        assertEquals("2", record1());
        // a shot above level 1 sends the owl's birds off from the centre
        fire();
        // Every bird in r.birds is checked, so each one must be placed at centerX, centerY.
        waitFor("the birds at the centre", () -> {
            for (Zombies bird : r.birds) {
                if (bird.x != r.centerX || bird.y != r.centerY) {
                    return false;
                }
            }
            return true;
        });

        r.totalTargetHit = r.TargetLife;
        waitScreen(Res.gameWin);
        corner(true);
        assertEquals(3, r.LevelNo);
        assertEquals("3", record1());

        r.totalTargetHit = r.TargetLife;
        waitScreen(Res.gameWin);
        key(-6);
        assertEquals(Res.gameMenu, Res.gameScreen);
        // play starts level 1 again, below the unlocked level 3.
        play();
        r.totalTargetHit = r.TargetLife;
        waitScreen(Res.gameWin);
        corner(false);
        assertEquals(Res.gameMenu, Res.gameScreen);
        // replaying a lower level keeps the unlocked one
        assertEquals("3", record1());
    }

    @Test
    public void g_gameOverByTimeOrEscapesThenRetryOrMenu() throws Exception {
        toMenu();
        play();
        Res r = res();
        // the time runs out while zombie 1 is dying
        Image zombie = r.img_zombieA[0];
        aimAt(r.zombie01_x + zombie.getWidth() / 2, r.zombie01_y + zombie.getHeight() / 4);
        waitFor("zombie 1 under the crosshair", () -> r.zombie01_canHit);
        fire();
        waitFor("zombie 1 dying", () -> r.zombie01_goingToDie);
        // Moving the start back by the whole duration in ms makes the time run out on the next
        // frame; at level 1, 30 s becomes 30000 ms.
        r.gameplayStartTime -= r.gameplayDuration * 1000;
        waitScreen(Res.gameOver);
        // -7 on the game-over screen retries the same level, with its clock restarted within 1 s
        // of now.
        key(-7);
        assertEquals(Res.gamePlay, Res.gameScreen);
        // the retry does not carry its death over
        assertFalse(r.zombie01_goingToDie);
        assertTrue(System.currentTimeMillis() - r.gameplayStartTime < 1000);

        // Three deaths end level 1 on the next frame, with no delay flag set.
        r.player_deathCounter = 3;
        waitScreen(Res.gameOver);
        assertFalse(r.isGameGoing2Over);
        // above level 1 the game over waits
        r.LevelNo = 2;
        // LevelNo is raised by hand, and the retry through the bottom-right button keeps it at 2.
        corner(true);
        assertEquals(Res.gamePlay, Res.gameScreen);
        assertEquals(2, r.LevelNo);
        r.player_deathCounter = 3;
        // Above level 1 the flag is set first while play goes on, and the game-over screen comes
        // some frames later; test s counts those frames.
        waitFor("the game over delay", () -> r.isGameGoing2Over);
        assertEquals(Res.gamePlay, Res.gameScreen);
        waitScreen(Res.gameOver);
        // -6 leaves the game-over screen for the menu, and the bottom-left button does the same.
        key(-6);
        assertEquals(Res.gameMenu, Res.gameScreen);

        play();
        r.player_deathCounter = 3;
        waitScreen(Res.gameOver);
        corner(false);
        assertEquals(Res.gameMenu, Res.gameScreen);
    }

    @Test
    public void h_pauseAndResumeMovesTheClock() throws Exception {
        toMenu();
        play();
        Res r = res();
        key(-7);
        assertEquals(Res.gamePaused, Res.gameScreen);
        long started = r.gameplayStartTime;
        // The 300 ms spent paused must be added to the start time once play resumes, which also
        // clears gamePauseTimediff.
        Thread.sleep(300);
        action(Canvas.FIRE);
        assertEquals(Res.gamePlay, Res.gameScreen);
        waitFor("the clock to move on", () -> r.gamePauseTimediff == 0);
        assertTrue(r.gameplayStartTime - started >= 300);

        int w = r.img_MenuBtn[0].getWidth();
        int h = r.img_MenuBtn[0].getHeight();
        // The menu button at the top right, touched one pixel below the top edge, pauses; the
        // bottom-centre button resumes.
        touch(r.MaxX - w / 2, 1 + h / 2);
        assertEquals(Res.gamePaused, Res.gameScreen);
        touch(r.centerX, r.MaxY - h / 2);
        assertEquals(Res.gamePlay, Res.gameScreen);
        // Losing the display also pauses, and -6 on the paused screen goes to the menu.
        game().hideNotify();
        assertEquals(Res.gamePaused, Res.gameScreen);
        key(-6);
        assertEquals(Res.gameMenu, Res.gameScreen);

        play();
        // pauseApp from the platform pauses play just as hideNotify does.
        Host.midlet.pauseApp();
        assertEquals(Res.gamePaused, Res.gameScreen);
        // the platform resumes through startApp: the same game, still paused
        Main paused = game();
        Host.midlet.startApp();
        assertSame(paused, game());
        assertSame(paused, Display.getDisplay(Host.midlet).getCurrent());
        assertEquals(Res.gamePaused, Res.gameScreen);
        corner(false);
        assertEquals(Res.gameMenu, Res.gameScreen);
    }

    @Test
    public void r_checkTouchLeavesOutEveryEdge() {
        // check_touch takes a box as x, y, width and height, then a point; here the box spans 10
        // to 30 on each axis, both edges count as outside, and 11 and 29 are inside.
        Main m = game();
        assertTrue(m.check_touch(10, 10, 20, 20, 11, 11));
        assertTrue(m.check_touch(10, 10, 20, 20, 29, 29));
        assertFalse(m.check_touch(10, 10, 20, 20, 10, 15));
        assertFalse(m.check_touch(10, 10, 20, 20, 30, 15));
        assertFalse(m.check_touch(10, 10, 20, 20, 15, 10));
        assertFalse(m.check_touch(10, 10, 20, 20, 15, 30));
    }

    @Test
    public void s_winBeatsLossInTheSameFrameAndLossWaitsAboveLevel1() throws Exception {
        // Parking keeps the paint thread out while gameLogic runs here on the test thread.
        park();
        Res r = res();
        r.LevelNo = 1;
        game().resetGame();
        // Level 1 has 30 s, so a start 31 s back has run out; with three deaths and the target
        // reached as well, the one frame must choose the win.
        r.gameplayStartTime = System.currentTimeMillis() - 31000;
        r.player_deathCounter = 3;
        r.totalTargetHit = r.TargetLife;
        game().gameLogic();
        assertEquals(Res.gameWin, Res.gameScreen);

        park();
        r.LevelNo = 2;
        game().resetGame();
        r.gameplayStartTime = System.currentTimeMillis();
        r.player_deathCounter = 3;
        // On level 2, the 21 frames 0 to 20 leave the screen still parked as paused, and the 22nd
        // shows game over.
        for (int frame = 0; frame <= 20; frame++) {
            game().gameLogic();
            assertEquals(Res.gamePaused, Res.gameScreen);
        }
        game().gameLogic();
        assertEquals(Res.gameOver, Res.gameScreen);
    }

    @Test
    public void t_levelTableSetsTargetAndTime() throws Exception {
        park();
        Res r = res();
        // Each row gives the target hit count and the time in seconds for levels 1 to 10.
        int[][] table = {{5, 30}, {7, 35}, {9, 45}, {11, 55}, {13, 65}, {15, 75}, {17, 85}, {19, 95}, {22, 110}, {25, 130}};
        for (int level = 1; level <= 10; level++) {
            r.LevelNo = level;
            game().resetGame();
            assertEquals(table[level - 1][0], r.TargetLife);
            assertEquals(table[level - 1][1], r.gameplayDuration);
        }
        // Level 0 gets the same values as level 10.
        r.LevelNo = 0;
        game().resetGame();
        assertEquals(25, r.TargetLife);
        assertEquals(130, r.gameplayDuration);
    }

    @Test
    public void u_zombiesRespawnAboveTheScreenResetAtTheirSlotAndEscapeAtTheBottom() throws Exception {
        park();
        Res r = res();
        r.LevelNo = 1;
        game().resetGame();
        int bw = r.zombie_blockWidth;
        // reset_Zombie3 picks one of three start spots by nextTargetAt % 3 inside zombie 3's
        // column, which starts at 3 * bw; slot 1 gives x = 3 * bw + bw / 3 and y = MaxY / 2.
        game().reset_Zombie3();
        int slot = r.nextTargetAt % 3;
        assertEquals(3 * bw + new int[] {bw / 2, bw / 3, bw / 2 + bw / 3}[slot], r.zombie03_x);
        assertEquals(new int[] {r.MaxY / 3, r.MaxY / 2, r.MaxY / 3 + r.MaxY / 10}[slot], r.zombie03_y);

        // With both kill flags set, one frame counts the hit, moves zombie 3 to y -200 at an x
        // from 0 up to MaxX - 50, marks it killed and clears isKilled.
        r.isKilled = true;
        r.zombie03_isKilled = true;
        game().gameLogic();
        assertEquals(1, r.totalTargetHit);
        assertEquals(-200, r.zombie03_y);
        assertTrue(r.zombie03_x >= 0 && r.zombie03_x < r.MaxX - 50);
        assertTrue(r.zombie03_wasKilled);
        assertFalse(r.isKilled);

        // Zombie 1 drawn at the bottom of the screen with these counters counts as an escape: one
        // death, and it goes back to half the screen height.
        r.zombie01_y = r.MaxY;
        game().zombie01_counter = 11;
        game().zombie01_imgCounter = 0;
        game().draw_ZombieA(Image.createImage(r.MaxX, r.MaxY).getGraphics(), 0, 0);
        assertEquals(1, r.player_deathCounter);
        assertEquals(r.MaxY / 2, r.zombie01_y);
    }

    @Test
    public void v_pausedSpanMovesBothClocks() throws Exception {
        park();
        Res r = res();
        r.LevelNo = 1;
        game().resetGame();
        // A frame adds the paused span to both start times and clears it: 1000 + 500 = 1500 and
        // 2000 + 500 = 2500.
        r.gameplayStartTime = 1000;
        r.targetStartTime = 2000;
        r.gamePauseTimediff = 500;
        game().gameLogic();
        assertEquals(1500, r.gameplayStartTime);
        assertEquals(2500, r.targetStartTime);
        assertEquals(0, r.gamePauseTimediff);
    }

    @Test
    public void y_progressIsReadBackAtTheNextStart() throws Exception {
        park();
        // The record is written before the restart, so the new game must read it back as
        // ClrLevelNo 4.
        res().updateRecord(1, "4");
        Main first = game();
        // what the start's ad stand-in calls
        Host.midlet.startMainApp();
        // startMainApp builds a new Main rather than reusing the one in use.
        assertNotSame(first, game());
        assertEquals(4, res().ClrLevelNo);
        waitScreen(Res.gameMenu);
    }

    @Test
    public void z_exitFromTheMenuEndsTheMidlet() throws Exception {
        waitScreen(Res.gameMenu);
        // Item 5 with FIRE exits, and the end must also close the record store.
        menuItem(5);
        action(Canvas.FIRE);
        Host.assertEnded();
        // the host may end a MIDlet before its game is built
        new Character().destroyApp(true);
    }
}
