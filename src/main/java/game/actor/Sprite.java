/*
 * Models one monster of a level: its position, home point, health, animation type and current
 * action, plus class-wide tables that every instance reads. Loading the class runs
 * initStaticTables, which fills the constants table through initOpcodeTable before it builds the
 * walkFrames, respawnFrames and sequenceFrames tables, so the constants exist before any field
 * initializer reads them. The animations array must also be set before any monster is built,
 * because the constructor indexes it by typeIndex and sends one image request per type. tick
 * advances a monster by switching on action among falling, waiting, attacking, rising, walking,
 * dropping, injury and a scripted frame sequence, and it hands movement to updateWalk,
 * updateInjury or followLeader. draw renders the frame that tick chose, followed by the overlays.
 * find and findActive search Client.monsters, the setters load the goals that the attack state
 * reads, and clears drops all static state.
 */
package game.actor;

import javax.microedition.lcdui.Image;

/**
 * Final subclass of Entity. Instance fields hold one monster's state, while the static fields are
 * shared by every instance and stay reachable until clears() sets them to null. The constructor
 * keeps its coordinates twice: posX and baseY move, while targetY and targetX keep the home x and
 * home y that the patrol, leash and walk-back code measure against. Because those two names are
 * swapped relative to their roles, read every targetY as an x value and every targetX as a y
 * value.
 */
public final class Sprite extends Entity {
    /**
     * Per-type frame rows read by case 9 of tick at index animIndex2 - constants[3]. Each call
     * samples the row at Config.ticks modulo its length. The state ends on the first sample equal
     * to constants[0], so a row that never contains that value keeps case 9 running until some
     * other code changes action.
     */
    private static byte[][] sequenceFrames;
    /**
     * Per-type frame rows read by lookupFrameValue at index animIndex2 - constants[3]. The table
     * is sized by constants[147], so that difference must fall inside the array. The chosen row
     * must also be non-null and non-empty, because its length is used as a modulus before anything
     * else is checked.
     */
    private static byte[][] walkFrames;
    /**
     * Shared int table filled by initOpcodeTable. Almost every comparison, array index, offset,
     * icon id and colour in this class reads it, so it must be filled before anything else uses
     * the class, including the instance initializer of facing. clears() sets it to null.
     */
    private static int[] constants;
    /**
     * Per-type frame rows read only by the out-of-world reset in case 1 of tick, at index
     * animIndex2 - constants[3]. The value at Config.ticks modulo the row length becomes the
     * monster's new currentFrame, so every row that the reset can reach must be non-empty.
     */
    private static byte[][] respawnFrames;
    /**
     * Animation definitions indexed by animIndex2 and by the constructor's typeIndex, with no
     * range check. This class only reads the entries, except that the constructor fills a null
     * images field with a placeholder array and clears() drops the whole reference. tick and
     * isVisible test for a null entry before reading it, and draw relies on isVisible having done
     * that test.
     */
    public static AnimDef[] animations;
    /**
     * One value shared by all monsters. Each constructor call overwrites it with
     * Clock.get(constants[11], constants[12]), so the monster built last decides the extra wait
     * that case 2 of tick adds after standStartTime for every monster.
     */
    private static long standDelay;
    /**
     * When it is non-null, case 1 of tick reads cameraTarget.controller.body.speed to decide
     * whether a flung monster's horizontal speed grows or decays. When it is null, the current
     * Listener's controller is used instead. If neither has a controller, the speed stays as it
     * is.
     */
    public static Listener cameraTarget;
    /**
     * Created by initStaticTables. Each monster built with typeIndex constants[7] appends its new
     * groupList here. Reassigning this field, in initStaticTables or in clears(), also drops every
     * list that was appended to it earlier.
     */
    public static ObjectList fontRegular;
    /**
     * Last ActiveList that the constructor made for typeIndex constants[7]. It is placed at the
     * monster's home x and at baseY - constants[9].
     */
    private static ActiveList groupList;
    /**
     * Frame index used by draw. It points into animations[animIndex2].images when active2 is
     * false, and into that entry's layouts when active2 is true. tick, updateWalk and updateInjury
     * rewrite it on most steps, and isVisible hides a non-active2 monster whose index lies outside
     * images or points at a null slot.
     */
    private int currentFrame;
    /**
     * Home y, copied from the constructor's y. The walk back after an attack, the drop of case 6,
     * and the vertical drift limits in updateWalk all measure baseY against it.
     */
    public int targetX;
    /**
     * Home x, copied from the constructor's x. Patrol turns, the leash that ends an engagement,
     * the push window in updateInjury and the walk-back target all compare posX with this value
     * plus or minus animations[animIndex2].halfWidth.
     */
    public int targetY;
    /**
     * This initializer reads the constants array filled by initStaticTables in the static block, so
     * constants must be populated before the first Sprite is built.
     */
    public int facing = Sprite.constants[0];
    /**
     * Used as the direction argument of Projectiles.fire when a monster without active2 attacks
     * from range, and matched by findActive. The constructor narrows its int argument to short.
     */
    public short direction;
    /**
     * Selects the label text and font drawn above the monster; only constants[0], constants[19]
     * and constants[13] have a label. The same three values widen and thicken the health bar. A
     * positive scale also makes tick call Remover.remove when an active monster dies, and active2
     * monsters pass scale to Projectiles.fire.
     */
    public short scale;
    /**
     * Current x. It is the draw anchor and the coordinate that every horizontal step, push and
     * fling changes.
     */
    public int posX;
    /**
     * Current y at the monster's base. draw adds the bob to it and places the bar, label and icons
     * relative to it.
     */
    public int baseY;
    /**
     * Top of the health bar's scale. draw switches to healthCurrent whenever healthCurrent is
     * larger, so the bar cannot overflow.
     */
    public int healthMax;
    /**
     * Current health. At zero or below, tick forces the knockout action on every step unless
     * halfWidth equals constants[2], and an active monster is then removed from Client.monsters.
     * The out-of-world reset refills it from the AnimDef's hitPoints.
     */
    public int healthCurrent;
    /**
     * Index into Listener.yOffsets for draw's vertical bob. It starts at constants[2], which is
     * negative, so no offset applies until one of the four bobbing types advances it. Walk
     * behaviour 4 sets it back to constants[2] whenever the monster drifts vertically.
     */
    private byte bobIndex;
    /**
     * Selects the case that tick's switch runs; cases 1 to 9 do something and any other non-zero
     * value only runs the common steps. A value of zero makes tick skip the monster entirely and
     * makes isVisible return the low bit of constants[1].
     */
    public int action;
    /**
     * Set by initState. While it is true, updateWalk and the countdown's end in updateInjury start
     * the knockout fling using currentTile's velocity, so currentTile must be set whenever this
     * flag is.
     */
    public boolean visible;
    /**
     * Second point that followLeader moves toward. While this field or partner is non-null, case 3
     * of tick skips its own attack logic and only calls followLeader.
     */
    private Listener secondaryTarget;
    /**
     * Set by the constructor and cleared on knockout, and draw shows its own icon for it.
     * updateWalk does nothing at all for a blocked monster. The attack steps in case 3 and
     * approachTarget move posX only when blocked and dirty are both set.
     */
    public boolean blocked;
    /**
     * Marks a strike on target as pending. setGoal sets it. The top of tick lands it with takeHit
     * once action is no longer constants[13], and each strike or ranged attack in case 3 resets it
     * so that the same hit is not applied a second time.
     */
    public boolean faceTarget;
    /**
     * When true, tick removes the monster from Client.monsters once healthCurrent is zero or
     * below.
     */
    private boolean active;
    /**
     * Chooses how a scripted hit shows skillId. Zero calls Draw or Effects with the id.
     * constants[0] calls Drawer.drawEffect or Particles.emit, but only while skillId is not
     * negative. Any other value shows nothing.
     */
    private byte skillMode;
    /**
     * Switches the monster to part-based drawing from layouts and to frame rows from attackFrames
     * and loopFrames. It also forces width and heightOffset to constants[64], changes the frame
     * choice in several tick cases, and enables the melee and effect branches of case 3.
     */
    public boolean active2;
    /**
     * Sign of the vertical drift in walk behaviours 4 and 5, where baseY changes by step times
     * directionY. It turns to constants[2] above targetX + constants[48], and to constants[0]
     * below a lower limit that moves with Config.ticks.
     */
    private int directionY;
    /**
     * Passed through to takeHit and Projectiles.fire; this class does not otherwise read it.
     */
    public int speed;
    /**
     * Tile whose velocity drives the fling and the injury push; updateWalk and updateInjury read
     * its velocity and x. updateInjury sets it to null when its countdown ends, and initState
     * chooses its branch by whether it is set.
     */
    public Listener currentTile;
    /**
     * While set, draw shows icon constants[126] above the monster; knockout clears it.
     */
    public boolean alive;
    /**
     * Monster type. It indexes animations directly, and after subtracting constants[3] it indexes
     * walkFrames, respawnFrames and sequenceFrames. Most type-specific branches compare it with
     * entries of constants.
     */
    public int animIndex2;
    /**
     * Holds two different quantities. In case 1 of tick it is the horizontal speed added to posX
     * on every step. In case 3 it counts the ticks of an engagement, which resolves once the count
     * passes constants[55]. State changes usually reset it to constants[1].
     */
    private int hitDelay;
    private int spawnTime;
    /**
     * Per-monster id from the constructor, and the value that find() matches. Its remainders vary
     * waits and step sizes between monsters of one type. An id equal to constants[2] keeps tick
     * from forcing a knockout at zero health. It is a different value from
     * animations[animIndex2].halfWidth.
     */
    public short halfWidth;
    /**
     * Counter whose meaning depends on action. It is the fall speed in cases 1 and 6 and the
     * elapsed ticks in cases 2 and 4. In case 3 it is the sub-state: zero while engaging and
     * constants[0] while walking home. Code that changes action usually resets it as well.
     */
    private int phase;
    /**
     * Passed to takeHit and Projectiles.fire together with speed.
     */
    public int tileX;
    /**
     * Status flag with its own animated icon in draw, cleared on knockout. While it or flipped is
     * set, updateWalk pins the frame instead of walking.
     */
    public boolean dirty;
    /**
     * Row of attackFrames that the next scripted hit, or approachTarget, copies into attackRow.
     * Set by setAttributes.
     */
    private byte queuedAttackRow;
    /**
     * Countdown for the injury state; see updateInjury. resetAnimation loads it with
     * constants[46], and most other tick cases reset it on entry.
     */
    private int injuryTimer;
    /**
     * In the scripted hit, the attackFrames row being played. In the approach-and-strike path, the
     * kind of goal: zero aims at target, constants[0] aims at targetProp, and any other value
     * strikes nothing.
     */
    private int attackRow;
    /**
     * Sprite that followLeader moves toward. It is cleared when its effect has played.
     */
    private Sprite partner;
    /**
     * Height used to place the health bar, label and status icons relative to baseY. It is
     * measured once from the first image, or forced to constants[64] for active2 monsters.
     */
    public int heightOffset;
    /**
     * Width used for the health bar and for placing side effects and locked icons. It is measured
     * the same way as heightOffset.
     */
    public int width;
    /**
     * Listener that case 3 approaches and strikes, set by setGoal. The approach path, the scripted
     * hit and many effect calls read its x and y without a null test, so it must be non-null
     * whenever case 3 takes one of those paths.
     */
    private Listener target;
    /**
     * Prop aimed at when attackRow equals constants[0]. Case 3 marks it touched when the monster
     * is close, and otherwise fires a projectile at it.
     */
    private Prop targetProp;
    /**
     * While set, draw shows an icon that moves through sixteen positions and images in turn;
     * knockout clears it.
     */
    public boolean locked;
    /**
     * Millisecond time stamped by initState. For types constants[14] and constants[15], draw
     * shrinks the body during the 1200 ms after it, and case 1 of tick leaves the knockout state
     * once those 1200 ms have passed.
     */
    private long hitStartTime;
    /**
     * Effect or tile id for scripted hits, and also the switch inside case 3: a negative value
     * selects the approach-and-strike path. Drawn through Draw, constants[2] stands for the
     * default tile constants[144].
     */
    private short skillId;
    /**
     * Status flag with an icon that alternates every tick, cleared on knockout. While it is set,
     * updateWalk only pins the frame, and the horizontal and vertical steps of an attack do not
     * move the monster.
     */
    public boolean flipped;
    /**
     * Holds the ObjectList that the constructor creates.
     */
    private ObjectList queue;
    /**
     * Ticks left before a falling monster may bounce again; see case 1 of tick.
     */
    private int bounceTimer;
    /**
     * Time stamped by updateWalk when a patrol pauses. Case 2 will not end its wait until
     * standDelay milliseconds after this moment.
     */
    private long standStartTime;
    /**
     * Stance given to the constructor. getStanceCode maps it to the colour of the health bar's
     * fill.
     */
    public int animFrame2;
    /**
     * Position inside the current attackFrames or loopFrames row for active2 monsters. Case 3,
     * case 5 and approachTarget advance and wrap it, and setGoal sets a type-specific start.
     */
    private int animFrame;

    static {
        // regClass runs before initStaticTables. Field initializers such as facing depend on
        // initStaticTables having already run.
        Static.regClass(1);
        initStaticTables();
    }

    /**
     * Sends a living monster into the injury state: action constants[47] with a fresh injuryTimer
     * of constants[46]. With healthCurrent at zero or below, nothing changes.
     */
    public final void resetAnimation() {
        if (isPositive(this.healthCurrent)) {
            this.injuryTimer = Sprite.constants[46];
            this.action = Sprite.constants[47];
        }
    }

    /**
     * Only stores the point. While it is non-null, case 3 of tick hands the monster to
     * followLeader, which steps toward the point and clears it after the effect has played.
     */
    public final void setTarget(final Listener target) {
        this.secondaryTarget = target;
    }

    /**
     * Each private helper wraps a single operator, and the conditions in this class are built from
     * them. A negated helper such as !notEqual(a, b) therefore means that a equals b.
     */
    private static boolean greaterThan(final int value, final int limit) {
        return value > limit;
    }

    private static boolean isZeroOrLess(final int value) {
        return value <= 0;
    }

    private static boolean notEqual(final int x, final int y) {
        return x != y;
    }

