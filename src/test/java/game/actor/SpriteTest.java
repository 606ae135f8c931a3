/*
 * Checks Sprite's behaviour through its public and private state: static tables, construction, the
 * one-time image request over a socket, each action's changes per tick, attacks on characters,
 * sprites, places and props, drawing and lookups. Each test starts from Stage.reset and a type-116
 * sprite s at 100,100 with 60 health, then advances it with Stage.tick. Private fields are reached
 * by name through Fields, so renaming one breaks these tests only at run time.
 */
package game.actor;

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

public class SpriteTest {
    private Sprite s;

    @Before
    public void setUp() {
        Stage.reset();
        // Type 116 gets behaviour 1, template halfWidth 30 and 60 hit points, with its images
        // filled in advance, as the server's reply would fill them.
        Stage.template(116, 1, 30, 60);
        s = Stage.sprite(1, 116, 100, 100, 60, "0000000");
    }

    @Test
    public void tablesAreBuiltOnLoadDroppedByClearsAndRebuilt() {
        assertEquals(175, ((int[]) get(Sprite.class, "constants")).length);
        assertEquals(53, ((byte[][]) get(Sprite.class, "walkFrames")).length);
        Sprite.clears();
        assertNull(get(Sprite.class, "constants"));
        assertNull(get(Sprite.class, "walkFrames"));
        assertNull(Sprite.fontRegular);
        // After clears, initStaticTables alone must restore both tables and the font; the spot
        // values check contents, not only sizes.
        Sprite.initStaticTables();
        assertEquals(-108, ((int[]) get(Sprite.class, "constants"))[10]);
        assertEquals(5, ((byte[][]) get(Sprite.class, "sequenceFrames"))[8][0]);
        assertNotNull(Sprite.fontRegular);
    }

    @Test
    public void constructionSetsTheFieldsForcesListedTypesAndListsTheSpecialType() {
        // Marks 1010100 set alive, locked and dirty. The first coordinate, 50, lands in targetY,
        // the second, 80, in targetX, and halfWidth takes the id 7 rather than the template's 30.
        final Sprite marked = Stage.sprite(7, 116, 50, 80, 40, "1010100");
        assertEquals(50, marked.targetY);
        assertEquals(80, marked.targetX);
        assertEquals(40, marked.healthCurrent);
        assertEquals(7, marked.halfWidth);
        assertEquals(5, marked.action);
        assertTrue(marked.alive && marked.locked && marked.dirty && !marked.flipped && !marked.blocked);
        Stage.template(168, 1, 30, 60);
        assertEquals(8, Stage.sprite(8, 168, 50, 80, 40, "0000000").action);
        // Type 202 appends an ActiveList to Sprite.fontRegular that owns the new sprite, at x 50
        // and y -20.
        Stage.template(202, 1, 30, 60);
        final Sprite special = Stage.sprite(9, 202, 50, 80, 40, "0000000");
        final ActiveList list = (ActiveList) Sprite.fontRegular.lastElement();
        assertSame(special, ActiveList.owner);
        assertEquals(50, list.x);
        assertEquals(-20, list.y);
    }

