package game.actor;

import java.util.Vector;

// A list of the game's objects.
public class ObjectList extends Vector {
}
