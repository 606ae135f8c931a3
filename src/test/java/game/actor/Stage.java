/*
 * Builds a small, known world for Sprite tests. reset clears the shared lists, sets a world of 20
 * by 20 tiles with a 240 by 240 view, and puts the player at 200,100 with 100 hit points. template
 * registers a type with eight filled images, and sprite builds a Sprite from a mark string and
 * adds it to Client.monsters. Calls must come in that order, because sprite reads the template's
 * hitPoints, and an unregistered type throws NullPointerException.
 */
package game.actor;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

// Test helper: a small world for game.actor.Sprite, built as GameMidlet builds it.
public final class Stage {
    /** The colour of every test image. */
    public static final int GREEN = 0x00c000;

    public static void reset() {
        // The device must exist before template creates images.
        Device.init();
        // A new array drops every template left by earlier tests.
        Sprite.animations = new AnimDef[256];
        Client.monsters.removeAllElements();
        Draw.shown.removeAllElements();
        Projectiles.flying.removeAllElements();
        Remover.removed.removeAllElements();
        Client.worldLeft = 0;
        Client.worldRight = 20;
        Client.worldBottom = 20;
        Client.viewX = 0;
        Client.viewY = 0;
        Client.viewWidth = 240;
        Client.viewHeight = 240;
        World.tiles = new byte[20][20];
        Config.ticks = 0;
        final Listener player = Listener.current();
        player.x = 200;
        player.y = 100;
        player.hp = 100;
        player.height = 24;
        player.velocity = 1;
        player.focused = null;
    }

    /** A template with eight green images of 16 by 20, as the server's reply fills them. */
    public static AnimDef template(final int type, final int behavior, final int halfWidth, final int hitPoints) {
        final AnimDef anim = Sprite.animations[type] = new AnimDef();
        anim.behavior = behavior;
        anim.halfWidth = halfWidth;
        anim.hitPoints = hitPoints;
        anim.stepSize = 2;
        anim.attackType = type;
        anim.images = new Image[8];
        for (int i = 0; i < anim.images.length; i++) {
            anim.images[i] = Image.createImage(16, 20);
            final Graphics graphics = anim.images[i].getGraphics();
            graphics.setColor(GREEN);
            graphics.fillRect(0, 0, 16, 20);
        }
        return anim;
    }

    /** A walking sprite; marks are seven 0/1: alive, flipped, locked, blocked, dirty, active2, active. */
    public static Sprite sprite(final int id, final int type, final int x, final int y, final int health,
            final String marks) {
        // Characters 0 to 6 of marks feed the seven flags, and a shorter string throws
        // StringIndexOutOfBoundsException. The id also fills the slot that tests read back as
        // halfWidth.
        final Sprite sprite = new Sprite((short) id, marks.charAt(0) == '1', marks.charAt(1) == '1',
                marks.charAt(2) == '1', marks.charAt(3) == '1', marks.charAt(4) == '1', type, 0, health, id,
                Sprite.animations[type].hitPoints, (short) x, (short) y, (byte) 5, (byte) 0, marks.charAt(5) == '1',
                marks.charAt(6) == '1');
        Client.monsters.addElement(sprite);
        return sprite;
    }

    public static void tick(final Sprite sprite, final int ticks) {
        for (int i = 0; i < ticks; i++) {
            // Counting before the call means each Sprite.tick sees a fresh tick number.
            Config.ticks++;
            sprite.tick();
        }
    }
}
