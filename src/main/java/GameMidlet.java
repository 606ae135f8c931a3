/*
 * Reads the resource /world.txt when the midlet is not yet running and parses it line by line into
 * tile rows, type templates, the player, a hitbox and the placed characters. It then starts a
 * thread that ticks the game every TICK milliseconds and repaints. Each record is written into two
 * parallel sets of statics: GameWorld, Monster and Path at the top level, and Client, Sprite and
 * Listener in game.actor. tick, paintWorld and key are synchronized on the midlet, so a tick, a
 * paint and a key press never run at the same time. Key 1 picks a monster or sprite, and other
 * keys call jobs on the one picked.
 */
import java.io.InputStream;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.midlet.MIDlet;

import game.actor.AnimDef;
import game.actor.Client;
import game.actor.Config;
import game.actor.Draw;
import game.actor.Listener;
import game.actor.Prop;
import game.actor.Sprite;
import game.actor.World;

// The start: builds the world from /world.txt, runs the loop and answers the keys.
public final class GameMidlet extends MIDlet implements Runnable
{
	/** Milliseconds a tick lasts. */
	public static final int TICK = 100;

	/**
	 * Set by a "hitbox" record and null without one; paintWorld then skips drawing it.
	 */
	public Hitbox hitbox;

	/**
	 * The game.actor counterpart, built from the same x and y as hitbox.
	 */
	public Prop prop;

	/** Index of the selected monster among the Monsters, then the Sprites. */
	private int selected = -1;

	/**
	 * Volatile because destroyApp clears it on the lifecycle thread while run reads it on the loop
	 * thread; the loop stops after its current sleep.
	 */
	private volatile boolean running;

	private final Canvas canvas = new Canvas()
	{
		protected void paint(final Graphics graphics)
		{
			paintWorld(graphics);
		}

		protected void keyPressed(final int keyCode)
		{
			key(keyCode);
		}
	};

	protected void startApp()
	{
		// Guards against a second load and a second loop thread when startApp is called again
		// while running.
		if (!running)
		{
			load(readWorld());
			running = true;
			new Thread(this).start();
		}
		Display.getDisplay(this).setCurrent(canvas);
	}

	protected void pauseApp()
	{
	}

	protected void destroyApp(final boolean unconditional)
	{
		running = false;
	}

	static String readWorld()
	{
		try
		{
			// A missing resource yields null, so the first read throws and the catch turns it into
			// a RuntimeException naming the file.
			final InputStream in = GameMidlet.class.getResourceAsStream("/world.txt");
			final StringBuffer text = new StringBuffer();
			for (int c = in.read(); c >= 0; c = in.read())
			{
				// Each byte becomes one char, so the file is read as single-byte text.
				text.append((char) c);
			}
			in.close();
			return text.toString();
		}
		catch (Exception e)
		{
			throw new RuntimeException("world.txt: " + e);
		}
	}