    /**
     * Renders one frame of this monster and does nothing when isVisible is false. The body is
     * drawn inside a try block: an exception there is printed and skips drawHud, but the health
     * bar, label and status icons after the block are still drawn. Those overlays use the measured
     * width and heightOffset, so the measuring step must run first.
     */
    public final void draw(final Input input) {
        if (isNonZero(this.isVisible() ? 1 : 0)) {
            // py is this frame's base y. Every later element is placed relative to it, so the bob
            // moves the body, bar, label and icons together.
            int py = this.baseY;
            // The vertical bob cycles only for these four animations. For any other animation bobIndex
            // stays where it is, and the last offset keeps being applied.
            if (!notEqual(this.animIndex2, Sprite.constants[114]) || !notEqual(this.animIndex2, Sprite.constants[115]) || !notEqual(this.animIndex2, Sprite.constants[116]) || isEqual(this.animIndex2, Sprite.constants[117])) {
                // bobIndex is a byte, so += narrows the result back to byte. The wrap check below
                // keeps it inside yOffsets.
                this.bobIndex += Sprite.constants[0];
                // Wrap test: once bobIndex passes the last valid index, yOffsets.length -
                // constants[0], it restarts at constants[1]. With a four-entry yOffsets, bobIndex
                // 3 advances to 4, which is greater than 3, so it is reset.
                if (greaterThan(this.bobIndex, Listener.yOffsets.length - Sprite.constants[0])) {
                    this.bobIndex = (byte) Sprite.constants[1];
                }
            }
            // A negative bobIndex means no bob offset. The check also stops a negative index reaching
            // yOffsets.
            if (isNonNegative(this.bobIndex)) {
                py += Listener.yOffsets[this.bobIndex];
            }
            // Read once here for the measurements and the whole-image draws. The part-based path
            // reads the same entry again through getCurrentFrameSet.
            final AnimDef animDef = Sprite.animations[this.animIndex2];
            // width and heightOffset are measured from image constants[1] only while they are
            // zero, so a value set elsewhere is kept. When active2 is set, both are overwritten
            // every frame, so a cached measurement would not survive.
            if (isZero(this.active2 ? 1 : 0)) {
                if (isZero(this.width)) {
                    this.width = Input.imageWidth(animDef.images[Sprite.constants[1]]);
                }
                if (isZero(this.heightOffset)) {
                    this.heightOffset = Input.imageHeight(animDef.images[Sprite.constants[1]]);
                    "".length();
                    if ((0x34 ^ 0x66 ^ (0x60 ^ 0x36)) <= "   ".length()) {
                        return;
                    }
                }
            }
            else {
                // width and heightOffset both come from one constant, so an active2 monster gets
                // the same square measure whatever its images are.
                this.heightOffset = (this.width = Sprite.constants[64]);
            }
            // drawLayer runs before the body, so whatever it paints lies beneath the sprite image.
            this.drawLayer(input, this.posX, py);
            drawSprite: {
                try {
                    int flip;
                    // Transform for whole-image draws: facing above zero keeps constants[1], and
                    // zero or negative facing uses constants[19]. For example, a patrol that
                    // turned back sets facing to constants[2], which is negative, so the image is
                    // drawn with constants[19].
                    if (isPositive(this.facing)) {
                        flip = Sprite.constants[1];
                        "".length();
                        if ((0x48 ^ 0x4d) <= 0) {
                            return;
                        }
                    }
                    else {
                        flip = Sprite.constants[19];
                    }
                    int spriteFlip = flip;
                    // spriteFlip is used only by the whole-image draws. The layout path below mirrors
                    // parts from facing directly, so this override does not reach it.
                    if (isEqual(this.animIndex2, Sprite.constants[118])) {
                        spriteFlip = Sprite.constants[1];
                    }
                    // Chooses the body path. The timed shrink below runs only when animIndex2 is
                    // constants[14] or constants[15] and action equals constants[0], the knockout
                    // state in which those two types wait instead of falling. Every other
                    // combination draws normally.
                    if ((notEqual(this.animIndex2, Sprite.constants[14]) && !isEqual(this.animIndex2, Sprite.constants[15])) || !isEqual(this.action, Sprite.constants[0])) {
                        if (isNonZero(this.active2 ? 1 : 0)) {
                            // Part-based path. Each index of layouts[currentFrame] names one
                            // ImagePart of the sheet images[constants[1]] along with an x and y
                            // offset. Parts are drawn in array order, so later parts overlap
                            // earlier ones. partIndices and offsetsY must be at least as long as
                            // offsetsX. When layouts is null, an active2 monster draws no body at
                            // all.
                            if (isNotNull(this.getCurrentFrameSet().layouts)) {
                                final FrameLayout layout = this.getCurrentFrameSet().layouts[this.currentFrame];
                                int idx = Sprite.constants[1];
                                while (isLessThan(idx, layout.offsetsX.length)) {
                                    final AnimDef frameSet = this.getCurrentFrameSet();
                                    final byte partIdx = layout.partIndices[idx];

                                    final ImagePart part = frameSet.parts[partIdx];
                                    // With facing above zero, each part goes to posX plus its
                                    // offset. Otherwise the offset is subtracted and the part is
                                    // drawn with transform constants[19] and anchor constants[48],
                                    // which mirrors the layout around posX. For example, a part at
                                    // offset 12 lands at posX + 12 when facing right and at posX -
                                    // 12 when facing left.
                                    if (isPositive(this.facing)) {
                                        input.drawRegion(this.getCurrentFrameSet().images[Sprite.constants[1]], part.srcX, part.srcY, part.width, part.height, Sprite.constants[1], this.posX + layout.offsetsX[idx], py + layout.offsetsY[idx] - Sprite.constants[0], Sprite.constants[53]);
                                        "".length();
                                        if ("   ".length() < "  ".length()) {
                                            return;
                                        }
                                    }
                                    else {
                                        input.drawRegion(this.getCurrentFrameSet().images[Sprite.constants[1]], part.srcX, part.srcY, part.width, part.height, Sprite.constants[19], this.posX - layout.offsetsX[idx], py + layout.offsetsY[idx] - Sprite.constants[0], Sprite.constants[48]);
                                    }
                                    ++idx;
                                    "".length();
                                    if (-"  ".length() <= 0) {
                                        continue;
                                    }
                                    return;
                                }
                                "".length();
                                if (-(0x5e ^ 0x5b ^ " ".length()) > 0) {
                                    return;
                                }
                            }
                        }
                        else {
                            // Whole-image path: the complete image at currentFrame, placed at
                            // (posX, py) with Anchors.standard. isVisible has already checked that
                            // this slot exists and is non-null.
                            input.drawRegion(animDef.images[this.currentFrame], Sprite.constants[1], Sprite.constants[1], Input.imageWidth(animDef.images[this.currentFrame]), Input.imageHeight(animDef.images[this.currentFrame]), spriteFlip, this.posX, py, Anchors.standard);
                        }
                    }
                    else {
                        // shrinks the sprite in steps after it was hit
                        long currentTimeMillis;
                        // Three windows measured from hitStartTime. Under 400 ms the body is drawn
                        // at full height. From 400 to 799 ms it is drawn at
                        // constants[13]/constants[18] of its height. From 800 to 1199 ms it is
                        // drawn at a third, since constants[13] is three. From 1200 ms on no body
                        // is drawn. For example, a 30-pixel image 900 ms after the hit is drawn 10
                        // pixels high.
                        if (isNegative(compareLongs((currentTimeMillis = System.currentTimeMillis()) - this.hitStartTime, 400L))) {
                            input.drawRegion(animDef.images[this.currentFrame], Sprite.constants[1], Sprite.constants[1], Input.imageWidth(animDef.images[this.currentFrame]), Input.imageHeight(animDef.images[this.currentFrame]), spriteFlip, this.posX, py, Anchors.standard);
                            "".length();
                            if (-"   ".length() > 0) {
                                return;
                            }
                        }
                        else if (isNegative(compareLongs(currentTimeMillis - this.hitStartTime, 800L))) {
                            input.drawRegion(animDef.images[this.currentFrame], Sprite.constants[1], Sprite.constants[1], Input.imageWidth(animDef.images[this.currentFrame]), Sprite.constants[13] * Input.imageHeight(animDef.images[this.currentFrame]) / Sprite.constants[18], spriteFlip, this.posX, py, Anchors.standard);
                            "".length();
                            if ("   ".length() <= -" ".length()) {
                                return;
                            }
                        }
                        else if (isNegative(compareLongs(currentTimeMillis - this.hitStartTime, 1200L))) {
                            input.drawRegion(animDef.images[this.currentFrame], Sprite.constants[1], Sprite.constants[1], Input.imageWidth(animDef.images[this.currentFrame]), Input.imageHeight(animDef.images[this.currentFrame]) / Sprite.constants[13], spriteFlip, this.posX, py, Anchors.standard);
                        }
                        // Independent of the time windows, an icon cycles with Config.ticks %
                        // constants[8]. A remainder below constants[19] shows constants[119],
                        // below constants[46] shows constants[120], and below constants[45] shows
                        // constants[121]. Higher remainders show no icon on that tick.
                        if (isLessThan(Config.ticks % Sprite.constants[8], Sprite.constants[19])) {
                            Icons.draw(input, Sprite.constants[119], this.posX, py, Sprite.constants[1], Anchors.standard);
                            "".length();
                            if (-" ".length() == ((0x75 ^ 0x39 ^ (0x1c ^ 0x31)) & (0x1d ^ 0x63 ^ (0x8a ^ 0x95) ^ -" ".length()))) {
                                return;
                            }
                        }
                        else if (isLessThan(Config.ticks % Sprite.constants[8], Sprite.constants[46])) {
                            Icons.draw(input, Sprite.constants[120], this.posX, py, Sprite.constants[1], Anchors.standard);
                            "".length();
                            if ("  ".length() <= 0) {
                                return;
                            }
                        }
                        else if (isLessThan(Config.ticks % Sprite.constants[8], Sprite.constants[45])) {
                            Icons.draw(input, Sprite.constants[121], this.posX, py, Sprite.constants[1], Anchors.standard);
                        }
                        "".length();
                        if ((0 ^ 4) == "  ".length()) {
                            return;
                        }
                    }
                    // Reached only when the body drew without an exception.
                    this.drawHud(input, this.posX, py);
                }
                catch (Exception e) {
                    // The labelled break skips drawHud, and drawing continues with the overlays
                    // below.
                    e.printStackTrace();
                    break drawSprite;
                }
                "".length();
                if ((180 + 0 - 49 + 65 ^ 94 + 95 - 36 + 39) <= 0) {
                    return;
                }
            }
            // drawY starts from the bobbed position, and some types raise it before the bar and
            // label are placed.
            int drawY = py;
            // health bar for the focused sprite
            if (isNotNull(Listener.current().focused) && isNonZero(Listener.current().focused.equals(this) ? 1 : 0) && notEqual(this.action, Sprite.constants[0])) {
                if (isNonZero(this.active2 ? 1 : 0)) {
                    // maxHp is the larger of healthMax and healthCurrent, so pct stays at or below
                    // 100 even when health exceeds its maximum. For example, healthMax 80 with
                    // healthCurrent 20 gives 20·100/80 = 25, and healthCurrent 100 gives 100. The
                    // product is computed as a long. A maxHp of zero makes the division throw
                    // ArithmeticException, and this part of draw has no catch around it.
                    int maxHp = this.healthMax;
                    if (isLessThan(this.healthMax, this.healthCurrent)) {
                        maxHp = this.healthCurrent;
                    }
                    final int pct = (int)(this.healthCurrent * 100L / maxHp);
                    int barWidth = this.width;
                    int barHeight = Sprite.constants[46];
                    // For these scale values, and always when active2 is set, the bar is taller
                    // (constants[45] instead of constants[46]) and wider by barWidth / constants[19].
                    if (!notEqual(this.scale, Sprite.constants[0]) || !notEqual(this.scale, Sprite.constants[19]) || !notEqual(this.scale, Sprite.constants[13]) || isNonZero(this.active2 ? 1 : 0)) {
                        barHeight = Sprite.constants[45];
                        barWidth += barWidth / Sprite.constants[19];
                    }
                    // Added after the widening step, so the widening is computed from the raw
                    // width. For example, width 40 at scale constants[19] gives 40 + 40/2 = 60,
                    // and then 62.
                    barWidth += 2;
                    int fill;
                    // fill is the coloured length, barWidth times pct over constants[9]. It is
                    // never narrower than constants[19] pixels, so zero or negative health still
                    // shows a sliver. For example, a 62-pixel bar at pct 25 fills
                    // 62·25/constants[9] pixels.
                    if (isLessThan(fill = barWidth * pct / Sprite.constants[9], Sprite.constants[19])) {
                        fill = Sprite.constants[19];
                    }
                    // Types constants[74] and constants[80] lower drawY by constants[53], which
                    // moves their bar and label by that much.
                    if (!notEqual(this.animIndex2, Sprite.constants[74]) || isEqual(this.animIndex2, Sprite.constants[80])) {
                        drawY -= Sprite.constants[53];
                    }
                    // Types constants[58] and constants[86] draw the single icon constants[123]
                    // instead of a bar.
                    if (notEqual(this.animIndex2, Sprite.constants[58]) && notEqual(this.animIndex2, Sprite.constants[86])) {
                        input.setColor(Sprite.constants[122]);
                        // The bar's left edge is posX - barWidth/2 - 1, and its top is
                        // constants[55] beyond the measured height. For example, a 62-pixel bar at
                        // posX 100 spans x 68 to 129. The background is painted first, then the
                        // fill in the stance colour, then the outline, so the outline stays
                        // visible over both.
                        input.fillRect(this.posX - barWidth / Sprite.constants[19] - Sprite.constants[0], drawY - this.heightOffset - Sprite.constants[55], barWidth, barHeight);
                        input.setColor(this.getStanceCode());
                        input.fillRect(this.posX - barWidth / Sprite.constants[19] - Sprite.constants[0], drawY - this.heightOffset - Sprite.constants[55], fill, barHeight);
                        input.setColor(Sprite.constants[1]);
                        input.drawRect(this.posX - barWidth / Sprite.constants[19] - Sprite.constants[0], drawY - this.heightOffset - Sprite.constants[55], barWidth, barHeight);
                        "".length();
                        if ("   ".length() < 0) {
                            return;
                        }
                    }
                    else {
                        Icons.draw(input, Sprite.constants[123], this.posX, drawY - this.heightOffset, Sprite.constants[1], Sprite.constants[124]);
                        "".length();
                        if ("   ".length() == -" ".length()) {
                            return;
                        }
                    }
                }
                else {
                    int maxHp = this.healthMax;
                    if (isLessThan(this.healthMax, this.healthCurrent)) {
                        maxHp = this.healthCurrent;
                    }
                    final int pct = (int)(this.healthCurrent * 100L / maxHp);
                    int barWidth = this.width;
                    // Unlike the active2 branch, this branch starts from half the measured width
                    // for types above constants[57].
                    if (greaterThan(this.animIndex2, Sprite.constants[57])) {
                        barWidth = this.width / Sprite.constants[19];
                    }
                    int barHeight = Sprite.constants[46];
                    if (!notEqual(this.scale, Sprite.constants[0]) || !notEqual(this.scale, Sprite.constants[19]) || !notEqual(this.scale, Sprite.constants[13]) || isNonZero(this.active2 ? 1 : 0)) {
                        barHeight = Sprite.constants[45];
                        barWidth += barWidth / Sprite.constants[19];
                    }
                    barWidth += 2;
                    int fill;
                    if (isLessThan(fill = barWidth * pct / Sprite.constants[9], Sprite.constants[19])) {
                        fill = Sprite.constants[19];
                    }
                    if (!notEqual(this.animIndex2, Sprite.constants[74]) || isEqual(this.animIndex2, Sprite.constants[80])) {
                        drawY -= Sprite.constants[53];
                    }
                    if (notEqual(this.animIndex2, Sprite.constants[58]) && notEqual(this.animIndex2, Sprite.constants[86])) {
                        input.setColor(Sprite.constants[122]);
                        input.fillRect(this.posX - barWidth / Sprite.constants[19] - Sprite.constants[0], drawY - this.heightOffset - Sprite.constants[55], barWidth, barHeight);
                        input.setColor(this.getStanceCode());
                        input.fillRect(this.posX - barWidth / Sprite.constants[19] - Sprite.constants[0], drawY - this.heightOffset - Sprite.constants[55], fill, barHeight);
                        input.setColor(Sprite.constants[1]);
                        input.drawRect(this.posX - barWidth / Sprite.constants[19] - Sprite.constants[0], drawY - this.heightOffset - Sprite.constants[55], barWidth, barHeight);
                        "".length();
                        if (" ".length() <= ((0xe7 ^ 0xa3 ^ (0x23 ^ 0x54)) & (128 + 128 - 145 + 27 ^ 113 + 5 - -16 + 51 ^ -" ".length()))) {
                            return;
                        }
                    }
                    else {
                        Icons.draw(input, Sprite.constants[123], this.posX, drawY - this.heightOffset, Sprite.constants[1], Sprite.constants[124]);
                    }
                }
                // Scales constants[0] and constants[19] use the regular font and constants[13]
                // uses the bold one. Any other positive scale draws no label but still gets the
                // alive icon. Texts.labels is indexed by scale, so it needs an entry for each
                // labelled value.
                if (isPositive(this.scale)) {
                    if (isEqual(this.scale, Sprite.constants[0])) {
                        Fonts.regular.drawString(input, Texts.labels[this.scale], this.posX, drawY - this.heightOffset - Sprite.constants[125], Sprite.constants[19], Fonts.style);
                        "".length();
                        if ((0xbc ^ 0xb6 ^ (0x76 ^ 0x78)) <= -" ".length()) {
                            return;
                        }
                    }
                    else if (isEqual(this.scale, Sprite.constants[19])) {
                        Fonts.regular.drawString(input, Texts.labels[this.scale], this.posX, drawY - this.heightOffset - Sprite.constants[125], Sprite.constants[19], Fonts.style);
                        "".length();
                        if (-(0x81 ^ 0x85) >= 0) {
                            return;
                        }
                    }
                    else if (isEqual(this.scale, Sprite.constants[13])) {
                        Fonts.bold.drawString(input, Texts.labels[this.scale], this.posX, drawY - this.heightOffset - Sprite.constants[125], Sprite.constants[19], Fonts.style);
                    }
                    if (isNonZero(this.alive ? 1 : 0)) {
                        Icons.draw(input, Sprite.constants[126], this.posX, drawY - this.heightOffset - Sprite.constants[127], Sprite.constants[1], Sprite.constants[124]);
                        "".length();
                        if ("   ".length() < 0) {
                            return;
                        }
                    }
                }
                else if (isNonZero(this.alive ? 1 : 0)) {
                    Icons.draw(input, Sprite.constants[126], this.posX, drawY - this.heightOffset - Sprite.constants[54], Sprite.constants[1], Sprite.constants[124]);
                }
                "".length();
                if (" ".length() >= "   ".length()) {
                    return;
                }
            }
            else if (isPositive(this.scale)) {
                if (isEqual(this.scale, Sprite.constants[0])) {
                    Fonts.regular.drawString(input, Texts.labels[this.scale], this.posX, py - this.heightOffset - Sprite.constants[53], Sprite.constants[19], Fonts.style);
                    "".length();
                    if (-" ".length() > "   ".length()) {
                        return;
                    }
                }
                else if (isEqual(this.scale, Sprite.constants[19])) {
                    Fonts.regular.drawString(input, Texts.labels[this.scale], this.posX, py - this.heightOffset - Sprite.constants[53], Sprite.constants[19], Fonts.style);
                    "".length();
                    if ((0x2a ^ 0x2e) <= -" ".length()) {
                        return;
                    }
                }
                else if (isEqual(this.scale, Sprite.constants[13])) {
                    Fonts.bold.drawString(input, Texts.labels[this.scale], this.posX, py - this.heightOffset - Sprite.constants[53], Sprite.constants[19], Fonts.style);
                }
                if (isNonZero(this.alive ? 1 : 0)) {
                    Icons.draw(input, Sprite.constants[126], this.posX, py - this.heightOffset - Sprite.constants[128], Sprite.constants[1], Sprite.constants[124]);
                    "".length();
                    if (((0x3a ^ 0x1a) & ~(0x53 ^ 0x73)) != ((0x3f ^ 0x13) & ~(0x4d ^ 0x61))) {
                        return;
                    }
                }
            }
            else if (isNonZero(this.alive ? 1 : 0)) {
                Icons.draw(input, Sprite.constants[126], this.posX, py - this.heightOffset - Sprite.constants[18], Sprite.constants[1], Sprite.constants[124]);
            }
            // The parity of Config.ticks alternates the flipped icon between constants[129] and
            // constants[130] on every tick. The icon is placed halfway up the measured height.
            if (isNonZero(this.flipped ? 1 : 0)) {
                if (isZero(Config.ticks % Sprite.constants[19])) {
                    Icons.draw(input, Sprite.constants[129], this.posX, py - this.heightOffset / Sprite.constants[19], Sprite.constants[1], Sprite.constants[13]);
                    "".length();
                    if ((0xb6 ^ 0xb3) <= 0) {
                        return;
                    }
                }
                else {
                    Icons.draw(input, Sprite.constants[130], this.posX, py - this.heightOffset / Sprite.constants[19], Sprite.constants[1], Sprite.constants[13]);
                }
            }
            if (isNonZero(this.blocked ? 1 : 0)) {
                Icons.draw(input, Sprite.constants[131], this.posX, py, Sprite.constants[1], Sprite.constants[124]);
            }
            // The dirty icon cycles with Config.ticks % constants[45]. Remainders 0 and 1 show
            // constants[134], 2 and 3 show constants[133], and constants[46] and constants[18]
            // show constants[132]. Any other remainder shows nothing on that tick.
            if (isNonZero(this.dirty ? 1 : 0)) {
                int mod;
                if (!isNonZero(mod = Config.ticks % Sprite.constants[45]) || !notEqual(mod, Sprite.constants[0])) {
                    Icons.draw(input, Sprite.constants[134], this.posX, py - this.heightOffset - Sprite.constants[18], Sprite.constants[1], Sprite.constants[13]);
                }
                else if (!notEqual(mod, Sprite.constants[19]) || !notEqual(mod, Sprite.constants[13])) {
                    Icons.draw(input, Sprite.constants[133], this.posX, py - this.heightOffset - Sprite.constants[18], Sprite.constants[1], Sprite.constants[13]);
                    "".length();
                    if (-" ".length() != -" ".length()) {
                        return;
                    }
                }
                else if (!notEqual(mod, Sprite.constants[46]) || isEqual(mod, Sprite.constants[18])) {
                    Icons.draw(input, Sprite.constants[132], this.posX, py - this.heightOffset - Sprite.constants[18], Sprite.constants[1], Sprite.constants[13]);
                    "".length();
                    if (-"   ".length() > 0) {
                        return;
                    }
                }
            }
            // The locked icon tests sixteen values of Config.ticks % constants[50], in four groups
            // of four. Each group has one placement: x at posX ∓ width/2, and y at py -
            // heightOffset + heightOffset/constants[46], py - heightOffset, py, or py -
            // heightOffset/constants[46]. Within a group the image steps through constants[135] to
            // constants[138]. Every match returns at once, and since this is the last overlay,
            // nothing is skipped by those returns.
            if (isNonZero(this.locked ? 1 : 0)) {
                int mod;
                if (isZero(mod = Config.ticks % Sprite.constants[50])) {
                    Icons.draw(input, Sprite.constants[135], this.posX - this.width / Sprite.constants[19], py - this.heightOffset + this.heightOffset / Sprite.constants[46], Sprite.constants[1], Sprite.constants[13]);
                    return;
                }
                if (isEqual(mod, Sprite.constants[0])) {
                    Icons.draw(input, Sprite.constants[136], this.posX - this.width / Sprite.constants[19], py - this.heightOffset + this.heightOffset / Sprite.constants[46], Sprite.constants[1], Sprite.constants[13]);
                    return;
                }
                if (isEqual(mod, Sprite.constants[19])) {
                    Icons.draw(input, Sprite.constants[137], this.posX - this.width / Sprite.constants[19], py - this.heightOffset + this.heightOffset / Sprite.constants[46], Sprite.constants[1], Sprite.constants[13]);
                    return;
                }
                if (isEqual(mod, Sprite.constants[13])) {
                    Icons.draw(input, Sprite.constants[138], this.posX - this.width / Sprite.constants[19], py - this.heightOffset + this.heightOffset / Sprite.constants[46], Sprite.constants[1], Sprite.constants[13]);
                    return;
                }
                if (isEqual(mod, Sprite.constants[46])) {
                    Icons.draw(input, Sprite.constants[135], this.posX + this.width / Sprite.constants[19], py - this.heightOffset, Sprite.constants[1], Sprite.constants[13]);
                    return;
                }
                if (isEqual(mod, Sprite.constants[18])) {
                    Icons.draw(input, Sprite.constants[136], this.posX + this.width / Sprite.constants[19], py - this.heightOffset, Sprite.constants[1], Sprite.constants[13]);
                    return;
                }
                if (isEqual(mod, Sprite.constants[45])) {
                    Icons.draw(input, Sprite.constants[137], this.posX + this.width / Sprite.constants[19], py - this.heightOffset, Sprite.constants[1], Sprite.constants[13]);
                    return;
                }
                if (isEqual(mod, Sprite.constants[47])) {
                    Icons.draw(input, Sprite.constants[138], this.posX + this.width / Sprite.constants[19], py - this.heightOffset, Sprite.constants[1], Sprite.constants[13]);
                    return;
                }
                if (isEqual(mod, Sprite.constants[8])) {
                    Icons.draw(input, Sprite.constants[135], this.posX - this.width / Sprite.constants[19], py, Sprite.constants[1], Sprite.constants[13]);
                    return;
                }
                if (isEqual(mod, Sprite.constants[17])) {
                    Icons.draw(input, Sprite.constants[136], this.posX - this.width / Sprite.constants[19], py, Sprite.constants[1], Sprite.constants[13]);
                    return;
                }
                if (isEqual(mod, Sprite.constants[44])) {
                    Icons.draw(input, Sprite.constants[137], this.posX - this.width / Sprite.constants[19], py, Sprite.constants[1], Sprite.constants[13]);
                    return;
                }
                if (isEqual(mod, Sprite.constants[139])) {
                    Icons.draw(input, Sprite.constants[138], this.posX - this.width / Sprite.constants[19], py, Sprite.constants[1], Sprite.constants[13]);
                    return;
                }
                if (isEqual(mod, Sprite.constants[55])) {
                    // Written as a multiplication by -1, this y equals py -
                    // heightOffset/constants[46], the same height that the next three placements
                    // use.
                    Icons.draw(input, Sprite.constants[135], this.posX + this.width / Sprite.constants[19], py + this.heightOffset / Sprite.constants[46] * -1, Sprite.constants[1], Sprite.constants[13]);
                    return;
                }
                if (isEqual(mod, Sprite.constants[112])) {
                    Icons.draw(input, Sprite.constants[136], this.posX + this.width / Sprite.constants[19], py - this.heightOffset / Sprite.constants[46], Sprite.constants[1], Sprite.constants[13]);
                    return;
                }
                if (isEqual(mod, Sprite.constants[140])) {
                    Icons.draw(input, Sprite.constants[137], this.posX + this.width / Sprite.constants[19], py - this.heightOffset / Sprite.constants[46], Sprite.constants[1], Sprite.constants[13]);
                    return;
                }
                if (isEqual(mod, Sprite.constants[54])) {
                    Icons.draw(input, Sprite.constants[138], this.posX + this.width / Sprite.constants[19], py - this.heightOffset / Sprite.constants[46], Sprite.constants[1], Sprite.constants[13]);
                }
            }
        }
    }

