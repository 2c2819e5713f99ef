package pack;

/**
 * One bird of the owl animation: its position, its step per frame and its scale.
 */
public class Zombies {
    int x, y, vx, vy;
    float scale;

    /**
     * Places the bird at (x, y) with the step (vx, vy) and the starting scale. The bird number and
     * the flag are not kept.
     */
    public void setBirds(int x, int y, int vx, int vy, float scale, int birdNo, boolean flag) {
        this.x = x;
        this.y = y;
        this.vx = vx;
        this.vy = vy;
        this.scale = scale;
    }
}
