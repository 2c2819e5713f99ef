/*
 * Runs a full-screen MIDP shooting game on one Canvas. run() keeps requesting repaints, and
 * paint() switches on the static Res.gameScreen to draw the current screen, from logo and menu
 * through play, pause, win and game over. Key and pointer callbacks switch on the same value;
 * during play they mostly set flags on the shared Res object, which the next paint reads in
 * gameLogic before drawing. Ten zombies, each stored as numbered fields in Res, are placed by the
 * reset_Zombie methods, stepped by the draw_Zombie methods, hit-tested in gameLogic and removed
 * after a delay in drawGamePlay. Pause and bird-animation time is kept off the round clock by
 * shifting stored start times, and the highest level reached is saved in a record store.
 */
package pack;

import java.util.Hashtable;
import java.util.Random;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordStoreException;

 /**
  * Canvas supplies the drawing and input callbacks, and Runnable lets run() act as the frame loop.
  * Mutable game state lives either in the fields below or in gameR.
  */
 public class Main   extends Canvas
                    implements Runnable{

    /**
     * The order of these calls matters: gameR must exist before checkDB reads the saved level, and
     * initGame ends in resetGame, which reads gameR.img_crossh[0] and gameR.img_gun, so those must
     * already be set in gameR when initGame runs.
     */
    public Main(MIDlet mid) {
        midlet = mid;
        gameR = new Res();
        rand = new Random();
        checkDB();
        initGame();
    }
     MIDlet midlet;
     Res gameR;
    /**
     * blinkCrossh picks crosshair frame 0 or 1 and flips on every play frame while the crosshair
     * is over a zombie. dieDelayCount counts the frames of the death delay in drawGamePlay;
     * resetGame zeroes it so a new round does not start partway through a delay.
     */
    int blinkCrossh=0,dieDelayCount=0;
    int controlCW = 0;
    /**
     * Frame indexes for the window, hand, character and water animations. Each climbs in its own
     * draw method and goes back to 0 where that animation restarts.
     */
    int windowCout = 0;
    int handCout = 0;
    int charCout = 0;
    int waterCout = 0;
    /**
     * Frames spent in the wait before game over. gameLogic switches to the game-over screen once
     * it has counted past 20, about 0.4 s at the run() rate.
     */
    int gocounter = 0;
    /**
     * Whole seconds left in the round. drawGamePlay refreshes it only while the bird animation is
     * off, so the shown time holds still during that animation.
     */
    int secondsLeft = 0;
    int knobX = 0;
    int knobY = 0;
    /**
     * Copied into gameR.controlkX and gameR.controlkY by resetGame and on each gameplay touch
     * release.
     */
    int controlCX;
    int controlCY;
    int c = 0;
    /**
     * Horizontal offset and height of the water shot. The touch fire path in handleGameplay starts
     * them at 10 and at MaxY minus the hand height, and drawWater walks them toward the crosshair.
     */
    int waterX;
    int waterY;
    float owlSize = 0.01f;
    String str = null;
    /**
     * One generator serves the slot draws in every reset_Zombie method and resetTarget, and the
     * random column of a respawning zombie.
     */
    Random rand;
    /**
     * False means the next drawWater call restarts the water frames from 0 and then sets this
     * true; the touch fire path sets it false for each shot.
     */
    boolean isWater;
    /**
     * Anchor that drawGamePlay computes for the hand each frame: half a crosshair width right of
     * the crosshair and 100 px below it.
     */
    int x1;
    int y1;
    /**
     * Canvas calls this when the canvas leaves the screen. During play it takes the same pause
     * steps as the soft key in handleGameplayKey, so resuming from the paused screen shifts the
     * round clocks by the hidden time. Nothing happens while the bird animation runs.
     */
    protected void hideNotify() {
        if(Res.gameScreen == Res.gamePlay && !gameR.showOwlAni){
               gameR.isGameWasPaused = true;
               Res.gameScreen = Res.gamePaused;
               gameR.gamePauseTime = System.currentTimeMillis();
        }
    }


    /**
     * Loads the highest cleared level from the record store opened by gameR.openRecStore, or
     * creates the store's first record from the current value.
     */
    public void checkDB() {
        try {
                gameR.openRecStore();
                // An empty store means first launch, so the current ClrLevelNo is written as text;
                // after that, record 1 is the only record this class reads or updates. A
                // RecordStoreException from any of these calls is swallowed and ClrLevelNo keeps
                // the value it had.
                if (gameR.rs.getNumRecords() == 0) {
                    gameR.writeRecord(gameR.ClrLevelNo + "");
                } else {
                    gameR.ClrLevelNo = gameR.readRecord(1);
                }
        } catch (RecordStoreException ex) {
        }
    }

    /**
     * Sets screen metrics in gameR, then ends with resetGame so the crosshair, gun position and
     * zombie slots exist before the first play frame.
     */
    public void initGame() {

        // Full-screen mode is switched on before getWidth and getHeight are read, so MaxX and MaxY
        // cover the whole display, not the area left by a title or command bar.
        setFullScreenMode(true);
        Res.gameScreen = Res.gameLogo;
        gameR.MaxX = getWidth();
        gameR.MaxY = getHeight();
        // The play field is split into ten columns that the reset_Zombie methods use for
        // placement; a 240 px wide screen gives 24 px columns.
        gameR.zombie_blockWidth = gameR.MaxX/10;
        gameR.centerX = gameR.MaxX / 2;
        gameR.centerY = gameR.MaxY / 2;
        str =  "  Sound Off  ";
        // Glyph width of 'a' and line height of the medium system font size a text button.
        gameR.charW = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_MEDIUM).charWidth('a');
        gameR.charH = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_MEDIUM).getHeight();
        // The label is 13 characters including its padding spaces, so with an 8 px glyph width the
        // button is 104 px wide.
        gameR.btnWidth = str.length() * gameR.charW;
        gameR.btnHeight = gameR.charH;
        gameR.btnDiff = 6;
        gameR.cx = gameR.MaxX / 2;
        gameR.cy = gameR.MaxY / 2;
        // No level is chosen yet. resetGame's level switch has no case 0, so TargetLife and both
        // durations keep their current values until a level is picked.
        gameR.LevelNo = 0;

        str = null;
        resetGame();
    }

    /**
     * Called for each queued repaint. Besides drawing, the logo and splash branches time
     * themselves by counting frames, and the play branch runs the game logic through drawGamePlay.
     */
    public void paint(Graphics g) {
        switch (Res.gameScreen) {
            case Res.gameLogo:
                // The logo shows for 100 frames, about 2 s at the run() rate. The presents image
                // is rescaled each frame with p_scale growing 0.005 per frame, so from 0.41 it
                // reaches about 0.91.
                if (counter < 100) {
                    drawGameLogo(g);
                g.drawImage(rescaleImage(gameR.img_presents,p_scale,p_scale), gameR.MaxX / 2, gameR.MaxY * 2 / 3, 3);
                counter++;
                p_scale += 0.005f;
            } else {
                // counter is shared with drawSnake and the splash timer, so it goes back to 0
                // before the splash starts counting.
                p_scale = 0.1f;
                counter = 0;
                Res.gameScreen = Res.gameSplash;
            }
                break;
            case Res.gameSplash:
                // The splash lasts 40 frames, about 0.8 s, and then hands over to the menu with
                // counter cleared again.
                if (counter < 40) {
                    drawGameSplash(g);
                counter++;
            } else {
                counter = 0;
                Res.gameScreen = Res.gameMenu;
            }
                break;
            case Res.gameMenu:
                drawGameMenu(g);

                break;
            case Res.gameAboutUs:
                drawGameAboutUS(g);
                break;
            case Res.gameHelp:
                drawGameHelp(g);
                break;
            case Res.gamePlay:
                drawGamePlay(g);
                break;
            case Res.gameOver:
                drawGameOver(g);
                break;
            case Res.gameWin:
                drawGameWin(g);
                break;
            case Res.gamePaused:
                drawGamePaused(g);
                break;
            case Res.gameAd1:
                drawGameAd1(g);
                break;
            case Res.gameAd2:
                drawGameAd2(g);
                break;
            case Res.gameLevel:
                drawGameLevel(g);
                break;
            }
        if(!gameR.isSoundOn){
        }
    }


    /**
     * Per-frame play update, called at the start of drawGamePlay. It settles time shifts, moves
     * the crosshair from the held-key flags, turns a fire press into hit flags, finds the zombie
     * under the crosshair, respawns a killed zombie and decides win or loss.
     */
    public void gameLogic() {
        // When the bird animation has ended, drawOwl has stored its length in owlAniTimeDiff.
        // Adding it to both start times removes the animation from the elapsed time;
        // owlAniStartTime goes back to 0 so drawOwl stamps a new start next time.
        if(!gameR.showOwlAni && gameR.owlAniStartTime != 0){
               gameR.gameplayStartTime += gameR.owlAniTimeDiff;
               gameR.targetStartTime   += gameR.owlAniTimeDiff;
               gameR.owlAniStartTime = 0;
               gameR.owlAniTimeDiff = 0;
        }
        // gamePauseTimediff is set on resume. If a pause lasted 5000 ms, gameplayStartTime moves
        // 5000 ms later, so the round clock counts only playing time. The shift waits while the
        // bird animation is showing.
        if((gameR.gamePauseTimediff != 0) && (!gameR.showOwlAni)){
                gameR.gameplayStartTime += gameR.gamePauseTimediff;
                gameR.targetStartTime   += gameR.gamePauseTimediff;
                gameR.gamePauseTimediff = 0;
                gameR.gamePauseTime = 0;
        }
        // Movement and firing are ignored during the bird animation, though the key flags stay set
        // for later frames.
        if(gameR.showOwlAni == false){
        switch (gameR.keyPressd1) {
            case Res.Left:
                // Bounds are checked before the step, so the crosshair can pass half its width
                // from an edge by less than crosshV before it stops.
                if(gameR.crosshX > gameR.img_crossh[0].getWidth()/2)
                {
                    gameR.crosshX -= gameR.crosshV;
                }
                break;
            case Res.Right:
                if(gameR.crosshX < (gameR.MaxX-gameR.img_crossh[0].getWidth()/2))
                {
                    gameR.crosshX += gameR.crosshV;
                }
                break;
        }


        switch (gameR.keyPressd2) {
            case Res.Up:
                if(gameR.crosshY > gameR.img_crossh[0].getHeight()/2)
                {
                    gameR.crosshY -= gameR.crosshV;
                }
                break;
            case Res.Down:
                if(gameR.crosshY < gameR.gunY && gameR.crosshY < (gameR.MaxY-gameR.img_crossh[0].getHeight()/2)) // crosshair can't be go by back of the gun
                {
                    gameR.crosshY += gameR.crosshV;
                }
                break;
        }


        // keyPressd holds Res.Fire from a fire key press or from the touch fire button, and this
        // block consumes it within one frame.
        switch (gameR.keyPressd) {
            case Res.Fire:
                System.out.println(".............. in fire .................");
                // The touch fire path plays its own sound in handleGameplay, so the sound here is
                // for keypad play only.
                if(gameR.isTouchScreen == false){
                    gameR.playSound(4);// 4 for firing sound
                }
                // canHit was set by the previous frame's hit test. The chain marks just the first
                // zombie, in order 1 to 10, whose canHit flag is set, and clears its flag so one
                // shot hits one zombie.
                if(gameR.canHit){
                    gameR.canHit = false;
                    gameR.isHit = true;
                    if(gameR.zombie01_canHit){
                        gameR.zombie01_isHit = true;
                        gameR.zombie01_canHit = false;
                    }else if(gameR.zombie02_canHit){
                        gameR.zombie02_isHit = true;
                        gameR.zombie02_canHit = false;
                    }else if(gameR.zombie03_canHit){
                        gameR.zombie03_isHit = true;
                        gameR.zombie03_canHit = false;
                    }else if(gameR.zombie04_canHit){
                        gameR.zombie04_isHit = true;
                        gameR.zombie04_canHit = false;
                    }else if(gameR.zombie05_canHit){
                        gameR.zombie05_isHit = true;
                        gameR.zombie05_canHit = false;
                    }else
                    if(gameR.zombie06_canHit){
                        gameR.zombie06_isHit = true;
                        gameR.zombie06_canHit = false;
                    }else
                    if(gameR.zombie07_canHit){
                        gameR.zombie07_isHit = true;
                        gameR.zombie07_canHit = false;
                    }else
                    if(gameR.zombie08_canHit){
                        gameR.zombie08_isHit = true;
                        gameR.zombie08_canHit = false;
                    }else
                    if(gameR.zombie09_canHit){
                        gameR.zombie09_isHit = true;
                        gameR.zombie09_canHit = false;
                    }else
                    if(gameR.zombie10_canHit){
                        gameR.zombie10_isHit = true;
                        gameR.zombie10_canHit = false;
                    }
                }
                // Clearing all three key flags means a held direction key stops moving the
                // crosshair after a shot until a new press sets it again.
                gameR.keyPressd = 0;
                gameR.keyPressd1 = 0;
                gameR.keyPressd2 = 0;
                gameR.isFire = true;
                break;
                }
            }


	// On levels above 1 a shot raises showOwlAni and restarts the five birds from the screen
	// centre through resetOwl.
	if(gameR.isFire==true && gameR.LevelNo > 1){
        gameR.showOwlAni = true;
        resetOwl();
	}

    // Zombie logic starts here
        if(gameR.LevelNo > 0){
            // Only the zombie under the crosshair in this frame may keep its flag, so a shot after
            // moving from one zombie straight onto another hits the second.
            gameR.zombie01_canHit = gameR.zombie02_canHit = gameR.zombie03_canHit = gameR.zombie04_canHit = gameR.zombie05_canHit = false;
            gameR.zombie06_canHit = gameR.zombie07_canHit = gameR.zombie08_canHit = gameR.zombie09_canHit = gameR.zombie10_canHit = false;
            // Each hit box spans the full sprite width but only the top half of its height,
            // measured from the zombie's top-left corner. The zombies are tested in order, and the
            // first whose box holds the crosshair is the only one flagged.
            if(check_touch(gameR.zombie01_x,gameR.zombie01_y,gameR.img_zombieA[0].getWidth(),gameR.img_zombieA[0].getHeight()/2,gameR.crosshX,gameR.crosshY)){
                gameR.canHit = true;
                gameR.zombie01_canHit = true;
            }else if(check_touch(gameR.zombie02_x,gameR.zombie02_y,gameR.img_zombieB[0].getWidth(),gameR.img_zombieB[0].getHeight()/2,gameR.crosshX,gameR.crosshY)){
                gameR.canHit = true;
                gameR.zombie02_canHit = true;
            }else if(check_touch(gameR.zombie03_x,gameR.zombie03_y,gameR.img_zombieC[0].getWidth(),gameR.img_zombieC[0].getHeight()/2,gameR.crosshX,gameR.crosshY)){
                gameR.canHit = true;
                gameR.zombie03_canHit = true;
            }else if(check_touch(gameR.zombie04_x,gameR.zombie04_y,gameR.img_zombieD[0].getWidth(),gameR.img_zombieD[0].getHeight()/2,gameR.crosshX,gameR.crosshY)){
                gameR.canHit = true;
                gameR.zombie04_canHit = true;
            }else if(check_touch(gameR.zombie05_x,gameR.zombie05_y,gameR.img_zombieE[0].getWidth(),gameR.img_zombieE[0].getHeight()/2,gameR.crosshX,gameR.crosshY)){
                gameR.canHit = true;
                gameR.zombie05_canHit = true;
            }else if(check_touch(gameR.zombie06_x,gameR.zombie06_y,gameR.img_zombieAA[0].getWidth(),gameR.img_zombieAA[0].getHeight()/2,gameR.crosshX,gameR.crosshY)){
                gameR.canHit = true;
                gameR.zombie06_canHit = true;
            }else if(check_touch(gameR.zombie07_x,gameR.zombie07_y,gameR.img_zombieBB[0].getWidth(),gameR.img_zombieBB[0].getHeight()/2,gameR.crosshX,gameR.crosshY)){
                gameR.canHit = true;
                gameR.zombie07_canHit = true;
            }else if(check_touch(gameR.zombie08_x,gameR.zombie08_y,gameR.img_zombieCC[0].getWidth(),gameR.img_zombieCC[0].getHeight()/2,gameR.crosshX,gameR.crosshY)){
                gameR.canHit = true;
                gameR.zombie08_canHit = true;
            }else if(check_touch(gameR.zombie09_x,gameR.zombie09_y,gameR.img_zombieDD[0].getWidth(),gameR.img_zombieDD[0].getHeight()/2,gameR.crosshX,gameR.crosshY)){
                gameR.canHit = true;
                gameR.zombie09_canHit = true;
            }else if(check_touch(gameR.zombie10_x,gameR.zombie10_y,gameR.img_zombieEE[0].getWidth(),gameR.img_zombieEE[0].getHeight()/2,gameR.crosshX,gameR.crosshY)){
                gameR.canHit = true;
                gameR.zombie10_canHit = true;
            }else{
                gameR.canHit = false;
            }
        }
        // isKilled is raised when a death delay ends in drawGamePlay. The counter rises once per
        // kill because the reset_Zombie call below, seeing isKilled, clears it and moves that
        // zombie above the screen for its respawn.
        if(gameR.isKilled ==true && !gameR.showOwlAni){
            gameR.totalTargetHit++;
           if(gameR.zombie01_isKilled){
                reset_Zombie1();
           }else if(gameR.zombie02_isKilled){
                reset_Zombie2();
            }else if(gameR.zombie03_isKilled){
                reset_Zombie3();
            }else if(gameR.zombie04_isKilled){
                reset_Zombie4();
            }else if(gameR.zombie05_isKilled){
                reset_Zombie5();
            }else if(gameR.zombie06_isKilled){
                reset_Zombie6();
            }else if(gameR.zombie07_isKilled){
                reset_Zombie7();
            }else if(gameR.zombie08_isKilled){
                reset_Zombie8();
            }else if(gameR.zombie09_isKilled){
                reset_Zombie9();
            }else if(gameR.zombie10_isKilled){
                reset_Zombie10();
            }
        }

        if(gameR.isTargetVisible==true && (System.currentTimeMillis()-gameR.targetStartTime)/1000 >= gameR.targetDuration && !gameR.showOwlAni){
        }

        // A hidden target counts down targetVY by 5 per frame and shows again once it drops below
        // 5; from MaxY 320, targetVY starts at 80 and the target reappears after 16 frames.
        if(!gameR.isTargetVisible && !gameR.showOwlAni){
            if(gameR.targetVY < 5){
            gameR.isTargetVisible = true;
            gameR.targetStartTime = System.currentTimeMillis();
        }else{
        gameR.targetVY -= 5;
        }
    }

        // Game over on levels above 1 waits 20 frames after the loss is detected, so the last play
        // frames stay visible before the game-over screen.
        if(gameR.isGameGoing2Over){
            if(gocounter< 20){
            gocounter++;
            }else{
                Res.gameScreen = Res.gameOver;
                gameR.isGameGoing2Over = false;
                gocounter = 0;
            }
        }
         // Win and loss are decided only while the bird animation is off. The win test runs first,
         // so reaching TargetLife on the same frame as a loss still counts as a win.
         if(!gameR.showOwlAni){
          if(gameR.totalTargetHit >= gameR.TargetLife){
            Res.gameScreen = Res.gameWin;
        }else if(((gameR.player_deathCounter >=3) ||
                        ((System.currentTimeMillis()-gameR.gameplayStartTime)/1000 >= gameR.gameplayDuration))){
            // The loss comes from three escaped zombies or the round time running out, measured in
            // whole seconds. Level 1 ends at once; other levels start the 20-frame wait, and the
            // isGameGoing2Over test keeps the wait from restarting each frame.
            if(gameR.LevelNo != 1 && !gameR.isGameGoing2Over){
            gameR.isGameGoing2Over = true;
        } else if(gameR.LevelNo == 1){
            Res.gameScreen = Res.gameOver;
            gameR.isGameGoing2Over = false;
            gocounter = 0;
         }
          }
          }
    }

    /**
     * Puts every round flag, counter and position back to its start value and loads the level's
     * limits. It sets gameplayStartTime to 0, so each caller that enters play then stores the
     * current time; without that, the time since the epoch would exceed any duration and end the
     * round on its first frame.
     */
    public void resetGame() {
        gameR.isCrossHPressed = false;

        gameR.isGameWasPaused = false;

        // Image arrays dropped here are rebuilt lazily by drawSnake and drawOwl when they next
        // find them null.
        gameR.img_snake = null;
        gameR.img_owl = null;
        gameR.img_tmp = null;

        gameR.isGameGoing2Over = false;
        gameR.showOwlAni = false;
        // snake things
        gameR.snakeDir = 1;

        // key press stuffs
        gameR.keyPressd1 = 0;
        gameR.keyPressd2 = 0;

        // dead alive
        gameR.isKilled = false;
        // isKilled is cleared above before resetAllZombies runs at the end of this method. While
        // it is true, a reset_Zombie call sends its zombie above the screen instead of to a grid
        // slot.
        gameR.zombie01_isKilled = false;
        gameR.zombie02_isKilled = false;
        gameR.zombie03_isKilled = false;
        gameR.zombie04_isKilled = false;
        gameR.zombie05_isKilled = false;
        gameR.zombie06_isKilled = gameR.zombie07_isKilled = gameR.zombie08_isKilled = gameR.zombie09_isKilled = gameR.zombie10_isKilled = false;
        // Three escapes end the round in gameLogic, so the count starts again from zero.
        gameR.player_deathCounter = 0;

// hit or dead
        gameR.isHit = false;
        gameR.zombie01_isHit = false;
        gameR.zombie02_isHit = false;
        gameR.zombie03_isHit = false;
        gameR.zombie04_isHit = false;
        gameR.zombie05_isHit = false;
        gameR.zombie06_isHit = gameR.zombie07_isHit = gameR.zombie08_isHit = gameR.zombie09_isHit = gameR.zombie10_isHit = false;
        // A zombie still dying or respawning when the round ended starts the next one afresh: it
        // is not killed then, nor moved to mid-screen.
        gameR.zombie01_goingToDie = gameR.zombie02_goingToDie = gameR.zombie03_goingToDie = gameR.zombie04_goingToDie = gameR.zombie05_goingToDie = false;
        gameR.zombie06_goingToDie = gameR.zombie07_goingToDie = gameR.zombie08_goingToDie = gameR.zombie09_goingToDie = gameR.zombie10_goingToDie = false;
        gameR.zombie01_wasKilled = gameR.zombie02_wasKilled = gameR.zombie03_wasKilled = gameR.zombie04_wasKilled = gameR.zombie05_wasKilled = false;
        gameR.zombie06_wasKilled = gameR.zombie07_wasKilled = gameR.zombie08_wasKilled = gameR.zombie09_wasKilled = gameR.zombie10_wasKilled = false;
        dieDelayCount = 0;
        // if we can hit target the canHit = true;
        gameR.canHit = false;
        gameR.zombie01_canHit = false;
        gameR.zombie02_canHit = false;
        gameR.zombie03_canHit = false;
        gameR.zombie04_canHit = false;
        gameR.zombie05_canHit = false;
        gameR.zombie06_canHit = gameR.zombie07_canHit = gameR.zombie08_canHit = gameR.zombie09_canHit = gameR.zombie10_canHit = false;

        // target visible
        gameR.isTargetVisible = true;
        // Kills count toward TargetLife from zero for the new round.
        gameR.targetGoingToDie = false;
        gameR.totalTargetHit = 0;
        // gameplay timediff
        gameR.gamePauseTimediff = 0;
        // Both time shifts are zeroed so a pause or bird animation from the previous round does
        // not move the new round's clocks.
        gameR.owlAniStartTime = 0;
        gameR.owlAniTimeDiff = 0;
        gameR.gameplayStartTime = 0;

        // The next slot draw in reset_Zombie1 then has to pick a value other than 0.
        gameR.nextTargetAt = 0;
        gameR.targetVY = (gameR.centerY / 2);
        gameR.targetNo = 0;
        gameR.creatureImgNo = 0;

        // Centres are recomputed from the current screen size, then the crosshair starts at the
        // centre and targetVY at a quarter of the height; MaxY 320 gives centerY 160 and targetVY
        // 80.
        gameR.centerX = gameR.MaxX / 2;
        gameR.centerY = gameR.MaxY / 2;
        gameR.crosshX = gameR.centerX;
        gameR.crosshY = gameR.centerY;
        gameR.targetVY = (gameR.centerY / 2);
        gameR.controlkX = controlCX;
        gameR.controlkY = controlCY;

        // fill gun Y
        gameR.gunX = gameR.crosshX + (gameR.img_crossh[0].getWidth()/2);
        // With MaxY 320 and a 60 px gun image, gunY is 320 - 60 + 10 = 270. drawHand draws the
        // hand with its top at this line, and gameLogic stops the crosshair moving down once it
        // reaches it.
        gameR.gunY = gameR.MaxY - gameR.img_gun.getHeight() + (gameR.img_gun.getHeight()/6);

        // Per level: kills needed to win, round length in seconds and target duration. Level
        // numbers outside 1 to 10 match no case and leave the previous values in place.
        switch(gameR.LevelNo){
            case 1:
                gameR.TargetLife = 5;
                gameR.gameplayDuration = 30;
                gameR.targetDuration = 30;
                break;
            case 2:
                gameR.TargetLife = 7;
                gameR.gameplayDuration = 35;
                gameR.targetDuration = 35;
                break;
            case 3:
                gameR.TargetLife = 9;
                gameR.gameplayDuration = 45;
                gameR.targetDuration = 45;
                break;
            case 4:
                 gameR.TargetLife = 11;
                 gameR.gameplayDuration = 55;
                 gameR.targetDuration = 55;
                break;
            case 5:
                 gameR.TargetLife = 13;
                 gameR.gameplayDuration = 65;
                 gameR.targetDuration = 65;
                break;
            case 6:
                 gameR.TargetLife = 15;
                 gameR.gameplayDuration = 75;
                 gameR.targetDuration = 75;
                break;
            case 7:
                 gameR.TargetLife = 17;
                 gameR.gameplayDuration = 85;
                 gameR.targetDuration = 85;
                break;
            case 8:
                 gameR.TargetLife = 19;
                 gameR.gameplayDuration = 95;
                 gameR.targetDuration = 95;
                break;
            case 9:
                 gameR.TargetLife = 22;
                 gameR.gameplayDuration = 110;
                 gameR.targetDuration = 110;
                break;
            case 10:
                 gameR.TargetLife = 25;
                 gameR.gameplayDuration = 130;
                 gameR.targetDuration = 130;
                break;
        }



        // Five fresh bird objects for the bird animation; resetOwl indexes birds[0] to birds[4],
        // so the array must keep at least five.
        gameR.birds = new Zombies[5];
        for (int i = 0; i < gameR.birds.length; i++) {
            gameR.birds[i] = new Zombies();
        }


        // Runs last, after isKilled and the column width are settled, so all ten zombies take grid
        // slots.
        resetAllZombies(); // resetting zombie from here
    }
    /**
     * Holds the previous nextTargetAt while a reset method draws a new one, so the draw can be
     * repeated until it differs.
     */
    int tmp = 0;
    int ty = 65, tx = 0;

    /**
     * Places the ten zombies in order. Each call draws a new nextTargetAt that must differ from
     * the value the previous call left, so two zombies placed one after another never share a slot
     * number.
     */
    public void resetAllZombies(){
        reset_Zombie1();
        reset_Zombie2();
        reset_Zombie3();
        reset_Zombie4();
        reset_Zombie5();
        reset_Zombie6();
        reset_Zombie7();
        reset_Zombie8();
        reset_Zombie9();
        reset_Zombie10();
    }

    /**
     * Places zombie 01 in column 0 of the ten-column grid. nextTargetAt is redrawn from 0 to 11
     * until it differs from its last value. Since that value is shared, two resets in a row never
     * use the same slot number. With a 240 by 320 screen, slots 0, 3, 6 and 9 give (12, 106),
     * slots 1, 4, 7 and 10 give (8, 160), and the default gives (20, 138).
     */
    public void reset_Zombie1() {

        gameR.zombie01_isKilled = false;
                        tmp = gameR.nextTargetAt;
                        gameR.nextTargetAt = rand.nextInt(12);
                        while (tmp == gameR.nextTargetAt) {
                            gameR.nextTargetAt = rand.nextInt(12);
                        }
             switch (gameR.nextTargetAt) {
                    case 0:
                    case 3:
                    case 6:
                    case 9:
                        gameR.zombie01_x = (gameR.zombie_blockWidth/2);
                        gameR.zombie01_y = (gameR.MaxY / 3);
                        break;
                    case 1:
                    case 4:
                    case 7:
                    case 10:
                        gameR.zombie01_x =  (gameR.zombie_blockWidth/3);
                        gameR.zombie01_y = (gameR.MaxY / 2) ;
                        break;
                    default:
                        gameR.zombie01_x =  (gameR.zombie_blockWidth/2) + (gameR.zombie_blockWidth/3);
                        gameR.zombie01_y = (gameR.MaxY / 3) + (gameR.MaxY / 10);
                        break;
                }
          // This branch runs when gameLogic is handling a kill. It consumes isKilled, picks a
          // column from 0 to MaxX - 51 (0 to 189 on a 240 px screen) and parks the zombie 200 px
          // above the screen. wasKilled lets draw_ZombieA move it to mid-screen once it has
          // stepped below -150.
          if (gameR.isKilled) {
                gameR.isKilled = false;
                gameR.zombie01_x = rand.nextInt(gameR.MaxX-50);
                gameR.zombie01_y = -200;
                gameR.zombie01_wasKilled = true;
            }
    }

    /**
     * Same scheme as reset_Zombie1, but with columns offset by two block widths. On a 240 by 320
     * screen (block 24) the three slot groups give (60, 106), (56, 160) and (68, 138).
     */
    public void reset_Zombie2() {

        gameR.zombie02_isKilled = false;
                        tmp = gameR.nextTargetAt;
                        gameR.nextTargetAt = rand.nextInt(12);
                        while (tmp == gameR.nextTargetAt) {
                            gameR.nextTargetAt = rand.nextInt(12);
                        }
             switch (gameR.nextTargetAt) {
                    case 0:
                    case 3:
                    case 6:
                    case 9:
                        gameR.zombie02_x = (gameR.zombie_blockWidth*2) + (gameR.zombie_blockWidth/2);
                        gameR.zombie02_y = (gameR.MaxY / 3);
                        break;
                    case 1:
                    case 4:
                    case 7:
                    case 10:
                        gameR.zombie02_x =  (gameR.zombie_blockWidth*2) + (gameR.zombie_blockWidth/3);
                        gameR.zombie02_y = (gameR.MaxY / 2) ;
                        break;
                    default:
                        gameR.zombie02_x =  (gameR.zombie_blockWidth*2) + (gameR.zombie_blockWidth/2) + (gameR.zombie_blockWidth/3);
                        gameR.zombie02_y = (gameR.MaxY / 3) + (gameR.MaxY / 10);
                        break;
                }

          // A kill sends zombie 2 above the screen at a random column; the wasKilled flag makes
          // draw_ZombieB bring it to mid-screen later.
          if (gameR.isKilled) {
                gameR.isKilled = false;
                gameR.zombie02_x = rand.nextInt(gameR.MaxX-50);
                gameR.zombie02_y = -200;
                gameR.zombie02_wasKilled = true;
            }
    }

    /**
     * Column offset of three blocks; on a 240 by 320 screen the slot groups give x 84, 80 and 92
     * with y 106, 160 and 138.
     */
    public void reset_Zombie3() {

        gameR.zombie03_isKilled = false;
                        tmp = gameR.nextTargetAt;
                        gameR.nextTargetAt = rand.nextInt(12);
                        while (tmp == gameR.nextTargetAt) {
                            gameR.nextTargetAt = rand.nextInt(12);
                        }
             switch (gameR.nextTargetAt) {
                    case 0:
                    case 3:
                    case 6:
                    case 9:
                        gameR.zombie03_x = (gameR.zombie_blockWidth*3) + (gameR.zombie_blockWidth/2);
                        gameR.zombie03_y = (gameR.MaxY / 3);
                        break;
                    case 1:
                    case 4:
                    case 7:
                    case 10:
                        gameR.zombie03_x =  (gameR.zombie_blockWidth*3) + (gameR.zombie_blockWidth/3);
                        gameR.zombie03_y = (gameR.MaxY / 2) ;
                        break;
                    default:
                        gameR.zombie03_x =  (gameR.zombie_blockWidth*3) + (gameR.zombie_blockWidth/2) + (gameR.zombie_blockWidth/3);
                        gameR.zombie03_y = (gameR.MaxY / 3) + (gameR.MaxY / 10);
                        break;
                }

          // Same respawn as the other zombies: random column, y of -200, and wasKilled for the
          // mid-screen jump in draw_ZombieC.
          if (gameR.isKilled) {
                gameR.isKilled = false;
                gameR.zombie03_x = rand.nextInt(gameR.MaxX-50);
                gameR.zombie03_y = -200;
                gameR.zombie03_wasKilled = true;
            }
    }

    /**
     * Column offset of four blocks; on a 240 by 320 screen the slot groups give x 108, 104 and 116
     * with y 106, 160 and 138.
     */
    public void reset_Zombie4() {

        gameR.zombie04_isKilled = false;
                        tmp = gameR.nextTargetAt;
                        gameR.nextTargetAt = rand.nextInt(12);
                        while (tmp == gameR.nextTargetAt) {
                            gameR.nextTargetAt = rand.nextInt(12);
                        }
             switch (gameR.nextTargetAt) {
                    case 0:
                    case 3:
                    case 6:
                    case 9:
                        gameR.zombie04_x = (gameR.zombie_blockWidth*4) + (gameR.zombie_blockWidth/2);
                        gameR.zombie04_y = (gameR.MaxY / 3);
                        break;
                    case 1:
                    case 4:
                    case 7:
                    case 10:
                        gameR.zombie04_x =  (gameR.zombie_blockWidth*4) + (gameR.zombie_blockWidth/3);
                        gameR.zombie04_y = (gameR.MaxY / 2) ;
                        break;
                    default:
                        gameR.zombie04_x =  (gameR.zombie_blockWidth*4) + (gameR.zombie_blockWidth/2) + (gameR.zombie_blockWidth/3);
                        gameR.zombie04_y = (gameR.MaxY / 3) + (gameR.MaxY / 10);
                        break;
                }

          if (gameR.isKilled) {
                gameR.isKilled = false;
                gameR.zombie04_x = rand.nextInt(gameR.MaxX-50);
                gameR.zombie04_y = -200;
                gameR.zombie04_wasKilled = true;
            }
    }

    /**
     * Column offset of five blocks; on a 240 by 320 screen the slot groups give x 132, 128 and 140
     * with y 106, 160 and 138.
     */
    public void reset_Zombie5() {

                gameR.zombie05_isKilled = false;
                        tmp = gameR.nextTargetAt;
                        gameR.nextTargetAt = rand.nextInt(12);
                        while (tmp == gameR.nextTargetAt) {
                            gameR.nextTargetAt = rand.nextInt(12);
                        }
             switch (gameR.nextTargetAt) {
                    case 0:
                    case 3:
                    case 6:
                    case 9:
                        gameR.zombie05_x = (gameR.zombie_blockWidth*5) + (gameR.zombie_blockWidth/2);
                        gameR.zombie05_y = (gameR.MaxY / 3);
                        break;
                    case 1:
                    case 4:
                    case 7:
                    case 10:
                        gameR.zombie05_x =  (gameR.zombie_blockWidth*5) + (gameR.zombie_blockWidth/3);
                        gameR.zombie05_y = (gameR.MaxY / 2) ;
                        break;
                    default:
                        gameR.zombie05_x =  (gameR.zombie_blockWidth*5) + (gameR.zombie_blockWidth/2) + (gameR.zombie_blockWidth/3);
                        gameR.zombie05_y = (gameR.MaxY / 3) + (gameR.MaxY / 10);
                        break;
                }

          if (gameR.isKilled) {
                gameR.isKilled = false;
                gameR.zombie05_x = rand.nextInt(gameR.MaxX-50);
                gameR.zombie05_y = -200;
                gameR.zombie05_wasKilled = true;
            }
    }

    /**
     * Column offset of six blocks; on a 240 by 320 screen the slot groups give x 156, 152 and 164
     * with y 106, 160 and 138.
     */
    public void reset_Zombie6() {

                gameR.zombie06_isKilled = false;
                        tmp = gameR.nextTargetAt;
                        gameR.nextTargetAt = rand.nextInt(12);
                        while (tmp == gameR.nextTargetAt) {
                            gameR.nextTargetAt = rand.nextInt(12);
                        }
             switch (gameR.nextTargetAt) {
                    case 0:
                    case 3:
                    case 6:
                    case 9:
                        gameR.zombie06_x = (gameR.zombie_blockWidth*6) + (gameR.zombie_blockWidth/2);
                        gameR.zombie06_y = (gameR.MaxY / 3);
                        break;
                    case 1:
                    case 4:
                    case 7:
                    case 10:
                        gameR.zombie06_x =  (gameR.zombie_blockWidth*6) + (gameR.zombie_blockWidth/3);
                        gameR.zombie06_y = (gameR.MaxY / 2) ;
                        break;
                    default:
                        gameR.zombie06_x =  (gameR.zombie_blockWidth*6) + (gameR.zombie_blockWidth/2) + (gameR.zombie_blockWidth/3);
                        gameR.zombie06_y = (gameR.MaxY / 3) + (gameR.MaxY / 10);
                        break;
                }

          if (gameR.isKilled) {
                gameR.isKilled = false;
                gameR.zombie06_x = rand.nextInt(gameR.MaxX-50);
                gameR.zombie06_y = -200;
                gameR.zombie06_wasKilled = true;
            }
    }

    /**
     * Column offset of seven blocks; on a 240 by 320 screen the slot groups give x 180, 176 and
     * 188 with y 106, 160 and 138.
     */
    public void reset_Zombie7() {

                gameR.zombie07_isKilled = false;
                        tmp = gameR.nextTargetAt;
                        gameR.nextTargetAt = rand.nextInt(12);
                        while (tmp == gameR.nextTargetAt) {
                            gameR.nextTargetAt = rand.nextInt(12);
                        }
             switch (gameR.nextTargetAt) {
                    case 0:
                    case 3:
                    case 6:
                    case 9:
                        gameR.zombie07_x = (gameR.zombie_blockWidth*7) + (gameR.zombie_blockWidth/2);
                        gameR.zombie07_y = (gameR.MaxY / 3);
                        break;
                    case 1:
                    case 4:
                    case 7:
                    case 10:
                        gameR.zombie07_x =  (gameR.zombie_blockWidth*7) + (gameR.zombie_blockWidth/3);
                        gameR.zombie07_y = (gameR.MaxY / 2) ;
                        break;
                    default:
                        gameR.zombie07_x =  (gameR.zombie_blockWidth*7) + (gameR.zombie_blockWidth/2) + (gameR.zombie_blockWidth/3);
                        gameR.zombie07_y = (gameR.MaxY / 3) + (gameR.MaxY / 10);
                        break;
                }

          if (gameR.isKilled) {
                gameR.isKilled = false;
                gameR.zombie07_x = rand.nextInt(gameR.MaxX-50);
                gameR.zombie07_y = -200;
                gameR.zombie07_wasKilled = true;
            }
    }

    /**
     * Column offset of eight blocks; on a 240 by 320 screen the slot groups give x 204, 200 and
     * 212 with y 106, 160 and 138.
     */
    public void reset_Zombie8() {

                gameR.zombie08_isKilled = false;
                        tmp = gameR.nextTargetAt;
                        gameR.nextTargetAt = rand.nextInt(12);
                        while (tmp == gameR.nextTargetAt) {
                            gameR.nextTargetAt = rand.nextInt(12);
                        }
             switch (gameR.nextTargetAt) {
                    case 0:
                    case 3:
                    case 6:
                    case 9:
                        gameR.zombie08_x = (gameR.zombie_blockWidth*8) + (gameR.zombie_blockWidth/2);
                        gameR.zombie08_y = (gameR.MaxY / 3);
                        break;
                    case 1:
                    case 4:
                    case 7:
                    case 10:
                        gameR.zombie08_x =  (gameR.zombie_blockWidth*8) + (gameR.zombie_blockWidth/3);
                        gameR.zombie08_y = (gameR.MaxY / 2) ;
                        break;
                    default:
                        gameR.zombie08_x =  (gameR.zombie_blockWidth*8) + (gameR.zombie_blockWidth/2) + (gameR.zombie_blockWidth/3);
                        gameR.zombie08_y = (gameR.MaxY / 3) + (gameR.MaxY / 10);
                        break;
                }

          if (gameR.isKilled) {
                gameR.isKilled = false;
                gameR.zombie08_x = rand.nextInt(gameR.MaxX-50);
                gameR.zombie08_y = -200;
                gameR.zombie08_wasKilled = true;
            }
    }

    /**
     * Shares the seven-block column offset of zombie 7, so its x values match zombie 7's, but its
     * heights come from its own image.
     */
    public void reset_Zombie9() {

                gameR.zombie09_isKilled = false;
                        tmp = gameR.nextTargetAt;
                        gameR.nextTargetAt = rand.nextInt(12);
                        while (tmp == gameR.nextTargetAt) {
                            gameR.nextTargetAt = rand.nextInt(12);
                        }
             switch (gameR.nextTargetAt) {
                    case 0:
                    case 3:
                    case 6:
                    case 9:
                        gameR.zombie09_x = (gameR.zombie_blockWidth*7) + (gameR.zombie_blockWidth/2);
                        // On a 320 px screen the first group sits at 160 - 32 = 128, and with a 40
                        // px tall image the other groups give 160 - 40 = 120 and 106 + 16 - 20 =
                        // 102.
                        gameR.zombie09_y = (gameR.MaxY / 2) - (gameR.MaxY / 10);
                        break;
                    case 1:
                    case 4:
                    case 7:
                    case 10:
                        gameR.zombie09_x =  (gameR.zombie_blockWidth*7) + (gameR.zombie_blockWidth/3);
                        gameR.zombie09_y = (gameR.MaxY / 2) - gameR.img_zombieDD[0].getHeight() ;
                        break;
                    default:
                        gameR.zombie09_x =  (gameR.zombie_blockWidth*7) + (gameR.zombie_blockWidth/2) + (gameR.zombie_blockWidth/3);
                        gameR.zombie09_y = (gameR.MaxY / 3) + (gameR.MaxY / 20) - (gameR.img_zombieDD[0].getHeight()/2);
                        break;
                }

          if (gameR.isKilled) {
                gameR.isKilled = false;
                gameR.zombie09_x = rand.nextInt(gameR.MaxX-50);
                gameR.zombie09_y = -200;
                gameR.zombie09_wasKilled = true;
            }
    }

    /**
     * Zombie 10 keeps x at two block widths in every slot group; only y changes.
     */
    public void reset_Zombie10() {

                gameR.zombie10_isKilled = false;
                        tmp = gameR.nextTargetAt;
                        gameR.nextTargetAt = rand.nextInt(12);
                        while (tmp == gameR.nextTargetAt) {
                            gameR.nextTargetAt = rand.nextInt(12);
                        }
             switch (gameR.nextTargetAt) {
                    case 0:
                    case 3:
                    case 6:
                    case 9:
                        gameR.zombie10_x = (gameR.zombie_blockWidth*2);
                        // With a 320 px screen and a 40 px tall image the three groups give y 106
                        // + 20 = 126, 160 - 40 = 120 and 106 + 32 - 20 = 118.
                        gameR.zombie10_y = (gameR.MaxY / 3) + gameR.img_zombieEE[0].getHeight()/2;
                        break;
                    case 1:
                    case 4:
                    case 7:
                    case 10:
                        gameR.zombie10_x =  (gameR.zombie_blockWidth*2);
                        gameR.zombie10_y = (gameR.MaxY / 2) - gameR.img_zombieEE[0].getHeight() ;
                        break;
                    default:
                        gameR.zombie10_x =  (gameR.zombie_blockWidth*2) ;
                        gameR.zombie10_y =  (gameR.MaxY / 3) + (gameR.MaxY / 10) - (gameR.img_zombieEE[0].getHeight()/2);
                        break;
                }

          if (gameR.isKilled) {
                gameR.isKilled = false;
                gameR.zombie10_x = rand.nextInt(gameR.MaxX-50);
                gameR.zombie10_y = -200;
                gameR.zombie10_wasKilled = true;
            }
    }
 /**
  * Chooses the current target's image, number and position from a per-level table, then hides the
  * target so gameLogic counts targetVY down before showing it again.
  */
 public void resetTarget() {
        // Cleared first so the reset_Zombie calls in level 1's first case place the zombies on the
        // grid instead of respawning them above the screen.
        gameR.isKilled = false;
        tmp = gameR.nextTargetAt;
            gameR.nextTargetAt = rand.nextInt(12);
            while (tmp == gameR.nextTargetAt) {
                gameR.nextTargetAt = rand.nextInt(12);
            }

        // windowCout restarts the window animation. nextTargetAt is then set to 0, so the level
        // switch below takes case 0 of its level.
        windowCout = 0;
        gameR.nextTargetAt = 0;
        switch (gameR.LevelNo) {
            case 1:
                switch (gameR.nextTargetAt) {
                    case 0:
                        gameR.creatureImgNo =0 ;
                        gameR.targetNo = 1;
                        gameR.targetX = 165;
                        gameR.targetY = 70;
                         reset_Zombie1();
                         reset_Zombie2();
                         reset_Zombie3();
                         reset_Zombie4();
                         reset_Zombie5();
                         reset_Zombie6();
                         reset_Zombie7();
                         reset_Zombie8();
                         reset_Zombie9();
                         reset_Zombie10();
                        break;
                    case 1:
                        gameR.creatureImgNo = 1;
                        gameR.targetNo = 2;
                        gameR.targetX = 370;
                        gameR.targetY = 61;
                        gameR.zombie01_x = 400;
                        gameR.zombie01_y = 240;
                        break;
                    case 2:
                        gameR.creatureImgNo = 1;
                        gameR.targetNo = 3;
                        gameR.targetX = 570;
                        gameR.targetY = 53;
                        gameR.zombie01_x = 400;
                        gameR.zombie01_y = 240;
                        break;
                    case 3:
                        gameR.creatureImgNo = 4;
                        gameR.targetNo = 4;
                        gameR.targetX = 215;
                        gameR.targetY = 210;
                        gameR.zombie01_x = 400;
                        gameR.zombie01_y = 240;
                        break;
                    case 4:
                        gameR.creatureImgNo = 2;
                        gameR.targetNo = 5;
                        gameR.targetX = 390;
                        gameR.targetY = 225;
                        gameR.zombie01_x = 400;
                        gameR.zombie01_y = 240;
                        break;
                    case 5:
                        gameR.creatureImgNo = 1;
                        gameR.targetNo = 6;
                        gameR.targetX = 575;
                        gameR.targetY = 200;
                        gameR.zombie01_x = 400;
                        gameR.zombie01_y = 240;
                        break;
                    case 6:
                        gameR.creatureImgNo = 4;
                        gameR.targetNo = 7;
                        gameR.targetX = 175;
                        gameR.targetY = 383;
                        gameR.zombie01_x = 400;
                        gameR.zombie01_y = 240;
                        break;
                    case 7:
                        gameR.creatureImgNo = 1;
                        gameR.targetNo = 8;
                        gameR.targetX = 380;
                        gameR.targetY = 378;
                        gameR.zombie01_x = 400;
                        gameR.zombie01_y = 240;
                        break;
                    case 8:
                        gameR.creatureImgNo = 2;
                        gameR.targetNo = 9;
                        gameR.targetX = 600;
                        gameR.targetY = 373;
                        gameR.zombie01_x = 400;
                        gameR.zombie01_y = 240;
                        break;
                    case 9:
                        gameR.creatureImgNo = 2;
                        gameR.targetNo = 10;
                        gameR.targetX = 380;
                        gameR.targetY = 378;
                        gameR.zombie01_x = 400;
                        gameR.zombie01_y = 240;
                        break;
                    case 10:
                        gameR.creatureImgNo = 0;
                        gameR.targetNo = 11;
                        gameR.targetX = 570;
                        gameR.targetY = 53;
                        gameR.zombie01_x = 400;
                        gameR.zombie01_y = 240;
                        break;
                    case 11:
                        gameR.creatureImgNo = 2;
                        gameR.targetNo = 11;
                        gameR.targetX = 165;
                        gameR.targetY = 70;
                        gameR.zombie01_x = 400;
                        gameR.zombie01_y = 240;
                        break;
                }
                break;
            // Levels 2, 3 and 4 share the same table: a three by three set of spots with x 235,
            // 405 or 575 and y 61, 134 or 210. Level numbers above 4 match no case and leave the
            // target where it was.
            case 2:
                switch (gameR.nextTargetAt) {
                    case 0:
                        gameR.creatureImgNo = 0;
                        gameR.targetNo = 1;
                        gameR.targetX = 235;
                        gameR.targetY = 61;
                        break;
                    case 1:
                        gameR.creatureImgNo = 3;
                        gameR.targetNo = 2;
                        gameR.targetX = 405;
                        gameR.targetY = 61;
                        break;
                    case 2:
                        gameR.creatureImgNo = 1;
                        gameR.targetNo = 3;
                        gameR.targetX = 575;
                        gameR.targetY = 61;
                        break;
                    case 3:
                        gameR.creatureImgNo = 4;
                        gameR.targetNo = 4;
                        gameR.targetX = 235;
                        gameR.targetY = 134;
                        break;
                    case 4:
                        gameR.creatureImgNo = 2;
                        gameR.targetNo = 5;
                        gameR.targetX = 405;
                        gameR.targetY = 134;
                        break;
                    case 5:
                        gameR.creatureImgNo = 5;
                        gameR.targetNo =6;
                        gameR.targetX = 575;
                        gameR.targetY = 134;
                        break;
                    case 6:
                        gameR.creatureImgNo = 4;
                        gameR.targetNo = 7;
                        gameR.targetX = 235;
                        gameR.targetY = 210;
                        break;
                    case 7:
                        gameR.creatureImgNo = 1;
                        gameR.targetNo = 8;
                        gameR.targetX = 405;
                        gameR.targetY = 210;
                        break;
                    case 8:
                        gameR.creatureImgNo = 2;
                        gameR.targetNo = 9;
                        gameR.targetX = 575;
                        gameR.targetY = 210;
                        break;
                    case 9:
                        gameR.creatureImgNo = 5;
                        gameR.targetNo = 10;
                        gameR.targetX = 405;
                        gameR.targetY = 61;
                        break;
                    case 10:
                        gameR.creatureImgNo = 0;
                        gameR.targetNo = 11;
                        gameR.targetX = 235;
                        gameR.targetY = 134;
                        break;
                    case 11:
                        gameR.creatureImgNo = 3;
                        gameR.targetNo = 11;
                        gameR.targetX = 575;
                        gameR.targetY = 134;
                        break;
                }
                break;
            case 3:
                switch (gameR.nextTargetAt) {
                    case 0:
                        gameR.creatureImgNo = 0;
                        gameR.targetNo = 1;
                        gameR.targetX = 235;
                        gameR.targetY = 61;
                        break;
                    case 1:
                        gameR.creatureImgNo = 3;
                        gameR.targetNo = 2;
                        gameR.targetX = 405;
                        gameR.targetY = 61;
                        break;
                    case 2:
                        gameR.creatureImgNo = 1;
                        gameR.targetNo = 3;
                        gameR.targetX = 575;
                        gameR.targetY = 61;
                        break;
                    case 3:
                        gameR.creatureImgNo = 4;
                        gameR.targetNo = 4;
                        gameR.targetX = 235;
                        gameR.targetY = 134;
                        break;
                    case 4:
                        gameR.creatureImgNo = 2;
                        gameR.targetNo = 5;
                        gameR.targetX = 405;
                        gameR.targetY = 134;
                        break;
                    case 5:
                        gameR.creatureImgNo = 5;
                        gameR.targetNo =6;
                        gameR.targetX = 575;
                        gameR.targetY = 134;
                        break;
                    case 6:
                        gameR.creatureImgNo = 4;
                        gameR.targetNo = 7;
                        gameR.targetX = 235;
                        gameR.targetY = 210;
                        break;
                    case 7:
                        gameR.creatureImgNo = 1;
                        gameR.targetNo = 8;
                        gameR.targetX = 405;
                        gameR.targetY = 210;
                        break;
                    case 8:
                        gameR.creatureImgNo = 2;
                        gameR.targetNo = 9;
                        gameR.targetX = 575;
                        gameR.targetY = 210;
                        break;
                    case 9:
                        gameR.creatureImgNo = 5;
                        gameR.targetNo = 10;
                        gameR.targetX = 405;
                        gameR.targetY = 61;
                        break;
                    case 10:
                        gameR.creatureImgNo = 0;
                        gameR.targetNo = 11;
                        gameR.targetX = 235;
                        gameR.targetY = 134;
                        break;
                    case 11:
                        gameR.creatureImgNo = 3;
                        gameR.targetNo = 11;
                        gameR.targetX = 575;
                        gameR.targetY = 134;
                        break;
                }
                break;
            case 4:
                switch (gameR.nextTargetAt) {
                    case 0:
                        gameR.creatureImgNo = 0;
                        gameR.targetNo = 1;
                        gameR.targetX = 235;
                        gameR.targetY = 61;
                        break;
                    case 1:
                        gameR.creatureImgNo = 3;
                        gameR.targetNo = 2;
                        gameR.targetX = 405;
                        gameR.targetY = 61;
                        break;
                    case 2:
                        gameR.creatureImgNo = 1;
                        gameR.targetNo = 3;
                        gameR.targetX = 575;
                        gameR.targetY = 61;
                        break;
                    case 3:
                        gameR.creatureImgNo = 4;
                        gameR.targetNo = 4;
                        gameR.targetX = 235;
                        gameR.targetY = 134;
                        break;
                    case 4:
                        gameR.creatureImgNo = 2;
                        gameR.targetNo = 5;
                        gameR.targetX = 405;
                        gameR.targetY = 134;
                        break;
                    case 5:
                        gameR.creatureImgNo = 5;
                        gameR.targetNo =6;
                        gameR.targetX = 575;
                        gameR.targetY = 134;
                        break;
                    case 6:
                        gameR.creatureImgNo = 4;
                        gameR.targetNo = 7;
                        gameR.targetX = 235;
                        gameR.targetY = 210;
                        break;
                    case 7:
                        gameR.creatureImgNo = 1;
                        gameR.targetNo = 8;
                        gameR.targetX = 405;
                        gameR.targetY = 210;
                        break;
                    case 8:
                        gameR.creatureImgNo = 2;
                        gameR.targetNo = 9;
                        gameR.targetX = 575;
                        gameR.targetY = 210;
                        break;
                    case 9:
                        gameR.creatureImgNo = 5;
                        gameR.targetNo = 10;
                        gameR.targetX = 405;
                        gameR.targetY = 61;
                        break;
                    case 10:
                        gameR.creatureImgNo = 0;
                        gameR.targetNo = 11;
                        gameR.targetX = 235;
                        gameR.targetY = 134;
                        break;
                    case 11:
                        gameR.creatureImgNo = 3;
                        gameR.targetNo = 11;
                        gameR.targetX = 575;
                        gameR.targetY = 134;
                        break;
                }
                break;
        }






        // targetVY is refilled to a quarter of the screen height and the target hidden, so
        // gameLogic shows it again after targetVY drops below 5.
        gameR.targetVY = (gameR.centerY / 2);
        gameR.isTargetVisible = false;
    }

    /**
     * Maps -1 to 1 onto the canvas width: -1 gives 0, 0 the middle and 1 the right edge; on a 240
     * px screen XPos(0.5f) is 180.
     */
    int XPos(float x) {
        return (int) (((1+x)*getWidth())/2);
    }

    /**
     * Maps 1 to the top and -1 to the bottom of the canvas; on a 320 px screen YPos(0.5f) is 80.
     */
    int YPos(float y) {
        return (int) (((1-y)*getHeight())/2);
    }

    /**
     * Level 1 draws the front background layer. Levels 2 to 4 draw the snake, whose row depends on
     * its direction: on a 320 px screen direction 1 runs at 160 + 32 = 192 and direction 2 at 320
     * - 80 = 240.
     */
    public void drawTree(Graphics g) {
                switch (gameR.LevelNo) {
                    case 1:                    
                        g.drawImage(gameR.img_bgFront[0], gameR.centerX, gameR.centerY, 3);
                        break;
                    case 2:
        if (gameR.snakeDir == 1) {
                drawSnake(g, gameR.centerY + (gameR.centerY / 5), 1);
                        }
        if (gameR.snakeDir == 2) {
                drawSnake(g, gameR.MaxY - (gameR.MaxY / 4), 2);
        }
                        break;
                    case 3:
                        if (gameR.snakeDir == 1) {
                                drawSnake(g, gameR.centerY + (gameR.centerY / 5), 1);
                                }
                        if (gameR.snakeDir == 2) {
                                drawSnake(g, gameR.MaxY - (gameR.MaxY / 4), 2);
                        }
                        break;
                    case 4:
                        if (gameR.snakeDir == 1) {
                                drawSnake(g, gameR.centerY + (gameR.centerY / 5), 1);
                                }
                        if (gameR.snakeDir == 2) {
                                drawSnake(g, gameR.MaxY - (gameR.MaxY / 4), 2);
                        }
                        break;
                }
        }

    /**
     * Frames since each zombie's last animation step; compared with 10 or 8 in its draw method.
     */
    int zombie01_counter = 0;
    int zombie02_counter = 0;
    int zombie03_counter = 0;
    int zombie04_counter = 0;
    int zombie05_counter = 0;
    int zombie06_counter = 0;
    int zombie07_counter = 0;
    int zombie08_counter = 0;
    int zombie09_counter = 0;
    int zombie10_counter = 0;
    
    /**
     * Current animation frame of each zombie, used as the index into its image array.
     */
    int zombie01_imgCounter = 0;
    int zombie02_imgCounter = 0;
    int zombie03_imgCounter = 0;
    int zombie04_imgCounter = 0;
    int zombie05_imgCounter = 0;
    int zombie06_imgCounter = 0;
    int zombie07_imgCounter = 0;
    int zombie08_imgCounter = 0;
    int zombie09_imgCounter = 0;
    int zombie10_imgCounter = 0;

    /**
     * Every 11 frames (counter above 10) zombie 1 takes one step: the frame index moves on and the
     * zombie moves 1 px down. On the step that wraps from the last frame to 0 it does not move, so
     * a full cycle of L frames moves it L - 1 px.
     */
    public void draw_ZombieA(Graphics g,int x,int y){
           if (zombie01_counter > 10) {
                if (zombie01_imgCounter < gameR.img_zombieA.length - 1) {
                    if (gameR.zombie01_y < gameR.MaxY) {
                            gameR.zombie01_y++;
                            // A respawning zombie starts at y -200; once it has stepped past -150
                            // it jumps to mid-screen and the flag is cleared, so the jump happens
                            // once per respawn.
                            if(gameR.zombie01_y > -150 && gameR.zombie01_wasKilled == true){
                               gameR.zombie01_wasKilled = false;
                                gameR.zombie01_y = gameR.MaxY/2;
                            }
                    } else {
                            // Reaching the bottom edge counts as an escape: the zombie goes back
                            // to mid-screen and the death counter rises. Three escapes end the
                            // round in gameLogic.
                            gameR.zombie01_y = gameR.MaxY / 2;
                            gameR.player_deathCounter++;
                    }
                    zombie01_imgCounter++;
                } else {
                    zombie01_imgCounter = 0;
                }
			zombie01_counter = 0;
		}
		zombie01_counter++;
                // Drawn with anchor 0, top-left, at the stored position, which is also the corner
                // that gameLogic's hit box starts from.
                g.drawImage(gameR.img_zombieA[zombie01_imgCounter],gameR.zombie01_x,gameR.zombie01_y,0);
    }

    /**
     * Same steps as draw_ZombieA, but a step comes every 9 frames, so zombie 2 walks and animates
     * faster.
     */
    public void draw_ZombieB(Graphics g,int x,int y){
           if (zombie02_counter > 8) {
                if (zombie02_imgCounter < gameR.img_zombieB.length - 1) {
                    if (gameR.zombie02_y < gameR.MaxY) {
                            gameR.zombie02_y++;
                            if(gameR.zombie02_y > -150 && gameR.zombie02_wasKilled == true){
                                gameR.zombie02_wasKilled = false;
                                gameR.zombie02_y = gameR.MaxY/2;
                            }
                    } else {
                            gameR.zombie02_y = gameR.MaxY / 2;
                            gameR.player_deathCounter++;
                    }
                    zombie02_imgCounter++;
                } else {
                    zombie02_imgCounter = 0;
                }
			zombie02_counter = 0;
		}
		zombie02_counter++;
                g.drawImage(gameR.img_zombieB[zombie02_imgCounter],gameR.zombie02_x,gameR.zombie02_y,0);
    }

    /**
     * Steps every 11 frames like zombie 1, with the same escape count at the bottom edge and the
     * same mid-screen jump after a respawn.
     */
    public void draw_ZombieC(Graphics g,int x,int y){
           if (zombie03_counter > 10) {
                if (zombie03_imgCounter < gameR.img_zombieC.length - 1) {
                    if (gameR.zombie03_y < gameR.MaxY) {
                            gameR.zombie03_y++;
                            if(gameR.zombie03_y > -150 && gameR.zombie03_wasKilled == true){
                                gameR.zombie03_wasKilled = false;
                                gameR.zombie03_y = gameR.MaxY/2;
                            }
                    } else {
                            gameR.zombie03_y = gameR.MaxY / 2;
                            gameR.player_deathCounter++;
                    }
                    zombie03_imgCounter++;
                } else {
                    zombie03_imgCounter = 0;
                }
			zombie03_counter = 0;
		}
		zombie03_counter++;
                g.drawImage(gameR.img_zombieC[zombie03_imgCounter],gameR.zombie03_x,gameR.zombie03_y,0);
    }

    /**
     * Steps every 9 frames; reaching MaxY sends zombie 4 back to mid-screen and adds an escape.
     */
    public void draw_ZombieD(Graphics g,int x,int y){
           if (zombie04_counter > 8) {
                if (zombie04_imgCounter < gameR.img_zombieD.length - 1) {
                    if (gameR.zombie04_y < gameR.MaxY) {
                            gameR.zombie04_y++;
                            if(gameR.zombie04_y > -150 && gameR.zombie04_wasKilled == true){
                                gameR.zombie04_wasKilled = false;
                                gameR.zombie04_y = gameR.MaxY/2;
                            }
                    } else {
                            gameR.zombie04_y = gameR.MaxY / 2;
                            gameR.player_deathCounter++;
                    }
                    zombie04_imgCounter++;
                } else {
                    zombie04_imgCounter = 0;
                }
			zombie04_counter = 0;
		}
		zombie04_counter++;
                g.drawImage(gameR.img_zombieD[zombie04_imgCounter],gameR.zombie04_x,gameR.zombie04_y,0);
    }

    /**
     * Steps every 11 frames; reaching MaxY sends zombie 5 back to mid-screen and adds an escape.
     */
    public void draw_ZombieE(Graphics g,int x,int y){
           if (zombie05_counter > 10) {
                if (zombie05_imgCounter < gameR.img_zombieE.length - 1) {
                    if (gameR.zombie05_y < gameR.MaxY) {
                            gameR.zombie05_y++;
                            if(gameR.zombie05_y > -150 && gameR.zombie05_wasKilled == true){
                                gameR.zombie05_wasKilled = false;
                                gameR.zombie05_y = gameR.MaxY/2;
                            }
                    } else {
                            gameR.zombie05_y = gameR.MaxY / 2;
                            gameR.player_deathCounter++;
                    }
                    zombie05_imgCounter++;
                } else {
                    zombie05_imgCounter = 0;
                }
			zombie05_counter = 0;
		}
		zombie05_counter++;
                g.drawImage(gameR.img_zombieE[zombie05_imgCounter],gameR.zombie05_x,gameR.zombie05_y,0);
    }

    /**
     * Steps every 9 frames over img_zombieAA; reaching MaxY sends zombie 6 back to mid-screen and
     * adds an escape.
     */
    public void draw_ZombieAA(Graphics g,int x,int y){
           if (zombie06_counter > 8) {
                if (zombie06_imgCounter < gameR.img_zombieAA.length - 1) {
                    if (gameR.zombie06_y < gameR.MaxY) {
                            gameR.zombie06_y++;
                            if(gameR.zombie06_y > -150 && gameR.zombie06_wasKilled == true){
                                gameR.zombie06_wasKilled = false;
                                gameR.zombie06_y = gameR.MaxY/2;
                            }
                    } else {
                            gameR.zombie06_y = gameR.MaxY / 2;
                            gameR.player_deathCounter++;
                    }
                    zombie06_imgCounter++;
                } else {
                    zombie06_imgCounter = 0;
                }
			zombie06_counter = 0;
		}
		zombie06_counter++;
                g.drawImage(gameR.img_zombieAA[zombie06_imgCounter],gameR.zombie06_x,gameR.zombie06_y,0);
    }

    /**
     * Steps every 11 frames over img_zombieBB; reaching MaxY sends zombie 7 back to mid-screen and
     * adds an escape.
     */
    public void draw_ZombieBB(Graphics g,int x,int y){
           if (zombie07_counter > 10) {
                if (zombie07_imgCounter < gameR.img_zombieBB.length - 1) {
                    if (gameR.zombie07_y < gameR.MaxY) {
                            gameR.zombie07_y++;
                            if(gameR.zombie07_y > -150 && gameR.zombie07_wasKilled == true){
                                gameR.zombie07_wasKilled = false;
                                gameR.zombie07_y = gameR.MaxY/2;
                            }
                    } else {
                            gameR.zombie07_y = gameR.MaxY / 2;
                            gameR.player_deathCounter++;
                    }
                    zombie07_imgCounter++;
                } else {
                    zombie07_imgCounter = 0;
                }
			zombie07_counter = 0;
		}
		zombie07_counter++;
                g.drawImage(gameR.img_zombieBB[zombie07_imgCounter],gameR.zombie07_x,gameR.zombie07_y,0);
    }

    /**
     * Steps every 9 frames over img_zombieCC; reaching MaxY sends zombie 8 back to mid-screen and
     * adds an escape.
     */
    public void draw_ZombieCC(Graphics g,int x,int y){
           if (zombie08_counter > 8) {
                if (zombie08_imgCounter < gameR.img_zombieCC.length - 1) {
                    if (gameR.zombie08_y < gameR.MaxY) {
                            gameR.zombie08_y++;
                            if(gameR.zombie08_y > -150 && gameR.zombie08_wasKilled == true){
                                gameR.zombie08_wasKilled = false;
                                gameR.zombie08_y = gameR.MaxY/2;
                            }
                    } else {
                            gameR.zombie08_y = gameR.MaxY / 2;
                            gameR.player_deathCounter++;
                    }
                    zombie08_imgCounter++;
                } else {
                    zombie08_imgCounter = 0;
                }
			zombie08_counter = 0;
		}
		zombie08_counter++;
                g.drawImage(gameR.img_zombieCC[zombie08_imgCounter],gameR.zombie08_x,gameR.zombie08_y,0);
    }

    /**
     * Steps every 11 frames over img_zombieDD; reaching MaxY sends zombie 9 back to mid-screen and
     * adds an escape.
     */
    public void draw_ZombieDD(Graphics g,int x,int y){
           if (zombie09_counter > 10) {
                if (zombie09_imgCounter < gameR.img_zombieDD.length - 1) {
                    if (gameR.zombie09_y < gameR.MaxY) {
                            gameR.zombie09_y++;
                            if(gameR.zombie09_y > -150 && gameR.zombie09_wasKilled == true){
                                gameR.zombie09_wasKilled = false;
                                gameR.zombie09_y = gameR.MaxY/2;
                            }
                    } else {
                            gameR.zombie09_y = gameR.MaxY / 2;
                            gameR.player_deathCounter++;
                    }
                    zombie09_imgCounter++;
                } else {
                    zombie09_imgCounter = 0;
                }
			zombie09_counter = 0;
		}
		zombie09_counter++;
                g.drawImage(gameR.img_zombieDD[zombie09_imgCounter],gameR.zombie09_x,gameR.zombie09_y,0);
    }

    /**
     * Steps every 9 frames over img_zombieEE; reaching MaxY sends zombie 10 back to mid-screen and
     * adds an escape.
     */
    public void draw_ZombieEE(Graphics g,int x,int y){
           if (zombie10_counter > 8) {
                if (zombie10_imgCounter < gameR.img_zombieEE.length - 1) {
                    if (gameR.zombie10_y < gameR.MaxY) {
                            gameR.zombie10_y++;
                            if(gameR.zombie10_y > -150 && gameR.zombie10_wasKilled == true){
                                gameR.zombie10_wasKilled = false;
                                gameR.zombie10_y = gameR.MaxY/2;
                            }
                    } else {
                            gameR.zombie10_y = gameR.MaxY / 2;
                            gameR.player_deathCounter++;
                    }
                    zombie10_imgCounter++;
                } else {
                    zombie10_imgCounter = 0;
                }
			zombie10_counter = 0;
		}
		zombie10_counter++;
                g.drawImage(gameR.img_zombieEE[zombie10_imgCounter],gameR.zombie10_x,gameR.zombie10_y,0);
    }
    