    /**
     * The message shown depends on animIndex2. Most cases target the current listener, but
     * constants[82], constants[83], constants[56] and constants[57] go to target instead.
     */
    public final void showActionMessage() {
        // Only the first matching type shows anything, and types that are not listed show no
        // message. The last argument is constants[0] in every branch except constants[74] and
        // constants[75], which pass constants[19]. Several message ids match the effects that tick
        // spawns when the same value is the attack type, such as constants[73] for constants[72]
        // and constants[100] for constants[80].
        if (isEqual(this.animIndex2, Sprite.constants[65])) {
            Draw.show(Sprite.constants[97], Listener.current(), Sprite.constants[0]);
            "".length();
            if (-" ".length() == (0x32 ^ 0x36)) {
                return;
            }
        }
        else if (isEqual(this.animIndex2, Sprite.constants[62])) {
            Draw.show(Sprite.constants[63], Listener.current(), Sprite.constants[0]);
            "".length();
            if (" ".length() < 0) {
                return;
            }
        }
        else if (isEqual(this.animIndex2, Sprite.constants[69])) {
            Draw.show(Sprite.constants[71], Listener.current(), Sprite.constants[0]);
            "".length();
            if ("   ".length() > "   ".length()) {
                return;
            }
        }
        else if (isEqual(this.animIndex2, Sprite.constants[72])) {
            Draw.show(Sprite.constants[73], Listener.current(), Sprite.constants[0]);
            "".length();
            if (null != null) {
                return;
            }
        }
        else if (notEqual(this.animIndex2, Sprite.constants[74]) && notEqual(this.animIndex2, Sprite.constants[75])) {
            // Types constants[76], constants[77], constants[78] and constants[79] all show
            // constants[105]; the two branches differ only in which types they list.
            if (!notEqual(this.animIndex2, Sprite.constants[76]) || isEqual(this.animIndex2, Sprite.constants[77])) {
                Draw.show(Sprite.constants[105], Listener.current(), Sprite.constants[0]);
            }
            else if (!notEqual(this.animIndex2, Sprite.constants[78]) || isEqual(this.animIndex2, Sprite.constants[79])) {
                Draw.show(Sprite.constants[105], Listener.current(), Sprite.constants[0]);
            }
            else if (isEqual(this.animIndex2, Sprite.constants[80])) {
                Draw.show(Sprite.constants[100], Listener.current(), Sprite.constants[0]);
            }
            else if (!notEqual(this.animIndex2, Sprite.constants[82]) || isEqual(this.animIndex2, Sprite.constants[83])) {
                // These messages are shown on target instead of the current Listener, so they need
                // target to have been set, for example by setGoal.
                Draw.show(Sprite.constants[104], this.target, Sprite.constants[0]);
            }
            else if (isEqual(this.animIndex2, Sprite.constants[56])) {
                Draw.show(Sprite.constants[145], this.target, Sprite.constants[0]);
            }
            else if (isEqual(this.animIndex2, Sprite.constants[57])) {
                Draw.show(Sprite.constants[146], this.target, Sprite.constants[0]);
            }
        }
        else {
            Draw.show(Sprite.constants[106], Listener.current(), Sprite.constants[19]);
        }
    }

  private static boolean isAtLeast(int value, int min) {
    return value >= min;
  }

  private static boolean isPositive(int value) {
    return value > 0;
  }


  // Walks toward the partner or secondaryTarget while the attack animation runs, or back home once out of range.
  private void approachTarget() {
    // phase 0 is the attack phase and constants[0] the return phase; other values leave the
    // sprite untouched here.
    if (isZero(phase)) {
      // Fallback destination when neither partner nor secondaryTarget is set: both coordinates
      // become constants[1].
      int destX = constants[1];
      int destY = constants[1];
      if (isNotNull(partner)) {
        destX = partner.posX;
        destY = partner.baseY;
      }
      // Checked after the partner, so a secondaryTarget overrides the partner's position as the
      // destination.
      if (isNotNull(secondaryTarget)) {
        destX = secondaryTarget.x;
        destY = secondaryTarget.y;
      }
      // attackRow is copied from queuedAttackRow on every call, so a change made through
      // setAttributes takes effect on the next step.
      attackRow = queuedAttackRow;
      // facing becomes constants[1] when posX is at or to the right of the destination, and
      // constants[0] otherwise. The effect flip below is derived from it.
      if (isAtLeast(posX, destX)) {
        facing = constants[1];
      } else facing = constants[0];
      if (isNonZero(active2 ? 1 : 0)) {
        animFrame += constants[0];
        // Wraps before the frame is read below, keeping animFrame inside the row; reaching the end
        // also drops the partner and secondaryTarget and resets the phase.
        if (isAtLeast(animFrame, animations[animIndex2].attackFrames[attackRow].length)) {
          animFrame = constants[1];
          action = constants[19];
          partner = null;
          secondaryTarget = null;
          phase = constants[1];
          hitDelay = constants[1];
        }
        // The effect fires on the second-to-last frame, length - constants[19]; in a six-frame row
        // that is index 4. The scripted hit in tick fires on the last frame instead.
        if (isEqual(animFrame, animations[animIndex2].attackFrames[attackRow].length - constants[19])) {
          if (isZero(skillMode)) {
            // A skillId equal to constants[2] selects the default tile constants[144].
            int tile = isEqual(skillId, constants[2]) ? constants[144] : skillId;
            int flip;
            if (isZero(facing)) {
              flip = constants[2];
            } else flip = constants[0];
            // Draw.drawSprite receives the flip as a byte: constants[2] when facing is zero, and
            // constants[0] otherwise.
            Draw.drawSprite(tile, destX, destY, constants[0], (byte) flip);
          } else if (isEqual(skillMode, constants[0]) && isNonNegative(skillId)) {
            int effectFlip;
            if (isZero(facing)) {
              effectFlip = constants[2];
            } else effectFlip = constants[0];
            Drawer.drawEffect(skillId, destX, destY, (byte) constants[0], (short) constants[2], effectFlip);
          }
        }
        // attackRow was set to queuedAttackRow above, so the length checked earlier belongs to this same
        // row.
        currentFrame = animations[animIndex2].attackFrames[queuedAttackRow][animFrame];
      }
      // The attack step covers a third of the gap, since constants[13] is three. It needs a
      // non-zero behaviour, flipped clear, and both blocked and dirty set, which is the opposite
      // of the flag test for the walk back. For example, 90 pixels from the destination, posX
      // moves 30.
      if (isNonZero(animations[animIndex2].behavior)) {
        if (isZero(flipped ? 1 : 0)) {
          if (isNonZero(blocked ? 1 : 0)) {
            if (isNonZero(dirty ? 1 : 0)) {
              posX += (destX - posX) / constants[13];
            }
          }
        }
      }
      // Leaving the window of halfWidth around targetY on either side switches to the return
      // phase.
      if (greaterThan(posX, targetY + animations[animIndex2].halfWidth)) {
        phase = constants[0];
      }
      if (isLessThan(posX, targetY - animations[animIndex2].halfWidth)) {
        phase = constants[0];
      }
    } else if (isEqual(phase, constants[0])) {
      if (isNonZero(animations[animIndex2].behavior)) {
        if (isZero(flipped ? 1 : 0)) {
          if (isZero(blocked ? 1 : 0)) {
            if (isZero(dirty ? 1 : 0)) {
              // Walk back to the home point, covering 1/constants[46] of each gap per call.
              // Integer division rounds toward zero, so a gap smaller than constants[46] no longer
              // moves. Arrival is decided by the distance test below, not by the gap reaching
              // zero.
              posX += (targetY - posX) / constants[46];
              baseY += (targetX - baseY) / constants[46];
            }
          }
        }
      }
      // Home is reached when both gaps are under constants[18]. action becomes constants[19],
      // which is case 2 of tick, and animFrame, phase and hitDelay are reset.
      if (isLessThan(MathUtil.abs(targetY - posX), constants[18])
          && isLessThan(MathUtil.abs(targetX - baseY), constants[18])) {
        action = constants[19];
        animFrame = constants[1];
        phase = constants[1];
        hitDelay = constants[1];
      }
    }
  }

  /**
   * Scans Client.monsters from the last element down. It returns the first Sprite whose direction
   * equals the argument and whose active2 is false, or null if none matches. Null elements are
   * skipped, but every other element is cast to Sprite, so the vector must hold only Sprites.
   */
  public static Sprite findActive(int direction) {
    for (int i = Client.monsters.size() - constants[0]; isNonNegative(i); i--) {
      Sprite sprite = (Sprite) Client.monsters.elementAt(i);
      if (isNotNull(sprite) && isEqual(sprite.direction, direction) && isZero(sprite.active2 ? 1 : 0)) return sprite;
    }
    return null;
  }

  /**
   * No range check: animIndex2 must be a valid index into animations. The returned entry may be
   * null, and most callers read its fields directly.
   */
  public final AnimDef getCurrentFrameSet() {
    return animations[animIndex2];
  }

  /**
   * Starts the knockout. hitStartTime begins the 1200 ms windows that draw and tick use for types
   * constants[14] and constants[15]. With a currentTile, only visible is raised, and the fling
   * waits for updateWalk or updateInjury to start it. Without a tile, action becomes constants[0]
   * at once and hitDelay is -facing times four, because constants[19] is two. So facing 1 gives -4
   * and facing -1 gives 4, a fling against the facing.
   */
  public final void initState() {
    healthCurrent = constants[1];
    hitStartTime = System.currentTimeMillis();

    if (isNotNull(currentTile)) {
      visible = constants[0] != 0;
    } else {
      visible = constants[0] != 0;
      healthCurrent = constants[1];
      action = constants[0];
      phase = constants[113];
      hitDelay = -facing << constants[19];
      bounceTimer = constants[1];
    }
  }

  // Moves toward the partner or secondaryTarget and plays the hit effect once it is reached.
  private void followLeader() {
    // The partner is handled before the secondaryTarget; both may be stepped in the same call.
    if (isNotNull(partner)) {
      // An active2 monster does not move toward its partner; it only keeps action at
      // constants[13]. Case 3 therefore calls this method again on the next tick while partner
      // stays set.
      if (isNonZero(active2 ? 1 : 0)) {
        action = constants[13];
      } else {
        // Each call closes 1/constants[46] of the gap, so the approach slows as it nears. facing
        // is then set from the new posX.
        int dx = partner.posX - this.posX;
        int dy = partner.baseY - this.baseY;
        this.posX += dx / constants[46];
        this.baseY += dy / constants[46];
        if (isAtLeast(this.posX, partner.posX)) {
          facing = constants[1];
        } else facing = constants[0];
        // The effect fires when the partner's action is constants[0] or zero, or once both gaps
        // are under constants[53]. For example, a partner already in action constants[0] triggers
        // the effect on the first call, whatever the distance.
        if (!notEqual(partner.action, constants[0])
            || !isNonZero(partner.action)
            || isLessThan(MathUtil.abs(dx), constants[53]) && isLessThan(MathUtil.abs(dy), constants[53])) {
          if (isZero(skillMode)) {
            int tile = isEqual(skillId, constants[2]) ? constants[144] : skillId;
            int flip;
            if (isZero(facing)) {
              flip = constants[2];
            } else flip = constants[0];
            Draw.drawSpriteAt(tile, partner.posX, partner.baseY, flip);
          } else if (isEqual(skillMode, constants[0]) && isNonNegative(skillId)) {
            int effectFlip;
            if (isZero(facing)) {
              effectFlip = constants[2];
            } else effectFlip = constants[0];
            Drawer.drawEffect(skillId, partner.posX, partner.baseY, (byte) constants[0], (short) constants[2], effectFlip);
          }
          // Dropping the partner ends this follow. Case 3 runs its own logic again once
          // secondaryTarget is also null.
          partner = null;
        }
      }
    }
    if (isNotNull(secondaryTarget)) {
      if (isNonZero(active2 ? 1 : 0)) {
        action = constants[13];
        return;
      }
      // Same step rule as for the partner, measured against the target's x and y.
      int dx = secondaryTarget.x - this.posX;
      int dy = secondaryTarget.y - this.baseY;
      this.posX += dx / constants[46];
      this.baseY += dy / constants[46];
      if (isAtLeast(this.posX, secondaryTarget.x)) {
        facing = constants[1];
      } else facing = constants[0];
      // Mirrors the partner rule, using the secondaryTarget's state constants[18] or constants[140] instead
      // of an action.
      if (!notEqual(secondaryTarget.state, constants[18])
          || !notEqual(secondaryTarget.state, constants[140])
          || isLessThan(MathUtil.abs(dx), constants[53]) && isLessThan(MathUtil.abs(dy), constants[53])) {
        if (isZero(skillMode)) {
          int tile = isEqual(skillId, constants[2]) ? constants[144] : skillId;
          int flip;
          if (isZero(facing)) {
            flip = constants[2];
          } else flip = constants[0];
          Draw.drawSpriteAt(tile, secondaryTarget.x, secondaryTarget.y, flip);
        } else if (isEqual(skillMode, constants[0]) && isNonNegative(skillId)) {
          int effectFlip;
          if (isZero(facing)) {
            effectFlip = constants[2];
          } else effectFlip = constants[0];
          Drawer.drawEffect(skillId, secondaryTarget.x, secondaryTarget.y, (byte) constants[0], (short) constants[2], effectFlip);
        }
        // Clearing the secondaryTarget makes the effect play only once.
        secondaryTarget = null;
      }
    }
  }

  /**
   * Returns a frame from this type's walkFrames row, picked by index modulo the row length, so
   * doubled entries hold a frame for two ticks. For example, a six-entry row at tick 13 uses index
   * 1. The length is read before the type test, so even the six excluded types, which always get
   * constants[1], need a non-null, non-empty row. A negative index gives a negative remainder and
   * throws.
   */
  private int lookupFrameValue(int index) {
    int tableLength = walkFrames[animIndex2 - constants[3]].length;
    int wrapped = index % tableLength;
    if (notEqual(animIndex2, constants[85])
        && notEqual(animIndex2, constants[87])
        && notEqual(animIndex2, constants[88])
        && notEqual(animIndex2, constants[89])
        && notEqual(animIndex2, constants[90])
        && notEqual(animIndex2, constants[93])) {
      return walkFrames[animIndex2 - constants[3]][wrapped];
    } else {
      return constants[1];
    }
  }

  /**
   * Starts an attack on opponent. action constants[13] is case 3 of tick, phase restarts at
   * constants[1], and faceTarget marks a strike as pending. The nested type tests choose the first
   * animFrame. Of the types in the innermost test, only constants[41] and constants[43] can reach
   * it, because the others match earlier, and those two start from
   * mapIndexToFrame(Config.fallbackFrame). Case 3 aims at target when attackRow is zero.
   */
  public final void setGoal(Listener opponent) {
    faceTarget = constants[0] != 0;
    target = opponent;
    phase = constants[1];
    hitDelay = constants[1];
    action = constants[13];
    if (notEqual(animIndex2, constants[20]) && notEqual(animIndex2, constants[21])) {
      if (notEqual(animIndex2, constants[3])
          && notEqual(animIndex2, constants[22])
          && notEqual(animIndex2, constants[6])
          && notEqual(animIndex2, constants[4])) {
        if (notEqual(animIndex2, constants[108])
            && notEqual(animIndex2, constants[109])
            && notEqual(animIndex2, constants[110])
            && notEqual(animIndex2, constants[111])) {
          if (isEqual(animIndex2, constants[5])) {
            animFrame = constants[47];
          } else if (notEqual(animIndex2, constants[26])
              && notEqual(animIndex2, constants[28])
              && notEqual(animIndex2, constants[29])
              && notEqual(animIndex2, constants[31])
              && notEqual(animIndex2, constants[30])) {
            if (notEqual(animIndex2, constants[27])
                && notEqual(animIndex2, constants[34])
                && notEqual(animIndex2, constants[42])) {
              if (notEqual(animIndex2, constants[41])
                  && notEqual(animIndex2, constants[3])
                  && notEqual(animIndex2, constants[5])
                  && notEqual(animIndex2, constants[22])
                  && notEqual(animIndex2, constants[4])
                  && notEqual(animIndex2, constants[43])) {
                animFrame = constants[1];
              } else {
                animFrame = mapIndexToFrame(Config.fallbackFrame);
              }
            } else animFrame = constants[46];
          } else animFrame = constants[13];
        } else animFrame = constants[19];
      } else animFrame = constants[45];
    } else {
      animFrame = constants[1];
    }
    attackRow = constants[1];
  }

