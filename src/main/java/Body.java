import java.util.Vector;

// A list of the game's objects.
public class Body extends Vector
{
}