	/** Builds the templates, the map, the player and the monsters of both classes from the records. */
	public void load(final String world)
	{
		// Both tables have 256 slots, so a type id must be 0 to 255. A type record must come
		// before any monster or sprite that uses it, because place reads its maxHealth.
		Monster.frameSets = new Frame[256];
		Sprite.animations = new AnimDef[256];
		final Vector rows = new Vector();
		int start = 0;
		while (start < world.length())
		{
			int end = world.indexOf('\n', start);
			if (end < 0)
			{
				// A last line with no newline runs to the end of the text.
				end = world.length();
			}
			final String[] f = fields(world.substring(start, end));
			start = end + 1;
			// Blank and comment-only lines give no fields.
			if (f.length == 0)
			{
				continue;
			}
			final String kind = f[0];
			if (kind.equals("map"))
			{
				GameWorld.mapLeft = Client.worldLeft = Integer.parseInt(f[1]);
				GameWorld.mapRight = Client.worldRight = Integer.parseInt(f[2]);
				GameWorld.mapBottom = Client.worldBottom = Integer.parseInt(f[3]);
			}
			else if (kind.equals("view"))
			{
				GameWorld.startX = Client.viewX = Integer.parseInt(f[1]);
				GameWorld.startY = Client.viewY = Integer.parseInt(f[2]);
				GameWorld.tileWidth = Client.viewWidth = Integer.parseInt(f[3]);
				GameWorld.tileHeight = Client.viewHeight = Integer.parseInt(f[4]);
			}
			else if (kind.equals("tiles"))
			{
				// Each character's value minus '0' is stored, so "0110" becomes {0,1,1,0}. The nth
				// tiles record is row n, and rows may differ in length.
				final byte[] row = new byte[f[1].length()];
				for (int i = 0; i < row.length; i++)
				{
					row[i] = (byte) (f[1].charAt(i) - '0');
				}
				rows.addElement(row);
			}
			else if (kind.equals("player"))
			{
				final Path player = Path.getPlayer();
				final Listener listener = Listener.current();
				player.x = listener.x = Integer.parseInt(f[1]);
				player.y = listener.y = Integer.parseInt(f[2]);
				player.hp = listener.hp = Integer.parseInt(f[3]);
				// The player's height is fixed at 24, whatever the record says.
				player.height = listener.height = 24;
			}
			else if (kind.equals("hitbox"))
			{
				hitbox = new Hitbox(Integer.parseInt(f[1]), Integer.parseInt(f[2]));
				prop = new Prop(hitbox.x, hitbox.y);
			}
			else if (kind.equals("type"))
			{
				// The record reads "type id kind range maxHealth speed". Speed must fit a byte
				// (-128 to 127), and attackType is the id itself.
				final int type = Integer.parseInt(f[1]);
				final Frame frame = Monster.frameSets[type] = new Frame();
				final AnimDef anim = Sprite.animations[type] = new AnimDef();
				frame.kind = anim.behavior = Integer.parseInt(f[2]);
				frame.range = anim.halfWidth = Integer.parseInt(f[3]);
				frame.maxHealth = anim.hitPoints = Integer.parseInt(f[4]);
				frame.offset = anim.stepSize = Byte.parseByte(f[5]);
				frame.attackType = anim.attackType = type;
			}
			else if (kind.equals("monster") || kind.equals("sprite"))
			{
				place(kind.equals("monster"), f);
			}
		}
		// The grid is built only after every line is read, so tiles records count wherever they
		// appear. Both statics then share one array.
		final byte[][] tiles = new byte[rows.size()][];
		rows.copyInto(tiles);
		Geometry.tiles = World.tiles = tiles;
	}

	/**
	 * The fields are id, type, x, y, health, variant, rank, damage and marks, and too few fields
	 * throw. For example, "monster 7 3 120 48 50 0 1 2 1010000" gives id 7, type 3 at (120,48),
	 * health 50, rank 1, damage 2, and marks 0 and 2 set. The damage field goes to mapLayer for a
	 * Monster but to speed for a Sprite.
	 */
	private static void place(final boolean monster, final String[] f)
	{
		final short id = Short.parseShort(f[1]);
		final int type = Integer.parseInt(f[2]);
		final short x = Short.parseShort(f[3]);
		final short y = Short.parseShort(f[4]);
		final int health = Integer.parseInt(f[5]);
		final int variant = Integer.parseInt(f[6]);
		final byte rank = Byte.parseByte(f[7]);
		final int damage = Integer.parseInt(f[8]);
		final String marks = f[9];
		final int maxHealth = Monster.frameSets[type].maxHealth;
		if (monster)
		{
			final Monster m = new Monster(id, mark(marks, 0), mark(marks, 1), mark(marks, 2), mark(marks, 3),
					mark(marks, 4), type, variant, health, id, maxHealth, x, y, (byte) 5, rank, mark(marks, 5),
					mark(marks, 6));
			m.mapLayer = damage;
			GameWorld.monsters.addElement(m);
		}
		else
		{
			final Sprite s = new Sprite(id, mark(marks, 0), mark(marks, 1), mark(marks, 2), mark(marks, 3),
					mark(marks, 4), type, variant, health, id, maxHealth, x, y, (byte) 5, rank, mark(marks, 5),
					mark(marks, 6));
			s.speed = damage;
			Client.monsters.addElement(s);
		}
	}

