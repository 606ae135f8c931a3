import game.actor.Device;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

// Test helper: a small world for the default package's Monster, built as GameMidlet builds it.
public final class Scene
{
	/** The colour of every test image. */
	public static final int GREEN = 0x00c000;

	public static void reset()
	{
		Device.init();
		// 256 slots, one for each value of the unsigned type byte.
		Monster.frameSets = new Frame[256];
		GameWorld.monsters.removeAllElements();
		Renderer.shown.removeAllElements();
		Projectiles.flying.removeAllElements();
		Pool.released.removeAllElements();
		// A map 20 tiles wide and deep from 0,0, matching the 20 by 20 grid.
		GameWorld.mapLeft = 0;
		GameWorld.mapRight = 20;
		GameWorld.mapBottom = 20;
		GameWorld.startX = 0;
		GameWorld.startY = 0;
		GameWorld.tileWidth = 240;
		GameWorld.tileHeight = 240;
		Geometry.tiles = new byte[20][20];
		Constants.tick = 0;
		final Path player = Path.getPlayer();
		// The player stands at 200,100 with 100 hp, so a hit reads as 100 minus the damage.
		player.x = 200;
		player.y = 100;
		player.hp = 100;
		player.height = 24;
		player.stepSize = 1;
		player.selected = null;
	}

	/** A template with eight green images of 16 by 20, as the server's reply fills them. */
	public static Frame template(final int type, final int kind, final int range, final int maxHealth)
	{
		final Frame frame = Monster.frameSets[type] = new Frame();
		frame.kind = kind;
		frame.range = range;
		frame.maxHealth = maxHealth;
		frame.offset = 2;
		frame.attackType = type;
		// Eight 16 by 20 images filled with GREEN, so draw tests can find the sprite by colour.
		frame.images = new Image[8];
		for (int i = 0; i < frame.images.length; i++)
		{
			frame.images[i] = Image.createImage(16, 20);
			final Graphics graphics = frame.images[i].getGraphics();
			graphics.setColor(GREEN);
			graphics.fillRect(0, 0, 16, 20);
		}
		return frame;
	}

	/** A walking monster; marks are seven 0/1: marked, active2, blocked, blocked2, canJump, active3, remove. */
	public static Monster monster(final int id, final int type, final int x, final int y, final int health,
			final String marks)
	{
		// The id is passed twice, and max health comes from the template. State 5 is fixed, and
		// marks 5 and 6 set active3 and remove.
		final Monster monster = new Monster((short) id, marks.charAt(0) == '1', marks.charAt(1) == '1',
				marks.charAt(2) == '1', marks.charAt(3) == '1', marks.charAt(4) == '1', type, 0, health, id,
				Monster.frameSets[type].maxHealth, (short) x, (short) y, (byte) 5, (byte) 0, marks.charAt(5) == '1',
				marks.charAt(6) == '1');
		GameWorld.monsters.addElement(monster);
		return monster;
	}

	public static void update(final Monster monster, final int ticks)
	{
		for (int i = 0; i < ticks; i++)
		{
			// The tick counter moves before each update, so every update sees a new tick.
			Constants.tick++;
			monster.update();
		}
	}
}