/**
 * Frame counters for the timed animations: counter1 the window, counter2 the hand, counter3 the
 * character counters, counter6 the sprite, counter7 the drop, and counter the logo, splash and
 * snake.
 */
int             counter1=0,
                counter2=0,         counter3=0,         counter4=0,         counter5=0,
                counter6=0,         counter7=0,
                counter=0,          snakecounter=0;

    /**
     * Shared frame index for all five birds in drawOwl.
     */
    int owlCounter = 0;
    /**
     * Advances charCout one step every 6 frames until it reaches 3, where it stays. It shares
     * counter3 and charCout with the other character methods.
     */
    public void drawabdul(Graphics g, int x, int y) {
        if (counter3 > 5) {
            if (charCout < 3) {
                charCout++;
            }

            counter3 = 0;
        }

        counter3++;
    }

/**
 * Same timing as drawabdul: one step every 6 frames up to 3.
 */
public void drawsanta(Graphics g, int x, int y) {

        if (counter3 > 5) {
            if (charCout < 3) {
                charCout++;
            }
            counter3 = 0;
        }
        counter3++;
    }

/**
 * Slower and longer: one step every 16 frames up to 12.
 */
public void drawghost(Graphics g, int x, int y) {

        if (counter3 > 15) {
            if (charCout < 12) {
                charCout++;
            }
            counter3 = 0;
        }

        counter3++;
    }