	private static boolean mark(final String marks, final int index)
	{
		// Only '1' counts as set. marks must hold at least 7 characters, or charAt throws.
		return marks.charAt(index) == '1';
	}

	/**
	 * Drops everything from '#' on, then splits on runs of characters at or below space, which
	 * covers tabs and carriage returns. For example, "type 3 1 40 # slime" gives
	 * {"type","3","1","40"}.
	 */
	private static String[] fields(String line)
	{
		final int comment = line.indexOf('#');
		if (comment >= 0)
		{
			line = line.substring(0, comment);
		}
		final Vector parts = new Vector();
		int i = 0;
		while (i < line.length())
		{
			while (i < line.length() && line.charAt(i) <= ' ')
			{
				i++;
			}
			final int from = i;
			while (i < line.length() && line.charAt(i) > ' ')
			{
				i++;
			}
			// Skips the empty field that trailing blanks would otherwise leave.
			if (i > from)
			{
				parts.addElement(line.substring(from, i));
			}
		}
		final String[] out = new String[parts.size()];
		parts.copyInto(out);
		return out;
	}

	public void run()
	{
		while (running)
		{
			tick();
			canvas.repaint();
			try
			{
				Thread.sleep(TICK);
			}
			catch (InterruptedException e)
			{
				// An interrupt ends the loop thread for good.
				return;
			}
		}
	}

	/** One tick of the game: the counters, every monster of both classes, the effects. */
	public synchronized void tick()
	{
		Constants.tick++;
		Config.ticks++;
		// Loops over a snapshot, so an update that changes the list doesn't disturb this pass;
		// monsters added now first update next tick.
		final Object[] monsters = copy(GameWorld.monsters);
		for (int i = 0; i < monsters.length; i++)
		{
			((Monster) monsters[i]).update();
		}
		final Object[] sprites = copy(Client.monsters);
		for (int i = 0; i < sprites.length; i++)
		{
			((Sprite) sprites[i]).tick();
		}
		// Aging runs after every character has moved, so effects and shots created during this
		// tick already age once.
		Renderer.age();
		Projectiles.age();
		Draw.age();
		game.actor.Projectiles.age();
	}

	private static Object[] copy(final Vector list)
	{
		final Object[] out = new Object[list.size()];
		list.copyInto(out);
		return out;
	}

	synchronized void paintWorld(final Graphics graphics)
	{
		graphics.setColor(0xc0e0ff);
		graphics.fillRect(0, 0, canvas.getWidth(), canvas.getHeight());
		graphics.setColor(0x808080);
		for (int row = 0; row < Geometry.tiles.length; row++)
		{
			for (int col = 0; col < Geometry.tiles[row].length; col++)
			{
				if (Geometry.tiles[row][col] != 0)
				{
					// Each nonzero tile fills its own 24-pixel square; row 2, column 3 fills from
					// (72,48).
					graphics.fillRect(col * Geometry.TILE, row * Geometry.TILE, Geometry.TILE, Geometry.TILE);
				}
			}
		}
		final Path player = Path.getPlayer();
		graphics.setColor(0x0000ff);
		// The player is a 10-pixel-wide box rising from its feet at (x, y) by its height.
		graphics.fillRect(player.x - 5, player.y - player.height, 10, player.height);
		// Shows the Path's hp, then the Listener's hp; both start from the player record.
		graphics.drawString("HP " + player.hp + "/" + Listener.current().hp, 2, 2, Graphics.TOP | Graphics.LEFT);
		if (hitbox != null)
		{
			// Turns red once a shot has set triggered or prop is touched, and stays green
			// otherwise.
			graphics.setColor(hitbox.triggered || prop.touched ? 0xff0000 : 0x008000);
			graphics.drawRect(hitbox.x - 6, hitbox.y - 6, 12, 12);
		}
		// Two wrappers over the same Graphics, one per drawing API, made afresh for each paint.
		final Input input = new Input(graphics);
		final game.actor.Input actorInput = new game.actor.Input(graphics);
		for (int i = 0; i < GameWorld.monsters.size(); i++)
		{
			((Monster) GameWorld.monsters.elementAt(i)).draw(input);
		}
		for (int i = 0; i < Client.monsters.size(); i++)
		{
			((Sprite) Client.monsters.elementAt(i)).draw(actorInput);
		}
		Renderer.paint(input);
		Projectiles.paint(input);
		Draw.paint(actorInput);
		game.actor.Projectiles.paint(actorInput);
	}

