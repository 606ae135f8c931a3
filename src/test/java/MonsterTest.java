/*
 * Drives the default package's Monster through Scene, one tick per update, and checks exact
 * positions, states and counts. setUp rebuilds the shared static world and makes m: type 116 at
 * (100, 100), 60 health, range 30. Image loading runs against a real loopback ServerSocket that
 * plays the server. Drawing is checked by single pixels of a 240 by 240 image.
 */
import static game.actor.Fields.get;
import static game.actor.Fields.num;
import static game.actor.Fields.set;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;

import javax.imageio.ImageIO;
import javax.microedition.lcdui.Image;

import org.junit.Before;
import org.junit.Test;

public class MonsterTest
{
	private Monster m;

	@Before
	public void setUp()
	{
		Scene.reset();
		Scene.template(116, 1, 30, 60);
		m = Scene.monster(1, 116, 100, 100, 60, "0000000");
	}

	@Test
	public void tablesAreBuiltOnLoadDroppedByClearsAndRebuilt()
	{
		assertEquals(175, ((int[]) get(Monster.class, "constants")).length);
		assertEquals(53, ((byte[][]) get(Monster.class, "walkFrames")).length);
		// clears sets the three tables to null, and initStatics rebuilds them.
		Monster.clears();
		assertNull(get(Monster.class, "constants"));
		assertNull(get(Monster.class, "walkFrames"));
		assertNull(Monster.config);
		Monster.initStatics();
		assertEquals(-108, ((int[]) get(Monster.class, "constants"))[10]);
		assertEquals(5, ((byte[][]) get(Monster.class, "sequenceFrames"))[8][0]);
		assertNotNull(Monster.config);
	}

	@Test
	public void constructionSetsTheFieldsForcesListedTypesAndListsTheSpecialType()
	{
		final Monster marked = Scene.monster(7, 116, 50, 80, 40, "1010100");
		assertEquals(50, marked.anchorX2);
		assertEquals(80, marked.anchorY);
		assertEquals(40, marked.health);
		// Scene.monster passes the id again as the tenth argument, which lands in frameIndex.
		assertEquals(7, marked.frameIndex);
		assertEquals(5, marked.state);
		assertTrue(marked.marked && marked.blocked && marked.canJump && !marked.active2 && !marked.blocked2);
		// Type 168 comes out in state 8 though 5 is passed; type 202 appends an EntityList to
		// config.
		Scene.template(168, 1, 30, 60);
		assertEquals(8, Scene.monster(8, 168, 50, 80, 40, "0000000").state);
		Scene.template(202, 1, 30, 60);
		final Monster special = Scene.monster(9, 202, 50, 80, 40, "0000000");
		final EntityList list = (EntityList) Monster.config.lastElement();
		assertSame(special, EntityList.owner);
		assertEquals(50, list.x);
		assertEquals(-20, list.y);
	}