/**
 * One step every 6 frames up to 6.
 */
public void drawujda(Graphics g, int x, int y) {

        if (counter3 > 5) {
            if (charCout < 6) {
                charCout++;
            }

            counter3 = 0;
        }
        counter3++;
    }

public void drawterraalive(Graphics g, int x, int y) {
    
        if (counter3 > 5) {
            if (charCout < 6) {
                charCout++;
            }

            charCout=0;

            counter3 = 0;
        }
        counter3++;
    }

public void drawterradie(Graphics g, int x, int y) {
    
        if (counter3 > 5) {
            if (charCout < 6) {
                charCout++;
            }

            charCout=0;

            counter3 = 0;
        }
        counter3++;
    }

/**
 * Same timing as drawabdul: one step every 6 frames up to 3.
 */
public void drawsunnypaji(Graphics g, int x, int y) {

        if (counter3 > 5) {
            if (charCout < 3) {
                charCout++;
            }
            counter3 = 0;
        }
        counter3++;
    }


/**
 * While a shot is active, handCout steps every 6 frames, capped at 8. With a 9-frame hand array it
 * climbs 0 to 8 and the next step clears isFire and returns to frame 0, about a second in all.
 * Outside a shot the current frame is redrawn unchanged.
 */
public void drawHand(Graphics g, int x, int y) {
         if (gameR.isFire) {
              if (counter2 > 5) {
                    if (handCout < gameR.img_Hand.length-1) {
                        if(handCout< 8){
                         handCout++;
                        }
                    } else {
                        gameR.isFire = false;
                        handCout = 0;
                    }                  
                    counter2 = 0;
                }
                counter2++;

            }
            // Anchor 17 is TOP | HCENTER, so the hand hangs centred on x with its top on the gunY
            // line.
            g.drawImage(gameR.img_Hand[handCout], x, gameR.gunY, 17);
    }

