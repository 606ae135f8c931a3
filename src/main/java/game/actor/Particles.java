package game.actor;

// Particle bursts; each shows with the entries of Draw for its level's loops.
public final class Particles {
    public static void emit(final int id, final int x, final int y, final byte level, final short targetId,
            final int direction) {
        // Goes through Drawer as a skill cast does, with level as the loop count.
        Drawer.drawEffect(id, x, y, level, targetId, direction);
    }
}
