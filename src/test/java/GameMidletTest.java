/*
 * Loads the world that GameMidlet reads, then checks that one tick and a handful of keys reach
 * both monster lists, GameWorld's and Client's, and the player.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

import game.actor.Client;
import game.actor.Config;
import game.actor.Listener;
import game.actor.MessageHub;
import game.actor.Sprite;

public class GameMidletTest
{
	@Test
	public void startBuildsTheWorldFromItsFileAndTheLoopAndKeysDriveBothClasses()
	{
		Scene.reset();
		// Scene.reset empties only GameWorld.monsters, so Client's list is cleared here.
		Client.monsters.removeAllElements();
		// Once address is non-null, MessageHub.address returns it without reading /server.txt, so
		// any send goes to loopback port 1.
		Connection.address = MessageHub.address = "socket://127.0.0.1:1";
		final GameMidlet midlet = new GameMidlet();
		midlet.load(GameMidlet.readWorld());
		assertEquals(3, GameWorld.monsters.size());
		assertEquals(3, Client.monsters.size());
		assertEquals(88, Listener.current().x);
		assertEquals(2, Geometry.tiles[6][0]);
		Monster.frameSets[116] = Scene.template(116, 1, 30, 60);
		final Monster first = (Monster) GameWorld.monsters.elementAt(0);
		assertSame(first, Monster.findByType(1));
		final int tick = Constants.tick;
		final int ticks = Config.ticks;
		midlet.tick();
		assertEquals(tick + 1, Constants.tick);
		assertEquals(ticks + 1, Config.ticks);
		assertEquals(1, first.age);
		midlet.key(Canvas.KEY_NUM1);
		assertSame(first, Path.getPlayer().selected);
		midlet.key(Canvas.KEY_NUM7);
		assertEquals(1, first.state);
		// Three more NUM1 presses end with the Listener focused on Client's first sprite.
		for (int i = 0; i < 3; i++)
		{
			midlet.key(Canvas.KEY_NUM1);
		}
		assertSame(Client.monsters.elementAt(0), Listener.current().focused);
		midlet.key(Canvas.KEY_NUM2);
		assertEquals(3, ((Sprite) Client.monsters.elementAt(0)).action);
	}
}