/**
 * The water rises 10 px per frame from waterY until it reaches the top of the crosshair; with
 * waterY 220, crosshY 160 and a 20 px crosshair it is drawn at 220 down to 160, seven frames, and
 * stops at 150.
 */
public void drawWater(Graphics g, int x){
         if(!isWater){
             waterCout=0;
             isWater = true;
         }
         if(waterY > gameR.crosshY-gameR.img_crossh[0].getHeight()/2){
                 g.drawImage(gameR.img_water[waterCout], x+waterX, waterY-0, 17);
                 // waterX shrinks by 1 per frame toward 1, so the stream drifts from 10 px right
                 // of x back toward x as it rises.
                 if(waterX> 1){
                     waterX--;
                 }
                 waterY -= 10;// move the water up
                 if (waterCout < gameR.img_water.length - 1) {waterCout++;
                 }
         } else {
              // Once the water has arrived, the splash sprite shows only if a zombie is under the
              // crosshair.
              if (gameR.canHit) {
                        System.out.println("................ gameR.crosshY ................... = " + gameR.crosshY);

                    drawSprite(g, gameR.crosshX, gameR.crosshY + gameR.img_crossh[0].getHeight() * 3);
                    
              }
         }
}
int dropCout=0;
/**
 * Advances dropCout every other frame up to 3.
 */
