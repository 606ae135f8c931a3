package game.actor;

// A character on the map: the player, or whoever a sprite attacks.
public final class Listener {
    /** The vertical bob of a sprite, step by step. */
    public static final int[] yOffsets = {0, -1, -2, -1};

    /**
     * Built on first use and then shared; nothing here resets it.
     */
    private static Listener current;

    public int x;
    public int y;
    public int height;
    /** The direction it faces, -1 or 1. */
    public byte velocity = 1;
    /** Its action state. */
    public int state;
    public int hp;
    /** The sprite it has focused. */
    public Sprite focused;
    /** What moves it, if anything; its body carries the speed. */
    public Controller controller;

    public static Listener current() {
        if (current == null) {
            current = new Listener();
        }
        return current;
    }

    /** A hit lowers hp, never below zero. */
    public void takeHit(final int damage, final int tile, final boolean byBoss, final int attackType) {
        // Damage 30 on hp 20 leaves 0. A negative damage would raise hp.
        hp = Math.max(0, hp - damage);
    }

    public static final class Controller {
        /**
         * Each controller owns a body made with it.
         */
        public final Body body = new Body();
    }

    public static final class Body {
        public float speed;
    }
}