	/** The keys: the jobs that the rest of the game calls, on the selected monster. */
	synchronized void key(final int keyCode)
	{
		final int count = GameWorld.monsters.size() + Client.monsters.size();
		if (keyCode == Canvas.KEY_NUM1 && count > 0)
		{
			// The index runs through the monsters, then the sprites. With 3 monsters and 2
			// sprites, presses from -1 give 0, 1 and 2 for the monsters, then 3 and 4 for sprites
			// 0 and 1, then 0 again. Both picks are cleared first, so only one is ever set.
			selected = (selected + 1) % count;
			Path.getPlayer().selected = null;
			Listener.current().focused = null;
			if (selected < GameWorld.monsters.size())
			{
				Path.getPlayer().selected = (Monster) GameWorld.monsters.elementAt(selected);
			}
			else
			{
				Listener.current().focused = (Sprite) Client.monsters.elementAt(selected - GameWorld.monsters.size());
			}
			return;
		}
		final Monster m = Path.getPlayer().selected;
		final Sprite s = Listener.current().focused;
		if (m != null)
		{
			// The next monster after m, wrapping at the end. With 3 monsters and m at index 2, it
			// is index 0. If m is no longer listed, indexOf gives -1, so it is the first monster.
			final Monster other = GameWorld.monsters.isEmpty() ? m : (Monster) GameWorld.monsters.elementAt(
					(GameWorld.monsters.indexOf(m) + 1) % GameWorld.monsters.size());
			// Keys 2 to 8 each call one job on the picked monster; any other key does nothing.
			switch (keyCode)
			{
			case Canvas.KEY_NUM2:
				m.setAnim((short) -1, (byte) 0, (byte) 0);
				m.setController(Path.getPlayer());
				break;
			case Canvas.KEY_NUM3:
				m.setAnim((short) -1, (byte) 0, (byte) 0);
				m.setController(Path.getPlayer());
				m.setParent(other);
				break;
			case Canvas.KEY_NUM4:
				m.setAnim((short) -1, (byte) 0, (byte) 0);
				m.setOwner(hitbox);
				break;
			case Canvas.KEY_NUM5:
				m.setAnim((short) 200, (byte) 0, (byte) 1);
				m.setController(Path.getPlayer());
				break;
			case Canvas.KEY_NUM6:
				m.currentTile = Path.getPlayer();
				m.resetAnchor();
				break;
			case Canvas.KEY_NUM7:
				m.initState();
				break;
			case Canvas.KEY_NUM8:
				m.playStateSound();
				break;
			default:
				break;
			}
		}
		else if (s != null)
		{
			// Mirrors the monster branch key for key, using the Sprite methods and the Listener
			// and prop objects.
			final Sprite other = Client.monsters.isEmpty() ? s : (Sprite) Client.monsters.elementAt(
					(Client.monsters.indexOf(s) + 1) % Client.monsters.size());
			switch (keyCode)
			{
			case Canvas.KEY_NUM2:
				s.setAttributes((short) -1, (byte) 0, (byte) 0);
				s.setGoal(Listener.current());
				break;
			case Canvas.KEY_NUM3:
				s.setAttributes((short) -1, (byte) 0, (byte) 0);
				s.setGoal(Listener.current());
				s.setPartner(other);
				break;
			case Canvas.KEY_NUM4:
				s.setAttributes((short) -1, (byte) 0, (byte) 0);
				s.setDisplay(prop);
				break;
			case Canvas.KEY_NUM5:
				s.setAttributes((short) 200, (byte) 0, (byte) 1);
				s.setGoal(Listener.current());
				break;
			case Canvas.KEY_NUM6:
				s.currentTile = Listener.current();
				s.resetAnimation();
				break;
			case Canvas.KEY_NUM7:
				s.initState();
				break;
			case Canvas.KEY_NUM8:
				s.showActionMessage();
				break;
			default:
				break;
			}
		}
	}
}