   // Tells whether the monster lies inside the visible area and has a frame to draw.
   public final boolean isVisible() {
      // Culling tests only posX and baseY, so a monster whose anchor lies just outside the view is
      // skipped even if part of its image would show. The bottom edge is extended by
      // constants[99].
      if (isLessThan(this.posX, Client.viewX)) {
         return constants[1] != 0;
      }

      if (greaterThan(this.posX, Client.viewX + Client.viewWidth)) {
         return constants[1] != 0;
      }

      if (isLessThan(this.baseY, Client.viewY)) {
         return constants[1] != 0;
      }

      if (greaterThan(this.baseY, Client.viewY + Client.viewHeight + constants[99])) {
         return constants[1] != 0;
      }

      // animations is indexed without a range check, so animIndex2 must lie within it. A null entry
      // means there is nothing to draw.
      if (isNull(animations[this.animIndex2])) {
         return constants[1] != 0;
      }

      // Frame checks apply only without active2. active2 monsters draw from layouts and are not
      // checked here.
      if (isZero(this.active2 ? 1 : 0)) {
         if (isAtLeast(this.currentFrame, animations[this.animIndex2].images.length)) {
            return constants[1] != 0;
         }

         if (isNull(animations[this.animIndex2].images[this.currentFrame])) {
            return constants[1] != 0;
         }

         // Types constants[4], constants[5] and constants[7], which the constructor starts in
         // action constants[8], stay hidden while that action lasts. Type constants[22] is hidden
         // on frame constants[0] and on frame zero.
         if (notEqual(this.animIndex2, constants[4]) && notEqual(this.animIndex2, constants[5]) && notEqual(this.animIndex2, constants[7])) {
            if (isEqual(this.animIndex2, constants[22]) && (!notEqual(this.currentFrame, constants[0]) || isZero(this.currentFrame))) {
               return constants[1] != 0;
            }
         } else if (isEqual(this.action, constants[8])) {
            return constants[1] != 0;
         }
      }

      int visible;
      // Past all rejections, only the low bit of constants[0] or constants[1] decides the result,
      // depending on whether action is non-zero.
      if (isNonZero(this.action)) {
         visible = constants[0];
      } else {
         visible = constants[1];
      }

      return (visible & 1) != 0;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   /**
    * Maps stance to the colour of the health bar's fill. Stance constants[19], which is two, gives
    * constants[141], and constants[13], which is three, gives constants[142]. Every other stance,
    * including zero, one and negative values, gives constants[143].
    */
   public final int getStanceCode() {
      if (greaterThan(this.animFrame2, constants[0])) {
         if (isEqual(this.animFrame2, constants[19])) {
            return constants[141];
         }

         if (isEqual(this.animFrame2, constants[13])) {
            return constants[142];
         }
      }

      return constants[143];
   }

   /**
    * Walk step for action case 5 of tick. It does nothing while the game is paused or the monster
    * is blocked. Otherwise it moves posX, and for some behaviours baseY, by the type's behaviour,
    * turns at the patrol limits and chooses currentFrame. Any exception, such as a null animation
    * entry or currentTile, ends the step silently.
    */
   private void updateWalk() {
      try {
         if (isNonZero(GameState.paused ? 1 : 0)) {
            return;
         }

         // With visible set, the action, timers and phase are reset before movement. This requires
         // a non-null currentTile.
         if (isNonZero(this.visible ? 1 : 0)) {
            // This reset runs before movement, and the walk below still runs in the same call. A
            // turn at the patrol limit can therefore overwrite action again on this step.
            this.action = constants[0];
            this.hitDelay = this.currentTile.velocity << constants[13];
            this.phase = constants[113];
            this.bounceTimer = constants[1];
         }

         if (isZero(this.blocked ? 1 : 0)) {
            if (isZero(this.flipped ? 1 : 0) && isZero(this.dirty ? 1 : 0)) {
               // Behaviour 0 stands still, 1 to 3 patrol horizontally, 4 adds vertical drift, and
               // 5 drifts and may snap baseY on aligned positions. Other values do nothing.
               switch (animations[this.animIndex2].behavior) {
               case 0:
                  // A standing monster of type constants[22] switches to action constants[17].
                  // Every standing monster shows frame constants[1].
                  if (isEqual(this.animIndex2, constants[22])) {
                     this.action = constants[17];
                  }

                  this.currentFrame = constants[1];
                  return;
               case 1:
               case 2:
               case 3: {
                  // Step size for this tick. A stepSize of constants[0], which is one, moves only
                  // on even ticks. Sizes above two add halfWidth % 2, so odd ids move one pixel
                  // faster. Smaller sizes lose one on odd ticks. For example, stepSize 2 moves 2
                  // and then 1 on alternating ticks, and stepSize 4 with id 7 moves 5. A negative
                  // odd id makes the remainder -1.
                  byte step = animations[this.animIndex2].stepSize;
                  if (isEqual(animations[this.animIndex2].stepSize, constants[0])) {
                     if (isEqual(Config.ticks % constants[19], constants[0])) {
                        return;
                     }
                  } else if (greaterThan(step, constants[19])) {
                     step += this.halfWidth % constants[19];
                  } else if (isEqual(Config.ticks % constants[19], constants[0])) {
                     step -= constants[0];
                  }

                  // Here facing is expected to be constants[0] or constants[2], so step times
                  // facing moves posX toward larger or smaller x.
                  this.posX += step * this.facing;
                  // When Clock.get(constants[1], halfWidth) equals halfWidth / constants[13], the
                  // patrol pauses: action constants[19] selects case 2 of tick, and standStartTime
                  // starts its wait. For example, a type with halfWidth 30 pauses when the call
                  // returns 10.
                  if (isEqual(Clock.get(constants[1], animations[this.animIndex2].halfWidth), animations[this.animIndex2].halfWidth / constants[13])) {
                     this.action = constants[19];
                     this.standStartTime = System.currentTimeMillis();
                  }

                  // The monster patrols targetY ± halfWidth and turns round when it leaves that
                  // range. For example, with targetY = 100 and halfWidth = 40, posX 141 flips
                  // facing to constants[2] and posX 59 flips it to constants[0].
                  if (greaterThan(this.posX, this.targetY + animations[this.animIndex2].halfWidth)) {
                     this.facing = constants[2];
                     // Reads as: animIndex2 equals constants[3] or constants[6]. Only those types
                     // change action and phase on a turn.
                     if (!notEqual(this.animIndex2, constants[3]) || isEqual(this.animIndex2, constants[6])) {
                        this.action = constants[17];
                        this.phase = constants[1];
                     }
                  } else if (isLessThan(this.posX, this.targetY - animations[this.animIndex2].halfWidth)) {
                     this.facing = constants[0];
                     if (!notEqual(this.animIndex2, constants[3]) || isEqual(this.animIndex2, constants[6])) {
                        this.action = constants[17];
                        this.phase = constants[1];
                     }
                  }

                  // Frame choice shared by all walking behaviours. Types below constants[3] switch
                  // between frames constants[1] and constants[0] on Config.ticks % constants[46],
                  // and other types use lookupFrameValue. active2 monsters read loopFrames at
                  // animFrame, which case 5 of tick advances every constants[46] ticks.
                  if (isZero(this.active2 ? 1 : 0)) {
                     if (isLessThan(this.animIndex2, constants[3])) {
                        this.currentFrame = greaterThan(Config.ticks % constants[46], constants[0]) ? constants[1] : constants[0];
                        return;
                     }

                     this.currentFrame = this.lookupFrameValue(Config.ticks);
                     return;
                  }

                  this.currentFrame = animations[this.animIndex2].loopFrames[this.animFrame];
                  return;
               }
               case 4: {
                  // Here the id's parity is always added, and the byte cast keeps step within -128
                  // to 127.
                  byte step = (byte) (animations[this.animIndex2].stepSize + this.halfWidth % constants[19]);
                  this.posX += step * this.facing;
                  // Vertical drift happens only on some random ticks, and never for types
                  // constants[114] to constants[117]. directionY gives its direction.
                  if (greaterThan(Config.ticks % constants[44], constants[19]) && notEqual(this.animIndex2, constants[114]) && notEqual(this.animIndex2, constants[115]) && notEqual(this.animIndex2, constants[116]) && notEqual(this.animIndex2, constants[117])) {
                     // Setting bobIndex to constants[2], a negative value, stops draw's bob while
                     // the monster drifts vertically.
                     this.bobIndex = (byte) constants[2];
                     this.baseY += step * this.directionY;
                  }

                  // Only types constants[4] and constants[5] change action on a turn here, but
                  // phase is reset for every type, unlike behaviours 1 to 3.
                  if (greaterThan(this.posX, this.targetY + animations[this.animIndex2].halfWidth)) {
                     this.facing = constants[2];
                     if (!notEqual(this.animIndex2, constants[4]) || isEqual(this.animIndex2, constants[5])) {
                        this.action = constants[17];
                     }

                     this.phase = constants[1];
                  } else if (isLessThan(this.posX, this.targetY - animations[this.animIndex2].halfWidth)) {
                     this.facing = constants[0];
                     if (!notEqual(this.animIndex2, constants[4]) || isEqual(this.animIndex2, constants[5])) {
                        this.action = constants[17];
                     }

                     this.phase = constants[1];
                  }

                  // directionY reverses the vertical drift at targetX + constants[48] above. The
                  // opposite limit at the next test is re-randomised on each call, so the swing
                  // depth varies.
                  if (greaterThan(this.baseY, this.targetX + constants[48])) {
                     this.directionY = constants[2];
                  } else if (isLessThan(this.baseY, this.targetX - (constants[53] + Config.ticks % constants[44]))) {
                     this.directionY = constants[0];
                  }

                  if (isZero(this.active2 ? 1 : 0)) {
                     if (isLessThan(this.animIndex2, constants[3])) {
                        this.currentFrame = greaterThan(Config.ticks % constants[46], constants[0]) ? constants[1] : constants[0];
                        return;
                     }

                     this.currentFrame = this.lookupFrameValue(Config.ticks);
                     return;
                  }

                  this.currentFrame = animations[this.animIndex2].loopFrames[this.animFrame];
                  return;
               }
               case 5: {
                  byte step = (byte) (animations[this.animIndex2].stepSize + this.halfWidth % constants[19]);
                  this.posX += step * this.facing;
                  // The vertical speed differs from the horizontal one by (Config.ticks +
                  // halfWidth) % 2, so drift alternates between step and step + 1 from tick to
                  // tick. It is applied only on ticks where Config.ticks % constants[44] is above
                  // constants[19].
                  byte drift = (byte) (step + (Config.ticks + this.halfWidth) % constants[19]);
                  if (greaterThan(Config.ticks % constants[44], constants[19])) {
                     this.baseY += drift * this.directionY;
                  }

                  if (greaterThan(this.posX, this.targetY + animations[this.animIndex2].halfWidth)) {
                     this.facing = constants[2];
                     // On a turn, types constants[4] and constants[5] go to action constants[17],
                     // and every other type pauses in action constants[19]. phase is reset for all
                     // types.
                     if (notEqual(this.animIndex2, constants[4]) && notEqual(this.animIndex2, constants[5])) {
                        this.action = constants[19];
                     } else {
                        this.action = constants[17];
                     }

                     this.phase = constants[1];
                  } else if (isLessThan(this.posX, this.targetY - animations[this.animIndex2].halfWidth)) {
                     this.facing = constants[0];
                     if (notEqual(this.animIndex2, constants[4]) && notEqual(this.animIndex2, constants[5])) {
                        this.action = constants[19];
                     } else {
                        this.action = constants[17];
                     }

                     this.phase = constants[1];
                  }

                  if (greaterThan(this.baseY, this.targetX + constants[48])) {
                     this.directionY = constants[2];
                  } else if (isLessThan(this.baseY, this.targetX - (constants[53] + Config.ticks % constants[44]))) {
                     this.directionY = constants[0];
                  }

                  // On an aligned position, baseY is sometimes snapped and the action changed.
                  // directionY is forced to constants[2] either way.
                  if (isNonZero(World.isAligned(this.posX, this.baseY, constants[19]) ? 1 : 0)) {
                     if (greaterThan(Config.ticks % constants[44], constants[18])) {
                        this.baseY = World.snap(this.baseY);
                        this.action = constants[46];
                        this.phase = constants[1];
                     }

                     this.directionY = constants[2];
                  }

                  if (isZero(this.active2 ? 1 : 0)) {
                     if (isLessThan(this.animIndex2, constants[3])) {
                        // Behaviour 5 switches between frames constants[13] and constants[0],
                        // instead of constants[1] and constants[0] as in the other behaviours.
                        this.currentFrame = greaterThan(Config.ticks % constants[46], constants[0]) ? constants[13] : constants[0];
                        return;
                     }

                     this.currentFrame = this.lookupFrameValue(Config.ticks);
                     return;
                  }

                  this.currentFrame = animations[this.animIndex2].loopFrames[this.animFrame];
                  return;
               }
               default:
                  return;
               }
            }

            // Reached when flipped or dirty is set. It pins the frame to constants[1] without
            // moving the monster.
            this.currentFrame = constants[1];
         }
      } catch (Exception ignored) {
         // Fields changed before the exception keep their new values.
         return;
      }
   }

   private static boolean isLessThan(int first, int second) {
      return first < second;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isSameRef(Object first, Object second) {
      return first == second;
   }

   /**
    * Stores the sprite that followLeader moves toward. Case 3 of tick hands control to
    * followLeader while this field is non-null.
    */
   public final void setPartner(Sprite partner) {
      this.partner = partner;
   }

   /**
    * Attaching a display restarts phase and hitDelay and sets the action to constants[13].
    */
   public final void setDisplay(Prop display) {
      this.targetProp = display;
      this.phase = constants[1];
      this.hitDelay = constants[1];
      this.action = constants[13];
      // attackRow constants[0] makes case 3 of tick aim at targetProp instead of target.
      // faceTarget is left unchanged.
      this.attackRow = constants[0];
   }

   /**
    * Stores the settings for the scripted hit. A negative skill sends case 3 of tick down the
    * approach-and-strike path, and zero or above runs the scripted hit with that id. row is queued
    * and copied into attackRow when the hit runs, and mode chooses how the effect is shown.
    */
   public final void setAttributes(short skill, byte row, byte mode) {
      this.skillId = skill;
      this.queuedAttackRow = row;
      this.skillMode = mode;
   }

   // Searches the level's monsters from the last one backwards.
   public static Sprite find(int id) {
      // Starts at the last index. The first monster whose halfWidth, the id given to the
      // constructor, equals id is returned, so with duplicate ids the one at the highest index
      // wins. Returns null when nothing matches or the vector is empty.
      int index = Client.monsters.size() - constants[0];
      while (isNonNegative(index)) {
         Sprite monster;
         if (isNotNull(monster = (Sprite) Client.monsters.elementAt(index)) && isEqual(monster.halfWidth, id)) {
            return monster;
         }

         index--;
      }

      return null;
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   // Picks the animation frame for the given tick according to the monster type.
   private int mapIndexToFrame(int tick) {
      // cycle is tick % constants[18]. Each listed type maps cycles 0 to 4 to a frame. Any other
      // cycle, including a negative one from a negative tick, and any unlisted type, falls through
      // to constants[1]. For example, type constants[22] at cycle 2 gives constants[46]. Types
      // constants[4] and constants[5] share one table, as do constants[3] and constants[6].
      int cycle = tick % constants[18];
      if (isEqual(this.animIndex2, constants[25])) {
         switch (cycle) {
         case 0:
            return constants[18];
         case 1:
            return constants[45];
         case 2:
            return constants[47];
         case 3:
            return constants[8];
         default:
            break;
         }
      } else if (isEqual(this.animIndex2, constants[3])) {
         switch (cycle) {
         case 0:
            return constants[0];
         case 1:
            return constants[19];
         case 2:
            return constants[13];
         case 3:
            return constants[46];
         case 4:
            return constants[18];
         default:
            break;
         }
      } else if (isEqual(this.animIndex2, constants[4])) {
         switch (cycle) {
         case 0:
            return constants[1];
         case 1:
            return constants[19];
         case 2:
            return constants[13];
         case 3:
            return constants[46];
         case 4:
            return constants[18];
         default:
            break;
         }
      } else if (isEqual(this.animIndex2, constants[5])) {
         switch (cycle) {
         case 0:
            return constants[1];
         case 1:
            return constants[19];
         case 2:
            return constants[13];
         case 3:
            return constants[46];
         case 4:
            return constants[18];
         default:
            break;
         }
      } else if (isEqual(this.animIndex2, constants[22])) {
         switch (cycle) {
         case 0:
            return constants[19];
         case 1:
            return constants[13];
         case 2:
            return constants[46];
         case 3:
            return constants[18];
         case 4:
            return constants[45];
         default:
            break;
         }
      } else if (isEqual(this.animIndex2, constants[6])) {
         switch (cycle) {
         case 0:
            return constants[0];
         case 1:
            return constants[19];
         case 2:
            return constants[13];
         case 3:
            return constants[46];
         case 4:
            return constants[18];
         default:
            break;
         }
      } else if (isEqual(this.animIndex2, constants[43])) {
         switch (cycle) {
         case 0:
            return constants[18];
         case 1:
            return constants[45];
         case 2:
            return constants[47];
         case 3:
            return constants[8];
         case 4:
            return constants[17];
         default:
            break;
         }
      }

      return constants[1];
   }

   private static boolean isEqual(int first, int second) {
      return first == second;
   }

   /**
    * Injury step for action case 7 of tick; nothing happens while paused. Each call chooses a
    * frame and counts injuryTimer down. While the timer stays positive, the monster is pushed
    * along its tile's velocity. When the timer runs out, the monster either starts the knockout
    * fling or moves to action constants[18], and in both cases releases currentTile.
    */
   private void updateInjury() {
      if (isZero(GameState.paused ? 1 : 0)) {
         int frame;
         // Starting frame: chosen by attack type for active2 monsters, and constants[19]
         // otherwise. The type tests below may replace it.
         if (isNonZero(this.active2 ? 1 : 0)) {
            if (isEqual(this.getCurrentFrameSet().attackType, constants[93])) {
               frame = constants[17];
            } else if (isEqual(this.getCurrentFrameSet().attackType, constants[90])) {
               frame = constants[17];
            } else if (isEqual(this.getCurrentFrameSet().attackType, constants[72])) {
               frame = constants[46];
            } else if (isEqual(this.getCurrentFrameSet().attackType, constants[80])) {
               frame = constants[55];
            } else {
               frame = constants[44];
            }
         } else {
            frame = constants[19];
         }

         this.currentFrame = frame;
         // Frame flags in the two lists below and constants[20] and constants[21] all fall to
         // constants[13]. Flags matching no test keep the frame chosen from active2.
         if (notEqual(this.getCurrentFrameSet().attackType, constants[20]) && notEqual(this.getCurrentFrameSet().attackType, constants[21])) {
            if (isEqual(this.getCurrentFrameSet().attackType, constants[76])) {
               this.currentFrame = constants[112];
            } else if (notEqual(this.getCurrentFrameSet().attackType, constants[108]) && notEqual(this.getCurrentFrameSet().attackType, constants[34]) && notEqual(this.getCurrentFrameSet().attackType, constants[109]) && notEqual(this.getCurrentFrameSet().attackType, constants[110]) && notEqual(this.getCurrentFrameSet().attackType, constants[111])) {
               if (notEqual(this.getCurrentFrameSet().attackType, constants[3]) && notEqual(this.getCurrentFrameSet().attackType, constants[22]) && notEqual(this.getCurrentFrameSet().attackType, constants[6]) && notEqual(this.getCurrentFrameSet().attackType, constants[4]) && notEqual(this.getCurrentFrameSet().attackType, constants[23])) {
                  if (notEqual(this.getCurrentFrameSet().attackType, constants[32]) && notEqual(this.getCurrentFrameSet().attackType, constants[33])) {
                     if (notEqual(this.getCurrentFrameSet().attackType, constants[26]) && notEqual(this.getCurrentFrameSet().attackType, constants[25]) && notEqual(this.getCurrentFrameSet().attackType, constants[28]) && notEqual(this.getCurrentFrameSet().attackType, constants[7])) {
                        if (isEqual(this.getCurrentFrameSet().attackType, constants[43])) {
                           this.currentFrame = constants[44];
                        } else if (isEqual(this.getCurrentFrameSet().attackType, constants[27])) {
                           this.currentFrame = constants[18];
                        } else if (isEqual(this.getCurrentFrameSet().attackType, constants[5])) {
                           this.currentFrame = constants[8];
                        }
                     } else {
                        this.currentFrame = constants[46];
                     }
                  } else {
                     this.currentFrame = constants[45];
                  }
               } else {
                  this.currentFrame = constants[47];
               }
            } else {
               this.currentFrame = constants[13];
            }
         } else {
            this.currentFrame = constants[13];
         }

         // injuryTimer works as a countdown. It loses constants[0] each unpaused call, and the else
         // branch runs once it is no longer positive.
         this.injuryTimer -= constants[0];
         if (isPositive(this.injuryTimer)) {
            // Without a tile nothing pushes the sprite; the countdown still runs.
            if (isNotNull(this.currentTile))
               if (isNonZero(animations[this.animIndex2].behavior)) {
                  // push is -velocity shifted left by one, so posX -= push adds twice the
                  // velocity. For example, velocity 3 moves the monster 6 per call. The push
                  // applies only while posX is strictly inside targetY ± halfWidth, so it stops at
                  // the patrol edge.
                  int push = -this.currentTile.velocity << constants[0];
                  if (greaterThan(this.posX, this.targetY - animations[this.animIndex2].halfWidth) && isLessThan(this.posX, this.targetY + animations[this.animIndex2].halfWidth)) {
                     this.posX -= push;
                  }
               }
         } else {
            // && binds tighter than ||. The reset branch runs when currentTile is set and visible
            // is true, or whenever health is zero.
            if (isNotNull(this.currentTile) && !isZero(this.visible ? 1 : 0) || !isNonZero(this.healthCurrent)) {
               // Knockout fling: action constants[0] is case 1 of tick, where hitDelay is the
               // horizontal speed. With a tile that speed is velocity times eight, a shift by
               // constants[13], which is three. For example, velocity 2 gives 16 per tick at
               // first.
               this.action = constants[0];
               if (isNotNull(this.currentTile))
                  this.hitDelay = this.currentTile.velocity << constants[13];
               else
                  // Without a tile the fling follows facing, as in initState.
                  this.hitDelay = -this.facing << constants[19];
               this.phase = constants[113];
               this.bounceTimer = constants[1];
            } else {
               this.action = constants[18];
               if (isNotNull(this.currentTile)) {
                  // The monster faces against the tile's velocity. If it is within constants[48]
                  // of the tile's origin, the action becomes constants[19] instead.
                  this.facing = -this.currentTile.velocity;
                  if (isLessThan(MathUtil.abs(this.posX - this.currentTile.x), constants[48])) {
                     this.action = constants[19];
                  }
               }

               int reset = constants[1];
               this.bounceTimer = reset;
               this.hitDelay = reset;
               this.phase = reset;
               // Reloading injuryTimer restarts the countdown, so the release branch is not repeated
               // on the next call.
               this.injuryTimer = constants[1];
            }

            // Both branches release the tile, so a later initState without a tile uses the
            // facing-based fling instead.
            this.currentTile = null;
         }
      }
   }

	// Loads the int table, then builds the shared list and the three per-type byte tables.
public static void initStaticTables() {

			// Must run first: every row index and every table size below reads constants.
			initOpcodeTable();

			// Replaces any earlier list, so groupList entries that constructors added before a
			// second call are no longer reachable through this field.
			fontRegular = new ObjectList();

			// Every index assigned into walkFrames must be below constants[147], or the store
			// throws ArrayIndexOutOfBoundsException. Rows never assigned stay null.
			walkFrames = new byte[constants[147]][];


			// Each row is a short frame sequence that lookupFrameValue samples with Config.ticks
			// modulo the row length. Entries are cast to byte and become currentFrame, an index
			// into the type's images.
			walkFrames[constants[1]] = new byte[]{(byte)constants[13], (byte)constants[46], (byte)constants[18], (byte)constants[45], };

			// new byte[constants[0]] makes a one-entry row holding the default zero byte, so this
			// type always gets frame zero from lookupFrameValue.
			walkFrames[constants[0]] = new byte[constants[0]];

			// Repeated entries lengthen a frame: in this eight-entry row each value covers four
			// consecutive ticks.
			walkFrames[constants[19]] = new byte[]{(byte)constants[19], (byte)constants[19], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], (byte)constants[13], (byte)constants[13], };

			walkFrames[constants[13]] = new byte[]{(byte)constants[1], (byte)constants[0], };

			walkFrames[constants[46]] = new byte[]{(byte)constants[1], (byte)constants[0], };

			walkFrames[constants[18]] = new byte[]{(byte)constants[13], (byte)constants[46], (byte)constants[18], };

			walkFrames[constants[45]] = new byte[constants[0]];

			// Doubled entries: in a row a, a, b, b, c, c, ticks 0 and 1 show a, ticks 2 and 3 show
			// b, and tick 13, which is index 1, shows a.
			walkFrames[constants[47]] = new byte[]{(byte)constants[13], (byte)constants[13], (byte)constants[46], (byte)constants[46], (byte)constants[18], (byte)constants[18], };

			walkFrames[constants[8]] = new byte[constants[0]];

			walkFrames[constants[17]] = new byte[]{(byte)constants[13], (byte)constants[46], (byte)constants[18], };

			walkFrames[constants[44]] = new byte[]{(byte)constants[1], (byte)constants[0], (byte)constants[19], (byte)constants[13], (byte)constants[46], };

			walkFrames[constants[139]] = new byte[]{(byte)constants[13], (byte)constants[46], (byte)constants[18], };

			walkFrames[constants[55]] = new byte[]{(byte)constants[46], (byte)constants[18], (byte)constants[45], };

			walkFrames[constants[112]] = new byte[constants[0]];

			walkFrames[constants[140]] = new byte[]{(byte)constants[1], (byte)constants[0], };

			walkFrames[constants[54]] = new byte[]{(byte)constants[1], (byte)constants[0], };

			walkFrames[constants[50]] = new byte[]{(byte)constants[13], (byte)constants[13], (byte)constants[46], (byte)constants[46], (byte)constants[18], (byte)constants[18], };

			// Rows listing constants[1], constants[0] and constants[19] step through three frames,
			// one tick each.
			walkFrames[constants[148]] = new byte[]{(byte)constants[1], (byte)constants[0], (byte)constants[19], };

			walkFrames[constants[149]] = new byte[]{(byte)constants[1], (byte)constants[0], (byte)constants[19], };

			walkFrames[constants[150]] = new byte[]{(byte)constants[18], (byte)constants[45], (byte)constants[47], (byte)constants[8], };

			walkFrames[constants[53]] = new byte[]{(byte)constants[1], (byte)constants[0], (byte)constants[19], };

			walkFrames[constants[151]] = new byte[]{(byte)constants[1], (byte)constants[0], (byte)constants[19], };

			walkFrames[constants[128]] = new byte[]{(byte)constants[1], (byte)constants[0], (byte)constants[19], };

			walkFrames[constants[152]] = new byte[]{(byte)constants[13], (byte)constants[46], (byte)constants[18], (byte)constants[45], };

			walkFrames[constants[48]] = new byte[]{(byte)constants[1], (byte)constants[0], (byte)constants[19], };

			walkFrames[constants[153]] = new byte[]{(byte)constants[1], (byte)constants[0], (byte)constants[19], (byte)constants[13], };

			walkFrames[constants[125]] = new byte[]{(byte)constants[1], (byte)constants[0], (byte)constants[19], };

			walkFrames[constants[154]] = new byte[]{(byte)constants[1], (byte)constants[0], (byte)constants[19], };

			walkFrames[constants[127]] = new byte[]{(byte)constants[1], (byte)constants[0], (byte)constants[19], };

			walkFrames[constants[155]] = new byte[]{(byte)constants[1], (byte)constants[0], (byte)constants[19], };

			walkFrames[constants[99]] = new byte[constants[0]];

			walkFrames[constants[156]] = new byte[constants[0]];

			walkFrames[constants[157]] = new byte[constants[0]];

			walkFrames[constants[124]] = new byte[constants[0]];

			walkFrames[constants[158]] = new byte[]{(byte)constants[1], (byte)constants[0], (byte)constants[19], };

			walkFrames[constants[159]] = new byte[constants[0]];

			walkFrames[constants[160]] = new byte[constants[0]];

			// A six-entry doubled row: each of three frames shows for two ticks.
			walkFrames[constants[161]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], };

			walkFrames[constants[162]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], (byte)constants[46], (byte)constants[46], };

			walkFrames[constants[163]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			walkFrames[constants[64]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			walkFrames[constants[164]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			walkFrames[constants[165]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			walkFrames[constants[166]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			walkFrames[constants[167]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			walkFrames[constants[168]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			walkFrames[constants[169]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			walkFrames[constants[170]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			walkFrames[constants[52]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			walkFrames[constants[171]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			walkFrames[constants[172]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			walkFrames[constants[173]] = new byte[]{(byte)constants[1], (byte)constants[0], };

			walkFrames[constants[174]] = new byte[]{(byte)constants[1], (byte)constants[0], };

			// respawnFrames is sized by constants[174], which walkFrames uses as a row index. The
			// highest row set in A and B is therefore constants[173], and A and B have no row at
			// constants[174].
			respawnFrames = new byte[constants[174]][];


			// Every row here except the last repeats one doubled eight-entry pattern. After an
			// out-of-world reset a monster therefore takes pattern[Config.ticks % 8], and monsters
			// reset on neighbouring ticks start on the same or adjacent frames.
			respawnFrames[constants[1]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			respawnFrames[constants[0]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			respawnFrames[constants[19]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			respawnFrames[constants[13]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			respawnFrames[constants[46]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			respawnFrames[constants[18]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			respawnFrames[constants[45]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			respawnFrames[constants[47]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			respawnFrames[constants[8]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			respawnFrames[constants[17]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			respawnFrames[constants[44]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			respawnFrames[constants[139]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			respawnFrames[constants[55]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			respawnFrames[constants[112]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			respawnFrames[constants[140]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			respawnFrames[constants[54]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			respawnFrames[constants[50]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			respawnFrames[constants[148]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			respawnFrames[constants[149]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			respawnFrames[constants[150]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			respawnFrames[constants[53]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			respawnFrames[constants[151]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			respawnFrames[constants[128]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			respawnFrames[constants[152]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			respawnFrames[constants[48]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			respawnFrames[constants[153]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			respawnFrames[constants[125]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			respawnFrames[constants[154]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			respawnFrames[constants[127]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			respawnFrames[constants[155]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			respawnFrames[constants[99]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			respawnFrames[constants[156]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			respawnFrames[constants[157]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			respawnFrames[constants[124]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			respawnFrames[constants[158]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			respawnFrames[constants[159]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			respawnFrames[constants[160]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			respawnFrames[constants[161]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			respawnFrames[constants[162]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			respawnFrames[constants[163]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			respawnFrames[constants[64]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			respawnFrames[constants[164]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			respawnFrames[constants[165]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			respawnFrames[constants[166]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			respawnFrames[constants[167]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			respawnFrames[constants[168]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			respawnFrames[constants[169]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			respawnFrames[constants[170]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			respawnFrames[constants[52]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			respawnFrames[constants[171]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			respawnFrames[constants[172]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			// The last row holds a single zero, so this type always restarts on frame zero.
			respawnFrames[constants[173]] = new byte[constants[0]];

			// Sized like respawnFrames, so both tables accept the same set of indices.
			sequenceFrames = new byte[constants[174]][];


			// The order of entries matters to whoever indexes into a row. This row lists the same
			// values as some walkFrames rows, in reverse order.
			sequenceFrames[constants[1]] = new byte[]{(byte)constants[18], (byte)constants[46], (byte)constants[13], (byte)constants[19], (byte)constants[0], };

			// Unlike the one-entry rows of the other tables, rows here are built with new
			// byte[constants[1]]. Case 9 of tick uses that length as a modulus.
			sequenceFrames[constants[0]] = new byte[constants[1]];

			sequenceFrames[constants[19]] = new byte[constants[1]];

			sequenceFrames[constants[13]] = new byte[constants[1]];

			sequenceFrames[constants[46]] = new byte[constants[1]];

			sequenceFrames[constants[18]] = new byte[constants[1]];

			sequenceFrames[constants[45]] = new byte[constants[1]];

			// Like the first row, this one ends on constants[0], which stops case 9. The state
			// ends on the first tick whose remainder modulo five reaches the last slot; for
			// example, tick 9 gives index 4.
			sequenceFrames[constants[47]] = new byte[]{(byte)constants[18], (byte)constants[46], (byte)constants[13], (byte)constants[19], (byte)constants[0], };

			sequenceFrames[constants[8]] = new byte[]{(byte)constants[18], (byte)constants[46], (byte)constants[13], (byte)constants[19], (byte)constants[0], };

			sequenceFrames[constants[17]] = new byte[]{(byte)constants[18], (byte)constants[46], (byte)constants[13], (byte)constants[19], (byte)constants[0], };

			sequenceFrames[constants[44]] = new byte[constants[1]];

			sequenceFrames[constants[139]] = new byte[]{(byte)constants[18], (byte)constants[46], (byte)constants[13], (byte)constants[19], (byte)constants[0], };

			sequenceFrames[constants[55]] = new byte[constants[1]];

			sequenceFrames[constants[112]] = new byte[constants[1]];

			sequenceFrames[constants[140]] = new byte[constants[1]];

			sequenceFrames[constants[54]] = new byte[constants[1]];

			sequenceFrames[constants[50]] = new byte[constants[1]];

			sequenceFrames[constants[148]] = new byte[constants[1]];

			sequenceFrames[constants[149]] = new byte[constants[1]];

			sequenceFrames[constants[150]] = new byte[constants[1]];

			sequenceFrames[constants[53]] = new byte[constants[1]];

			sequenceFrames[constants[151]] = new byte[constants[1]];

			sequenceFrames[constants[128]] = new byte[constants[1]];

			sequenceFrames[constants[152]] = new byte[constants[1]];

			sequenceFrames[constants[48]] = new byte[constants[1]];

			sequenceFrames[constants[153]] = new byte[constants[1]];

			sequenceFrames[constants[125]] = new byte[constants[1]];

			sequenceFrames[constants[154]] = new byte[constants[1]];

			sequenceFrames[constants[127]] = new byte[constants[1]];

			sequenceFrames[constants[155]] = new byte[constants[1]];

			sequenceFrames[constants[99]] = new byte[constants[1]];

			sequenceFrames[constants[156]] = new byte[constants[1]];

			sequenceFrames[constants[157]] = new byte[constants[1]];

			sequenceFrames[constants[124]] = new byte[constants[1]];

			sequenceFrames[constants[158]] = new byte[constants[1]];

			sequenceFrames[constants[159]] = new byte[constants[1]];

			sequenceFrames[constants[160]] = new byte[constants[1]];

			sequenceFrames[constants[161]] = new byte[constants[1]];

			sequenceFrames[constants[162]] = new byte[constants[1]];

			sequenceFrames[constants[163]] = new byte[constants[1]];

			sequenceFrames[constants[64]] = new byte[constants[1]];

			// In these doubled eight-entry rows, constants[0] sits at indices 2 and 3. Case 9
			// therefore ends on any tick with Config.ticks % 8 equal to 2 or 3, at most seven
			// calls after the state starts.
			sequenceFrames[constants[164]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			sequenceFrames[constants[165]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			sequenceFrames[constants[166]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			sequenceFrames[constants[167]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			sequenceFrames[constants[168]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			sequenceFrames[constants[169]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			sequenceFrames[constants[170]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			sequenceFrames[constants[52]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			sequenceFrames[constants[171]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			sequenceFrames[constants[172]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			// The only value in this row is zero, which differs from constants[0] (one), so case 9
			// never ends by itself for this type.
			sequenceFrames[constants[173]] = new byte[constants[0]];

	}

	private static boolean isNonNegative(int n) {
		return !(n < 0);
	}

	/**
	 * Builds one monster from level data. id becomes halfWidth, stance becomes animFrame2 and
	 * typeIndex becomes animIndex2, and x and y seed both the moving position and the home point.
	 * The five listed types start in action constants[8] whatever action is passed. The first
	 * monster of a type whose images are null allocates a placeholder array and sends one request
	 * packet. animations[typeIndex] must already be non-null.
	 */
	public Sprite(short id, boolean alive, boolean flipped, boolean locked, boolean blocked, boolean dirty, int typeIndex, int stance, int health, int direction, int maxHealth, short x, short y, byte action, byte scale, boolean active2, boolean active) {

		// Vertical drift starts with directionY at constants[0], so baseY first increases.
		this.directionY = constants[0];
		// queue is assigned here and nowhere else in this class, so the test at the head of tick's
		// body holds for every monster built this way.
		this.queue = new ObjectList();
		// A start time of zero makes the 400, 800 and 1200 ms windows in draw and in case 1 of
		// tick look long expired until initState stamps a real time.
		this.hitStartTime = 0L;
		this.animFrame = constants[1];
		this.faceTarget = constants[0] != 0;

		this.visible = constants[1] != 0;
		// constants[2] is negative, so draw adds no bob offset until a bobbing type advances the
		// index.
		this.bobIndex = (byte) constants[2];
		this.alive = alive;
		this.flipped = flipped;
		this.locked = locked;
		this.blocked = blocked;
		this.dirty = dirty;
		this.animFrame2 = stance;
		this.halfWidth = id;
		this.animIndex2 = typeIndex;
		this.healthCurrent = health;
		this.direction = (short)direction;
		// Chained assignment: posX and targetY both take x, and on the next line baseY and targetX
		// both take y, so the monster starts at its home point.
		this.posX = this.targetY = x;
		this.targetX = this.baseY = y;

		// The five listed types ignore the action argument and start in constants[8]. isVisible
		// hides constants[4], constants[5] and constants[7] while they are in that action, and
		// tick also moves target-less types constants[3], constants[4] and constants[5] back to
		// it.
		this.action = notEqual(typeIndex, constants[3]) && notEqual(typeIndex, constants[4]) && notEqual(typeIndex, constants[5]) && notEqual(typeIndex, constants[6]) && notEqual(typeIndex, constants[7]) ? action : constants[8];

		this.healthMax = maxHealth;
		this.scale = scale;
		this.active2 = active2;

		// Each monster taking this branch replaces the static groupList and ActiveList.owner.
		// Only the latest such monster is held in those two fields.
		if (isEqual(typeIndex, constants[7])) {
			// Placed at the home x and at baseY - constants[9], and appended to the shared list.
			groupList = new ActiveList(targetY, baseY - constants[9]);
			fontRegular.addElement(groupList);
			ActiveList.owner = this;
		}

		// The placeholder array is stored before the request is sent. Later monsters with the same
		// typeIndex then see a non-null images field and send no second request. Its slots stay
		// null until filled.
		if (isNull(animations[typeIndex].images)) {
			// The placeholder has length constants[1], and nothing here fills it. Until the slot
			// at currentFrame holds a non-null image, tick and isVisible skip a non-active2
			// monster of this type.
			animations[typeIndex].images = new Image[constants[1]];
			MessageHub hub = MessageHub.getInstance();
			Packet packet = null;
			try {
				(packet = MessageHub.newPacket((byte)constants[10])).out.writeByte(typeIndex);
				hub.connection.send(packet);
			} catch(Exception ex) {
				// A failed send is only printed. images stays assigned, so later monsters of this
				// type do not send the request again.
				ex.printStackTrace();
			} finally {
				// The packet is closed whether or not send threw.
				if (isNotNull(packet))
					packet.close();
			}
			// standDelay is set on both paths, whether or not a request went out.
			standDelay = Clock.get(constants[11], constants[12]);
			this.active = active;
		} else {
			standDelay = Clock.get(constants[11], constants[12]);
			this.active = active;
		}
	}
	private static boolean isNull(Object x) {
		return x == null;
	}


    /**
     * Advances this monster by one step. The guard requires an animation entry with images, a
     * valid non-null image at currentFrame for non-active2 monsters, and a non-zero action;
     * otherwise nothing happens. The body lands any pending strike, forces action constants[0] at
     * zero health, runs the action switch, and then calls updateMovement2, the removal check and
     * setAction. The out-of-world reset in case 1 returns before those last three steps.
     */
    public final void tick() {
        if (isNotNull(animations[this.animIndex2]) && isNotNull(animations[this.animIndex2].images)
                && (!isZero(this.active2 ? 1 : 0)
                || isLessThan(this.currentFrame, animations[this.animIndex2].images.length)
                && isNotNull(animations[this.animIndex2].images[this.currentFrame]))
                && isNonZero(this.action)) {
            // Types constants[3], constants[4] and constants[5] without a target move to action
            // constants[8] before the switch.
            if (isNull(this.target) && (!notEqual(this.animIndex2, constants[3])
                    || !notEqual(this.animIndex2, constants[4]) || isEqual(this.animIndex2, constants[5]))) {
                this.action = constants[8];
            }
            // queue is set by the constructor, so for any monster it builds this test passes
            // whatever halfWidth is.
            if (!isNull(this.queue) || isZero(animations[this.animIndex2].halfWidth)) {
                // A strike left pending from an earlier tick lands here, unless action is
                // constants[13]. Clearing target right after takeHit makes it land only once, and
                // the target check below then sees no target on later ticks.
                if (notEqual(this.action, constants[13]) && isNonZero(this.faceTarget ? 1 : 0)) {
                    if (isNotNull(this.target)) {
                        this.target.takeHit(this.speed, this.tileX, this.active2, this.getCurrentFrameSet().attackType);
                        this.target = null;
                    }
                    this.faceTarget = constants[1] != 0;
                }
                // Health at zero or below forces the knockout action on every tick and overrides
                // any action set earlier. A monster whose id is constants[2] is exempt.
                if (isZeroOrLess(this.healthCurrent) && notEqual(this.halfWidth, constants[2])) {
                    this.action = constants[0];
                }
                // Case labels are action values. constants[0], constants[19] and constants[13] are
                // built from string lengths of 1, 2 and 3, so code that writes those constants
                // into action selects cases 1, 2 and 3.
                switch (this.action) {
                    case 1: {
                        // knocked out: fall and drift until the monster leaves the world bounds
                        this.alive = constants[1] != 0;
                        this.flipped = constants[1] != 0;
                        this.locked = constants[1] != 0;
                        this.blocked = constants[1] != 0;
                        this.dirty = constants[1] != 0;
                        // Falling: phase is the drop speed and grows by constants[0] each tick,
                        // and baseY moves by the new speed. From rest with step s, the total drop
                        // after n ticks is s·n(n+1)/2.
                        if (notEqual(this.animIndex2, constants[14]) && notEqual(this.animIndex2, constants[15])) {
                            this.phase += constants[0];
                            this.baseY += this.phase;
                            // The horizontal speed follows the camera target. While its body speed
                            // exceeds constants[16], every constants[17]-th tick moves hitDelay
                            // further from zero by constants[18]. Otherwise, on even ticks, it
                            // moves one step toward the range constants[2] to constants[0]. For
                            // example, hitDelay 16 under a slow camera becomes 15, then 14, and
                            // stops at 1.
                            if (isNotNull(cameraTarget)) {
                                if (isNotNull(cameraTarget.controller)) {
                                    if (greaterThan((int) cameraTarget.controller.body.speed, constants[16])) {
                                        if (isZero(Config.ticks % constants[17])) {
                                            if (greaterThan(this.hitDelay, constants[0])) {
                                                this.hitDelay += constants[18];
                                            } else if (isLessThan(this.hitDelay, constants[2])) {
                                                this.hitDelay -= constants[18];
                                            }
                                        }
                                    } else if (isZero(Config.ticks % constants[19])) {
                                        if (greaterThan(this.hitDelay, constants[0])) {
                                            this.hitDelay -= constants[0];
                                        } else if (isLessThan(this.hitDelay, constants[2])) {
                                            this.hitDelay += constants[0];
                                        }
                                    }
                                }
                            } else if (isNotNull(Listener.current()) && isNotNull(Listener.current().controller)) {
                                if (greaterThan((int) Listener.current().controller.body.speed, constants[16])) {
                                    if (isZero(Config.ticks % constants[17])) {
                                        if (greaterThan(this.hitDelay, constants[0])) {
                                            this.hitDelay += constants[18];
                                        } else if (isLessThan(this.hitDelay, constants[2])) {
                                            this.hitDelay -= constants[18];
                                        }
                                    }
                                } else if (isZero(Config.ticks % constants[19])) {
                                    if (greaterThan(this.hitDelay, constants[0])) {
                                        this.hitDelay -= constants[0];
                                    } else if (isLessThan(this.hitDelay, constants[2])) {
                                        this.hitDelay += constants[0];
                                    }
                                }
                            }
                            // posX moves by hitDelay on every tick of the fall, so the fling speed
                            // set by initState or updateInjury carries the monster sideways.
                            this.posX += this.hitDelay;
                            int nextFrame;
                            // Fall frame chosen by type. Unlisted types use constants[44] with
                            // active2 and constants[19] without.
                            if (notEqual(this.animIndex2, constants[20]) && notEqual(this.animIndex2, constants[21])) {
                                if (notEqual(this.animIndex2, constants[3]) && notEqual(this.animIndex2, constants[22])
                                        && notEqual(this.animIndex2, constants[6]) && notEqual(this.animIndex2, constants[4])
                                        && notEqual(this.animIndex2, constants[23]) && notEqual(this.animIndex2, constants[24])) {
                                    if (notEqual(this.animIndex2, constants[25]) && notEqual(this.animIndex2, constants[26])
                                            && notEqual(this.animIndex2, constants[27]) && notEqual(this.animIndex2, constants[28])
                                            && notEqual(this.animIndex2, constants[29]) && notEqual(this.animIndex2, constants[30])
                                            && notEqual(this.animIndex2, constants[31])) {
                                        if (notEqual(this.animIndex2, constants[32]) && notEqual(this.animIndex2, constants[33])) {
                                            if (isEqual(this.animIndex2, constants[5])) {
                                                nextFrame = constants[8];
                                            } else if (notEqual(this.animIndex2, constants[34]) && notEqual(this.animIndex2, constants[35])
                                                    && notEqual(this.animIndex2, constants[36]) && notEqual(this.animIndex2, constants[37])
                                                    && notEqual(this.animIndex2, constants[38]) && notEqual(this.animIndex2, constants[39])
                                                    && notEqual(this.animIndex2, constants[40])) {
                                                if (isEqual(this.animIndex2, constants[41])) {
                                                    nextFrame = constants[17];
                                                } else if (isEqual(this.animIndex2, constants[42])) {
                                                    nextFrame = constants[18];
                                                } else if (isEqual(this.animIndex2, constants[43])) {
                                                    nextFrame = constants[44];
                                                } else {
                                                    nextFrame = isNonZero(this.active2 ? 1 : 0) ? constants[44] : constants[19];
                                                }
                                            } else {
                                                nextFrame = constants[13];
                                            }
                                        } else {
                                            nextFrame = constants[45];
                                        }
                                    } else {
                                        nextFrame = constants[46];
                                    }
                                } else {
                                    nextFrame = constants[47];
                                }
                            } else {
                                nextFrame = constants[45];
                            }
                            this.currentFrame = nextFrame;
                            // The monster is still inside the world bounds, each scaled by
                            // constants[48]: the bottom is tested against baseY, and left and
                            // right against posX. Only inside can it bounce; leaving the bounds
                            // falls through to the reset below.
                            if (lessOrEqual(this.baseY, Client.worldBottom * constants[48])
                                    && isAtLeast(this.posX, Client.worldLeft * constants[48])
                                    && !greaterThan(this.posX, Client.worldRight * constants[48])) {
                                if (isZero(this.bounceTimer)
                                        && isEqual(World.hash(this.posX, this.baseY) & constants[19], constants[19])) {
                                    // Bounce. A drop speed above constants[46] is replaced by
                                    // constants[49]; a slower one is reflected. bounceTimer then
                                    // blocks another bounce for constants[50] ticks, so one hashed
                                    // spot cannot flip the speed every tick.
                                    this.phase = greaterThan(this.phase, constants[46]) ? constants[49] : -this.phase;
                                    this.bounceTimer = constants[50];
                                }
                                if (isPositive(this.bounceTimer)) {
                                    this.bounceTimer -= constants[0];
                                }
                                break;
                            }
                            // left the world: reset to the initial state
                            this.phase = constants[1];
                            this.hitDelay = constants[1];
                            this.posX = this.baseY = constants[1];
                            // posX and baseY go back to constants[1], not to the home point.
                            // Health is refilled from the AnimDef's hitPoints, and action
                            // constants[1] leaves the knockout state.
                            this.healthCurrent = this.getCurrentFrameSet().hitPoints;
                            this.action = constants[1];
                            if (isLessThan(this.animIndex2, constants[3])) {
                                this.currentFrame = constants[1];
                            } else {
                                // respawnFrames is indexed by animIndex2 - constants[3], so it needs a
                                // non-empty row for every index from constants[3] up. An empty row
                                // divides by zero; a negative Config.ticks gives a negative
                                // remainder and an invalid index. Picking by tick count makes
                                // monsters reset at the same moment start on different frames.
                                int index = Config.ticks % respawnFrames[this.animIndex2 - constants[3]].length;
                                this.currentFrame = respawnFrames[this.animIndex2 - constants[3]][index];
                            }
                            // Returning here skips updateMovement2, the removal check and
                            // setAction on this tick.
                            this.injuryTimer = constants[1];
                            return;
                        }
                        // Reached only for types constants[14] and constants[15], which do not
                        // fall. They leave the knockout state 1200 ms after hitStartTime, the
                        // moment when draw's shrink sequence ends.
                        if (isPositive(compareLongs(System.currentTimeMillis() - this.hitStartTime, 1200L))) {
                            this.action = constants[1];
                        }
                        break;
                    }
                    case 2: {
                        // Case 2 waits in place. injuryTimer is reset on entry, as it is in cases
                        // 4, 5 and 6.
                        this.injuryTimer = constants[1];
                        switch (animations[this.animIndex2].behavior) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                                if (notEqual(this.animIndex2, constants[20]) && notEqual(this.animIndex2, constants[21])) {
                                    if (notEqual(this.animIndex2, constants[32]) && notEqual(this.animIndex2, constants[5])
                                            && notEqual(this.animIndex2, constants[22]) && notEqual(this.animIndex2, constants[6])
                                            && notEqual(this.animIndex2, constants[4]) && notEqual(this.animIndex2, constants[23])
                                            && notEqual(this.animIndex2, constants[26]) && notEqual(this.animIndex2, constants[27])
                                            && notEqual(this.animIndex2, constants[33]) && notEqual(this.animIndex2, constants[28])) {
                                        if (notEqual(this.animIndex2, constants[3]) && notEqual(this.animIndex2, constants[4])) {
                                            this.currentFrame = isEqual(this.animIndex2, constants[43]) ? constants[46] : constants[1];
                                        } else {
                                            this.currentFrame = constants[45];
                                        }
                                    } else {
                                        this.currentFrame = constants[0];
                                    }
                                } else {
                                    this.currentFrame = constants[0];
                                }
                                // phase counts the ticks spent waiting.
                                this.phase += constants[0];
                                // The wait is constants[44] plus halfWidth % constants[44] ticks.
                                // Java's remainder keeps the sign of halfWidth, so a negative
                                // halfWidth shortens the wait. The static standDelay adds the same
                                // delay after standStartTime to every monster.
                                if (greaterThan(this.phase, constants[44] + this.halfWidth % constants[44])
                                        && isNonNegative(compareLongs(System.currentTimeMillis() - (this.standStartTime + standDelay), 0L))) {
                                    this.action = constants[18];
                                }
                                if (isNonZero(this.active2 ? 1 : 0)) {
                                    this.currentFrame = greaterThan(Config.ticks % constants[51], constants[0]) ? constants[1] : constants[0];
                                }
                                break;
                            // Drifting types keep their walking frames while they wait, and leave
                            // once phase exceeds halfWidth % 3. With id 7 that happens when phase
                            // reaches 2. A negative id gives a remainder of zero or below, so the
                            // first tick with phase at zero or above already leaves.
                            case 4:
                            case 5:
                                if (isZero(this.active2 ? 1 : 0)) {
                                    if (isLessThan(this.animIndex2, constants[3])) {
                                        this.currentFrame = greaterThan(Config.ticks % constants[46], constants[0]) ? constants[1] : constants[0];
                                    } else {
                                        this.currentFrame = this.lookupFrameValue(Config.ticks);
                                    }
                                } else {
                                    this.currentFrame = animations[this.animIndex2].loopFrames[this.animFrame];
                                }
                                this.phase += constants[0];
                                if (greaterThan(this.phase, this.halfWidth % constants[13])) {
                                    this.action = constants[18];
                                }
                                break;
                            default:
                                break;
                        }
                        break;
                    }
                    case 3: {
                        // attacking the current target
                        if (isNull(this.partner) && isNull(this.secondaryTarget)) {
                            // A negative skillId selects the approach-and-strike path. A
                            // non-negative one selects the scripted hit further down. phase is
                            // zero while engaging, constants[0] while walking back.
                            if (isNegative(this.skillId)) {
                                // Frame while engaging, chosen by type before any distance test.
                                // The distance tests below may replace it.
                                int nextFrame;
                                if (notEqual(this.animIndex2, constants[20]) && notEqual(this.animIndex2, constants[21])) {
                                    if (notEqual(this.animIndex2, constants[22]) && notEqual(this.animIndex2, constants[6])
                                            && notEqual(this.animIndex2, constants[4])) {
                                        if (isEqual(this.animIndex2, constants[5])) {
                                            nextFrame = constants[47];
                                        } else if (notEqual(this.animIndex2, constants[23]) && notEqual(this.animIndex2, constants[26])
                                                && notEqual(this.animIndex2, constants[27]) && notEqual(this.animIndex2, constants[33])
                                                && notEqual(this.animIndex2, constants[32]) && notEqual(this.animIndex2, constants[29])
                                                && notEqual(this.animIndex2, constants[30]) && notEqual(this.animIndex2, constants[31])
                                                && notEqual(this.animIndex2, constants[7])) {
                                            if (isEqual(this.animIndex2, constants[42])) {
                                                nextFrame = constants[46];
                                            } else if (notEqual(this.animIndex2, constants[41]) && notEqual(this.animIndex2, constants[3])
                                                    && notEqual(this.animIndex2, constants[5]) && notEqual(this.animIndex2, constants[22])
                                                    && notEqual(this.animIndex2, constants[4]) && notEqual(this.animIndex2, constants[43])) {
                                                if (greaterThan(Config.ticks % constants[46], constants[0])) {
                                                    nextFrame = isEqual(animations[this.animIndex2].behavior, constants[18])
                                                            ? constants[13] : constants[1];
                                                } else {
                                                    nextFrame = constants[0];
                                                }
                                            } else {
                                                nextFrame = this.mapIndexToFrame(Config.ticks);
                                            }
                                        } else {
                                            nextFrame = constants[13];
                                        }
                                    } else {
                                        nextFrame = constants[45];
                                    }
                                } else {
                                    nextFrame = constants[45];
                                }
                                this.currentFrame = nextFrame;
                                if (isZero(this.phase)) {
                                    int destX = constants[1];
                                    int destY = constants[1];
                                    // attackRow picks the destination: zero for target, constants[0]
                                    // for targetProp. The chosen one must be non-null. Any other
                                    // value leaves both coordinates at constants[1].
                                    if (isZero(this.attackRow)) {
                                        destX = this.target.x;
                                        destY = this.target.y;
                                    } else if (isEqual(this.attackRow, constants[0])) {
                                        destX = this.targetProp.x;
                                        destY = this.targetProp.y;
                                    }
                                    // When |dx| is below constants[48] or below constants[18], or
                                    // the type never moves because its behaviour is zero, the
                                    // close-range frame replaces the one chosen above.
                                    if (!isAtLeast(MathUtil.abs(destX - this.posX), constants[48])
                                            || !isAtLeast(MathUtil.abs(destX - this.posX), constants[18])
                                            || isZero(animations[this.animIndex2].behavior)) {
                                        int approachFrame;
                                        if (notEqual(this.animIndex2, constants[3]) && notEqual(this.animIndex2, constants[22])
                                                && notEqual(this.animIndex2, constants[6]) && notEqual(this.animIndex2, constants[4])) {
                                            if (isEqual(this.animIndex2, constants[5])) {
                                                approachFrame = constants[47];
                                            } else if (notEqual(this.animIndex2, constants[23]) && notEqual(this.animIndex2, constants[26])
                                                    && notEqual(this.animIndex2, constants[27]) && notEqual(this.animIndex2, constants[33])
                                                    && notEqual(this.animIndex2, constants[32]) && notEqual(this.animIndex2, constants[7])) {
                                                if (!notEqual(this.animIndex2, constants[41]) || !notEqual(this.animIndex2, constants[3])
                                                        || !notEqual(this.animIndex2, constants[4])
                                                        || isEqual(this.animIndex2, constants[43])) {
                                                    approachFrame = this.mapIndexToFrame(Config.ticks);
                                                } else if (isEqual(animations[this.animIndex2].images.length, constants[13])) {
                                                    approachFrame = constants[1];
                                                } else {
                                                    approachFrame = constants[13];
                                                }
                                            } else {
                                                approachFrame = constants[13];
                                            }
                                        } else {
                                            approachFrame = constants[45];
                                        }
                                        this.currentFrame = approachFrame;
                                    }
                                    if (isNonZero(this.active2 ? 1 : 0)
                                            && (!isAtLeast(MathUtil.abs(destX - this.posX), constants[52])
                                            || !isAtLeast(MathUtil.abs(destX - this.posX), constants[44])
                                            || isZero(animations[this.animIndex2].behavior))) {
                                        this.currentFrame = isEqual(animations[this.animIndex2].images.length, constants[13])
                                                ? constants[1] : constants[13];
                                    }
                                    // active2 monsters animate from attackFrames: row constants[0]
                                    // while both gaps are wide (|dx| at least constants[52] and
                                    // |dy| at least constants[44]), and row constants[1]
                                    // otherwise. animFrame wraps to constants[1] before it is
                                    // read, so it stays inside whichever row is used, even when
                                    // the row changes between ticks.
                                    if (isNonZero(this.active2 ? 1 : 0)) {
                                        this.animFrame += constants[0];
                                        if (isAtLeast(MathUtil.abs(destX - this.posX), constants[52])
                                                && isAtLeast(MathUtil.abs(destY - this.baseY), constants[44])) {
                                            if (isAtLeast(this.animFrame, animations[this.animIndex2].attackFrames[constants[0]].length)) {
                                                this.animFrame = constants[1];
                                            }
                                            this.currentFrame = animations[this.animIndex2].attackFrames[constants[0]][this.animFrame];
                                        } else {
                                            if (isAtLeast(this.animFrame, animations[this.animIndex2].attackFrames[constants[1]].length)) {
                                                this.animFrame = constants[1];
                                            }
                                            this.currentFrame = animations[this.animIndex2].attackFrames[constants[1]][this.animFrame];
                                        }
                                    }
                                    // Reaching frame constants[13], constants[45] or constants[47]
                                    // ends the engagement. phase constants[0] starts the walk back
                                    // on the next tick, after this tick's strike test has run.
                                    if (!notEqual(this.currentFrame, constants[13]) || !notEqual(this.currentFrame, constants[45])
                                            || isEqual(this.currentFrame, constants[47])) {
                                        this.phase = constants[0];
                                    }
                                    // Horizontal approach by a third of the gap, using the same
                                    // flag rule as approachTarget.
                                    if (isNonZero(animations[this.animIndex2].behavior) && isZero(this.flipped ? 1 : 0)
                                            && isNonZero(this.blocked ? 1 : 0) && isNonZero(this.dirty ? 1 : 0)) {
                                        this.posX += (destX - this.posX) / constants[13];
                                    }
                                    if (greaterThan(this.posX, this.targetY + animations[this.animIndex2].halfWidth)) {
                                        this.phase = constants[0];
                                    }
                                    if (isLessThan(this.posX, this.targetY - animations[this.animIndex2].halfWidth)) {
                                        this.phase = constants[0];
                                    }
                                    // Behaviours constants[46] and constants[18] also close
                                    // 1/constants[53] of the vertical gap on each tick, unless
                                    // flipped is set.
                                    if ((!notEqual(animations[this.animIndex2].behavior, constants[46])
                                            || isEqual(animations[this.animIndex2].behavior, constants[18]))
                                            && isZero(this.flipped ? 1 : 0)) {
                                        this.baseY += (destY - this.baseY) / constants[53];
                                    }
                                    this.hitDelay += constants[0];
                                    // Java binds && tighter than ||, so this resolves the
                                    // engagement when any one group holds: active2 and within
                                    // constants[52] by constants[54]; both gaps under
                                    // constants[55]; hitDelay past constants[55]; phase already
                                    // set to constants[0] earlier this tick; or attack row
                                    // constants[1] at index length - constants[19] with attack
                                    // type constants[56] or constants[57]. The phase test means
                                    // an engagement cut short this tick by a frame or leash check
                                    // still fires once.
                                    if (isNonZero(this.active2 ? 1 : 0) && isLessThan(MathUtil.abs(destX - this.posX), constants[52])
                                            && !isAtLeast(MathUtil.abs(destY - this.baseY), constants[54])
                                            || isLessThan(MathUtil.abs(destX - this.posX), constants[55])
                                            && !isAtLeast(MathUtil.abs(destY - this.baseY), constants[55])
                                            || !lessOrEqual(this.hitDelay, constants[55]) || !notEqual(this.phase, constants[0])
                                            || isNotNull(animations) && isNotNull(animations[this.animIndex2].attackFrames)
                                            && isEqual(this.animFrame, animations[this.animIndex2].attackFrames[constants[1]].length - constants[19])
                                            && (!notEqual(this.getCurrentFrameSet().attackType, constants[56])
                                            || isEqual(this.getCurrentFrameSet().attackType, constants[57]))) {
                                        // Setting phase before the strike means the next tick
                                        // goes to the walk-back branch, so each engagement
                                        // resolves once.
                                        this.phase = constants[0];
                                        if (isZero(this.attackRow)) {
                                            if (isNonZero(this.active2 ? 1 : 0) && isLessThan(MathUtil.abs(destX - this.posX), constants[52])
                                                    && isLessThan(MathUtil.abs(destY - this.baseY), constants[54])) {
                                                // close enough: strike, then play the hit effects of this attack type
                                                this.target.takeHit(this.speed, this.tileX, this.active2, this.getCurrentFrameSet().attackType);
                                                this.faceTarget = constants[1] != 0;
                                                // Melee effects by attack type. Where direction
                                                // matters, Effects.spawn is used when target lies to
                                                // the right of posX, and spawnFacing with
                                                // constants[2] when it is at or to the left.
                                                if (isEqual(this.getCurrentFrameSet().attackType, constants[21])) {
                                                    if (greaterThan(this.target.x, this.posX)) {
                                                        Effects.spawn(constants[58], this.posX, this.baseY, constants[0]);
                                                    } else {
                                                        Effects.spawnFacing(constants[58], this.posX, this.baseY, constants[0], (byte) constants[2]);
                                                    }
                                                } else if (isEqual(this.getCurrentFrameSet().attackType, constants[20])) {
                                                    if (greaterThan(this.target.x, this.posX)) {
                                                        Effects.spawn(constants[59], this.posX, this.baseY, constants[0]);
                                                    } else {
                                                        Effects.spawnFacing(constants[59], this.posX, this.baseY, constants[0], (byte) constants[2]);
                                                    }
                                                } else if (isEqual(this.getCurrentFrameSet().attackType, constants[60])) {
                                                    Effects.spawnOn(constants[61], this.target, constants[13]);
                                                } else if (isEqual(this.getCurrentFrameSet().attackType, constants[62])) {
                                                    // For constants[62], only shakeActive depends on the
                                                    // target being the current Listener; shakeTimer is
                                                    // reset either way. The other shaking types set both
                                                    // fields only for the current Listener.
                                                    if (isSameRef(this.target, Listener.current())) {
                                                        Client.shakeActive = constants[0];
                                                    }
                                                    Client.shakeTimer = constants[1];
                                                    // Three ground effects: at the target's x and
                                                    // constants[64] to either side, at this monster's
                                                    // home y plus World.groundOffset.
                                                    Effects.spawn(constants[63], this.target.x, this.targetX + World.groundOffset, constants[19]);
                                                    Effects.spawn(constants[63], this.target.x - constants[64], this.targetX + World.groundOffset, constants[19]);
                                                    Effects.spawn(constants[63], this.target.x + constants[64], this.targetX + World.groundOffset, constants[19]);
                                                } else if (isEqual(this.getCurrentFrameSet().attackType, constants[65])) {
                                                    if (isSameRef(this.target, Listener.current())) {
                                                        Client.shakeActive = constants[0];
                                                        Client.shakeTimer = constants[1];
                                                    }
                                                    if (greaterThan(this.target.x, this.posX)) {
                                                        Effects.spawn(constants[66], this.posX, this.baseY - this.heightOffset / constants[19] + constants[18], constants[0]);
                                                    } else {
                                                        Effects.spawn(constants[67], this.posX, this.baseY - this.heightOffset / constants[19] + constants[18], constants[0]);
                                                    }
                                                    Effects.spawn(constants[68], this.target.x, this.target.y - this.target.height / constants[19], constants[19]);
                                                    Effects.spawn(constants[68], this.target.x - constants[64], this.target.y - this.target.height / constants[19], constants[19]);
                                                    Effects.spawn(constants[68], this.target.x + constants[64], this.target.y - this.target.height / constants[19], constants[19]);
                                                } else if (isEqual(this.getCurrentFrameSet().attackType, constants[69])) {
                                                    if (greaterThan(this.target.x, this.posX)) {
                                                        Effects.spawn(constants[70], this.posX + this.width / constants[19],
                                                                this.baseY - this.heightOffset / constants[19] - constants[18], constants[0]);
                                                    } else {
                                                        Effects.spawnFacing(constants[70], this.posX - this.width / constants[19],
                                                                this.baseY - this.heightOffset / constants[19] - constants[18], constants[0], (byte) constants[2]);
                                                    }
                                                    Effects.spawnOn(constants[71], this.target, constants[19]);
                                                } else if (isEqual(this.getCurrentFrameSet().attackType, constants[72])) {
                                                    if (isSameRef(this.target, Listener.current())) {
                                                        Client.shakeActive = constants[0];
                                                        Client.shakeTimer = constants[1];
                                                    }
                                                    Effects.spawnOn(constants[73], this.target, constants[19]);
                                                } else if (notEqual(this.getCurrentFrameSet().attackType, constants[74])
                                                        && notEqual(this.getCurrentFrameSet().attackType, constants[75])) {
                                                    if (notEqual(this.getCurrentFrameSet().attackType, constants[76])
                                                            && notEqual(this.getCurrentFrameSet().attackType, constants[77])) {
                                                        if (notEqual(this.getCurrentFrameSet().attackType, constants[78])
                                                                && notEqual(this.getCurrentFrameSet().attackType, constants[79])) {
                                                            if (isEqual(this.getCurrentFrameSet().attackType, constants[80])) {
                                                                if (greaterThan(this.target.x, this.posX)) {
                                                                    Effects.spawn(constants[81], this.posX + this.width / constants[19], this.baseY - constants[18], constants[0]);
                                                                } else {
                                                                    Effects.spawnFacing(constants[81], this.posX - this.width / constants[19], this.baseY - constants[18],
                                                                            constants[0], (byte) constants[2]);
                                                                }
                                                                Effects.spawnOn(constants[73], this.target, constants[0]);
                                                            } else if (notEqual(this.getCurrentFrameSet().attackType, constants[82])
                                                                    && notEqual(this.getCurrentFrameSet().attackType, constants[83])) {
                                                                if (isEqual(this.getCurrentFrameSet().attackType, constants[57])) {
                                                                    if (greaterThan(this.target.x, this.posX)) {
                                                                        Effects.spawn(constants[84], this.posX + this.width / constants[19], this.baseY, constants[0]);
                                                                    } else {
                                                                        Effects.spawnFacing(constants[84], this.posX - this.width / constants[19], this.baseY, constants[0],
                                                                                (byte) constants[2]);
                                                                    }
                                                                } else if (isEqual(this.getCurrentFrameSet().attackType, constants[56])) {
                                                                    if (greaterThan(this.target.x, this.posX)) {
                                                                        Effects.spawn(constants[59], this.posX + this.width / constants[19], this.baseY, constants[0]);
                                                                    } else {
                                                                        Effects.spawnFacing(constants[59], this.posX - this.width / constants[19], this.baseY, constants[0],
                                                                                (byte) constants[2]);
                                                                    }
                                                                } else if (isEqual(this.getCurrentFrameSet().attackType, constants[85])) {
                                                                    if (greaterThan(this.target.x, this.posX)) {
                                                                        Effects.spawn(constants[86], this.posX + this.width / constants[19], this.baseY, constants[0]);
                                                                    } else {
                                                                        Effects.spawnFacing(constants[86], this.posX - this.width / constants[19], this.baseY, constants[0],
                                                                                (byte) constants[2]);
                                                                    }
                                                                } else if (isEqual(this.getCurrentFrameSet().attackType, constants[87])) {
                                                                    if (greaterThan(this.target.x, this.posX)) {
                                                                        Effects.spawn(constants[78], this.posX + this.width / constants[19], this.baseY, constants[0]);
                                                                    } else {
                                                                        Effects.spawnFacing(constants[78], this.posX - this.width / constants[19], this.baseY, constants[0],
                                                                                (byte) constants[2]);
                                                                    }
                                                                } else if (isEqual(this.getCurrentFrameSet().attackType, constants[88])) {
                                                                    if (greaterThan(this.target.x, this.posX)) {
                                                                        Effects.spawn(constants[58], this.posX + this.width / constants[19], this.baseY, constants[0]);
                                                                    } else {
                                                                        Effects.spawnFacing(constants[58], this.posX - this.width / constants[19], this.baseY, constants[0],
                                                                                (byte) constants[2]);
                                                                    }
                                                                } else if (isEqual(this.getCurrentFrameSet().attackType, constants[89])) {
                                                                    if (greaterThan(this.target.x, this.posX)) {
                                                                        Effects.spawn(constants[78], this.posX + this.width / constants[19], this.baseY, constants[0]);
                                                                    } else {
                                                                        Effects.spawnFacing(constants[78], this.posX - this.width / constants[19], this.baseY, constants[0],
                                                                                (byte) constants[2]);
                                                                    }
                                                                } else if (isEqual(this.getCurrentFrameSet().attackType, constants[90])) {
                                                                    if (greaterThan(this.target.x, this.posX)) {
                                                                        Effects.spawn(constants[91], this.posX + this.width / constants[19], this.baseY, constants[0]);
                                                                        Effects.spawn(constants[92], this.target.x, this.target.y, constants[0]);
                                                                    } else {
                                                                        Effects.spawnFacing(constants[91], this.posX - this.width / constants[19], this.baseY, constants[0],
                                                                                (byte) constants[2]);
                                                                        Effects.spawn(constants[92], this.target.x, this.target.y, constants[2]);
                                                                    }
                                                                } else if (isEqual(this.getCurrentFrameSet().attackType, constants[93])) {
                                                                    if (greaterThan(this.target.x, this.posX)) {
                                                                        Effects.spawn(constants[91], this.posX + this.width / constants[19], this.baseY, constants[0]);
                                                                        Effects.spawn(constants[32], this.target.x, this.target.y, constants[0]);
                                                                    } else {
                                                                        Effects.spawnFacing(constants[91], this.posX - this.width / constants[19], this.baseY, constants[0],
                                                                                (byte) constants[2]);
                                                                        Effects.spawn(constants[32], this.target.x, this.target.y, constants[2]);
                                                                    }
                                                                }
                                                            } else {
                                                                if (greaterThan(this.target.x, this.posX)) {
                                                                    Effects.spawn(constants[84], this.posX + this.width / constants[19], this.baseY, constants[0]);
                                                                } else {
                                                                    Effects.spawnFacing(constants[84], this.posX - this.width / constants[19], this.baseY, constants[0],
                                                                            (byte) constants[2]);
                                                                }
                                                                Effects.spawnOn(constants[71], this.target, constants[0]);
                                                            }
                                                        } else {
                                                            if (isSameRef(this.target, Listener.current())) {
                                                                Client.shakeActive = constants[0];
                                                                Client.shakeTimer = constants[1];
                                                            }
                                                            Effects.spawnOn(constants[94], this.target, constants[19]);
                                                            Effects.spawn(constants[95], this.target.x - constants[64], this.target.y - constants[64], constants[0]);
                                                            Effects.spawn(constants[95], this.target.x + constants[64], this.target.y - constants[64], constants[0]);
                                                            Effects.spawn(constants[95], this.target.x - constants[53], this.target.y, constants[19]);
                                                            Effects.spawn(constants[95], this.target.x + constants[53], this.target.y, constants[19]);
                                                        }
                                                    } else {
                                                        if (greaterThan(this.target.x, this.posX)) {
                                                            Effects.spawn(constants[59], this.posX + this.width / constants[19], this.baseY, constants[0]);
                                                        } else {
                                                            Effects.spawnFacing(constants[59], this.posX - this.width / constants[19], this.baseY, constants[0],
                                                                    (byte) constants[2]);
                                                        }
                                                        Effects.spawnFacing(constants[96], this.posX, this.baseY, constants[0], (byte) this.facing);
                                                        Effects.spawnOn(constants[73], this.target, constants[0]);
                                                    }
                                                } else {
                                                    if (isSameRef(this.target, Listener.current())) {
                                                        Client.shakeActive = constants[0];
                                                        Client.shakeTimer = constants[1];
                                                    }
                                                    Effects.spawnOn(constants[94], this.target, constants[19]);
                                                    Effects.spawn(constants[95], this.target.x - constants[64], this.target.y - constants[64], constants[0]);
                                                    Effects.spawn(constants[95], this.target.x + constants[64], this.target.y - constants[64], constants[0]);
                                                    Effects.spawn(constants[95], this.target.x - constants[53], this.target.y, constants[19]);
                                                    Effects.spawn(constants[95], this.target.x + constants[53], this.target.y, constants[19]);
                                                }
                                            } else if (!isLessThan(MathUtil.abs(destX - this.posX), constants[48])
                                                    || isAtLeast(MathUtil.abs(destY - this.baseY), constants[54])) {
                                                // out of reach: use the ranged form of the attack
                                                if (isNonZero(this.active2 ? 1 : 0)) {
                                                    // The ranged form is used when the target is at
                                                    // least constants[48] away in x or constants[54] in
                                                    // y; closer targets outside the melee window take a
                                                    // plain takeHit further down. On this path,
                                                    // constants[21] and constants[20] only spawn an
                                                    // effect at the target and make no takeHit call, and
                                                    // faceTarget is reset afterwards.
                                                    if (isEqual(this.getCurrentFrameSet().attackType, constants[21])) {
                                                        if (greaterThan(this.target.x, this.posX)) {
                                                            Effects.spawn(constants[25], this.target.x, this.target.y, constants[0]);
                                                        } else {
                                                            Effects.spawnFacing(constants[25], this.target.x, this.target.y, constants[0], (byte) constants[2]);
                                                        }
                                                    } else if (isEqual(this.getCurrentFrameSet().attackType, constants[20])) {
                                                        if (greaterThan(this.target.x, this.posX)) {
                                                            Effects.spawn(constants[4], this.target.x, this.target.y, constants[0]);
                                                        } else {
                                                            Effects.spawnFacing(constants[4], this.target.x, this.target.y, constants[0], (byte) constants[2]);
                                                        }
                                                    } else if (notEqual(this.getCurrentFrameSet().attackType, constants[60])
                                                            && notEqual(this.getCurrentFrameSet().attackType, constants[62])) {
                                                        if (isEqual(this.getCurrentFrameSet().attackType, constants[65])) {
                                                            Effects.spawnOn(constants[97], this.target, constants[19]);
                                                            this.faceTarget = constants[1] != 0;
                                                            this.target.takeHit(this.speed, this.tileX, this.active2, this.getCurrentFrameSet().attackType);
                                                        } else if (isEqual(this.getCurrentFrameSet().attackType, constants[69])) {
                                                            if (isSameRef(this.target, Listener.current())) {
                                                                Client.shakeActive = constants[0];
                                                                Client.shakeTimer = constants[1];
                                                            }
                                                            Effects.spawnOn(constants[98], this.target, constants[19]);
                                                            this.faceTarget = constants[1] != 0;
                                                            this.target.takeHit(this.speed, this.tileX, this.active2, this.getCurrentFrameSet().attackType);
                                                        } else if (isEqual(this.getCurrentFrameSet().attackType, constants[72])) {
                                                            // The projectile starts at posX + (facing -
                                                            // 1)·constants[99]. Facing 1 fires from posX, and
                                                            // facing -1 fires from posX - 2·constants[99].
                                                            Projectiles.fire(this.posX + (this.facing - constants[0]) * constants[99], this.baseY - constants[99],
                                                                    this.active2, this.scale, this.getCurrentFrameSet().attackType, this.speed, this.tileX, this.target);
                                                        } else if (notEqual(this.getCurrentFrameSet().attackType, constants[74])
                                                                && notEqual(this.getCurrentFrameSet().attackType, constants[75])) {
                                                            if (notEqual(this.getCurrentFrameSet().attackType, constants[76])
                                                                    && notEqual(this.getCurrentFrameSet().attackType, constants[77])) {
                                                                if (notEqual(this.getCurrentFrameSet().attackType, constants[78])
                                                                        && notEqual(this.getCurrentFrameSet().attackType, constants[79])) {
                                                                    if (isEqual(this.getCurrentFrameSet().attackType, constants[80])) {
                                                                        Effects.spawnOn(constants[100], this.target, constants[19]);
                                                                        this.faceTarget = constants[1] != 0;
                                                                        this.target.takeHit(this.speed, this.tileX, this.active2, this.getCurrentFrameSet().attackType);
                                                                    } else if (notEqual(this.getCurrentFrameSet().attackType, constants[82])
                                                                            && notEqual(this.getCurrentFrameSet().attackType, constants[83])) {
                                                                        if (isEqual(this.getCurrentFrameSet().attackType, constants[57])) {
                                                                            Effects.spawn(constants[94], this.target.x + constants[18], this.target.y, constants[0]);
                                                                            Effects.spawn(constants[94], this.target.x - constants[18], this.target.y, constants[0]);
                                                                            Effects.spawnOn(constants[94], this.target, constants[0]);
                                                                            this.faceTarget = constants[1] != 0;
                                                                            this.target.takeHit(this.speed, this.tileX, this.active2, this.getCurrentFrameSet().attackType);
                                                                        } else if (isEqual(this.getCurrentFrameSet().attackType, constants[56])) {
                                                                            Effects.spawn(constants[101], this.target.x + constants[18], this.target.y, constants[0]);
                                                                            Effects.spawn(constants[101], this.target.x - constants[18], this.target.y, constants[0]);
                                                                            Effects.spawnOn(constants[101], this.target, constants[0]);
                                                                            this.faceTarget = constants[1] != 0;
                                                                            this.target.takeHit(this.speed, this.tileX, this.active2, this.getCurrentFrameSet().attackType);
                                                                        } else if (isEqual(this.getCurrentFrameSet().attackType, constants[85])) {
                                                                            Effects.spawn(constants[58], this.target.x + constants[18], this.target.y, constants[0]);
                                                                            Effects.spawn(constants[58], this.target.x - constants[18], this.target.y, constants[0]);
                                                                            Effects.spawnOn(constants[58], this.target, constants[0]);
                                                                            this.faceTarget = constants[1] != 0;
                                                                            this.target.takeHit(this.speed, this.tileX, this.active2, this.getCurrentFrameSet().attackType);
                                                                        } else if (isEqual(this.getCurrentFrameSet().attackType, constants[87])) {
                                                                            Effects.spawn(constants[86], this.target.x + constants[18], this.target.y, constants[0]);
                                                                            Effects.spawn(constants[86], this.target.x - constants[18], this.target.y, constants[0]);
                                                                            Effects.spawnOn(constants[86], this.target, constants[0]);
                                                                            this.faceTarget = constants[1] != 0;
                                                                            this.target.takeHit(this.speed, this.tileX, this.active2, this.getCurrentFrameSet().attackType);
                                                                        } else if (isEqual(this.getCurrentFrameSet().attackType, constants[88])) {
                                                                            Effects.spawn(constants[78], this.target.x + constants[18], this.target.y, constants[0]);
                                                                            Effects.spawn(constants[78], this.target.x - constants[18], this.target.y, constants[0]);
                                                                            Effects.spawnOn(constants[78], this.target, constants[0]);
                                                                            this.faceTarget = constants[1] != 0;
                                                                            this.target.takeHit(this.speed, this.tileX, this.active2, this.getCurrentFrameSet().attackType);
                                                                        } else if (isEqual(this.getCurrentFrameSet().attackType, constants[89])) {
                                                                            Effects.spawn(constants[59], this.target.x + constants[18], this.target.y, constants[0]);
                                                                            Effects.spawn(constants[59], this.target.x - constants[18], this.target.y, constants[0]);
                                                                            Effects.spawnOn(constants[59], this.target, constants[0]);
                                                                            this.faceTarget = constants[1] != 0;
                                                                            this.target.takeHit(this.speed, this.tileX, this.active2, this.getCurrentFrameSet().attackType);
                                                                        } else if (isEqual(this.getCurrentFrameSet().attackType, constants[90])) {
                                                                            Effects.spawn(constants[102], this.target.x + constants[18], this.target.y, constants[0]);
                                                                            Effects.spawn(constants[102], this.target.x - constants[18], this.target.y, constants[0]);
                                                                            Effects.spawnOn(constants[102], this.target, constants[0]);
                                                                            Effects.spawnOn(constants[92], this.target, constants[0]);
                                                                            this.faceTarget = constants[1] != 0;
                                                                            this.target.takeHit(this.speed, this.tileX, this.active2, this.getCurrentFrameSet().attackType);
                                                                        } else if (isEqual(this.getCurrentFrameSet().attackType, constants[93])) {
                                                                            Effects.spawn(constants[103], this.target.x + constants[18], this.target.y, constants[0]);
                                                                            Effects.spawn(constants[103], this.target.x - constants[18], this.target.y, constants[0]);
                                                                            Effects.spawnOn(constants[103], this.target, constants[0]);
                                                                            Effects.spawnOn(constants[32], this.target, constants[0]);
                                                                            this.faceTarget = constants[1] != 0;
                                                                            this.target.takeHit(this.speed, this.tileX, this.active2, this.getCurrentFrameSet().attackType);
                                                                        }
                                                                    } else {
                                                                        Effects.spawnOn(constants[104], this.target, constants[0]);
                                                                        this.faceTarget = constants[1] != 0;
                                                                        this.target.takeHit(this.speed, this.tileX, this.active2, this.getCurrentFrameSet().attackType);
                                                                    }
                                                                } else {
                                                                    // Types constants[78] and constants[79] fire a
                                                                    // projectile from posX + (facing - 1)·constants[54]
                                                                    // instead of spawning effects.
                                                                    Projectiles.fire(this.posX + (this.facing - constants[0]) * constants[54], this.baseY - constants[53],
                                                                            this.active2, this.scale, this.getCurrentFrameSet().attackType, this.speed, this.tileX, this.target);
                                                                }
                                                            } else {
                                                                if (isSameRef(this.target, Listener.current())) {
                                                                    Client.shakeActive = constants[0];
                                                                    Client.shakeTimer = constants[1];
                                                                }
                                                                Effects.spawnOn(constants[105], this.target, constants[0]);
                                                                this.faceTarget = constants[1] != 0;
                                                                this.target.takeHit(this.speed, this.tileX, this.active2, this.getCurrentFrameSet().attackType);
                                                            }
                                                        } else {
                                                            if (isSameRef(this.target, Listener.current())) {
                                                                Client.shakeActive = constants[0];
                                                                Client.shakeTimer = constants[1];
                                                            }
                                                            Effects.spawnOn(constants[106], this.target, constants[19]);
                                                            Effects.spawn(constants[107], this.target.x - constants[53], this.target.y, constants[19]);
                                                            Effects.spawn(constants[107], this.target.x + constants[53], this.target.y, constants[19]);
                                                            this.faceTarget = constants[1] != 0;
                                                            this.target.takeHit(this.speed, this.tileX, this.active2, this.getCurrentFrameSet().attackType);
                                                        }
                                                    } else {
                                                        // Types constants[60] and constants[62] also fire a
                                                        // projectile on this path instead of spawning an
                                                        // effect.
                                                        Projectiles.fire(this.posX + (this.facing - constants[0]) * constants[54], this.baseY - constants[53],
                                                                this.active2, this.scale, this.getCurrentFrameSet().attackType, this.speed, this.tileX, this.target);
                                                    }
                                                } else {
                                                    // Without active2, every attack type fires a
                                                    // projectile from direction.
                                                    Projectiles.fire(this.posX - constants[18], this.baseY + this.facing * constants[44], this.active2,
                                                            this.direction, this.getCurrentFrameSet().attackType, this.speed, this.tileX, this.target);
                                                }
                                                // Clearing the pending strike keeps the check at the top of tick from
                                                // hitting again after a ranged attack.
                                                this.faceTarget = constants[1] != 0;
                                            } else {
                                                this.target.takeHit(this.speed, this.tileX, this.active2, this.getCurrentFrameSet().attackType);
                                                this.faceTarget = constants[1] != 0;
                                            }
                                        } else if (notEqual(this.attackRow, constants[0])) {
                                            // no target of this kind to strike
                                        } else {
                                            // Prop goal: within constants[48] in x and
                                            // constants[54] in y the prop is marked touched.
                                            // Otherwise a projectile is fired at it, with
                                            // constants[53] subtracted from its start y for
                                            // active2 monsters.
                                            if (isLessThan(MathUtil.abs(destX - this.posX), constants[48])
                                                    && isLessThan(MathUtil.abs(destY - this.baseY), constants[54])) {
                                                this.targetProp.touched = constants[0] != 0;
                                            } else if (isNonZero(this.active2 ? 1 : 0)) {
                                                Projectiles.fireAt(this.posX - constants[18], this.baseY + this.facing * constants[44] - constants[53],
                                                        this.targetProp);
                                            } else {
                                                Projectiles.fireAt(this.posX - constants[18], this.baseY + this.facing * constants[44], this.targetProp);
                                            }
                                            this.faceTarget = constants[1] != 0;
                                        }
                                    }
                                    // Runs on every engaging tick, after the movement:
                                    // constants[0] when the goal lies to the right of posX, and
                                    // constants[2] otherwise.
                                    this.facing = isLessThan(this.posX, destX) ? constants[0] : constants[2];
                                    break;
                                }
                                if (isEqual(this.phase, constants[0])) {
                                    // walk back to the home position
                                    if (isNonZero(animations[this.animIndex2].behavior) && isZero(this.flipped ? 1 : 0)
                                            && isZero(this.blocked ? 1 : 0) && isZero(this.dirty ? 1 : 0)) {
                                        this.posX += (this.targetY - this.posX) / constants[46];
                                        this.baseY += (this.targetX - this.baseY) / constants[46];
                                    }
                                    if (isLessThan(MathUtil.abs(this.targetY - this.posX), constants[18])
                                            && isLessThan(MathUtil.abs(this.targetX - this.baseY), constants[18])) {
                                        this.action = constants[19];
                                        // This walk back leaves animFrame as it is, unlike the
                                        // walk back after the scripted hit.
                                        this.phase = constants[1];
                                        this.hitDelay = constants[1];
                                    }
                                }
                                break;
                            }
                            // Scripted hit, only when skillId is not negative. attackRow takes
                            // queuedAttackRow, so the frame read below uses the row of the wrap check. Here facing
                            // is constants[1] when the target is at or left of posX, else
                            // constants[0].
                            if (isZero(this.phase)) {
                                // target must be non-null here. Its position is read again on
                                // every tick, so a moving target is followed.
                                int hitX = this.target.x;
                                int hitY = this.target.y;
                                this.attackRow = this.queuedAttackRow;
                                this.facing = isAtLeast(this.posX, hitX) ? constants[1] : constants[0];
                                if (isNonZero(this.active2 ? 1 : 0)) {
                                    this.animFrame += constants[0];
                                    if (isAtLeast(this.animFrame, animations[this.animIndex2].attackFrames[this.attackRow].length)) {
                                        this.animFrame = constants[1];
                                        this.action = constants[19];
                                        this.partner = null;
                                        this.secondaryTarget = null;
                                        this.phase = constants[1];
                                        this.hitDelay = constants[1];
                                    }
                                    // The effect or particle fires once, on the row's last frame.
                                    // Without active2 it fires every tick this phase lasts.
                                    if (isEqual(this.animFrame, animations[this.animIndex2].attackFrames[this.attackRow].length - constants[0])) {
                                        if (isZero(this.skillMode)) {
                                            Effects.spawnFacing(this.skillId, hitX, hitY, constants[0],
                                                    (byte) (isZero(this.facing) ? constants[2] : constants[0]));
                                        } else if (isEqual(this.skillMode, constants[0]) && isNonNegative(this.skillId)) {
                                            Particles.emit(this.skillId, hitX, hitY, (byte) constants[0], (short) constants[2],
                                                    isZero(this.facing) ? constants[2] : constants[0]);
                                        }
                                    }
                                    this.currentFrame = animations[this.animIndex2].attackFrames[this.queuedAttackRow][this.animFrame];
                                } else {
                                    Effects.spawnFacing(this.skillId, hitX, hitY, constants[0],
                                            (byte) (isZero(this.facing) ? constants[2] : constants[0]));
                                }
                                // Same approach rule as in the engagement: a third of the gap, and
                                // only with blocked and dirty set and flipped clear.
                                if (isNonZero(animations[this.animIndex2].behavior) && isZero(this.flipped ? 1 : 0)
                                        && isNonZero(this.blocked ? 1 : 0) && isNonZero(this.dirty ? 1 : 0)) {
                                    this.posX += (hitX - this.posX) / constants[13];
                                }
                                if (greaterThan(this.posX, this.targetY + animations[this.animIndex2].halfWidth)) {
                                    this.phase = constants[0];
                                }
                                if (isLessThan(this.posX, this.targetY - animations[this.animIndex2].halfWidth)) {
                                    this.phase = constants[0];
                                }
                                break;
                            }
                            if (isEqual(this.phase, constants[0])) {
                                // walk back to the home position
                                if (isNonZero(animations[this.animIndex2].behavior) && isZero(this.flipped ? 1 : 0)
                                        && isZero(this.blocked ? 1 : 0) && isZero(this.dirty ? 1 : 0)) {
                                    this.posX += (this.targetY - this.posX) / constants[46];
                                    this.baseY += (this.targetX - this.baseY) / constants[46];
                                }
                                if (isLessThan(MathUtil.abs(this.targetY - this.posX), constants[18])
                                        && isLessThan(MathUtil.abs(this.targetX - this.baseY), constants[18])) {
                                    this.action = constants[19];
                                    this.animFrame = constants[1];
                                    this.phase = constants[1];
                                    this.hitDelay = constants[1];
                                }
                            }
                            break;
                        }
                        // With a partner or secondary target set, movement is handed to
                        // followLeader and none of the attack logic above runs.
                        this.followLeader();
                        break;
                    }
                    case 4: {
                        // Case 4 holds frame constants[1] for constants[64] + halfWidth %
                        // constants[18] ticks, then lowers baseY by two and moves to action
                        // constants[18].
                        this.injuryTimer = constants[1];
                        this.currentFrame = constants[1];
                        this.phase += constants[0];
                        if (greaterThan(this.phase, constants[64] + this.halfWidth % constants[18])) {
                            this.baseY -= constants[19];
                            this.action = constants[18];
                            this.phase = constants[1];
                        }
                        break;
                    }
                    case 5: {
                        // A missing animation entry or loopFrames array throws here. The catch
                        // keeps animFrame as it was and still lets updateWalk run.
                        try {
                            if (isZero(Config.ticks % constants[46]) && isNonZero(this.active2 ? 1 : 0)) {
                                this.animFrame += constants[0];
                                if (greaterThan(this.animFrame, animations[this.animIndex2].loopFrames.length - constants[0])) {
                                    this.animFrame = constants[1];
                                }
                            }
                        } catch (Exception e) {
                            // keep the current frame index
                        }
                        this.injuryTimer = constants[1];
                        this.updateWalk();
                        break;
                    }
                    case 6: {
                        // drop down to targetX
                        this.injuryTimer = constants[1];
                        // The drop speed grows by one each tick. Starting from phase 0, baseY
                        // moves 1, 2, 3 and 4, so after four ticks it has moved 10. Overshoot is
                        // clamped to targetX, the home y, and the monster moves to action
                        // constants[18].
                        this.phase += constants[0];
                        this.baseY += this.phase;
                        if (isAtLeast(this.baseY, this.targetX)) {
                            this.baseY = this.targetX;
                            this.phase = constants[1];
                            this.action = constants[18];
                        }
                        break;
                    }
                    case 7: {
                        // All injury handling, including the countdown and the release of
                        // currentTile, lives in updateInjury.
                        this.updateInjury();
                        break;
                    }
                    case 8: {
                        // Case 8 only holds frame constants[1]. Leaving it needs another write to
                        // action, such as the health check above or code outside this method.
                        this.currentFrame = constants[1];
                        break;
                    }
                    case 9: {
                        // Unlike the out-of-bounds reset in case 1, nothing here checks animIndex2 against
                        // constants[3]. An index below it makes the row index negative and throws.
                        // The row must be non-empty, and the state ends when the table yields
                        // constants[0].
                        int index = Config.ticks % sequenceFrames[this.animIndex2 - constants[3]].length;
                        this.currentFrame = sequenceFrames[this.animIndex2 - constants[3]][index];
                        if (isEqual(this.currentFrame, constants[0])) {
                            this.action = constants[8];
                        }
                        break;
                    }
                    default:
                        break;
                }
                // Runs after every switch case except the out-of-world reset, including on a tick
                // where action has just changed.
                this.updateMovement2();
                // Removal from Client.monsters happens only for active monsters at zero or less
                // health. Remover runs only for a positive scale. setAction below still runs
                // for this tick.
                if (isNonZero(this.active ? 1 : 0) && isZeroOrLess(this.healthCurrent)) {
                    Client.monsters.removeElement(this);
                    if (isPositive(this.scale)) {
                        Remover.remove(this);
                    }
                }
                // Reports the action this tick ended with, including any change made just above.
                this.setAction((byte) constants[0], this.action);
            }
        }
    }

    // Fills the shared table of integer constants used by the rest of the class.
    private static void initOpcodeTable() {
        // 175 slots; index 174 is the highest one that this class reads.
        constants = new int[175];

        // Built from string lengths: constants[0] is 1, constants[2] is -1, constants[19] is 2 and
        // constants[13] is 3. Every other entry is fixed arithmetic computed once here at class
        // load.
        constants[0] = " ".length();
        constants[1] = ((7 ^ 0x5B) & ~(0x55 ^ 0x9) ^ (0x16 ^ 0x5E)) &
                (0x89 ^ 0xAF ^ (0xC1 ^ 0xAF) ^ -" ".length());
        constants[2] = -" ".length();
        // constants[3] to constants[7] are the types that the constructor starts in action
        // constants[8]. constants[3] is also subtracted from animIndex2 to index the per-type byte
        // tables.
        constants[3] = 67 + 132 - 179 + 148;
        constants[4] = (0x8F ^ 0xA7) + (0x83 ^ 0xC5) - (0x5D ^ 0x78) + (0x7C ^ 0x16);
        constants[5] = 11 + 164 - 165 + 165;
        constants[6] = (0x39 ^ 0x34) + (0xEE ^ 0x8D) - (0x3C ^ 0x22) + (0x1B ^ 0x44);
        constants[7] = (0x61 ^ 0x11) + (0x76 ^ 0x1D) - (0x41 ^ 0x31) + (0x71 ^ 0x2E);
        constants[8] = 0xCB ^ 0xA6 ^ (0xD3 ^ 0xB6);
        constants[9] = 0x34 ^ 0x50;
        // Packet type of the image request that the constructor sends.
        constants[10] = -(0xA9 ^ 0xC5);
        // constants[11] and constants[12] are the two arguments to Clock.get that produce
        // standDelay.
        constants[11] = -(~0x14D8 & 0x3CFD) & (~0x100B & 0x3FFF);
        constants[12] = -(~0x2E88 & 0x3EDC) & (~0x2200 & 0x3FFF);
        constants[13] = "   ".length();
        // constants[14] and constants[15] are the types that shrink in place instead of falling
        // when knocked out.
        constants[14] = 0x2C ^ 0xE ^ (0xDC ^ 0x9C);
        constants[15] = 0x11 ^ 0x72;
        // Body speed above which a flung monster's horizontal speed grows instead of decaying, in
        // case 1 of tick.
        constants[16] = 0xE6 ^ 0xAE;
        constants[17] = 57 + 121 - 45 + 31 ^ 129 + 80 - 174 + 138;
        constants[18] = 0xBA ^ 0xBF;
        constants[19] = "  ".length();
        // From here on, most entries are type or attack-type ids compared with animIndex2 or
        // AnimDef.attackType, or ids passed to Effects, Draw and Icons. A single entry can serve
        // in both roles.
        constants[20] = 14 + 80 - -73 + 42;
        constants[21] = (0x59 ^ 0x2) + (116 + 103 - 103 + 68) - (14 + 35 - 28 + 171) + (70 + 118 - 112 + 51);
        constants[22] = (0xFF ^ 0xAE) + (61 + 29 - 69 + 126) - (89 + 27 - 40 + 56) + (0x45 ^ 0x15);
        constants[23] = 6 + 177 - 35 + 32;
        constants[24] = (0xCB ^ 0xA3) + (0xB7 ^ 0xAE) - -(0x95 ^ 0xA8) + " ".length();
        constants[25] = 18 + 18 - -44 + 98;
        constants[26] = 141 + 127 - 92 + 5;
        constants[27] = (0x75 ^ 0x20) + (0x35 ^ 0x30) - -(0x4D ^ 0x6F) + (0x2B ^ 0x10);
        constants[28] = 176 + 3 - 34 + 40;
        constants[29] = 1 + 137 - 117 + 167;
        constants[30] = 47 + 13 - -93 + 39;
        constants[31] = 99 + 74 - 127 + 148;
        constants[32] = 93 + 113 - 87 + 23 + (0xF6 ^ 0xA1) - (0x7F ^ 0x3C) + (0xAD ^ 0xA6);
        constants[33] = 131 + 81 - 78 + 50;
        constants[34] = (0xAB ^ 0x9E) + (0x7A ^ 0x4E) - (0xBE ^ 0xA4) + (0x31 ^ 0x6A);
        constants[35] = 23 + 76 - 7 + 103;
        constants[36] = 12 + 112 - 55 + 72 + (0x3D ^ 0x25) - (0x5F ^ 0x76) + (0xFF ^ 0xB7);
        constants[37] = 52 + 145 - 114 + 114;
        constants[38] = 34 + 154 - 110 + 108;
        constants[39] = (0x79 ^ 0x72) + (0x5C ^ 0x29) - (9 ^ 0x31) + (0x11 ^ 0x64);
        constants[40] = 10 + 146 - -6 + 28;
        constants[41] = 119 + 178 - 146 + 32 + (0x2A ^ 0x4F) - (151 + 74 - 162 + 95) + (0x74 ^ 0x49);
        constants[42] = 19 + 144 - 19 + 49;
        constants[43] = (0x41 ^ 0x3D) + (0x30 ^ 0x57) - (60 + 160 - 154 + 100) + (4 ^ 0x75);
        constants[44] = 0x49 ^ 0x77 ^ (0x7E ^ 0x4A);
        constants[45] = 0x5C ^ 6 ^ (0x38 ^ 0x64);
        constants[46] = 0x5E ^ 0x5A;
        constants[47] = 0x40 ^ 0x47;
        constants[48] = 0x59 ^ 0x20 ^ (0xF ^ 0x6E);
        // Fall speed that replaces a fast one on a bounce.
        constants[49] = -(0x68 ^ 0x19 ^ (0xE2 ^ 0x97));
        // Ticks during which a bounce blocks further bounces. It is also the cycle length of the
        // locked icon in draw.
        constants[50] = 0x7D ^ 0x37 ^ (0xDA ^ 0x80);
        constants[51] = 0xE2 ^ 0x87;
        constants[52] = 0x18 ^ 0x5E ^ (0x3F ^ 0x49);
        constants[53] = 0x7B ^ 0x16 ^ (0xBA ^ 0xC3);
        constants[54] = 0xBE ^ 0xB1;
        constants[55] = 121 + 26 - 10 + 12 ^ 48 + 120 - 99 + 84;
        constants[56] = (0x2 ^ 0x70) + (0x3A ^ 0x33) - -(0x8E ^ 0xAF) + (0x76 ^ 0x7C);
        constants[57] = 39 + 66 - 82 + 130 + (78 + 26 - -38 + 18) - (157 + 18 - -17 + 14) + (0xAC ^ 0x90);
        constants[58] = 50 + 28 - -51 + 13;
        constants[59] = 106 + 185 - 286 + 220 ^ 121 + 4 - 1 + 17;
        constants[60] = 0x1 ^ 0x74 ^ (0x6D ^ 0x6A);
        constants[61] = 0xD4 ^ 0xC2 ^ (0xA ^ 0x53);
        constants[62] = 0xB4 ^ 0xC7;
        constants[63] = 0x29 ^ 0x78;
        constants[64] = 0x2 ^ 0x2A;
        constants[65] = 0x28 ^ 0x5C;
        constants[66] = 0xC6 ^ 0x90;
        constants[67] = 0x60 ^ 0x38;
        constants[68] = 0xD6 ^ 0x81;
        constants[69] = 22 + 93 - -3 + 20;
        constants[70] = 0xD1 ^ 0x88;
        constants[71] = 0xE1 ^ 0x9D ^ (0x59 ^ 0x7F);
        constants[72] = 31 + 83 - 61 + 86;
        constants[73] = 0x47 ^ 0x4 ^ (0x3E ^ 0x26);
        constants[74] = 42 + 129 - 57 + 26;
        constants[75] = 54 + 145 - 147 + 109;
        constants[76] = (0x9E ^ 0x90) + (0x88 ^ 0xC5) - (0xD6 ^ 0xC2) + (0xC ^ 0x4A);
        constants[77] = (0x6B ^ 0x1C) + (0x38 ^ 0x28) - (0x9C ^ 0x90) + (0x7F ^ 0x58);
        constants[78] = (0x13 ^ 0x6B) + (0x76 ^ 0x78) - (0xBF ^ 0x8A) + (0x65 ^ 0x5A);
        constants[79] = 162 + 147 - 220 + 74;
        constants[80] = 92 + 126 - 77 + 19;
        constants[81] = 0x49 ^ 0x4D ^ 46 + 102 - 113 + 92;
        constants[82] = (0x49 ^ 0x4C) + (66 + 27 - 4 + 48) - (80 + 121 - 141 + 67) + (99 + 139 - 207 + 118);
        constants[83] = 117 + 99 - 190 + 139;
        constants[84] = 0x36 ^ 0x4B;
        constants[85] = 135 + 0 - -14 + 10 + (0xDC ^ 0xA9) - (3 + 78 - 30 + 178) + (68 + 86 - 92 + 89);
        constants[86] = (0x3C ^ 0x47) + (0xFA ^ 0xAB) - (0x4B ^ 0x39) + (0x42 ^ 0x77);
        constants[87] = 134 + 93 - 148 + 75 + (0x54 ^ 0x1) - (145 + 77 - 78 + 54) + (79 + 124 - 185 + 140);
        constants[88] = 190 + 167 - 205 + 48;
        constants[89] = 30 + 132 - -15 + 24;
        constants[90] = 6 + 136 - 89 + 150;
        constants[91] = 148 + 118 - 121 + 14;
        constants[92] = 41 + 54 - 71 + 132;
        constants[93] = (0xA2 ^ 0xBB) + (0x1 ^ 0x14) - -(0xD0 ^ 0xBF) + (0x23 ^ 0xC);
        constants[94] = 0x91 ^ 0x99 ^ (0x6F ^ 0x17);
        constants[95] = 0x8C ^ 0x91 ^ (0x63 ^ 0x13);
        constants[96] = 0x57 ^ 0x2D;
        constants[97] = 0x69 ^ 0x38 ^ (0xBB ^ 0xBE);
        constants[98] = 6 + 25 - -57 + 115 ^ 123 + 8 - 78 + 99;
        constants[99] = 26 + 152 - 96 + 76 ^ 127 + 102 - 117 + 16;
        constants[100] = 0x6D ^ 0x4 ^ (0x91 ^ 0x84);
        constants[101] = 0xD4 ^ 0x88;
        constants[102] = (0xCF ^ 0xA0) + (0x68 ^ 0x47) - (0x5F ^ 0x56) + ((0xC8 ^ 0x94) & ~(0xF6 ^ 0xAA));
        constants[103] = (0x1C ^ 0x6A) + (0x0 ^ 0x51) - (14 + 26 - -74 + 40) + (0xE6 ^ 0x8A);
        constants[104] = 0x5B ^ 0x16 ^ (0x19 ^ 0x2A);
        constants[105] = 0x74 ^ 0x5B ^ (0x19 ^ 0x4F);
        constants[106] = 0x74 ^ 0xD ^ (0x92 ^ 0x85);
        constants[107] = 0x47 ^ 0x74 ^ (0x9A ^ 0xC1);
        constants[108] = 138 + 112 - 192 + 111;
        constants[109] = (0x64 ^ 0x6B) + (0x9B ^ 0xC1) - (0x27 ^ 0x6B) + (51 + 77 - 45 + 59);
        constants[110] = 139 + 92 - 229 + 162 + (81 + 63 - 137 + 142) - (~0x18A0 & 0x19BF) + (139 + 111 - 224 + 120);
        constants[111] = (0xF8 ^ 0x84) + (0x65 ^ 0xE) - (45 + 10 - -40 + 74) + (0x1B ^ 0x63);
        constants[112] = 0x61 ^ 0x66 ^ (0xBA ^ 0xB0);
        // Fall speed at the start of a fling, set by initState, updateWalk and updateInjury.
        constants[113] = -(0x8 ^ 0x67 ^ (0x24 ^ 0x4E));
        // constants[114] to constants[117] are the types that bob in draw and never drift
        // vertically in walk behaviour 4.
        constants[114] = 102 + 76 - 62 + 89;
        constants[115] = (0x8 ^ 0x7B) + (0xBE ^ 0xB0) - (0x11 ^ 0x7A) + (149 + 3 - -29 + 3);
        constants[116] = 162 + 33 - 76 + 88;
        constants[117] = 102 + 201 - 135 + 40;
        // Type whose whole-image draws ignore the facing flip.
        constants[118] = 163 + 192 - 289 + 144 + (0xCA ^ 0xAF) - (188 + 170 - 292 + 130) + (0xA8 ^ 0xC0);
        // constants[119] to constants[121] are the icons cycled over the shrinking body in draw.
        constants[119] = -(~0x40C8 & 0x62ED) & (~0x5410 & 0x77FD);
        constants[120] = -(~0x10C4 & 0x7CE6) & (~0x14 & 0x6DFF);
        constants[121] = ~0x2420 & 0x25EB;
        // Background colour of the health bar.
        constants[122] = -" ".length() & (~0 & 0xFFFFFF);
        // Icon drawn instead of a bar for types constants[58] and constants[86].
        constants[123] = -(~0x165C & 0x5E7F) & (~0x1401 & 0x5FFF);
        // Anchor for most icon draws. The same value is also used as a row index in the per-type
        // tables.
        constants[124] = 0x9D ^ 0xBC;
        constants[125] = 0x28 ^ 0x32;
        // Icon shown while alive is set.
        constants[126] = -(~0x3C & 0x583E) & (~0x0 & 0x59EF);
        constants[127] = 104 + 39 - 23 + 16 ^ 139 + 55 - 65 + 19;
        constants[128] = 0x36 ^ 0x20;
        // constants[129] and constants[130] alternate for flipped, constants[131] marks blocked,
        // constants[132] to constants[134] cycle for dirty, and constants[135] to constants[138]
        // cycle for locked.
        constants[129] = ~0x3081 & 0x34BB;
        constants[130] = ~0x3381 & 0x37BD;
        constants[131] = -(~0x241 & 0x3E57) & (~0x208 & 0x3F3F);
        constants[132] = -(~0x42F0 & 0x7EF7) & (~0x10 & 0x3FFE);
        constants[133] = ~0x5C10 & 0x5FF7;
        constants[134] = ~0x6000 & 0x63E6;
        constants[135] = -(~0x314 & 0x2F1F) & (~0x4000 & 0x6FFF);
        constants[136] = ~0x6C00 & 0x6FF6;
        constants[137] = -(~0x20 & 0x6429) & (~0x1800 & 0x7FFF);
        constants[138] = ~0x3804 & 0x3BFC;
        constants[139] = 0x61 ^ 0x6A;
        constants[140] = 0xAA ^ 0xA4;
        // constants[141] to constants[143] are the fill colours that getStanceCode returns.
        constants[141] = -(~0x8DE & 0x3FDF) & (~0x4000 & 0xF7FF);
        constants[142] = -(~0x310A & 0x339F) & (~0x4800 & 0x71DFF7);
        constants[143] = ~0x794E & 0xFF794E;
        // Tile drawn when skillId is constants[2].
        constants[144] = 0xA9 ^ 0x92;
        // Message ids for types constants[56] and constants[57] in showActionMessage.
        constants[145] = 0x50 ^ 0x37;
        constants[146] = 0xED ^ 0xBB ^ (0x49 ^ 0x76);
        // Number of rows in walkFrames.
        constants[147] = 0x34 ^ 0x1;
        // Entries from here through constants[173] are row indices for the per-type tables.
        // constants[174] is both the last walkFrames row and the size of respawnFrames and
        // sequenceFrames.
        constants[148] = 0x93 ^ 0x82;
        constants[149] = 0xBB ^ 0xA9;
        constants[150] = 0x6C ^ 0x7F;
        constants[151] = 95 + 23 - 78 + 95 ^ 77 + 1 - 33 + 101;
        constants[152] = 0xD2 ^ 0xC5;
        constants[153] = 105 + 176 - 239 + 146 ^ 7 + 25 - -45 + 88;
        constants[154] = 0x89 ^ 0x92;
        constants[155] = 0x2A ^ 0x67 ^ (0xE2 ^ 0xB2);
        constants[156] = 0x28 ^ 0x7D ^ (0x2F ^ 0x65);
        constants[157] = 0x66 ^ 0x46;
        constants[158] = 0xBD ^ 0x9F;
        constants[159] = 0x5 ^ 0x2C ^ (0xBA ^ 0xB0);
        constants[160] = 0x69 ^ 0x4D;
        constants[161] = 0x6E ^ 0x4B;
        constants[162] = 0x6F ^ 0x49;
        constants[163] = 0xB9 ^ 0x9E;
        constants[164] = 0x7D ^ 0x54;
        constants[165] = 90 + 232 - 170 + 84 ^ 4 + 10 - -104 + 80;
        constants[166] = 0x67 ^ 0x16 ^ (0x5A ^ 0x0);
        constants[167] = 0x9E ^ 0x8B ^ (0x2F ^ 0x16);
        constants[168] = 0x9B ^ 0xB6;
        constants[169] = 0x5B ^ 0x14 ^ (0x13 ^ 0x72);
        constants[170] = 73 + 23 - 37 + 120 ^ 112 + 79 - 43 + 8;
        constants[171] = 0x6F ^ 0xE ^ (0x44 ^ 0x14);
        constants[172] = 0x13 ^ 0x21;
        constants[173] = 85 + 80 - 54 + 19 ^ 112 + 115 - 78 + 28;
        constants[174] = 0x33 ^ 0x5E ^ (0x2 ^ 0x5B);
    }

    private static boolean isZero(int x) { return x == 0; }
  
    private static boolean lessOrEqual(int x, int y) { return x <= y; }

    /**
     * Three-way comparison of two longs returning -1, 0 or 1. isNegative(compareLongs(a, b)) reads
     * as a < b, and isPositive as a > b, for the millisecond windows.
     */
    private static int compareLongs(long a, long b) { return (a < b ? -1 : (a == b ? 0 : 1)); }
  
  // Releases all static state held by the class.
  public static void clears() {
    // After this call, building or drawing a Sprite fails on the null tables. The static block
    // does not run again, so initStaticTables has to be called, and animations set, before the
    // class is used again.
    respawnFrames = null;       
    sequenceFrames = null;
    constants = null;
    animations = null;
    walkFrames = null;
    cameraTarget = null;
    groupList = null;
    standDelay = 0L;
    fontRegular = null;
  }
}