    @Test
    public void firstSpriteOfATypeRequestsItsImagesOnceAndTheReplyFillsThem() throws Exception {
        // Port 0 picks a free port, and binding to loopback keeps the test off the network.
        final ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        MessageHub.address = "socket://127.0.0.1:" + server.getLocalPort();
        // An empty AnimDef, with a zero-length images array, makes the first sprite of type 120
        // ask for images; the second sprite must not ask again.
        Sprite.animations[120] = new AnimDef();
        Stage.sprite(2, 120, 60, 100, 10, "0000000");
        Stage.sprite(3, 120, 90, 100, 10, "0000000");
        final Socket client = server.accept();
        final DataInputStream in = new DataInputStream(client.getInputStream());
        // Request frame: code -108, a four-byte length of 1, then the type as one unsigned byte.
        assertEquals(-108, in.readByte());
        assertEquals(1, in.readInt());
        assertEquals(120, in.readUnsignedByte());
        // If no byte arrives within 300 ms, the second sprite sent nothing; any byte fails the
        // test.
        client.setSoTimeout(300);
        try {
            in.readByte();
            throw new AssertionError("a second request");
        } catch (SocketTimeoutException expected) {
        }
        final DataOutputStream out = new DataOutputStream(client.getOutputStream());
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(12, 14, BufferedImage.TYPE_INT_RGB), "png", bytes);
        final byte[] png = bytes.toByteArray();
        out.writeByte(-108);
        // Counts the type byte and the count byte, then a four-byte length plus the PNG for each
        // image: a 100-byte PNG gives 2 + 2 * 104 = 210.
        out.writeInt(2 + 2 * (4 + png.length));
        out.writeByte(120);
        out.writeByte(2);
        for (int i = 0; i < 2; i++) {
            out.writeInt(png.length);
            out.write(png);
        }
        out.flush();
        // Polls up to 100 times at 20 ms, two seconds in all, for the reply to fill the images.
        for (int i = 0; i < 100 && Sprite.animations[120].images.length == 0; i++) {
            Thread.sleep(20);
        }
        assertEquals(2, Sprite.animations[120].images.length);
        // Height 14 shows that the decoded image is the 12 by 14 PNG that was sent.
        assertEquals(14, Sprite.animations[120].images[1].getHeight());
        client.close();
        server.close();
        // Waits until the hub clears its out field after the close, so the next test does not
        // write to a dead connection.
        for (int i = 0; i < 100 && get(MessageHub.getInstance(), "out") != null; i++) {
            Thread.sleep(20);
        }
    }

    @Test
    public void constructorGoesOnWhenTheServerCannotBeReached() throws Exception {
        // Opening and then closing a server socket leaves a loopback port with no listener, so the
        // connection is refused.
        final ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        MessageHub.address = "socket://127.0.0.1:" + closed.getLocalPort();
        closed.close();
        set(MessageHub.getInstance(), "out", null);
        Sprite.animations[121] = new AnimDef();
        final Sprite lone = Stage.sprite(2, 121, 60, 100, 10, "0000000");
        assertEquals(0, Sprite.animations[121].images.length);
        assertEquals(2, lone.halfWidth);
    }

    @Test
    public void walkTurnsAtThePatrolEdgesAndSometimesStops() {
        // 131 and 69 lie one past 100 plus or minus the template halfWidth 30; each makes the walk
        // turn, first to facing -1 and then to 1.
        s.posX = 131;
        Stage.tick(s, 1);
        assertEquals(-1, s.facing);
        s.posX = 69;
        s.action = 5;
        Stage.tick(s, 1);
        assertEquals(1, s.facing);
        // The stop happens by chance, so s is held at 100 for up to 400 ticks while the test waits
        // for walk 5 to become stand 2.
        for (int i = 0; i < 400 && s.action == 5; i++) {
            s.posX = 100;
            Stage.tick(s, 1);
        }
        assertEquals(2, s.action);
    }

    @Test
    public void standWalksOnAfterItsWait() {
        s.action = 2;
        // Standing lasts eleven ticks, and the twelfth resumes walking.
        Stage.tick(s, 11);
        assertEquals(2, s.action);
        Stage.tick(s, 1);
        assertEquals(5, s.action);
    }

    @Test
    public void deathFliesBouncesAndResetsAtTheMapEdge() {
        s.alive = true;
        s.healthCurrent = 0;
        World.tiles[4] = new byte[] {2, 2, 2, 2, 2, 2, 2, 2, 2, 2};
        // With zero health, the first tick starts death: action 1, alive false, baseY 100 to 101,
        // phase -1.
        Stage.tick(s, 1);
        assertEquals(1, s.action);
        assertFalse(s.alive);
        assertEquals(101, s.baseY);
        assertEquals(-1, num(s, "phase"));
        // 481 is one past 20 tiles of 24 at the right edge; crossing it resets posX, baseY and
        // action to 0 and health to 60.
        s.posX = 20 * 24 + 1;
        Stage.tick(s, 1);
        assertEquals(0, s.posX);
        assertEquals(0, s.baseY);
        assertEquals(60, s.healthCurrent);
        assertEquals(0, s.action);
    }

    @Test
    public void risesAfterItsWait() {
        s.action = 4;
        // Rising holds for 41 ticks; on the 42nd the sprite walks, and baseY moves from 100 to 98.
        Stage.tick(s, 41);
        assertEquals(4, s.action);
        Stage.tick(s, 1);
        assertEquals(5, s.action);
        assertEquals(98, s.baseY);
    }

    @Test
    public void dropsToItsHome() {
        // Starting 60 above home, the drop must reach baseY 100 and switch to walk within 20
        // ticks.
        s.baseY = 40;
        s.action = 6;
        for (int i = 0; i < 20 && s.action == 6; i++) {
            Stage.tick(s, 1);
        }
        assertEquals(5, s.action);
        assertEquals(100, s.baseY);
    }

    @Test
    public void tableAnimationEndsInTheFixedFrame() {
        Stage.template(176, 1, 30, 60);
        final Sprite table = Stage.sprite(2, 176, 100, 100, 60, "0000000");
        table.action = 9;
        // Action 9 jumps to frame 4; three ticks later it becomes action 8 at frame 1, then stays
        // on frame 0.
        Stage.tick(table, 1);
        assertEquals(4, num(table, "currentFrame"));
        Stage.tick(table, 3);
        assertEquals(8, table.action);
        assertEquals(1, num(table, "currentFrame"));
        Stage.tick(table, 1);
        assertEquals(0, num(table, "currentFrame"));
    }

    @Test
    public void injuryPushesItBackThenItWalksAwayFromTheAttacker() {
        s.currentTile = Listener.current();
        // A currentTile set to the player makes resetAnimation choose injury action 7.
        s.resetAnimation();
        assertEquals(7, s.action);
        // Three ticks push s from 100 to 106, away from the player at 200; the fourth walks on
        // facing -1 and clears currentTile.
        Stage.tick(s, 3);
        assertEquals(106, s.posX);
        assertEquals(7, s.action);
        Stage.tick(s, 1);
        assertEquals(5, s.action);
        assertEquals(-1, s.facing);
        assertNull(s.currentTile);
        // Id -1 at zero health is not pushed: posX stays 100, action becomes 1 and hitDelay falls
        // to -4.
        final Sprite reserved = Stage.sprite(-1, 116, 100, 100, 60, "0000000");
        reserved.resetAnimation();
        reserved.healthCurrent = 0;
        Stage.tick(reserved, 4);
        assertEquals(100, reserved.posX);
        assertEquals(1, reserved.action);
        assertEquals(-4, num(reserved, "hitDelay"));
    }

    @Test
    public void zeroHealthKillsAllButTheReservedId() {
        s.healthCurrent = 0;
        Stage.tick(s, 1);
        assertEquals(1, s.action);
        final Sprite reserved = Stage.sprite(-1, 116, 100, 100, 0, "0000000");
        Stage.tick(reserved, 1);
        assertTrue(reserved.action != 1);
    }

    @Test
    public void deadSpriteLeavesTheWorldReportsItsActionAndRanksGoToTheRemover() {
        // Both dead sprites leave Client.monsters, but only the one with scale 2 reaches Remover
        // and records reportedAction 1.
        final Sprite ranked = Stage.sprite(2, 116, 100, 100, 0, "0000001");
        ranked.scale = 2;
        final Sprite plain = Stage.sprite(3, 116, 100, 100, 0, "0000001");
        Stage.tick(ranked, 1);
        // Called directly, so Config.ticks does not advance here.
        plain.tick();
        assertFalse(Client.monsters.contains(ranked) || Client.monsters.contains(plain));
        assertTrue(Remover.removed.contains(ranked));
        assertFalse(Remover.removed.contains(plain));
        assertEquals(1, ranked.reportedAction);
    }

    @Test
    public void frozenSpriteDoesNothing() {
        // Action 0 freezes s: even past the edge it neither moves nor ages.
        s.action = 0;
        s.posX = 131;
        Stage.tick(s, 3);
        assertEquals(131, s.posX);
        assertEquals(0, s.age);
    }

    @Test
    public void attackOnTheCharacterStrikesItThenReturnsHome() {
        final Listener player = Listener.current();
        player.x = 120;
        s.posX = 112;
        s.speed = 7;
        s.setAttributes((short) -1, (byte) 0, (byte) 0);
        s.setGoal(player);
        // The player is 8 away, and one tick strikes for 7, taking hp from 100 to 93. Within 10
        // more ticks, attack 3 must end in stand 2 near home.
        Stage.tick(s, 1);
        assertEquals(93, player.hp);
        for (int i = 0; i < 10 && s.action == 3; i++) {
            Stage.tick(s, 1);
        }
        assertEquals(2, s.action);
        assertTrue(Math.abs(s.posX - 100) < 5);
    }

    @Test
    public void attackOnAFarCharacterApproachesAndShoots() {
        final Sprite flyer = Stage.sprite(2, 116, 100, 100, 60, "0001100");
        flyer.speed = 5;
        flyer.setAttributes((short) -1, (byte) 0, (byte) 0);
        flyer.setGoal(Listener.current());
        // The player at 200 is far, so one tick moves the flyer to 133 and fires; 20 ages land 5
        // damage and remove the projectile.
        Stage.tick(flyer, 1);
        assertEquals(133, flyer.posX);
        assertEquals(1, Projectiles.flying.size());
        for (int i = 0; i < 20; i++) {
            Projectiles.age();
        }
        assertEquals(95, Listener.current().hp);
        assertEquals(0, Projectiles.flying.size());
    }

    /**
     * Counts the shown Draw entries with this id, so an effect can be checked as shown exactly
     * once.
     */
    static int shown(final int id) {
        int count = 0;
        for (int i = 0; i < Draw.shown.size(); i++) {
            count += ((Draw) Draw.shown.elementAt(i)).id == id ? 1 : 0;
        }
        return count;
    }

    @Test
    public void attackOnASpriteApproachesItAndShowsTheEffectOnce() {
        final Sprite other = Stage.sprite(2, 116, 160, 100, 60, "0000000");
        s.setAttributes((short) -1, (byte) 0, (byte) 0);
        s.setGoal(Listener.current());
        s.setPartner(other);
        // One tick moves s from 100 to 115 toward the other sprite; nine more show effect 59 once
        // and clear partner.
        Stage.tick(s, 1);
        assertEquals(115, s.posX);
        Stage.tick(s, 9);
        assertEquals(1, shown(59));
        assertNull(get(s, "partner"));
    }

    @Test
    public void setTargetApproachesThePlaceAndShowsTheEffectOnce() {
        final Listener place = new Listener();
        place.x = 100;
        place.y = 160;
        s.setAttributes((short) -1, (byte) 0, (byte) 0);
        s.setGoal(Listener.current());
        s.setTarget(place);
        // The place is approached along baseY, from 100 to 115, and reaching it shows effect 59
        // once.
        Stage.tick(s, 1);
        assertEquals(115, s.baseY);
        Stage.tick(s, 9);
        assertEquals(1, shown(59));
        assertNull(get(s, "secondaryTarget"));
    }

    @Test
    public void attackOnAPropTouchesItCloseAndShootsItFar() {
        final Prop near = new Prop(110, 100);
        s.setAttributes((short) -1, (byte) 0, (byte) 0);
        s.setDisplay(near);
        // A prop 10 away is touched on the first tick; one 80 away is shot at within 13 ticks and
        // touched after 20 ages.
        Stage.tick(s, 1);
        assertTrue(near.touched);
        final Prop far = new Prop(180, 100);
        final Sprite shooter = Stage.sprite(2, 116, 100, 100, 60, "0000000");
        shooter.setAttributes((short) -1, (byte) 0, (byte) 0);
        shooter.setDisplay(far);
        Stage.tick(shooter, 13);
        assertEquals(1, Projectiles.flying.size());
        for (int i = 0; i < 20; i++) {
            Projectiles.age();
        }
        assertTrue(far.touched);
    }

    @Test
    public void skillAttackShowsTheSkillOnTheCharacter() {
        s.setAttributes((short) 200, (byte) 0, (byte) 0);
        s.setGoal(Listener.current());
        // Skill 200 is drawn as Draw id 200 at the player's 200,100.
        Stage.tick(s, 1);
        final Draw skill = (Draw) Draw.shown.lastElement();
        assertEquals(200, skill.id);
        assertEquals(200, skill.x);
        assertEquals(100, skill.y);
    }

    @Test
    public void dyingSpriteFliesOff() {
        s.initState();
        assertEquals(0, s.healthCurrent);
        assertEquals(1, s.action);
        // After initState, the first tick lowers baseY and posX together from 100 to 96.
        Stage.tick(s, 1);
        assertEquals(96, s.baseY);
        assertEquals(96, s.posX);
    }

    static int pixel(final Image image, final int x, final int y) {
        final int[] rgb = new int[1];
        image.getRGB(rgb, 0, 1, x, y, 1, 1);
        // Drops the alpha byte so the result compares with plain RGB constants.
        return rgb[0] & 0xffffff;
    }

    @Test
    public void drawShowsTheSpriteAndTheFocusedSpritesBarInItsColour() {
        final Image screen = Image.createImage(240, 240);
        // Health 30 of 60 fills half the bar at y 70: x 92 and 98 are blue and x 100 is white.
        s.healthCurrent = 30;
        s.animFrame2 = 2;
        Listener.current().focused = s;
        s.draw(new Input(screen.getGraphics()));
        assertEquals(Stage.GREEN, pixel(screen, 100, 90));
        assertEquals(0x0080ff, pixel(screen, 92, 70));
        assertEquals(0x0080ff, pixel(screen, 98, 70));
        assertEquals(0xffffff, pixel(screen, 100, 70));
    }

    @Test
    public void drawShowsTheMarks() {
        final Image screen = Image.createImage(240, 240);
        s.alive = true;
        s.blocked = true;
        // Alive plus blocked draws purple marks at x 92, at y 70 and y 104.
        s.draw(new Input(screen.getGraphics()));
        assertEquals(0x8000ff, pixel(screen, 92, 70));
        assertEquals(0x8000ff, pixel(screen, 92, 104));
    }

    @Test
    public void actionMessageShowsTheMessageOfTheType() {
        s.showActionMessage();
        assertEquals(1, shown(84));
        Stage.template(167, 1, 30, 60);
        final Sprite other = Stage.sprite(2, 167, 100, 100, 60, "0000000");
        other.setGoal(Listener.current());
        other.showActionMessage();
        assertEquals(1, shown(105));
    }

    @Test
    public void isVisibleOnlyForASpriteInViewWithItsFrame() {
        assertTrue(s.isVisible());
        s.posX = -1;
        assertFalse(s.isVisible());
        s.posX = 100;
        set(s, "currentFrame", new Integer(8));
        assertFalse(s.isVisible());
        set(s, "currentFrame", new Integer(0));
        s.action = 0;
        assertFalse(s.isVisible());
    }

    @Test
    public void findAndFindActiveScanFromTheEnd() {
        final Sprite second = Stage.sprite(2, 116, 100, 100, 60, "0000000");
        // The later id-1 sprite has the sixth mark set, and findActive passes over it to return s.
        Stage.sprite(1, 116, 100, 100, 60, "0000010");
        assertSame(second, Sprite.find(2));
        assertNull(Sprite.find(9));
        assertSame(s, Sprite.findActive(1));
    }

    @Test
    public void tickSkipsTypesWithoutImagesAndNonBossesWithoutTheirFrame() {
        set(s, "currentFrame", new Integer(9));
        Stage.tick(s, 1);
        assertEquals(0, s.age);
        final Sprite boss = Stage.sprite(2, 116, 100, 100, 60, "0000010");
        set(boss, "currentFrame", new Integer(9));
        Stage.tick(boss, 1);
        assertEquals(1, boss.age);
        Sprite.animations[116].images = null;
        Stage.tick(boss, 1);
        assertEquals(1, boss.age);
    }
}
