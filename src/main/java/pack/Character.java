package pack;

import java.util.Hashtable;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * Owns one Main canvas; Main runs on its own thread and keeps the game state in gameR.
 */
public class Character extends MIDlet {
    Main gameM;
    public void constructorMainApp() {
    }
    public void startMainApp() {
        System.gc();
        gameM = new Main(this);
        gameM.setFullScreenMode(true);
        Display.getDisplay(this).setCurrent(gameM);
        new Thread(gameM).start();
    }
    /**
     * Pauses only while Res.gameScreen is Res.gamePlay and the owl animation is not showing;
     * other screens are left alone.
     */
    public void pauseMainApp() {
        if( Res.gameScreen == Res.gamePlay && ! gameM.gameR.showOwlAni )
        {
            gameM.gameR.isGameWasPaused = true;
            Res.gameScreen = Res.gamePaused;
            // The pause start time is kept so the paused span can be measured when play resumes.
            gameM.gameR.gamePauseTime = System.currentTimeMillis();
            gameM.gameR.stopSound();
        }
    }
    public void destroyApp(boolean unconditional) {
        // gameM is null until startMainApp has run, so there is no record store to close before then.
        if(gameM != null)
            gameM.gameR.closeRecStore();
    }
    public void pauseApp() {
        // gameM is null until startMainApp has run, so pausing before then is skipped.
        if(!VservManager.startMainApp) return;
        pauseMainApp();
    }
    static Hashtable configHashTable;
    static MIDlet vservMidlet;
    static boolean isStartInstanceRunning=false;
    protected void startApp() {
        if(VservManager.startMainApp){
            // The platform calls startApp again to resume after pauseApp: the game built at the
            // first start is shown again, paused as it was left.
            if(gameM == null)
                startMainApp();
            else
                Display.getDisplay(this).setCurrent(gameM);
            return;
        }
        // The flag keeps a repeated startApp from building a second VservManager while the first
        // is still showing.
        if(isStartInstanceRunning){
            return;
        }
        isStartInstanceRunning=true;
        configHashTable=new Hashtable();
        configHashTable.put("staticAdOnlyOnFailure","false");
        configHashTable.put("staticAdTemplate","staticAd_start.txt");
        configHashTable.put("zoneId","YOUR_ZONE_ID");
        configHashTable.put("viewMandatory","true");
        configHashTable.put("staticAdPosition","0");
        configHashTable.put("showAt","both");
        configHashTable.put("staticAdResource","Your_Resource_Name.Extention");
        configHashTable.put("supportedScreens","352x288|300x250|216x162|168x126|120x90");
        configHashTable.put("showAds","true");
        new VservManager(this,configHashTable).showAtStart();
    }
}