	@Test
	public void firstMonsterOfATypeRequestsItsImagesOnceAndTheReplyFillsThem() throws Exception
	{
		final ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
		Connection.address = "socket://127.0.0.1:" + server.getLocalPort();
		Monster.frameSets[120] = new Frame();
		Scene.monster(2, 120, 60, 100, 10, "0000000");
		Scene.monster(3, 120, 90, 100, 10, "0000000");
		final Socket client = server.accept();
		final DataInputStream in = new DataInputStream(client.getInputStream());
		// The request carries code -108, a payload length of 1 and the type byte 120.
		assertEquals(-108, in.readByte());
		assertEquals(1, in.readInt());
		assertEquals(120, in.readUnsignedByte());
		// 300 ms of silence shows the second monster of the same type sent nothing.
		client.setSoTimeout(300);
		try
		{
			in.readByte();
			throw new AssertionError("a second request");
		}
		catch (SocketTimeoutException expected)
		{
		}
		final DataOutputStream out = new DataOutputStream(client.getOutputStream());
		final byte[] png = png(12, 14);
		out.writeByte(-108);
		// The payload is 2 bytes for type and count plus 4 + png.length per image, the layout that
		// MessageHub.applyImages reads.
		out.writeInt(2 + 2 * (4 + png.length));
		out.writeByte(120);
		out.writeByte(2);
		for (int i = 0; i < 2; i++)
		{
			out.writeInt(png.length);
			out.write(png);
		}
		out.flush();
		// The reply is applied on a reader thread, so the test polls for up to 100 × 20 ms.
		for (int i = 0; i < 100 && Monster.frameSets[120].images.length == 0; i++)
		{
			Thread.sleep(20);
		}
		assertEquals(2, Monster.frameSets[120].images.length);
		assertEquals(14, Monster.frameSets[120].images[1].getHeight());
		client.close();
		server.close();
		// After the close, waits up to 2 s for the connection's out to read null again.
		for (int i = 0; i < 100 && get(Connection.getInstance(), "out") != null; i++)
		{
			Thread.sleep(20);
		}
	}

	static byte[] png(final int width, final int height) throws Exception
	{
		final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", bytes);
		return bytes.toByteArray();
	}

	@Test
	public void constructorGoesOnWhenTheServerCannotBeReached() throws Exception
	{
		// Opening then closing the socket yields a port on which nothing listens, so the connect
		// fails.
		final ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
		Connection.address = "socket://127.0.0.1:" + closed.getLocalPort();
		closed.close();
		set(Connection.getInstance(), "out", null);
		Monster.frameSets[121] = new Frame();
		final Monster lone = Scene.monster(2, 121, 60, 100, 10, "0000000");
		assertEquals(0, Monster.frameSets[121].images.length);
		assertEquals(2, lone.frameIndex);
	}

	@Test
	public void walkTurnsAtThePatrolEdges()
	{
		// With anchor 100 and range 30, x 131 lies past 130 and turns facing to -1; x 69 lies
		// below 70 and turns it to 1.
		m.posX = 131;
		Scene.update(m, 1);
		assertEquals(-1, m.facing);
		m.posX = 69;
		m.state = 5;
		Scene.update(m, 1);
		assertEquals(1, m.facing);
	}

	@Test
	public void standWalksOnAfterItsWait()
	{
		// State 2 holds for 11 ticks and becomes 5 on the twelfth.
		m.state = 2;
		Scene.update(m, 11);
		assertEquals(2, m.state);
		Scene.update(m, 1);
		assertEquals(5, m.state);
	}

	@Test
	public void deathFliesBouncesAndResetsAtTheMapEdge()
	{
		m.marked = true;
		m.health = 0;
		Geometry.tiles[4] = new byte[] {2, 2, 2, 2, 2, 2, 2, 2, 2, 2};
		// One tick at zero health while marked: state 1, the mark cleared, y 101 and phase -1.
		Scene.update(m, 1);
		assertEquals(1, m.state);
		assertFalse(m.marked);
		assertEquals(101, m.posY);
		assertEquals(-1, num(m, "phase"));
		// 481 lies one pixel past mapRight 20 × 24; one tick resets x and y to 0, health to 60 and
		// state to 0.
		m.posX = 20 * 24 + 1;
		Scene.update(m, 1);
		assertEquals(0, m.posX);
		assertEquals(0, m.posY);
		assertEquals(60, m.health);
		assertEquals(0, m.state);
	}

	@Test
	public void risesAfterItsWait()
	{
		m.state = 4;
		// State 4 holds for 41 ticks; the 42nd sets state 5 and y goes from 100 to 98.
		Scene.update(m, 41);
		assertEquals(4, m.state);
		Scene.update(m, 1);
		assertEquals(5, m.state);
		assertEquals(98, m.posY);
	}

