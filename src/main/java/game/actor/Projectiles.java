/*
 * Keeps every live shot in the static flying vector, which the private constructor joins, so fire
 * and fireAt need not store the result. age moves each shot toward its target's current position.
 * When a shot lands exactly, age calls takeHit on a Listener or sets touched on a Prop, then drops
 * the shot. paint draws the shots that remain as red squares.
 */
package game.actor;

import java.util.Vector;

// Shots on their way: each moves toward its target and hits it on arrival.
public final class Projectiles {
    /** Pixels a shot moves each tick. */
    public static final int SPEED = 8;

    public static final Vector flying = new Vector();

    public int x;
    public int y;
    private final Listener target;
    private final Prop prop;
    private final boolean byBoss;
    private final int damage;
    private final int tile;
    private final int attackType;
    public final int kind;

    private Projectiles(final int x, final int y, final Listener target, final Prop prop, final boolean byBoss,
            final int kind, final int attackType, final int damage, final int tile) {
        this.x = x;
        this.y = y;
        this.target = target;
        this.prop = prop;
        this.byBoss = byBoss;
        this.kind = kind;
        this.attackType = attackType;
        this.damage = damage;
        this.tile = tile;
        flying.addElement(this);
    }

    public static void fire(final int x, final int y, final boolean byBoss, final short kind, final int attackType,
            final int damage, final int tile, final Listener target) {
        new Projectiles(x, y, target, null, byBoss, kind, attackType, damage, tile);
    }

    public static void fireAt(final int x, final int y, final Prop target) {
        // Damage, tile and kind are zero here, since arrival at a Prop only marks it touched.
        new Projectiles(x, y, null, target, false, 0, 0, 0, 0);
    }

    /** One tick: every shot moves; those that arrive hit and go. */
    public static void age() {
        // Runs backwards so that removing index i leaves the shots still to visit at their
        // indexes.
        for (int i = flying.size() - 1; i >= 0; i--) {
            final Projectiles shot = (Projectiles) flying.elementAt(i);
            // The target's position is read anew each tick, so a moving target is followed.
            final int tx = shot.target != null ? shot.target.x : shot.prop.x;
            final int ty = shot.target != null ? shot.target.y : shot.prop.y;
            // Clamps each axis step to SPEED: a gap of 20 gives steps of 8, 8 and 4, so the shot
            // lands exactly and the equality test below holds.
            shot.x += Math.max(-SPEED, Math.min(SPEED, tx - shot.x));
            shot.y += Math.max(-SPEED, Math.min(SPEED, ty - shot.y));
            if (shot.x == tx && shot.y == ty) {
                if (shot.target != null) {
                    shot.target.takeHit(shot.damage, shot.tile, shot.byBoss, shot.attackType);
                } else {
                    shot.prop.touched = true;
                }
                flying.removeElementAt(i);
            }
        }
    }

    public static void paint(final Input input) {
        for (int i = 0; i < flying.size(); i++) {
            final Projectiles shot = (Projectiles) flying.elementAt(i);
            input.setColor(0xff0000);
            input.fillRect(shot.x - 2, shot.y - 2, 4, 4);
        }
    }
}
