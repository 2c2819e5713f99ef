/*
 * Holds the game's shared state and assets: screen ids with a static gameScreen, direction codes,
 * level and target counters, timers and flags that other classes read and set. For example, the
 * MIDlet's pause handling writes gameScreen, isGameWasPaused and gamePauseTime here. Constructing
 * a Res loads every image and creates the MIDI players, cutting most sprite sheets into equal
 * frames. playSound and stopSound drive four sound slots. The record-store methods all work
 * through rs, which only openRecStore sets, so it must run before any read or write.
 */
package pack;

import java.io.IOException;

import javax.microedition.lcdui.Image;
import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public class Res {
    RecordStore rs;
    /**
     * Screen ids 0 through 12, each distinct, compared against gameScreen to pick what the game
     * shows and handles.
     */
    public static final int gameneeti =0    ;
    public static final int gameLogo =1    ;
    public static final int gameSplash =2   ;
    public static final int gameMenu =3     ;
    public static final int gameAboutUs =4  ;
    public static final int gameHelp =5     ;
    public static final int gamePlay =6     ;
    public static final int gameOver =7     ;
    public static final int gameWin =8      ;
    public static final int gamePaused =9   ;
    public static final int gameAd1 =10     ;
    public static final int gameAd2 =11     ;
    public static final int gameLevel =12   ;
    /**
     * Static, so the MIDlet can read and change the screen without holding a Res; it starts at 0,
     * the gameneeti screen.
     */
    public static int gameScreen =0         ;
    int MaxX,MaxY,centerX,centerY;

    /**
     * Direction and fire codes run from 1 to 9, so the 0 that the keyPressd fields start with
     * matches none of them.
     */
    static final int Left = 1;
    static final int Right = 2;
    static final int Up = 3;
    static final int Down = 4;
    static final int Fire = 5;
    static final int LeftUp = 6;
    static final int LeftDown = 7;
    static final int RightUp = 8;
    static final int RightDown = 9;
    int keyPressd = 0;
    int keyPressd1 = 0;
    int keyPressd2 = 0;
    int bulletShootX;
    int bulletShootY;
    int crosshX,crosshY,crosshV = 4;
    int targetX,targetY,targetVY,nextTargetAt;
    int controlkX = 0;
    int controlkY = 0;
    int cx=0,cy=0;
    int charH=0,charW=0;
    int btnWidth=0,btnHeight=0,btnDiff=0;
    int mMenuSel=0;
    int LevelNo =0;
    int ClrLevelNo=1;
    /**
     * Level count; LevelNo starts at 0 and ClrLevelNo at 1.
     */
    static final int TotalLevel =10 ;
    int TargetLife;
    int targetNo  ;
    int creatureImgNo=0;
    int snakeX,snakeY,snakeDir= 1;
    int gunX,gunY;
    
    int totalTargetHit=0;
    long gameplayStartTime=0;
    long gameplayDuration =60;
    /**
     * The MIDlet's pause handling stores System.currentTimeMillis() here, so this holds a
     * millisecond timestamp.
     */
    long gamePauseTime=0;
    long gamePauseTimediff=0;
    long targetStartTime=0;
    long targetDuration=2;
    long owlAniStartTime=0;
    long owlAniTimeDiff=0;
    boolean isGameWasPaused=false;
    boolean isCrossHPressed=false;
    boolean isNextIconClicked=false;
    boolean isRetryIconClicked=false;
    boolean isSoundIconClicked=false;
    boolean isMenuIconClicked=false;
    boolean isPlayIconClicked = false;
    boolean isGamePaused = false;
    boolean isGameGoing2Over=false;
    boolean isTouchScreen=false;
    boolean showOwlAni=false;
    boolean canHit = false;
    boolean isFire = false;
    boolean isHit = false;
    boolean isKilled=false;
    boolean isTargetVisible=false;
    boolean targetGoingToDie=false;
    boolean isSoundOn = true;
    int zombie01_x,zombie02_x,zombie03_x,zombie04_x,zombie05_x,zombie06_x,zombie07_x,zombie08_x,zombie09_x,zombie10_x;
    int zombie01_y,zombie02_y,zombie03_y,zombie04_y,zombie05_y,zombie06_y,zombie07_y,zombie08_y,zombie09_y,zombie10_y;
    byte player_deathCounter=0;
    boolean zombie01_canHit=false,zombie02_canHit=false,zombie03_canHit=false,zombie04_canHit=false,zombie05_canHit=false,zombie06_canHit=false;
    boolean zombie07_canHit=false,zombie08_canHit=false,zombie09_canHit=false,zombie10_canHit=false;
    boolean zombie01_isHit=false,zombie02_isHit=false,zombie03_isHit=false,zombie04_isHit=false,zombie05_isHit=false,zombie06_isHit=false;
    boolean zombie07_isHit=false,zombie08_isHit=false,zombie09_isHit=false,zombie10_isHit=false;
    boolean zombie01_goingToDie=false,zombie02_goingToDie=false,zombie03_goingToDie=false,zombie04_goingToDie=false,zombie05_goingToDie=false;
    boolean zombie06_goingToDie=false,zombie07_goingToDie=false,zombie08_goingToDie=false,zombie09_goingToDie=false,zombie10_goingToDie=false;
    boolean zombie01_isKilled=false,zombie02_isKilled=false,zombie03_isKilled=false,zombie04_isKilled=false,zombie05_isKilled=false,zombie06_isKilled=false;
    boolean zombie07_isKilled=false,zombie08_isKilled=false,zombie09_isKilled=false,zombie10_isKilled=false;
    boolean zombie01_wasKilled=false,zombie02_wasKilled=false,zombie03_wasKilled=false,zombie04_wasKilled=false,zombie05_wasKilled=false,zombie06_wasKilled=false;
    boolean zombie07_wasKilled=false,zombie08_wasKilled=false,zombie09_wasKilled=false,zombie10_wasKilled=false;
    Image img_zombieTime,img_zombieKilled,img_zombieA[], img_zombieB[], img_zombieC[], img_zombieD[], img_zombieE[];
    Image img_zombieAA[], img_zombieBB[], img_zombieCC[], img_zombieDD[], img_zombieEE[];
    Image img_playerDeathFill;
    int zombie_blockWidth;
    Image img_btnTxt,img_bgFront[], img_bgBack[], img_crossh[] ,img_logo,img_target,img_gun,img_Font,img_helpText,img_aboutText,img_presents;
    Image img_creature[], img_snake[], img_owl[],img_gunFire,img_slash,img_tmp;
    /**
     * Four MIDI players indexed by sound slot; playSound maps soundNo 1 to 4 onto indexes 0 to 3.
     */
    Player player[];
    Zombies birds[];
    Image img_MenuBtn[] ,img_MenutextBtn[],play[],pause[],sound[],about[],help[],img_TMenuBtn[] ,img_gunbtn[], img_water[], img_sprite[] , img_Hand[] ;
    int menu;
    //////////////////--Constructor--///////////////////
    public Res() {
        // Every image and player is created here, so building a Res waits until all resources have
        // been read.
        loadResources();
    }

    public void loadTree() {

    }

    public void unloadTree() {
    }

    public void loadResources() {
        img_bgFront = new Image[4];
        img_bgBack = new Image[5];
        // Backgrounds come from numbered files, bg_0.jpg through bg_4.jpg, one per slot.
        for (int i = 0; i < img_bgBack.length; i++)
            img_bgBack[i] = addImage("/bg_" + i + ".jpg");
        // Frames sit side by side in one row: frame i starts at x = i*width/8, is width/8 wide and
        // full height. For a 640-pixel sheet, frame 3 covers x 240 to 319. Integer division drops
        // any leftover pixels at the right edge.
        Image zombieASheet = addImage("/zombiea.png");
        img_zombieA = new Image[8];
        for (int i = 0; i < img_zombieA.length; i++)
            img_zombieA[i] = Image.createImage(zombieASheet, i * zombieASheet.getWidth() / 8, 0, zombieASheet.getWidth() / 8, zombieASheet.getHeight(), 0);
        Image zombieBSheet = addImage("/zombieb.png");
        img_zombieB = new Image[8];
        for (int i = 0; i < img_zombieB.length; i++)
            img_zombieB[i] = Image.createImage(zombieBSheet, i * zombieBSheet.getWidth() / 8, 0, zombieBSheet.getWidth() / 8, zombieBSheet.getHeight(), 0);
        Image zombieCSheet = addImage("/zombiec.png");
        img_zombieC = new Image[8];
        for (int i = 0; i < img_zombieC.length; i++)
            img_zombieC[i] = Image.createImage(zombieCSheet, i * zombieCSheet.getWidth() / 8, 0, zombieCSheet.getWidth() / 8, zombieCSheet.getHeight(), 0);
        Image zombieDSheet = addImage("/zombied.png");
        img_zombieD = new Image[8];
        for (int i = 0; i < img_zombieD.length; i++)
            img_zombieD[i] = Image.createImage(zombieDSheet, i * zombieDSheet.getWidth() / 8, 0, zombieDSheet.getWidth() / 8, zombieDSheet.getHeight(), 0);
        Image zombieESheet = addImage("/zombiee.png");
        // This sheet holds seven frames, so it is cut in sevenths rather than eighths.
        img_zombieE = new Image[7];
        for (int i = 0; i < img_zombieE.length; i++)
            img_zombieE[i] = Image.createImage(zombieESheet, i * zombieESheet.getWidth() / 7, 0, zombieESheet.getWidth() / 7, zombieESheet.getHeight(), 0);
        // The AA to EE arrays are cut from the same files as A to E, each file loaded again as a
        // separate Image.
        Image zombieAASheet = addImage("/zombiea.png");
        img_zombieAA = new Image[8];
        for (int i = 0; i < img_zombieAA.length; i++)
            img_zombieAA[i] = Image.createImage(zombieAASheet, i * zombieAASheet.getWidth() / 8, 0, zombieAASheet.getWidth() / 8, zombieAASheet.getHeight(), 0);
        Image zombieBBSheet = addImage("/zombieb.png");
        img_zombieBB = new Image[8];
        for (int i = 0; i < img_zombieBB.length; i++)
            img_zombieBB[i] = Image.createImage(zombieBBSheet, i * zombieBBSheet.getWidth() / 8, 0, zombieBBSheet.getWidth() / 8, zombieBBSheet.getHeight(), 0);
        Image zombieCCSheet = addImage("/zombiec.png");
        img_zombieCC = new Image[8];
        for (int i = 0; i < img_zombieCC.length; i++)
            img_zombieCC[i] = Image.createImage(zombieCCSheet, i * zombieCCSheet.getWidth() / 8, 0, zombieCCSheet.getWidth() / 8, zombieCCSheet.getHeight(), 0);
        Image zombieDDSheet = addImage("/zombied.png");
        img_zombieDD = new Image[8];
        for (int i = 0; i < img_zombieDD.length; i++)
            img_zombieDD[i] = Image.createImage(zombieDDSheet, i * zombieDDSheet.getWidth() / 8, 0, zombieDDSheet.getWidth() / 8, zombieDDSheet.getHeight(), 0);
        Image zombieEESheet = addImage("/zombiee.png");
        img_zombieEE = new Image[7];
        for (int i = 0; i < img_zombieEE.length; i++)
            img_zombieEE[i] = Image.createImage(zombieEESheet, i * zombieEESheet.getWidth() / 7, 0, zombieEESheet.getWidth() / 7, zombieEESheet.getHeight(), 0);
        img_playerDeathFill = addImage("/deathfill.png");
        Image killTimeSheet = addImage("/killtime.png");
        // The sheet is split into a top and a bottom half; img_zombieTime takes only the leftmost
        // 42 pixels of the bottom half.
        img_zombieKilled = Image.createImage(killTimeSheet, 0, 0 * (killTimeSheet.getHeight() / 2), killTimeSheet.getWidth(), killTimeSheet.getHeight() / 2, 0);
        img_zombieTime = Image.createImage(killTimeSheet, 0, 1 * (killTimeSheet.getHeight() / 2), 42, killTimeSheet.getHeight() / 2, 0);
        Image arrowsSheet = addImage("/arrows.png");
        // Ten equal frames laid across arrows.png, cut the same way as the zombie sheets.
        img_water = new Image[10];
        for (int i = 0; i < img_water.length; i++)
            img_water[i] = Image.createImage(arrowsSheet, i * arrowsSheet.getWidth() / 10, 0, arrowsSheet.getWidth() / 10, arrowsSheet.getHeight(), 0);
        Image bloodSheet = addImage("/blood.png");
        img_sprite = new Image[5];
        for (int i = 0; i < img_sprite.length; i++)
            img_sprite[i] = Image.createImage(bloodSheet, i * bloodSheet.getWidth() / 5, 0, bloodSheet.getWidth() / 5, bloodSheet.getHeight(), 0);

        img_logo = addImage("/logo.jpg");
        img_presents = addImage("/presents.png");
        img_MenutextBtn = new Image[1];
        img_MenutextBtn[0] = addImage("/paused_txt.png");
        Image buttonsSheet = addImage("/buttons.png");
        img_MenuBtn = new Image[11];
        // The buttons sheet has 11 columns and two rows. The top row fills img_MenuBtn and the
        // bottom row fills img_TMenuBtn, so the same index means the same column in both. For a
        // 440x80 sheet, column 2 spans x 80 to 119, at y 0 to 39 on top and y 40 to 79 below.
        for (int i = 0; i < img_MenuBtn.length; i++)
            img_MenuBtn[i] = Image.createImage(buttonsSheet, i * buttonsSheet.getWidth() / 11, 0, buttonsSheet.getWidth() / 11, buttonsSheet.getHeight() / 2, 0);

        img_TMenuBtn = new Image[11];
        for (int i = 0; i < img_TMenuBtn.length; i++)
            img_TMenuBtn[i] = Image.createImage(buttonsSheet, i * buttonsSheet.getWidth() / 11, buttonsSheet.getHeight() / 2, buttonsSheet.getWidth() / 11, buttonsSheet.getHeight() / 2, 0);
        Image targetPointerSheet = addImage("/target_pointer.png");
        img_crossh = new Image[2];
        img_crossh[0] = Image.createImage(targetPointerSheet, 0 * targetPointerSheet.getWidth() / 2, 0, targetPointerSheet.getWidth() / 2, targetPointerSheet.getHeight(), 0);
        img_crossh[1] = Image.createImage(targetPointerSheet, 1 * targetPointerSheet.getWidth() / 2, 0, targetPointerSheet.getWidth() / 2, targetPointerSheet.getHeight(), 0);

        Image helpAboutSheet = addImage("/helpaboutus.png");
        img_aboutText = Image.createImage(helpAboutSheet, 0, 0 * (helpAboutSheet.getHeight() / 2), helpAboutSheet.getWidth(), helpAboutSheet.getHeight() / 2, 0);
        img_helpText = Image.createImage(helpAboutSheet, 0, 1 * (helpAboutSheet.getHeight() / 2), helpAboutSheet.getWidth(), helpAboutSheet.getHeight() / 2, 0);

        Image bowHandSheet = addImage("/bowhand.png");
        img_Hand = new Image[5];
        for (int i = 0; i < img_Hand.length; i++)
            img_Hand[i] = Image.createImage(bowHandSheet, 0, i * bowHandSheet.getHeight() / 5,bowHandSheet.getWidth(), bowHandSheet.getHeight() / 5,0);
        
        
        // img_gun is the first hand frame itself, not a separate image.
        img_gun = img_Hand[0];
        img_Font = addImage("/font.png");
        img_btnTxt = addImage("/btn_txt.png");
        about = new Image[2];
        // btn_txt.png is six equal horizontal strips used in pairs: about takes strips 0 and 1,
        // help 2 and 3, play 4 and 5. The first two offsets are computed as k*(h/6) and the rest
        // as k*h/6. These agree only when the height is a multiple of 6: with height 100, strip 1
        // starts at 16 but strip 3 starts at 50, not 48.
        about[0] = Image.createImage(img_btnTxt, 0, 0 * (img_btnTxt.getHeight() / 6), img_btnTxt.getWidth(), img_btnTxt.getHeight() / 6, 0);
        about[1] = Image.createImage(img_btnTxt, 0, 1 * (img_btnTxt.getHeight() / 6), img_btnTxt.getWidth(), img_btnTxt.getHeight() / 6, 0);
        help = new Image[2];
        help[0] = Image.createImage(img_btnTxt, 0, 2 * img_btnTxt.getHeight() / 6, img_btnTxt.getWidth(), img_btnTxt.getHeight() / 6, 0);
        help[1] = Image.createImage(img_btnTxt, 0, 3 * img_btnTxt.getHeight() / 6, img_btnTxt.getWidth(), img_btnTxt.getHeight() / 6, 0);
        play = new Image[2];
        play[0] = Image.createImage(img_btnTxt, 0, 4 * img_btnTxt.getHeight() / 6, img_btnTxt.getWidth(), img_btnTxt.getHeight() / 6, 0);
        play[1] = Image.createImage(img_btnTxt, 0, 5 * img_btnTxt.getHeight() / 6, img_btnTxt.getWidth(), img_btnTxt.getHeight() / 6, 0);
        img_gunbtn = new Image[2];
        Image gunBtnIconSheet = addImage("/gunbtn_icon.png");
        img_gunbtn[0] = Image.createImage(gunBtnIconSheet, 0 * gunBtnIconSheet.getWidth() / 2, 0, gunBtnIconSheet.getWidth() / 2, gunBtnIconSheet.getHeight(), 0);
        img_gunbtn[1] = Image.createImage(gunBtnIconSheet, 1 * gunBtnIconSheet.getWidth() / 2, 0, gunBtnIconSheet.getWidth() / 2, gunBtnIconSheet.getHeight(), 0);

        try {
            // Each of the four sound slots gets a player here for playSound to replace; slot 3 is
            // the shot.
            player = new Player[4];
            // Slot 3 is filled first, so an exception at any step leaves every slot after it null;
            // nothing is reported.
            player[3] = Manager.createPlayer(getClass().getResourceAsStream("/shoot.mid"), "audio/midi");
            player[0] = Manager.createPlayer(getClass().getResourceAsStream("/bg.mid"), "audio/midi");
            player[1] = Manager.createPlayer(getClass().getResourceAsStream("/gw.mid"), "audio/midi");
            player[2] = Manager.createPlayer(getClass().getResourceAsStream("/go.mid"), "audio/midi");
        } catch (MediaException e) {
        } catch (IOException ex) {
        }
    }
    /**
     * Plays only while isSoundOn is true. Each case closes the old player and builds a new one
     * from its resource, so a sound restarts from the beginning. Any exception is caught and
     * printed.
     */
    public void playSound(int soundNo) {
        try {
            if (isSoundOn) {
                switch (soundNo) {
                    case 1:
                        // Background music is rebuilt only when the player is not already STARTED,
                        // so repeated calls do not restart it. setLoopCount(-1) makes it loop
                        // without end.
                        if (player[0].getState() != Player.STARTED) {
                            player[0].close();
                            player[0] = Manager.createPlayer(getClass().
                                    getResourceAsStream("/bg.mid"), "audio/midi");
                            player[0].realize();
                            player[0].prefetch();
                            player[0].setLoopCount(-1);
                            player[0].start();
                        }
                        break;
                    case 2:
                        // close releases the previous player before the slot is replaced; the new
                        // player is realized and prefetched before start.
                        player[1].close();
                        player[1] = Manager.createPlayer(getClass().
                                getResourceAsStream("/gw.mid"), "audio/midi");
                        player[1].realize();
                        player[1].prefetch();
                        player[1].start();
                        break;
                    case 3:
                        player[2].close();
                        player[2] = Manager.createPlayer(getClass().
                                getResourceAsStream("/go.mid"), "audio/midi");
                        player[2].realize();
                        player[2].prefetch();
                        player[2].start();
                        break;
                    // Case 4 has no break of its own and falls into default, which only breaks, so
                    // the effect is the same.
                    case 4:
                        System.out.println("in play sound");
                        player[3].close();
                        player[3]  = Manager.createPlayer(getClass().getResourceAsStream("/shoot.mid"), "audio/midi");
                        player[3].realize();
                        player[3].prefetch();
                        player[3].start();
                    default:
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops and deallocates only the shot slot, and does nothing while isSoundOn is false. The
     * next playSound(4) closes and rebuilds that player anyway.
     */
    public void stopSound() {
        if (isSoundOn) {
            try {
                player[3].stop();
                player[3].deallocate();
            } catch (MediaException ex) {
            }
        }
    }


    /**
     * Returns null when the resource cannot be read, and that null is what the caller gets for
     * that image or sheet.
     */
    public Image addImage(java.lang.String img_id) {
        Image img = null;
        try {
            img = Image.createImage(img_id);
        } catch (java.io.IOException ex) {
        }
        return img;
    }

    //***************************** RMS FUNCTIONS *****************************//
    public void openRecStore() {
        try {
            // The second argument true creates the store when it does not yet exist. On any
            // exception rs keeps its previous value.
            rs = RecordStore.openRecordStore("CreatureDB",true);
        } catch (Exception e) {
        }
    }

    /**
     * Any exception is swallowed here, including the case where the store was never opened.
     */
    public void closeRecStore() {
        try {
            rs.closeRecordStore();
        } catch (Exception e) {
        }
    }

    public void writeRecord(String data) {
        try {
            // getBytes uses the platform default encoding, the same one new String uses in
            // readRecord to decode it.
            byte[] rec = data.getBytes();
            // Add the data to the RMS
            rs.addRecord(rec, 0, rec.length);
        } catch (RecordStoreException ex) {
        }
    }

    /**
     * Appends data as a new record, the same as writeRecord.
     */
    public void appendRecord(String data) {
        try {
            byte rdata[] = data.getBytes();
            rs.addRecord(rdata, 0, rdata.length);
        } catch (RecordStoreException ex) {
        }
    }

    /**
     * Reads each record into one reusable buffer, which starts at 5 bytes and grows only when a
     * record is larger. Ids are walked from 1 up to the record count, and any exception, such as a
     * missing id, ends the walk.
     */
    public void readAllRecords() {
        try {

            byte[] recData = new byte[5];
            for (int i = 1; i <= rs.getNumRecords(); i++) {
                if (rs.getRecordSize(i) > recData.length)
                {
                    recData = new byte[rs.getRecordSize(i)];
                }
                rs.getRecord(i, recData, 0);
            }
        } catch (Exception e) {
        }
    }

    public int readRecord(int recID) {
        int i = 0;
        try {
            // The record's bytes are parsed as a decimal int, so a record holding "120" gives 120.
            // On a RecordStoreException the method returns 0. Only that exception is caught, so
            // content that is not a number throws NumberFormatException out to the caller.
            i = Integer.parseInt(new String(rs.getRecord(recID)));
        } catch (RecordStoreException ex) {
        }
        return i;
    }

    public void updateRecord(int recID, String rec) {
        try {
            byte rdata[] = rec.getBytes();
            // setRecord replaces the whole content of an existing id. An id that was never added
            // raises InvalidRecordIDException, a RecordStoreException, which is swallowed.
            rs.setRecord(recID, rdata, 0, rdata.length);
        } catch (RecordStoreException ex) {
        }
    }
}