public void drawDrop(Graphics g, int x, int y) {
    if (counter7 > 1) {
            if (dropCout<3) {
                dropCout++;
            }
            counter7 = 0;
        }
        counter7++;
}
int spriteCout=0;
/**
 * spriteCout steps every other frame, capped at 5; reaching the last frame of img_sprite clears
 * isFire, which also ends the shot for drawHand.
 */
public void drawSprite(Graphics g, int x, int y) {
    
        if (counter6 > 1) {
            if (spriteCout < gameR.img_sprite.length-1) {
                if(spriteCout < 5){
                    spriteCout++;
                }
            } else {
                gameR.isFire = false;
            }

            counter6 = 0;
        }

        counter6++;
	// drawSprite subtracts 80 px, so the sprite's top sits 80 px above the y passed in, centred on
	// x.
	g.drawImage(gameR.img_sprite[spriteCout], x, y-80, 17);

    }

/**
 * Opens the window animation one step every 8 frames up to frame 4, where it stays until
 * resetTarget sets windowCout back to 0.
 */
public void drawWindow(Graphics g, int x, int y) {
        if (counter1 > 7) {
            if (windowCout<4) {
                windowCout++;
            }
            counter1 = 0;
        }
        counter1++;
}


public void drawSnake(Graphics g, int sy, int sdir) {

        if (gameR.img_snake == null) {
            gameR.img_snake = new Image[10];
            gameR.snakeX = -gameR.img_snake[0].getWidth();
        }
            gameR.snakeY = sy;
        // Every other frame the snake moves 4 px in its direction and its frame advances.
        // Direction 1 runs right until the snake is a full image width past the right edge, and
        // direction 2 runs left until it is a full width past the left edge, then each turns
        // around.
        if (counter > 1) {
            if (snakecounter < gameR.img_snake.length - 1) {

                snakecounter++;
            } else {
                snakecounter = 0;
            }
            if (gameR.snakeDir == 1) {
                if (gameR.snakeX < gameR.MaxX+gameR.img_snake[snakecounter].getWidth()) {
                    gameR.snakeX += 4;
                } else {
                    gameR.snakeDir = 2;
                }
            } else if (gameR.snakeDir == 2) {
                if (gameR.snakeX > -gameR.img_snake[snakecounter].getWidth()) {
                    gameR.snakeX -= 4;
                } else {
                    gameR.snakeDir = 1;
                }
            }
            counter = 0;
        }

        counter++;
    }

/**
 * Starts all five birds from the screen centre with scale 0.02 and their own speeds, so they fan
 * out in different directions.
 */
public void resetOwl(){
    gameR.birds[0].setBirds(gameR.centerX,gameR.centerY,0, 3, 0.02f, 1, true);
    gameR.birds[1].setBirds(gameR.centerX,gameR.centerY,3, 4, 0.02f, 2, true);
    gameR.birds[2].setBirds(gameR.centerX,gameR.centerY,-3, 3, 0.02f, 3, true);
    gameR.birds[3].setBirds(gameR.centerX,gameR.centerY,4, 6, 0.02f, 4, true);
    gameR.birds[4].setBirds(gameR.centerX,gameR.centerY,-5, 5, 0.02f, 5, true);
}

/**
 * Draws the bird animation and ends it. The start time is stamped on the first call, and the ten
 * bird frames are loaded the first time img_owl is null, followed by resetOwl.
 */
public void drawOwl(Graphics g) {
    if(gameR.owlAniStartTime == 0){
        gameR.owlAniStartTime = System.currentTimeMillis();
    }
        if (gameR.img_owl == null) {
            gameR.img_owl = new Image[10];
            for (int i = 0; i < gameR.img_owl.length; i++) {
                gameR.img_owl[i] = gameR.addImage("/ghost" + (i + 1) + ".png");
            }
            resetOwl();

        }

        if (gameR.img_owl != null) {
            for (int i = 0; i < gameR.birds.length; i++) {
                // Each bird grows by 0.011 per frame and snaps back to 0.02 once it reaches 1,
                // about 90 frames later. rescaleImage then makes a scaled copy; scale 0.5 of a 40
                // by 40 frame gives 20 by 20.
                if(gameR.birds[i].scale <1){
                    gameR.birds[i].scale += 0.011;
                }else{
                    gameR.birds[i].scale = 0.02f;
                }
            g.drawImage(rescaleImage(gameR.img_owl[owlCounter], gameR.birds[i].scale ,gameR.birds[i].scale),gameR.birds[i].x,gameR.birds[i].y, 3);
            // Movement of every bird depends on bird 0 alone: while bird 0 is below the top edge
            // all birds move by their speeds, and once it reaches the top the animation ends and
            // its length is stored for gameLogic to take off the clocks.
            if (gameR.birds[0].y > 0) {
                gameR.birds[i].y -= gameR.birds[i].vy;
                gameR.birds[i].x -= gameR.birds[i].vx;
            } else {
                gameR.showOwlAni = false;
                gameR.owlAniTimeDiff = System.currentTimeMillis() - gameR.owlAniStartTime;
            }
        }
            // The frame index advances once per call, after all birds are drawn, so the five birds
            // show the same frame.
            if (owlCounter < gameR.img_owl.length - 1) {
                owlCounter++;
            } else {
                owlCounter = 0;
            }
        }
    }

