package game.actor;

import java.util.Vector;

// The classes whose static state the game drops and rebuilds, by id.
public final class Static {
    public static final Vector registered = new Vector();

    public static void regClass(final int id) {
        // Boxed as an Integer for the Vector; repeated ids are kept.
        registered.addElement(new Integer(id));
    }
}