	@Test
	public void dropsToItsAnchor()
	{
		m.posY = 40;
		m.state = 6;
		// Bounded at 20 ticks, so a monster that never lands fails rather than looping.
		for (int i = 0; i < 20 && m.state == 6; i++)
		{
			Scene.update(m, 1);
		}
		assertEquals(5, m.state);
		assertEquals(100, m.posY);
	}

	@Test
	public void tableAnimationEndsInTheFixedFrame()
	{
		Scene.template(176, 1, 30, 60);
		final Monster table = Scene.monster(2, 176, 100, 100, 60, "0000000");
		table.state = 9;
		// Frame 4 after one tick, then state 8 and frame 1 after three more, then frame 0.
		Scene.update(table, 1);
		assertEquals(4, num(table, "currentFrame"));
		Scene.update(table, 3);
		assertEquals(8, table.state);
		assertEquals(1, num(table, "currentFrame"));
		Scene.update(table, 1);
		assertEquals(0, num(table, "currentFrame"));
	}

	@Test
	public void injuryPushesItBackThenItWalksAwayFromTheAttacker()
	{
		m.currentTile = Path.getPlayer();
		m.resetAnchor();
		assertEquals(7, m.state);
		// x moves from 100 to 106 in three ticks, 2 a tick; the fourth tick walks it off facing
		// -1, away from the player at 200.
		Scene.update(m, 3);
		assertEquals(106, m.posX);
		assertEquals(7, m.state);
		Scene.update(m, 1);
		assertEquals(5, m.state);
		assertEquals(-1, m.facing);
		assertNull(m.currentTile);
		// Id -1 at zero health stays at x 100 and reaches state 1, with idleTimer at -4 after four
		// ticks.
		final Monster reserved = Scene.monster(-1, 116, 100, 100, 60, "0000000");
		reserved.resetAnchor();
		reserved.health = 0;
		Scene.update(reserved, 4);
		assertEquals(100, reserved.posX);
		assertEquals(1, reserved.state);
		assertEquals(-4, num(reserved, "idleTimer"));
	}

	@Test
	public void zeroHealthKillsAllButTheReservedId()
	{
		m.health = 0;
		Scene.update(m, 1);
		assertEquals(1, m.state);
		final Monster reserved = Scene.monster(-1, 116, 100, 100, 0, "0000000");
		Scene.update(reserved, 1);
		assertTrue(reserved.state != 1);
	}

	@Test
	public void deadMonsterLeavesTheWorldReportsItsStateAndRanksGoToThePool()
	{
		// Both have the seventh mark set; only ranked has attackKind 2.
		final Monster ranked = Scene.monster(2, 116, 100, 100, 0, "0000001");
		ranked.attackKind = 2;
		final Monster plain = Scene.monster(3, 116, 100, 100, 0, "0000001");
		Scene.update(ranked, 1);
		// Called directly, so Constants.tick is not advanced for plain.
		plain.update();
		assertFalse(GameWorld.monsters.contains(ranked) || GameWorld.monsters.contains(plain));
		assertTrue(Pool.released.contains(ranked));
		assertFalse(Pool.released.contains(plain));
		assertEquals(1, ranked.reportedState);
	}

	@Test
	public void frozenMonsterDoesNothing()
	{
		m.state = 0;
		m.posX = 131;
		Scene.update(m, 3);
		assertEquals(131, m.posX);
		assertEquals(0, m.age);
	}

	@Test
	public void attackOnTheCharacterStrikesItThenReturnsHome()
	{
		final Path player = Path.getPlayer();
		// m stands 8 pixels from the player; one tick takes hp from 100 to 93.
		player.x = 120;
		m.posX = 112;
		m.mapLayer = 7;
		m.setAnim((short) -1, (byte) 0, (byte) 0);
		m.setController(player);
		Scene.update(m, 1);
		assertEquals(93, player.hp);
		// At most 10 ticks while in state 3; it must end in state 2 within 5 pixels of home x 100.
		for (int i = 0; i < 10 && m.state == 3; i++)
		{
			Scene.update(m, 1);
		}
		assertEquals(2, m.state);
		assertTrue(Math.abs(m.posX - 100) < 5);
	}