// this function is for the gameplay screen periodic logic
    public void drawGamePlay(Graphics g) 
    {
        if(gameR.isSoundOn){
        }
        // Logic runs before any drawing, so input flags set since the last paint take effect in
        // this frame's picture.
        gameLogic();
                             
        // Levels n and n + 5 share background n - 1, so the ten levels use five background images.
        switch(gameR.LevelNo){
                    case 1:
                    case 6:
        			g.drawImage(gameR.img_bgBack[0], gameR.centerX, gameR.centerY, 3);
                    	break;
                    case 2:
                    case 7:
                        g.drawImage(gameR.img_bgBack[1], gameR.centerX, gameR.centerY, 3);
                    	break;
                    case 3:
                    case 8:
                        g.drawImage(gameR.img_bgBack[2], gameR.centerX, gameR.centerY, 3);
                    	break;
                    case 4:
                    case 9:
                        g.drawImage(gameR.img_bgBack[3], gameR.centerX, gameR.centerY, 3);
                    	break;
                    case 5:
                    case 10:
                        g.drawImage(gameR.img_bgBack[4], gameR.centerX, gameR.centerY, 3);
                    	break;
        }

        if(gameR.LevelNo > 0)
        {
            // creatureImgNo is set to 4 just before the chain, so the chain takes the branch that
            // draws the ten zombies.
            gameR.creatureImgNo = 4;
            if (gameR.creatureImgNo == 0) {
                drawabdul(g, gameR.targetX + 7, gameR.targetY-8);
            } else if (gameR.creatureImgNo == 1) {
                drawsanta(g, gameR.targetX + 7, gameR.targetY - 4);
            } else if (gameR.creatureImgNo == 2) {
                drawujda(g, gameR.targetX + 7, gameR.targetY - 6);
            } else if (gameR.creatureImgNo != 5
                    && gameR.creatureImgNo != 3) {
                draw_ZombieA(g,gameR.zombie01_x,gameR.zombie01_y);
                draw_ZombieB(g,gameR.zombie02_x,gameR.zombie02_y);
                draw_ZombieC(g,gameR.zombie03_x,gameR.zombie03_y);
                draw_ZombieD(g,gameR.zombie04_x,gameR.zombie04_y);
                draw_ZombieE(g,gameR.zombie05_x,gameR.zombie05_y);
                draw_ZombieAA(g,gameR.zombie06_x,gameR.zombie06_y);
                draw_ZombieBB(g,gameR.zombie07_x,gameR.zombie07_y);
                draw_ZombieCC(g,gameR.zombie08_x,gameR.zombie08_y);
                draw_ZombieDD(g,gameR.zombie09_x,gameR.zombie09_y);
                draw_ZombieEE(g,gameR.zombie10_x,gameR.zombie10_y);
            }
             else {
                drawghost(g, gameR.targetX + 7, gameR.targetY - 4);
            }

            // The window counter advances each frame during play.
            drawWindow(g, gameR.targetX, gameR.targetY - 8);

        }


    	// isHit comes from gameLogic's fire handling on this same frame. It is turned into a death
    	// delay for the first marked zombie, and the crosshair position is kept as the shot point.
    	if(gameR.isHit){
            gameR.isHit = false;
            gameR.targetGoingToDie = true;
            // for water
            gameR.bulletShootX = gameR.crosshX;
            gameR.bulletShootY = gameR.crosshY;

           if(gameR.zombie01_isHit){
                gameR.zombie01_isHit = false;
                gameR.zombie01_goingToDie = true;
           }else if(gameR.zombie02_isHit){
                gameR.zombie02_isHit = false;
                gameR.zombie02_goingToDie = true;
            }else if(gameR.zombie03_isHit){
                gameR.zombie03_isHit = false;
                gameR.zombie03_goingToDie = true;
            }else if(gameR.zombie04_isHit){
                gameR.zombie04_isHit = false;
                gameR.zombie04_goingToDie = true;
            }else if(gameR.zombie05_isHit){
                gameR.zombie05_isHit = false;
                gameR.zombie05_goingToDie = true;
            }else if(gameR.zombie06_isHit){
                gameR.zombie06_isHit = false;
                gameR.zombie06_goingToDie = true;
            }else if(gameR.zombie07_isHit){
                gameR.zombie07_isHit = false;
                gameR.zombie07_goingToDie = true;
            }else if(gameR.zombie08_isHit){
                gameR.zombie08_isHit = false;
                gameR.zombie08_goingToDie = true;
            }else if(gameR.zombie09_isHit){
                gameR.zombie09_isHit = false;
                gameR.zombie09_goingToDie = true;
            }else if(gameR.zombie10_isHit){
                gameR.zombie10_isHit = false;
                gameR.zombie10_goingToDie = true;
            }
        }

            //time delay for display the dead image
            if(gameR.targetGoingToDie){
                // The dead image shows for 30 frames, about 0.6 s. On the next frame the target
                // and the dying zombie are moved off the top-left of the screen and isKilled is
                // raised, so the next gameLogic call counts the kill and respawns that zombie.
                if(dieDelayCount < 30){
                    dieDelayCount++;
                }else{
                    dieDelayCount = 0;
                    gameR.targetGoingToDie = false;
                    gameR.isKilled = true;
                    gameR.targetX = -getWidth();
                    gameR.targetY =- getHeight();
                    if(gameR.zombie01_goingToDie)
                    {
                        gameR.zombie01_goingToDie = false;
                        gameR.zombie01_isKilled = true;
                        gameR.zombie01_x = -getWidth();
			gameR.zombie01_y = -getHeight();
                    }
                    else if(gameR.zombie02_goingToDie){
                        gameR.zombie02_goingToDie = false;
                        gameR.zombie02_isKilled = true;
                        gameR.zombie02_x = -getWidth();
			gameR.zombie02_y = -getHeight();
                    }else if(gameR.zombie03_goingToDie){
                        gameR.zombie03_goingToDie = false;
                        gameR.zombie03_isKilled = true;
                        gameR.zombie03_x = -getWidth();
			gameR.zombie03_y = -getHeight();
                    }else if(gameR.zombie04_goingToDie){
                        gameR.zombie04_goingToDie = false;
                        gameR.zombie04_isKilled = true;
                        gameR.zombie04_x = -getWidth();
			gameR.zombie04_y = -getHeight();
                    }else if(gameR.zombie05_goingToDie){
                        gameR.zombie05_goingToDie = false;
                        gameR.zombie05_isKilled = true;
                        gameR.zombie05_x = -getWidth();
			gameR.zombie05_y = -getHeight();
                    }else if(gameR.zombie06_goingToDie){
                        gameR.zombie06_goingToDie = false;
                        gameR.zombie06_isKilled = true;
                        gameR.zombie06_x = -getWidth();
			gameR.zombie06_y = -getHeight();
                    }else if(gameR.zombie07_goingToDie){
                        gameR.zombie07_goingToDie = false;
                        gameR.zombie07_isKilled = true;
                        gameR.zombie07_x = -getWidth();
			gameR.zombie07_y = -getHeight();
                    }else if(gameR.zombie08_goingToDie){
                        gameR.zombie08_goingToDie = false;
                        gameR.zombie08_isKilled = true;
                        gameR.zombie08_x = -getWidth();
			gameR.zombie08_y = -getHeight();
                    }else if(gameR.zombie09_goingToDie){
                        gameR.zombie09_goingToDie = false;
                        gameR.zombie09_isKilled = true;
                        gameR.zombie09_x = -getWidth();
			gameR.zombie09_y = -getHeight();
                    }else if(gameR.zombie10_goingToDie){
                        gameR.zombie10_goingToDie = false;
                        gameR.zombie10_isKilled = true;
                        gameR.zombie10_x = -getWidth();
			gameR.zombie10_y = -getHeight();
                    }
                }
            }

            // this is the crosshair which can move on there
            if (gameR.showOwlAni == false) {
                // The crosshair is hidden during a death delay. Over a zombie it alternates frames
                // 0 and 1 on every frame; otherwise it shows frame 0.
                if (gameR.canHit) {
                    if (!gameR.targetGoingToDie) {
                        g.drawImage(gameR.img_crossh[blinkCrossh], gameR.crosshX, gameR.crosshY, 3);
                    }
                    if (blinkCrossh != 1) {
                        blinkCrossh++;
                    } else {
                        blinkCrossh = 0;
                    }
                } else {
                    if (!gameR.targetGoingToDie) {
                        g.drawImage(gameR.img_crossh[0], gameR.crosshX, gameR.crosshY, 3);

                    }
                }
            }

            // The water shot is drawn only while a shot is active.
            if(gameR.isFire){
                       drawWater(g,gameR.crosshX);
                        }   
                // The hand's x follows the crosshair: crosshX plus half the crosshair width when
                // the crosshair is lower than 80 px, crosshX itself otherwise. drawHand places it
                // on the gunY line.
                x1 = gameR.crosshX + gameR.img_crossh[0].getWidth()/2;
                y1 = gameR.crosshY + 100;
                if(gameR.crosshY > 80){
                    drawHand(g,x1,y1);
                }else{
                    drawHand(g, gameR.crosshX, gameR.crosshY + 200);
                }

// show black fill for player death counter
            switch(gameR.player_deathCounter){
                // One dark panel per escaped zombie, laid left to right from x 0 at steps of the
                // panel width; two escapes show two, and 3 or more show three.
                case 0:
                    // no fill to show
                    break;
                case 1:
                                g.drawImage(gameR.img_playerDeathFill, 0, 0, 0);
                    break;
                case 2:
                                g.drawImage(gameR.img_playerDeathFill, 0, 0, 0);
                                g.drawImage(gameR.img_playerDeathFill, gameR.img_playerDeathFill.getWidth(), 0, 0);

                    break;
                default:
                                g.drawImage(gameR.img_playerDeathFill, 0, 0, 0);
                                g.drawImage(gameR.img_playerDeathFill, gameR.img_playerDeathFill.getWidth(), 0, 0);
                                g.drawImage(gameR.img_playerDeathFill, gameR.img_playerDeathFill.getWidth()*2, 0, 0);
                    break;
            }

            // The on-screen fire button shows only in touch mode, set when the menu was last used
            // by touch; its pressed overlay shows while a shot is active.
            if(gameR.isTouchScreen){
                g.drawImage(gameR.img_gunbtn[0], gameR.MaxX-gameR.img_gunbtn[0].getWidth(), gameR.MaxY-gameR.img_gunbtn[0].getHeight(), 0);
                if(gameR.isFire){
                    g.drawImage(gameR.img_gunbtn[1], gameR.MaxX-gameR.img_gunbtn[1].getWidth(), gameR.MaxY-gameR.img_gunbtn[1].getHeight(), 0);
                }
            }

             // draw the number at top
            if(!gameR.showOwlAni)
            {
                // Elapsed time is divided down to whole seconds before the subtraction: a 30 s
                // round with 12500 ms elapsed shows 18. It can go negative after time runs out, so
                // the draw below clamps it to 0.
                secondsLeft = (int) ((gameR.gameplayDuration-(System.currentTimeMillis()-gameR.gameplayStartTime)/1000));
            }

                    // The kills panel sits at the top-left; the kill count starts at half its
                    // width and the target count at three quarters.
                    g.drawImage(gameR.img_zombieKilled, 0, 1, 0);
                if(gameR.totalTargetHit < 10)
                    drawNumber(g, gameR.totalTargetHit, gameR.img_zombieKilled.getWidth()/2, 1);
                else
                    drawNumber(g, gameR.totalTargetHit, gameR.img_zombieKilled.getWidth()/2, 1);

                    drawNumber(g, gameR.TargetLife, gameR.img_zombieKilled.getWidth() - gameR.img_zombieKilled.getWidth()/4, 1);

                    // The time panel sits two panel heights down, with the seconds drawn just
                    // right of it.
                    g.drawImage(gameR.img_zombieTime, 0, gameR.img_zombieTime.getHeight()*2, 0);
                    drawNumber(g, ((secondsLeft<0)?0:secondsLeft), gameR.img_zombieTime.getWidth(), gameR.img_zombieTime.getHeight()*2);
                    // During play this draws just the pause icon at the top-right.
                    drawButtonsRGB(g);
           
            // On levels above 1 the bird flag raised by a shot in gameLogic is cleared again at
            // the end of the frame.
            if (gameR.showOwlAni) {
                if (gameR.LevelNo > 1) {
                    gameR.showOwlAni = false;
                }
            }
            if(gameR.isGameGoing2Over){

            }
    }

    /**
     * eventType codes passed on: 1 is press, 2 is repeat, 3 is release. Touch handlers use 4 for
     * press, 5 for drag and 6 for release.
     */
    protected void keyPressed(int e) {
        // Each screen has its own handler, including empty ones, so key behaviour for a screen
        // lives in one place.
        switch(Res.gameScreen)
        {
            case Res.gameLogo:
                handleGameLogoKey(1,e);
                break;

            case Res.gameSplash:
                handleGameSplashKey(1, e);
                break;

            case Res.gameMenu:
                handleGameMenuKey(1, e);
                break;

            case Res.gameAboutUs:
                handleGameAboutUsKey(1, e);
                break;

            case Res.gameHelp:
                handleGameHelpKey(1, e);
                break;

            case Res.gamePlay:
                handleGameplayKey(1, e);
                break;

            case Res.gameOver:
                handleGameOverKey(1, e);
                break;

            case Res.gameWin:
                handleGameWinKey(1, e);
                break;

            case Res.gamePaused:
                handleGamePausedKey(1, e);
                break;

            case Res.gameAd1:
                handleGameAd1Key(1, e);
                break;

            case Res.gameAd2:
                handleGameAd2Key(1, e);
                break;

            case Res.gameLevel:
                handleGameLevelKey(1, e);
                break;
        }
    }

    /**
     * For the play screen, release clears the movement and fire flags in handleGameplayKey, which
     * is what stops the crosshair.
     */
    protected void keyReleased(int e) {
       switch(Res.gameScreen)
        {
            case Res.gameLogo:
                handleGameLogoKey(3,e);
                break;

            case Res.gameSplash:
                handleGameSplashKey(3, e);
                break;

            case Res.gameMenu:
                handleGameMenuKey(3, e);
                break;

            case Res.gameAboutUs:
                handleGameAboutUsKey(3, e);
                break;

            case Res.gameHelp:
                handleGameHelpKey(3, e);
                break;

            case Res.gamePlay:
                handleGameplayKey(3, e);
                break;

            case Res.gameOver:
                handleGameOverKey(3, e);
                break;

            case Res.gameWin:
                handleGameWinKey(3, e);
                break;

            case Res.gamePaused:
                handleGamePausedKey(3, e);
                break;

            case Res.gameAd1:
                handleGameAd1Key(3, e);
                break;

            case Res.gameAd2:
                handleGameAd2Key(3, e);
                break;

            case Res.gameLevel:
                handleGameLevelKey(3, e);
                break;
        }
    }

    /**
     * handleGameplayKey ignores code 2, so a held direction keeps moving only because the flag set
     * by its press stays until release.
     */
    protected void keyRepeated(int e) {
       switch(Res.gameScreen)
        {
            case Res.gameLogo:
                handleGameLogoKey(2,e);
                break;

            case Res.gameSplash:
                handleGameSplashKey(2, e);
                break;

            case Res.gameMenu:
                handleGameMenuKey(2, e);
                break;

            case Res.gameAboutUs:
                handleGameAboutUsKey(2, e);
                break;

            case Res.gameHelp:
                handleGameHelpKey(2, e);
                break;

            case Res.gamePlay:
                handleGameplayKey(2, e);
                break;

            case Res.gameOver:
                handleGameOverKey(2, e);
                break;

            case Res.gameWin:
                handleGameWinKey(2, e);
                break;

            case Res.gamePaused:
                handleGamePausedKey(2, e);
                break;

            case Res.gameAd1:
                handleGameAd1Key(2, e);
                break;

            case Res.gameAd2:
                handleGameAd2Key(2, e);
                break;

            case Res.gameLevel:
                handleGameLevelKey(2, e);
                break;
        }
    }
    /**
     * Dragging matters only during play, where it moves a grabbed crosshair.
     */
    protected void pointerDragged(int x, int y) {
       switch(Res.gameScreen)
        {
            case Res.gamePlay:
                handleGameplay(5,x,y);
                break;
           }
    }
    /**
     * Most screens treat a press as highlight only; the action follows on release inside the same
     * box.
     */
    protected void pointerPressed(int x, int y){
           switch(Res.gameScreen)
        {
            case Res.gameLogo:
                handleGameLogo(4,x,y);
                break;

            case Res.gameSplash:
                handleGameSplash(4, x,y);
                break;

            case Res.gameMenu:
                handleGameMenu(4, x,y);
                break;

            case Res.gameAboutUs:
                handleGameAboutUs(4, x,y);
                break;

            case Res.gameHelp:
                handleGameHelp(4, x,y);
                break;

            case Res.gamePlay:
                handleGameplay(4, x ,y);
                break;

            case Res.gameOver:
                handleGameOver(4, x ,y);
                break;

            case Res.gameWin:
                handleGameWin(4, x ,y);
                break;

            case Res.gamePaused:
                handleGamePaused(4, x ,y);
                break;

            case Res.gameAd1:
                handleGameAd1(4, x ,y);
                break;

            case Res.gameAd2:
                handleGameAd2(4, x ,y);
                break;

            case Res.gameLevel:
                handleGameLevel(4, x ,y);
                break;
        }
    }
    /**
     * A release outside the box that was pressed cancels the action, since the handlers act only
     * when the release point is inside.
     */
    protected void pointerReleased(int x, int y){
          switch(Res.gameScreen)
        {
            case Res.gameLogo:
                handleGameLogo(6, x,y);
                break;

            case Res.gameSplash:
                handleGameSplash(6, x,y);
                break;

            case Res.gameMenu:
                handleGameMenu(6, x,y);
                break;

            case Res.gameAboutUs:
                handleGameAboutUs(6, x,y);
                break;

            case Res.gameHelp:
                handleGameHelp(6, x,y);
                break;

            case Res.gamePlay:
                handleGameplay(6, x ,y);
                break;

            case Res.gameOver:
                handleGameOver(6, x ,y);
                break;

            case Res.gameWin:
                handleGameWin(6, x ,y);
                break;

            case Res.gamePaused:
                handleGamePaused(6, x ,y);
                break;

            case Res.gameAd1:
                handleGameAd1(6, x ,y);
                break;

            case Res.gameAd2:
                handleGameAd2(6, x ,y);
                break;

            case Res.gameLevel:
                handleGameLevel(6,x,y);
                break;
        }
    }

    /**
     * Repaints with a 20 ms pause after each repaint, about 50 frames a second, so every frame
     * counter in this class counts those frames.
     */
    public void run() {
        // The loop has no exit, and an interrupt during the sleep is ignored. repaint only queues
        // a paint request, so several requests may be served by one paint.
        while (true) {
            repaint();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
            }
        }
    }

    /**
     * Despite the radius, this is a box test: the point passes if it lies within CRDX + radius of
     * CRX across and CRDY + radius of CRY down. With CRDX 10 and radius 2, a point 12 px to the
     * side still passes.
     */
    boolean CircRectsOverlap(float CRX, float CRY, float CRDX, float CRDY, float centerX, float centerY,float radius)
    {
       if (Math.abs(centerX-CRX) <= (CRDX+radius) && Math.abs(centerY-CRY) <= (CRDY+radius))
               return true;
       return false;
    }

	/**
	 * Integer form of the same box test. Callers pass full image sizes as the half-extents, so a
	 * 20 px wide crosshair accepts touches up to 20.5 px to either side of crosshX, a zone twice
	 * the image width.
	 */
	boolean check_touchR(int CRX, int CRY, int CRDX, int CRDY, int centerX, int centerY,float radius)
    {
       if (Math.abs(centerX-CRX) <= (CRDX+radius) && Math.abs(centerY-CRY) <= (CRDY+radius))
               return true;
       return false;
    }
    
    /**
     * Strict inequalities leave the edges out: with x 10 and dx 20, x1 from 11 to 29 is inside,
     * while 10 and 30 are not.
     */
    public boolean check_touch(int x, int y, int dx, int dy, int x1, int y1) {
        if ((x1 > x) && (x1 < (x + dx)) && (y1 > y) && (y1 < (y + dy))) {
            return true;
        }
        return false;
    }

    /**
     * Each character's code minus 48 gives its digit, which picks a column of an 11-column strip
     * in img_Font. With a 110 px wide strip each glyph is 10 px, digit 7 comes from x 70, and 25
     * draws at x and x + 10. Only digits map into the strip, so callers keep numbers non-negative.
     */
    public void drawNumber(Graphics g,int number,int x,int y){
         	String digits = number+"";
		for (int i = 0; i < digits.length(); i++) {
			int k = digits.charAt(i);
			g.drawRegion(gameR.img_Font, (k-48)*gameR.img_Font.getWidth()/11, 0, gameR.img_Font.getWidth()/11,
					gameR.img_Font.getHeight(), 0, x+i*gameR.img_Font.getWidth()/11, y, 0);
		}
    }
    /**
     * The back button sits 7 px in from the bottom-right corner; when mMenuSel is 1, its
     * highlighted image is drawn over it.
     */
    public void drawBackBtn(Graphics g)
    {
        g.drawImage(gameR.img_MenuBtn[1], gameR.MaxX-gameR.img_MenuBtn[1].getWidth()-7, gameR.MaxY-gameR.img_MenuBtn[1].getHeight()-7,0);
        switch (gameR.mMenuSel){
            case 1:
                g.drawImage(gameR.img_TMenuBtn[1], gameR.MaxX-gameR.img_TMenuBtn[1].getWidth()-7,
                        gameR.MaxY-gameR.img_TMenuBtn[1].getHeight()-7,0);
                break;
        }
    }



    /**
     * Draws the icons that belong to the current screen, each with a pressed overlay drawn on top
     * when its clicked flag is set by the touch handlers.
     */
    public void drawButtonsRGB(Graphics g) { // draw the menu, next, retry, play, sound and pause icons

            str = "";
            // Every screen but play gets the menu icon 7 px from the bottom-left corner.
            if(Res.gameScreen!=Res.gamePlay){
                    //back icon
                    g.drawImage(gameR.img_MenuBtn[4], 7, gameR.MaxY-gameR.img_MenuBtn[4].getHeight()-7, 0);
                    if(gameR.isMenuIconClicked ){
                     g.drawImage(gameR.img_TMenuBtn[4], 7, gameR.MaxY-gameR.img_MenuBtn[4].getHeight()-7, 0);
                    }
                }

                // next icon
                if(Res.gameScreen == Res.gameWin)
                {
                        // The next icon appears only before the last level, matching the handlers,
                        // which advance only while LevelNo is below Res.TotalLevel.
                        if(gameR.LevelNo < Res.TotalLevel){
                            g.drawImage(gameR.img_MenuBtn[5], gameR.MaxX-gameR.img_MenuBtn[5].getWidth()-7,
                                    (gameR.MaxY)-gameR.img_MenuBtn[4].getHeight()-7, 0);
                            if(gameR.isNextIconClicked)
                            {
                                g.drawImage(gameR.img_TMenuBtn[5], gameR.MaxX-gameR.img_MenuBtn[5].getWidth()-7,
                                            (gameR.MaxY)-gameR.img_MenuBtn[4].getHeight()-7, 0);
                            }
                        }
                }
                // retry icon
                if (Res.gameScreen == Res.gameOver) {

                    g.drawImage(gameR.img_MenuBtn[8],
                            gameR.MaxX - gameR.img_MenuBtn[5].getWidth()-7,
                           (gameR.MaxY ) - gameR.img_MenuBtn[4].getHeight()-7,
                            0);
                    if (gameR.isRetryIconClicked){
                        g.drawImage(gameR.img_TMenuBtn[8],
                                gameR.MaxX - gameR.img_MenuBtn[5].getWidth()-7,
                                (gameR.MaxY ) - gameR.img_MenuBtn[4].getHeight()-7,
                                0);
                    }

                }

                // play icon
                if (Res.gameScreen == Res.gamePaused) {
                    g.drawImage(gameR.img_MenuBtn[7],
                                (gameR.MaxX / 2) - gameR.img_MenuBtn[5].getWidth()/2,
                                (gameR.MaxY) - gameR.img_MenuBtn[4].getHeight()-7,
                                0);
                    if (gameR.isPlayIconClicked){
                        g.drawImage(gameR.img_TMenuBtn[7],
                                (gameR.MaxX / 2) - gameR.img_MenuBtn[5].getWidth()/2,
                                (gameR.MaxY ) - gameR.img_MenuBtn[4].getHeight()-7,
                                0);
                    }
                // sound icon
                    if(gameR.isSoundOn){
                        g.drawImage(gameR.img_MenuBtn[10],
                                gameR.MaxX - gameR.img_MenuBtn[5].getWidth()-7,
                               (gameR.MaxY ) - gameR.img_MenuBtn[4].getHeight()-7,
                                0);
                    }else{
                        g.drawImage(gameR.img_MenuBtn[9],
                                gameR.MaxX - gameR.img_MenuBtn[5].getWidth()-7,
                               (gameR.MaxY ) - gameR.img_MenuBtn[4].getHeight()-7,
                                0);
                    }
                    if (gameR.isSoundIconClicked){
                        if(gameR.isSoundOn){
                        g.drawImage(gameR.img_TMenuBtn[10],
                                gameR.MaxX - gameR.img_MenuBtn[5].getWidth()-7,
                                (gameR.MaxY ) - gameR.img_MenuBtn[4].getHeight()-7,
                                0);
                        }else{
                            g.drawImage(gameR.img_TMenuBtn[9],
                                gameR.MaxX - gameR.img_MenuBtn[5].getWidth()-7,
                                (gameR.MaxY ) - gameR.img_MenuBtn[4].getHeight()-7,
                                0);
                        }
                    }
                }

                //pause icon
                if (Res.gameScreen == Res.gamePlay) {
                    // The pause icon sits 1 px in from the top-right; its highlight follows
                    // isGamePaused, which handleGameplay raises on press and clears on release.
                    g.drawImage(gameR.img_MenuBtn[6],
                                gameR.MaxX - gameR.img_MenuBtn[5].getWidth()-1,
                       1,
                                0);
                    if (gameR.isGamePaused){
                        g.drawImage(gameR.img_TMenuBtn[6],
                                gameR.MaxX - gameR.img_MenuBtn[5].getWidth()-1,
1,
                                0);
                    }
                }
                if (Res.gameScreen == Res.gameLevel) {

                }
            str = null;
    }

    /**
     * The logo is drawn centred on a white background.
     */
    private void drawGameLogo(Graphics g)
    {
        // clear the screen
        g.setColor(255,255,255);
        g.fillRect(0,0,gameR.MaxX,gameR.MaxY);
         g.drawImage(gameR.addImage("/logo.jpg"), gameR.MaxX / 2, gameR.MaxY / 2, 3);
    }

    private void drawGameSplash(Graphics g)
    {
         g.drawImage(gameR.addImage("/splash.jpg"), gameR.MaxX / 2, gameR.MaxY / 2, 3);
    }

    /**
     * Play sits above the centre, about on it and help below, with sound at the bottom-left and
     * exit at the bottom-right. mMenuSel picks the highlighted entry: 1 play, 2 sound, 3 about, 4
     * help, 5 exit, and 0 highlights none.
     */
    private void drawGameMenu(Graphics g)
    {
        g.drawImage(gameR.addImage("/menubg.jpg"), gameR.centerX, gameR.centerY, 3);        // root image
        g.drawImage(gameR.play[0], gameR.centerX - gameR.play[0].getWidth() / 2 + 0, gameR.centerY - gameR.play[0].getHeight() - (gameR.play[0].getHeight() * 1), 0);

        // The sound icon's image shows the current isSoundOn state, so toggling it changes the
        // picture on the next paint.
        if(gameR.isSoundOn){
                        g.drawImage(gameR.img_MenuBtn[10],
                                7,
                               (gameR.MaxY ) - gameR.img_MenuBtn[2].getHeight()-7,
                                0);
                    }else{
                        g.drawImage(gameR.img_MenuBtn[9],
                                7,
                               (gameR.MaxY ) - gameR.img_MenuBtn[2].getHeight()-7,
                                0);
                    }

        g.drawImage(gameR.about[0], gameR.centerX - gameR.about[0].getWidth() / 2 + 0, gameR.centerY - gameR.play[0].getHeight() / 2, 0);
        g.drawImage(gameR.help[0], gameR.centerX - gameR.help[0].getWidth() / 2 + 0, gameR.centerY + (gameR.help[0].getHeight() * 1), 0);
        // exit button
        g.drawImage(gameR.img_MenuBtn[2], gameR.MaxX - gameR.img_MenuBtn[2].getWidth() - 7, gameR.MaxY - gameR.img_MenuBtn[2].getHeight() - 7, 0);

                switch (gameR.mMenuSel) {
                    case 1:
                        g.drawImage(gameR.play[1], gameR.centerX - gameR.play[1].getWidth() / 2 + 0,
                                gameR.centerY - gameR.play[0].getHeight() - (gameR.play[1].getHeight() * 1), 0);
                        break;
                    case 2:
                       if(gameR.isSoundOn){
                        g.drawImage(gameR.img_TMenuBtn[10],
                                7,
                               (gameR.MaxY ) - gameR.img_MenuBtn[2].getHeight()-7,
                                0);
                    }else{
                        g.drawImage(gameR.img_TMenuBtn[9],
                                7,
                               (gameR.MaxY ) - gameR.img_MenuBtn[2].getHeight()-7,
                                0);
                    }
                        break;

                    case 3:
                        g.drawImage(gameR.about[1], gameR.centerX - gameR.about[1].getWidth() / 2 + 0
                                , gameR.centerY - gameR.about[1].getHeight() / 2, 0);
                        break;
                    case 4:
                        g.drawImage(gameR.help[1], gameR.centerX - gameR.help[1].getWidth() / 2 + 0,
                                gameR.centerY + (gameR.help[1].getHeight() * 1), 0);
                        break;
                    case 5:
                                 g.drawImage(gameR.img_TMenuBtn[2], gameR.MaxX - gameR.img_MenuBtn[2].getWidth() - 7, gameR.MaxY - gameR.img_MenuBtn[2].getHeight() - 7, 0);
                        break;

                }                   

    }

    /**
     * The about text image is centred over the menu background, with the back button at the
     * bottom-right.
     */
    private void drawGameAboutUS(Graphics g)
    {
        //clear the screen
        g.fillRect(0, 0,gameR.MaxX,gameR.MaxY);
        g.drawImage(gameR.addImage("/menubg.jpg"), gameR.centerX, gameR.centerY, 3);        // root image
         g.drawImage(gameR.img_aboutText, gameR.centerX, gameR.centerY, 3);

        drawBackBtn(g);
    }

    /**
     * Help uses the same layout as about: the text image centred on the menu background and the
     * back button at the bottom-right.
     */
    private void drawGameHelp(Graphics g)
    {
        g.drawImage(gameR.addImage("/menubg.jpg"), gameR.centerX, gameR.centerY, 3);        // root image
         g.drawImage(gameR.img_helpText, gameR.centerX, gameR.centerY, 3);
        drawBackBtn(g);
    }

        private void drawGameLevel(Graphics g) {

        g.drawImage(gameR.addImage("/menubg.jpg"), gameR.centerX, gameR.centerY, 3);

        if(gameR.ClrLevelNo < 2){

        }


        if(gameR.ClrLevelNo < 3){

        }
        if(gameR.ClrLevelNo < 4){

        }

        // Back is the only control drawn here; drawBackBtn highlights it when mMenuSel is 1.
        drawBackBtn(g);

        str = null;
    }

    /**
     * A press of a direction sets the held flag that gameLogic reads each frame; any release
     * clears all three flags, so releasing one of two held directions stops both.
     */
    private void handleGameplayKey(int eventType, int keyCode) {

                int gameKey = getGameAction(keyCode);
                // The -7 key pauses during play, taking the same steps as hideNotify so resuming
                // can shift the clocks by the paused time.
                if(eventType == 1 && (keyCode == -7 && !gameR.showOwlAni) ) // back key
                {
                    gameR.isGameWasPaused = true;
                    Res.gameScreen = Res.gamePaused;
                    gameR.gamePauseTime = System.currentTimeMillis();
                }

                if(gameR.showOwlAni == false)
                {
                    // Only presses set flags here; repeats carry code 2 and change nothing.
                    if (eventType == 1) {
                        switch (gameKey) {
                               case Canvas.UP:
                                    gameR.keyPressd2 = Res.Up;
                                    break;
                                case Canvas.LEFT:
                                    gameR.keyPressd1 = Res.Left;
                                    break;
                                case Canvas.RIGHT:
                                    gameR.keyPressd1 = Res.Right;
                                    break;
                                case Canvas.DOWN:
                                    gameR.keyPressd2 = Res.Down;
                                    break;
                                case Canvas.FIRE:
                                    gameR.keyPressd = Res.Fire;     
                                    break;
                            }
                        }
                    if (eventType == 3){
                                    gameR.keyPressd = 0;
                                    gameR.keyPressd1 = 0;
                                    gameR.keyPressd2 = 0;
                    }
             }
    }

    /**
     * Touch play: a press on the crosshair grabs it, a drag moves it, and a press on the
     * bottom-right fire button starts a shot; releasing on the pause icon pauses. Codes follow
     * keyPressed's note.
     */
    private void handleGameplay(int eventType, int x, int y) {
        if(!gameR.showOwlAni){
        	if (eventType == 4){
                    // The crosshair grab zone uses the full image size as half-extents, so a touch
                    // up to one image width or height from its centre counts.
                    if(check_touchR(gameR.crosshX,gameR.crosshY,gameR.img_crossh[0].getWidth(),gameR.img_crossh[0].getHeight(),x,y,0.5f))
                    {
                            gameR.isCrossHPressed = true;
                    }
                    // The pause icon's box is the top-right corner, as wide and tall as
                    // img_MenuBtn[0]; a press only highlights it.
                    if (check_touch(gameR.MaxX - gameR.img_MenuBtn[0].getWidth(), 1, gameR.img_MenuBtn[0].getWidth(), gameR.img_MenuBtn[0].getHeight(), x, y)) {
                         gameR.isGamePaused = true;
                    }
                    gameR.mMenuSel = 0;
                    // A new shot is accepted only after the previous one has ended, which drawHand
                    // or drawSprite marks by clearing isFire.
                    if(!gameR.isFire)
                    {
                        // The fire button's centre is half its size in from the bottom-right
                        // corner, and its full size acts as half-extents: a 60 px button accepts x
                        // from about MaxX - 90 to beyond the right edge.
                        if(check_touchR(gameR.MaxX-gameR.img_gunbtn[0].getWidth()/2,gameR.MaxY-gameR.img_gunbtn[0].getHeight()/2,
                                gameR.img_gunbtn[0].getWidth(),gameR.img_gunbtn[0].getHeight(),x,y,0.1f))
                        {
                            gameR.mMenuSel = 1;
                             gameR.isFire = true;
                             gameR.keyPressd = Res.Fire;
                             handCout = 0;
                             // Starting the hand, water and sprite animations from their first
                             // frames here lets each shot replay them from the start; keyPressd is
                             // consumed by gameLogic on the next frame.
                             waterY = gameR.MaxY - gameR.img_Hand[0].getHeight();
                             waterX = 10;
                             waterCout = 0;
                             isWater = false;             
                             spriteCout=0;
                             // The touch fire sound plays only when isSoundOn is true.
                             if(gameR.isSoundOn){
                                  gameR.playSound(4);// 4 for firing sound
                                  System.out.println("hello....................");
                             }
                        }
                    }
                }

                // A grabbed crosshair jumps to the finger, with y held above the lower half of the
                // hand image so the crosshair stays over the play field.
                if(eventType == 5){
                    if(gameR.isCrossHPressed)
                    {
                         gameR.crosshX = x;
                        if(y >gameR.MaxY-gameR.img_Hand[0].getHeight()/2)
                        {
                          gameR.crosshY = gameR.MaxY-gameR.img_Hand[0].getHeight()/2;
                        }else{
                          gameR.crosshY = y;
                        }
                    }
                }
                
     	// Releasing near the crosshair lets it go; releasing inside the pause icon pauses and
     	// records the pause start for the later clock shift.
     	if(eventType == 6){
                    if(check_touchR(gameR.crosshX,gameR.crosshY,gameR.img_crossh[0].getWidth(),gameR.img_crossh[0].getHeight(),x,y,0.5f)){
                            gameR.isCrossHPressed = false;
                    }

                if (check_touch(gameR.MaxX - gameR.img_MenuBtn[0].getWidth(), 1, gameR.img_MenuBtn[0].getWidth(), gameR.img_MenuBtn[0].getHeight(), x, y)) {
                    gameR.isGamePaused = false;
                    gameR.isGameWasPaused = true;
                    Res.gameScreen = Res.gamePaused;
                    gameR.gamePauseTime = System.currentTimeMillis();
                }

                // The pause highlight is cleared on every release, whether or not the release
                // paused the game.
                gameR.isGamePaused = false;
                 }

           }
                                // This runs even during the bird animation, so a release always
                                // drops the key flags and puts the control position back.
                                if (eventType == 6) {
                                    gameR.keyPressd = 0;
                                    gameR.keyPressd1 = 0;
                                    gameR.keyPressd2 = 0;
                                    gameR.controlkX = controlCX;
                                    gameR.controlkY = controlCY;
                                }
}

    /**
     * congolw.png holds three equal horizontal bands. The final level shows band 0 and other wins
     * show band 2; with a 300 px tall image, band 2 is copied from y 200 with height 100.
     */
    private void drawGameWin(Graphics g) {

        g.drawImage(gameR.addImage("/menubg.jpg"), gameR.centerX, gameR.centerY, 3);
        Image img = gameR.addImage("/congolw.png");
        switch (gameR.LevelNo) {
            case Res.TotalLevel:
                g.drawImage(Image.createImage(img,0,( 0*(img.getHeight()/3)),img.getWidth(),(img.getHeight()/3),0), gameR.centerX, gameR.centerY, 3);
                break;
            default:
                g.drawImage(Image.createImage(img,0,(2*(img.getHeight()/3)),img.getWidth(),(img.getHeight()/3),0), gameR.centerX, gameR.centerY, 3);
                break;
        }
        // draw the next and exit icon
        
         drawButtonsRGB(g);
        str = null;

    }

    /**
     * Game over shows the middle band of congolw.png, between the two win bands.
     */
    private void drawGameOver(Graphics g) {

        g.drawImage(gameR.addImage("/menubg.jpg"), gameR.centerX, gameR.centerY, 3);
         Image img = gameR.addImage("/congolw.png");
         g.drawImage(Image.createImage(img, 0, (1 * (img.getHeight() / 3)), img.getWidth(), (img.getHeight() / 3), 0), gameR.centerX-0, gameR.centerY, 3);
        drawButtonsRGB(g);
        str = null;

    }

    /**
     * The pause text image is centred half its height above the screen centre, with the
     * pause-screen icons below.
     */
    private void drawGamePaused(Graphics g) {

        g.drawImage(gameR.addImage("/menubg.jpg"), gameR.centerX, gameR.centerY, 3);
        g.drawImage(gameR.img_MenutextBtn[0], gameR.centerX, gameR.centerY - gameR.img_MenutextBtn[0].getHeight()/2,3);
        drawButtonsRGB(g);
        str = null;
    }

    private void drawGameAd1(Graphics g) {
    }

    private void drawGameAd2(Graphics g) {
    }

    private void handleGameLogoKey(int eventType, int keyCode) {
    }

    private void handleGameSplashKey(int eventType, int keyCode) {
    }

    /**
     * Using keys on the menu switches touch mode off, which makes gameLogic play the fire sound
     * and hides the on-screen fire button during play.
     */
    private void handleGameMenuKey(int eventType, int keyCode) {
        gameR.isTouchScreen = false;

                int actionkey = getGameAction(keyCode);
                if (eventType == 1) {
                    switch (actionkey) {
                        case Canvas.UP:
                            // Up stops at 1 and down stops at 5. After a touch has left mMenuSel
                            // at 0, up keeps it at 0 and down moves it to 1.
                            if (gameR.mMenuSel > 1) {
                                gameR.mMenuSel -= 1;
                            }
                            break;
                        case Canvas.DOWN:
                            if (gameR.mMenuSel != 5) {
                                gameR.mMenuSel += 1;
                            }
                            break;
                        case Canvas.FIRE:
                            switch (gameR.mMenuSel) {
                             case 1://play
                                    // Play always starts level 1, since mMenuSel is 1 in this
                                    // case; gameplayStartTime is stored after resetGame has zeroed
                                    // it.
                                    gameR.LevelNo = gameR.mMenuSel;
                                    Res.gameScreen = Res.gamePlay;
                                    resetGame();
                                    gameR.gameplayStartTime = System.currentTimeMillis();
                                break;
                            case 2: //sound
                                  gameR.isSoundOn = !gameR.isSoundOn;
                                  
                                break;

                            case 3://about us  
                                Res.gameScreen = Res.gameAboutUs;
                                // mMenuSel becomes 1 so the back button on the about and help
                                // screens shows highlighted.
                                gameR.mMenuSel = 1;
                                break;

                        case 4://help
                                   Res.gameScreen = Res.gameHelp;
                                    gameR.mMenuSel = 1;
                                break;

                             case 5://exit
                                    // The exit path builds a configuration table of strings and
                                    // hands it with the MIDlet to a manager whose showAtEnd call
                                    // handles the exit. isEndInstanceRunning stops a second exit
                                    // press from building another one; nothing here sets it back
                                    // to false.
                                    vservMidlet = midlet;
                                    if (isEndInstanceRunning) {
                                        return;
                                    }
                                    isEndInstanceRunning = true;
                                    configHashTable = new Hashtable();
                                    configHashTable.put("staticAdOnlyOnFailure", "false");
                                    configHashTable.put("viewMandatory", "true");
                                    configHashTable.put("zoneId", "YOUR_ZONE_ID");
                                    configHashTable.put("showAt", "both");
                                    configHashTable.put("staticAdResource", "Your_Resource_Name.Extention");
                                    configHashTable.put("supportedScreens", "352x288|300x250|216x162|168x126|120x90");
                                    configHashTable.put("staticAdPosition", "0");
                                    configHashTable.put("staticAdTemplate", "staticAd_end.txt");
                                    configHashTable.put("showAds", "true");
                                    new VservManager(vservMidlet, configHashTable).showAtEnd();
                                    break;

                            }
                    }
                }
    }
 /**
  * Static, so the exit guard and its configuration are shared by every instance of this class.
  */
 static Hashtable configHashTable;
static MIDlet vservMidlet;
 static boolean isEndInstanceRunning;
    /**
     * The -7 key leads back to the menu with play highlighted.
     */
    private void handleGameAboutUsKey(int eventType, int keyCode) {
        if (eventType == 1 && keyCode == -7) // back key
        {
           Res.gameScreen = Res.gameMenu;
           gameR.mMenuSel = 1;
        }
    }

    private void handleGameHelpKey(int eventType, int keyCode) {
        if (eventType == 1 && keyCode == -7) // back key
        {
           Res.gameScreen = Res.gameMenu;
           gameR.mMenuSel = 1;
        }
    }

    /**
     * Up and down move between 1 and 4, and fire starts the selected level only if it is no higher
     * than ClrLevelNo, the saved highest level. The -7 key returns to the menu with no level
     * chosen.
     */
    private void handleGameLevelKey(int eventType, int keyCode) {

        int actionkey = getGameAction(keyCode);
        if (eventType == 1) {

            if (keyCode == -7) // back key
            {
                Res.gameScreen = Res.gameMenu;
                gameR.mMenuSel = 1;
                	gameR.LevelNo = 0;

            }

            switch (actionkey) {
                case Canvas.UP:
                    if (gameR.mMenuSel != 1) {
                        gameR.mMenuSel -= 1;
                    }
                    break;
                case Canvas.DOWN:
                    if (gameR.mMenuSel != 4) {
                        gameR.mMenuSel += 1;
                    }
                    break;
                case Canvas.FIRE:
                    gameR.LevelNo = gameR.mMenuSel;
                   if(gameR.LevelNo <= gameR.ClrLevelNo){
                    Res.gameScreen = Res.gamePlay;
                    resetGame();
                    gameR.gameplayStartTime = System.currentTimeMillis();
                        }

                    break;
            }

        }
    }

    /**
     * The -6 key leaves for the menu with a reset round; -7 goes on to the next level unless this
     * was the last one.
     */
    private void handleGameWinKey(int eventType, int keyCode) {
        if (eventType == 1) {
            if (keyCode == -6) // back key
            {
                Res.gameScreen = Res.gameMenu;
                resetGame();
                gameR.mMenuSel = 1;
            }
            if (keyCode == -7) // next level
            {
                if(gameR.LevelNo < Res.TotalLevel)
                {
                    gameR.LevelNo++;
                    // Reaching a level above the saved one raises ClrLevelNo and rewrites record
                    // 1; finishing level 3 with ClrLevelNo 3 stores 4.
                    if(gameR.LevelNo > gameR.ClrLevelNo){
                            gameR.ClrLevelNo = gameR.LevelNo;
                            gameR.updateRecord(1, gameR.ClrLevelNo+"");
                        }
                    Res.gameScreen = Res.gamePlay;
                    resetGame();
                    gameR.gameplayStartTime = System.currentTimeMillis();
                }
            }
       }

    }

    /**
     * The -6 key returns to the menu, and -7 retries the same level, since LevelNo is left
     * unchanged and resetGame reloads its limits.
     */
    private void handleGameOverKey(int eventType, int keyCode) {

        if (eventType == 1) {
            if (keyCode == -6) // back key
            {
                Res.gameScreen = Res.gameMenu;
                resetGame();
                gameR.mMenuSel = 1;
            }
            if (keyCode == -7) // retry
            {
                Res.gameScreen = Res.gamePlay;
                    resetGame();
                    gameR.gameplayStartTime = System.currentTimeMillis();
            }
            }

    }

    /**
     * The -6 key goes to the menu and -7 toggles sound. Fire resumes, storing the paused time so
     * the next gameLogic call moves both start times by that amount.
     */
    private void handleGamePausedKey(int eventType, int keyCode) {
        int actionkey = getGameAction(keyCode);
         if(eventType == 1)
            {
                if(keyCode == -6) // back key
                {
                    Res.gameScreen = Res.gameMenu ;
                    gameR.mMenuSel = 1;
                }
                if(keyCode == -7) // sound toggle
                {
                    gameR.isSoundOn = !gameR.isSoundOn;
                }
                switch(actionkey)
                {
                    case Canvas.FIRE:
                         Res.gameScreen = Res.gamePlay;
                         gameR.gamePauseTimediff = System.currentTimeMillis() - gameR.gamePauseTime;
                         break;
                }
            }

    }

    private void handleGameAd1Key(int eventType, int keyCode) {
    }

    private void handleGameAd2Key(int eventType, int keyCode) {
    }

    private void handleGameLogo(int eventType, int x, int y) {
    }

    private void handleGameSplash(int eventType, int x, int y) {
    }
    /**
     * Touching the menu switches touch mode on. A press highlights the entry under the finger; a
     * release clears the highlight and then acts on the entry under the release point.
     */
    private void handleGameMenu(int eventType, int x, int y) {
        gameR.isTouchScreen = true;
                    if(eventType == 4){
                    if(check_touch(gameR.centerX - gameR.play[1].getWidth() / 2 + 0, gameR.centerY-gameR.help[1].getHeight()-(gameR.help[1].getHeight()*1), gameR.help[1].getWidth(), gameR.help[1].getHeight(), x, y)){
                        gameR.mMenuSel = 1;
                    }
                    if(check_touch(0+7, gameR.MaxY-gameR.img_MenuBtn[2].getHeight()-7, gameR.img_MenuBtn[0].getWidth(), gameR.img_MenuBtn[0].getHeight(), x, y)){
                        gameR.mMenuSel = 2;
                    }
                    if(check_touch(gameR.centerX - gameR.about[0].getWidth() / 2 + 0, gameR.centerY - gameR.play[0].getHeight() / 2, gameR.play[0].getWidth(), gameR.play[0].getHeight(), x, y)){
                        gameR.mMenuSel = 3;
                    }
                    if(check_touch(gameR.centerX - gameR.help[0].getWidth() / 2 + 0, gameR.centerY + (gameR.help[0].getHeight()*1), gameR.help[0].getWidth(), gameR.help[0].getHeight(), x, y)){
                        gameR.mMenuSel = 4;
                    }

                    if(check_touch(gameR.MaxX - gameR.img_MenuBtn[0].getWidth() - 7, gameR.MaxY-gameR.img_MenuBtn[2].getHeight()-7, gameR.img_MenuBtn[0].getWidth(), gameR.img_MenuBtn[0].getHeight(), x, y)){
                        gameR.mMenuSel = 5;
                    }
                }
              if(eventType == 6){
            	   gameR.mMenuSel = 0;
                   // Releasing on play starts level 1, with resetGame run before gameplayStartTime
                   // is stored.
                   if(check_touch(gameR.centerX - gameR.play[1].getWidth() / 2 + 0, gameR.centerY-gameR.help[1].getHeight()-(gameR.help[1].getHeight()*1), gameR.help[1].getWidth(), gameR.help[1].getHeight(), x, y)){
                       gameR.mMenuSel = 1;
                       gameR.LevelNo = 1;
                       resetGame();
                       Res.gameScreen = Res.gamePlay;
                       gameR.gameplayStartTime = System.currentTimeMillis();
                   }

                   // Releasing on the bottom-left icon toggles sound; the menu icon shows the new
                   // state on the next paint.
                   if(check_touch(0+7, gameR.MaxY-gameR.img_MenuBtn[2].getHeight()-7, gameR.img_MenuBtn[0].getWidth(), gameR.img_MenuBtn[0].getHeight(), x, y)){
                       gameR.isSoundOn = !gameR.isSoundOn;
                   }

                   if(check_touch(gameR.centerX - gameR.about[0].getWidth() / 2 + 0, gameR.centerY - gameR.play[0].getHeight() / 2, gameR.play[0].getWidth(), gameR.play[0].getHeight(), x, y)){
                       System.out.println("AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA");
                       Res.gameScreen = Res.gameAboutUs;
                   }
                   if(check_touch(gameR.centerX - gameR.help[0].getWidth() / 2 + 0, gameR.centerY + (gameR.help[0].getHeight()*1), gameR.help[0].getWidth(), gameR.help[0].getHeight(), x, y)){
                       System.out.println("HHHHHHHHHHHHHHHHHHHHHHHHHHHHHHHHHHHHHHHHHHHHHH");
                       Res.gameScreen = Res.gameHelp;
                   }
                   // Releasing on exit takes the same guarded exit path as the fire key in
                   // handleGameMenuKey.
                   if(check_touch(gameR.MaxX - gameR.img_MenuBtn[0].getWidth() - 7, gameR.MaxY-gameR.img_MenuBtn[2].getHeight()-7, gameR.img_MenuBtn[0].getWidth(), gameR.img_MenuBtn[0].getHeight(), x, y)){
                        System.out.println("---------------- i was tapped -----------------");
                        vservMidlet = midlet;
                        if (isEndInstanceRunning) {
                            return;
                        }
                        isEndInstanceRunning = true;
                        configHashTable = new Hashtable();
                        configHashTable.put("staticAdOnlyOnFailure", "false");
                        configHashTable.put("viewMandatory", "true");
                        configHashTable.put("zoneId", "YOUR_ZONE_ID");
                        configHashTable.put("showAt", "both");
                        configHashTable.put("staticAdResource", "Your_Resource_Name.Extention");
                        configHashTable.put("supportedScreens", "352x288|300x250|216x162|168x126|120x90");
                        configHashTable.put("staticAdPosition", "0");
                        configHashTable.put("staticAdTemplate", "staticAd_end.txt");
                        configHashTable.put("showAds", "true");
                        new VservManager(vservMidlet, configHashTable).showAtEnd();
                   }
            }
    }

    /**
     * The back box is the bottom-right corner at img_MenuBtn[0]'s size. A press inside highlights
     * it, and a release inside returns to the menu.
     */
    private void handleGameAboutUs(int eventType, int x, int y) {

        System.out.println(" HGAU  HGAU  HGAU  HGAU  HGAU  HGAU  HGAU  HGAU  HGAU  HGAU ");
                   if(eventType == 4){
                        gameR.mMenuSel = 0;
                         if(check_touch(gameR.MaxX - gameR.img_MenuBtn[0].getWidth(), gameR.MaxY-gameR.img_MenuBtn[0].getHeight(), gameR.img_MenuBtn[0].getWidth(), gameR.img_MenuBtn[0].getHeight(), x, y)){
                            gameR.mMenuSel = 1;
                        }
                    }
              if(eventType == 6){
                    if(check_touch(gameR.MaxX - gameR.img_MenuBtn[0].getWidth(), gameR.MaxY-gameR.img_MenuBtn[0].getHeight(), gameR.img_MenuBtn[0].getWidth(), gameR.img_MenuBtn[0].getHeight(), x, y)){
                       Res.gameScreen = Res.gameMenu;
                    }
                    gameR.mMenuSel = 0;
              }
    }

    /**
     * Same back handling as the about screen: press to highlight, release inside the corner box to
     * return to the menu.
     */
    private void handleGameHelp(int eventType, int x, int y) {
          if(eventType == 4){
                gameR.mMenuSel = 0;
				if(check_touch(gameR.MaxX - gameR.img_MenuBtn[0].getWidth(), gameR.MaxY-gameR.img_MenuBtn[0].getHeight(), gameR.img_MenuBtn[0].getWidth(), gameR.img_MenuBtn[0].getHeight(), x, y)){
                   gameR.mMenuSel = 1;
                }
            }
          if(eventType == 6){
				 if(check_touch(gameR.MaxX - gameR.img_MenuBtn[0].getWidth(), gameR.MaxY-gameR.img_MenuBtn[0].getHeight(), gameR.img_MenuBtn[0].getWidth(), gameR.img_MenuBtn[0].getHeight(), x, y)){
                        Res.gameScreen = Res.gameMenu;
                 }
               gameR.mMenuSel = 0;
           }
    }

    private void handleGameLevel(int eventType, int x, int y) {
             if(eventType == 4){
                 gameR.mMenuSel = 0;
                            gameR.mMenuSel = 1;
                            gameR.mMenuSel = 2;
                            gameR.mMenuSel = 3;
                            gameR.mMenuSel = 4;
             }
             if(eventType == 6){
                //back touch area
                if(check_touch(gameR.MaxX - gameR.img_MenuBtn[1].getWidth(), gameR.MaxY-gameR.img_MenuBtn[1].getHeight(), gameR.img_MenuBtn[1].getWidth(), gameR.img_MenuBtn[1].getHeight(), x, y)){
                     Res.gameScreen = Res.gameMenu;
                }

                {
                		gameR.LevelNo = gameR.mMenuSel;
                                resetGame();
		  				Res.gameScreen = Res.gamePlay;
		  				gameR.gameplayStartTime = System.currentTimeMillis();
                	}

	               {
                        	gameR.LevelNo = gameR.mMenuSel;
                               if(gameR.LevelNo <= gameR.ClrLevelNo && gameR.LevelNo > 0){
                                resetGame();
		  				Res.gameScreen = Res.gamePlay;
		  				gameR.gameplayStartTime = System.currentTimeMillis();
                               }
                	}

                	{
                        	gameR.LevelNo = gameR.mMenuSel;
                                if(gameR.LevelNo <= gameR.ClrLevelNo && gameR.LevelNo > 0){
                                 resetGame();
		  				Res.gameScreen = Res.gamePlay;
		  				gameR.gameplayStartTime = System.currentTimeMillis();
                                }
                	}
                	{
                            	gameR.LevelNo = gameR.mMenuSel;
                               if(gameR.LevelNo <= gameR.ClrLevelNo && gameR.LevelNo > 0){
                                resetGame();
		  				Res.gameScreen = Res.gamePlay;
		  				gameR.gameplayStartTime = System.currentTimeMillis();
                               }
                	}
                    // mMenuSel is cleared after a release so no button stays highlighted.
                    gameR.mMenuSel = 0;
            }
    }

    /**
     * Next sits at the bottom-right and menu at the bottom-left. A press shows the pressed
     * overlays; a release clears them and acts if still inside.
     */
    private void handleGameWin(int eventType, int x, int y) {
        if(eventType == 4){

            if(check_touch(gameR.MaxX-gameR.img_MenuBtn[0].getWidth(), gameR.MaxY-gameR.img_MenuBtn[0].getHeight(), gameR.img_MenuBtn[0].getWidth(), gameR.img_MenuBtn[0].getHeight(), x, y)) {
                gameR.isNextIconClicked = true;
            }
            if(check_touch(0, gameR.MaxY-gameR.img_MenuBtn[0].getHeight(), gameR.img_MenuBtn[0].getWidth(), gameR.img_MenuBtn[0].getHeight(), x, y)) {
                gameR.isMenuIconClicked = true;
            }
        }
            if(eventType == 6){
                    gameR.isMenuIconClicked = false;
                    gameR.isNextIconClicked = false;
                if(check_touch(gameR.MaxX-gameR.img_MenuBtn[0].getWidth(), gameR.MaxY-gameR.img_MenuBtn[0].getHeight(), gameR.img_MenuBtn[0].getWidth(), gameR.img_MenuBtn[0].getHeight(), x, y)) {
                    // Advancing saves a newly reached level to record 1, as the -7 key does in
                    // handleGameWinKey.
                    if(gameR.LevelNo < Res.TotalLevel)    {
                                    gameR.LevelNo++;
                                    if(gameR.LevelNo > gameR.ClrLevelNo){
                                            gameR.ClrLevelNo = gameR.LevelNo;
                                            gameR.updateRecord(1, gameR.ClrLevelNo+"");
                                        }
                                                        Res.gameScreen = Res.gamePlay;
                                                        resetGame();
                                                        gameR.gameplayStartTime = System.currentTimeMillis();
                                    }
                            }

                            if(check_touch(0, gameR.MaxY-gameR.img_MenuBtn[0].getHeight(), gameR.img_MenuBtn[0].getWidth(), gameR.img_MenuBtn[0].getHeight(), x, y)) {
                            Res.gameScreen = Res.gameMenu;
                            gameR.mMenuSel = 0;
                                resetGame();
                            }

            }
        }

    /**
     * Retry sits at the bottom-right and menu at the bottom-left. Retry resets the same level and
     * stores a new gameplayStartTime; menu resets the round without storing a start time.
     */
    private void handleGameOver(int eventType, int x, int y) {
         if(eventType == 4){ // retry icon
            if(check_touch(gameR.MaxX-gameR.img_MenuBtn[0].getWidth(), gameR.MaxY-gameR.img_MenuBtn[0].getHeight(), gameR.img_MenuBtn[0].getWidth(), gameR.img_MenuBtn[0].getHeight(), x, y)) {
                gameR.isRetryIconClicked = true;
            }
            //back to menu icon
            if(check_touch(0, gameR.MaxY-gameR.img_MenuBtn[0].getHeight(), gameR.img_MenuBtn[0].getWidth(), gameR.img_MenuBtn[0].getHeight(), x, y)) {
                gameR.isMenuIconClicked = true;
            }
        }
              if(eventType == 6){
            	   gameR.isRetryIconClicked = false;
            	   gameR.isMenuIconClicked = false;
                if(check_touch(gameR.MaxX-gameR.img_MenuBtn[0].getWidth(), gameR.MaxY-gameR.img_MenuBtn[0].getHeight(), gameR.img_MenuBtn[0].getWidth(), gameR.img_MenuBtn[0].getHeight(), x, y)) {
                                Res.gameScreen = Res.gamePlay;
                                resetGame();
                                gameR.mMenuSel = 0;
                                gameR.gameplayStartTime = System.currentTimeMillis();
                            }

                            if(check_touch(0, gameR.MaxY-gameR.img_MenuBtn[0].getHeight(), gameR.img_MenuBtn[0].getWidth(), gameR.img_MenuBtn[0].getHeight(), x, y)) {
                                Res.gameScreen = Res.gameMenu;
                                resetGame();
                                gameR.mMenuSel = 0;
                            }
        }
    }

    /**
     * Sound sits at the bottom-right, play at the bottom centre and menu at the bottom-left. A
     * press shows the overlays, and a release clears them and acts if still inside.
     */
    private void handleGamePaused(int eventType, int x, int y) {
          if(eventType == 4){ // sound icon
            if(check_touch(gameR.MaxX-gameR.img_MenuBtn[0].getWidth(), gameR.MaxY-gameR.img_MenuBtn[0].getHeight(), gameR.img_MenuBtn[0].getWidth(), gameR.img_MenuBtn[0].getHeight(), x, y)) {
                gameR.isSoundIconClicked = true;
            }

            if(check_touch(gameR.centerX-gameR.img_MenuBtn[0].getWidth()/2, gameR.MaxY-gameR.img_MenuBtn[0].getHeight(), gameR.img_MenuBtn[0].getWidth(), gameR.img_MenuBtn[0].getHeight(), x, y)) {
                gameR.isPlayIconClicked = true;
            }
            //back to menu icon
            if(check_touch(0, gameR.MaxY-gameR.img_MenuBtn[0].getHeight(), gameR.img_MenuBtn[0].getWidth(), gameR.img_MenuBtn[0].getHeight(), x, y)) {
                gameR.isMenuIconClicked = true;
            }
        }
            if(eventType == 6){
                gameR.mMenuSel = 0;
                gameR.isSoundIconClicked = false;
                gameR.isPlayIconClicked = false;
                gameR.isMenuIconClicked = false;

                if(check_touch(gameR.MaxX-gameR.img_MenuBtn[0].getWidth(), gameR.MaxY-gameR.img_MenuBtn[0].getHeight(), gameR.img_MenuBtn[0].getWidth(), gameR.img_MenuBtn[0].getHeight(), x, y)) {
                    gameR.isSoundOn = !gameR.isSoundOn;
                }

                 if(check_touch(gameR.centerX-gameR.img_MenuBtn[0].getWidth()/2, gameR.MaxY-gameR.img_MenuBtn[0].getHeight(), gameR.img_MenuBtn[0].getWidth(), gameR.img_MenuBtn[0].getHeight(), x, y)) {
                     Res.gameScreen = Res.gamePlay;
                     // Resuming by touch stores the paused time for gameLogic's clock shift, as
                     // the fire key does.
                     gameR.gamePauseTimediff = System.currentTimeMillis() - gameR.gamePauseTime;
                }

                if(check_touch(0, gameR.MaxY-gameR.img_MenuBtn[0].getHeight(), gameR.img_MenuBtn[0].getWidth(), gameR.img_MenuBtn[0].getHeight(), x, y)) {
                    Res.gameScreen = Res.gameMenu;
                    gameR.mMenuSel = 1;
                }
            }
    }

    private void handleGameAd1(int eventType, int x, int y) {
    }

    private void handleGameAd2(int eventType, int x, int y) {
    }

    /**
     * Starting scale of the presents image on the logo screen; paint grows it per frame and sets
     * it to 0.1 when the logo ends.
     */
    float p_scale = 0.41f; // presents image scaling

    /**
     *
     * Nearest-neighbour rescale of an image to a new size
     *
     */
    public Image rescaleImage(Image original,double XRatio,double YRatio) {
       //get sizes and create arrays to hold pixel data
       int originalWidth = original.getWidth();
       int originalHeight = original.getHeight();
       // Sizes are truncated toward zero, so a 0.91 scale of a 100 px image gives 91 px. Both new
       // sizes must be at least 1, or the integer divisions below throw ArithmeticException.
       int newWidth =(int)(XRatio * originalWidth);
       int newHeight =(int)(YRatio * originalHeight);

       // The whole source is read into one int array, one ARGB value per pixel, row by row.
       int[] rawInput = new int[originalHeight * originalWidth];
       original.getRGB(rawInput, 0, originalWidth, 0, 0, originalWidth,
          originalHeight);
       int[] rawOutput = new int[newWidth * newHeight];
       // YD compensates for the y loop bailing out before y reaches originalHeight
        int YD =(originalHeight / newHeight) * originalWidth - originalWidth;
        // XD and XR are the whole and remainder parts of the source step per output pixel, and YR
        // the remainder for rows. From 10 px wide to 4, XD is 2 and XR is 2, so columns 0, 2, 5
        // and 7 are sampled, the carries adding the extra pixel.
        int YR =originalHeight % newHeight; // Modulus
        int XD =originalWidth / newWidth;
        int XR =originalWidth % newWidth; // Modulus
        int outOffset =0;
        int inOffset =0; // offset in raw
        int YE =0;
        // Rows use the same carry: from 10 rows to 4, YD adds one more row after each finished row
        // and YR carries one extra on alternate rows, giving rows 0, 2, 5 and 7. When enlarging,
        // XD and YD are zero and pixels repeat.
        for (int y =newHeight; y > 0; y--) {
          int XE =0;
          for (int x =newWidth; x > 0; x--) {
             rawOutput[outOffset++] = rawInput[inOffset];
             inOffset += XD;
             XE += XR;
             // XE builds up the dropped fraction; each time it reaches newWidth the source moves
             // one extra pixel, spreading the rounding evenly across the row.
             if (XE >= newWidth) {
                XE -= newWidth;
                inOffset++; // carry extra pixel
             }
          }
          // After a row, inOffset has moved one full source row; YD skips the rest of the whole
          // rows in the step and the YE carry adds the occasional extra one.
          inOffset += YD;
          YE += YR;
          if (YE >= newHeight) {
             YE -= newHeight;
             inOffset += originalWidth; // carry extra row
          }
       }

       // processAlpha true keeps the source's transparency in the scaled image.
       return Image.createRGBImage(rawOutput, newWidth, newHeight, true);
    }


}