	@Test
	public void attackOnAFarCharacterApproachesAndShoots()
	{
		// One tick moves x to 133, toward the player at 200, and fires one shot.
		final Monster flyer = Scene.monster(2, 116, 100, 100, 60, "0001100");
		flyer.mapLayer = 5;
		flyer.setAnim((short) -1, (byte) 0, (byte) 0);
		flyer.setController(Path.getPlayer());
		Scene.update(flyer, 1);
		assertEquals(133, flyer.posX);
		assertEquals(1, Projectiles.flying.size());
		// 20 ages of up to 8 pixels per axis let the shot land: hp goes from 100 to 95 and the
		// list is empty.
		for (int i = 0; i < 20; i++)
		{
			Projectiles.age();
		}
		assertEquals(95, Path.getPlayer().hp);
		assertEquals(0, Projectiles.flying.size());
	}

	/**
	 * Counts the Renderer.shown entries with this id, so a test can require an effect to appear
	 * exactly once.
	 */
	static int shown(final int id)
	{
		int count = 0;
		for (int i = 0; i < Renderer.shown.size(); i++)
		{
			count += ((Renderer) Renderer.shown.elementAt(i)).id == id ? 1 : 0;
		}
		return count;
	}

	@Test
	public void attackOnAMonsterApproachesItAndShowsTheEffectOnce()
	{
		// other stands 60 pixels right of m; the first tick moves m 15 toward it.
		final Monster other = Scene.monster(2, 116, 160, 100, 60, "0000000");
		m.setAnim((short) -1, (byte) 0, (byte) 0);
		m.setController(Path.getPlayer());
		m.setParent(other);
		Scene.update(m, 1);
		assertEquals(115, m.posX);
		Scene.update(m, 9);
		assertEquals(1, shown(59));
		assertNull(get(m, "partner"));
	}

	@Test
	public void setTargetApproachesThePlaceAndShowsTheEffectOnce()
	{
		final Path place = new Path();
		place.x = 100;
		place.y = 160;
		m.setAnim((short) -1, (byte) 0, (byte) 0);
		m.setController(Path.getPlayer());
		m.setTarget(place);
		Scene.update(m, 1);
		assertEquals(115, m.posY);
		Scene.update(m, 9);
		assertEquals(1, shown(59));
		assertNull(get(m, "target"));
	}

	@Test
	public void attackOnAHitboxTriggersItCloseAndShootsItFar()
	{
		// A hitbox 10 pixels away is triggered in one tick; one 80 away receives a shot that
		// triggers it on landing.
		final Hitbox near = new Hitbox(110, 100);
		m.setAnim((short) -1, (byte) 0, (byte) 0);
		m.setOwner(near);
		Scene.update(m, 1);
		assertTrue(near.triggered);
		final Hitbox far = new Hitbox(180, 100);
		final Monster shooter = Scene.monster(2, 116, 100, 100, 60, "0000000");
		shooter.setAnim((short) -1, (byte) 0, (byte) 0);
		shooter.setOwner(far);
		Scene.update(shooter, 13);
		assertEquals(1, Projectiles.flying.size());
		for (int i = 0; i < 20; i++)
		{
			Projectiles.age();
		}
		assertTrue(far.triggered);
	}

	@Test
	public void skillAttackShowsTheSkillOnTheCharacter()
	{
		// Anim 200 shows last in Renderer.shown, at the player's reset position (200, 100).
		m.setAnim((short) 200, (byte) 0, (byte) 0);
		m.setController(Path.getPlayer());
		Scene.update(m, 1);
		final Renderer skill = (Renderer) Renderer.shown.lastElement();
		assertEquals(200, skill.id);
		assertEquals(200, skill.x);
		assertEquals(100, skill.y);
	}

	@Test
	public void dyingMonsterFliesOff()
	{
		// initState zeroes health and sets state 1; one tick then moves x and y from 100 to 96.
		m.initState();
		assertEquals(0, m.health);
		assertEquals(1, m.state);
		Scene.update(m, 1);
		assertEquals(96, m.posY);
		assertEquals(96, m.posX);
	}

	/**
	 * Masks off alpha so the result compares with plain RGB constants.
	 */
	static int pixel(final Image image, final int x, final int y)
	{
		final int[] rgb = new int[1];
		image.getRGB(rgb, 0, 1, x, y, 1, 1);
		return rgb[0] & 0xffffff;
	}

	@Test
	public void drawShowsTheSpriteAndTheSelectedMonstersBarInItsColour()
	{
		final Image screen = Image.createImage(240, 240);
		// At 30 of 60 health, the bar at y 70 is 0x0080ff at x 92 and 98 and white at x 100.
		m.health = 30;
		m.variant = 2;
		Path.getPlayer().selected = m;
		m.draw(new Input(screen.getGraphics()));
		assertEquals(Scene.GREEN, pixel(screen, 100, 90));
		assertEquals(0x0080ff, pixel(screen, 92, 70));
		assertEquals(0x0080ff, pixel(screen, 98, 70));
		assertEquals(0xffffff, pixel(screen, 100, 70));
	}

	@Test
	public void drawShowsTheMarks()
	{
		final Image screen = Image.createImage(240, 240);
		// Both marks show 0x8000ff, the placeholder colour of Icons.draw.
		m.marked = true;
		m.blocked2 = true;
		m.draw(new Input(screen.getGraphics()));
		assertEquals(0x8000ff, pixel(screen, 92, 70));
		assertEquals(0x8000ff, pixel(screen, 92, 104));
	}

	@Test
	public void stateEffectPlaysTheSoundOfTheType()
	{
		m.playStateSound();
		assertEquals(1, shown(84));
		Scene.template(167, 1, 30, 60);
		final Monster other = Scene.monster(2, 167, 100, 100, 60, "0000000");
		other.setController(Path.getPlayer());
		other.playStateSound();
		assertEquals(1, shown(105));
	}

	@Test
	public void isStalledOnlyForAMonsterInViewWithItsFrame()
	{
		// Starts true; x -1, currentFrame 8 or state 0 each make it false.
		assertTrue(m.isStalled());
		m.posX = -1;
		assertFalse(m.isStalled());
		m.posX = 100;
		set(m, "currentFrame", new Integer(8));
		assertFalse(m.isStalled());
		set(m, "currentFrame", new Integer(0));
		m.state = 0;
		assertFalse(m.isStalled());
	}

	@Test
	public void findByIdAndFindByTypeScanFromTheEnd()
	{
		// findByType(1) returns m although a later monster with id 1 and the sixth mark exists.
		final Monster second = Scene.monster(2, 116, 100, 100, 60, "0000000");
		Scene.monster(1, 116, 100, 100, 60, "0000010");
		assertSame(second, Monster.findById(2));
		assertNull(Monster.findById(9));
		assertSame(m, Monster.findByType(1));
	}

	@Test
	public void updateSkipsTypesWithoutImagesAndNonBossesWithoutTheirFrame()
	{
		set(m, "currentFrame", new Integer(9));
		// At frame 9 a non-boss does not age but a sixth-mark monster does; once its type has null
		// images, it stops ageing.
		Scene.update(m, 1);
		assertEquals(0, m.age);
		final Monster boss = Scene.monster(2, 116, 100, 100, 60, "0000010");
		set(boss, "currentFrame", new Integer(9));
		Scene.update(boss, 1);
		assertEquals(1, boss.age);
		Monster.frameSets[116].images = null;
		Scene.update(boss, 1);
		assertEquals(1, boss.age);
	}
}
