import javax.microedition.lcdui.Image;

// A monster on the map: draws its sprite, health bar and status marks,
// and plays the sound that belongs to its current state.
public final class Monster extends Entity
{
	/**
	 * Denominator for the health bar percentage, replaced by health when health is larger, so a
	 * health of 150 against a maxHealth of 100 draws a full bar rather than 150 percent.
	 */
	public int maxHealth;

	private int frameTimer;

	public short typeId;

	private static byte[][] layoutData;

	private boolean ready;

	private static byte[][] imageData;

	public boolean enabled;

	/**
	 * Tile that carries the monster during the injury countdown. Its stepSize sets the push per
	 * call and the sideways speed of the launch that follows, and updateInjury drops it once the
	 * countdown ends. With alive set, updateWalk also reads it without a null check.
	 */
	public Path currentTile;

	public int reward;

	/**
	 * Selects the branch of update(). 0 freezes the monster: update returns at once and isStalled
	 * reports false. 1 to 9 each have a case in the switch, and any other value runs only
	 * finishUpdate, the removal check and setState. setController and setOwner force it to
	 * constants[13] (3) to start an attack.
	 */
	public int state;

	/**
	 * Per-type frame data, indexed directly by typeIndex. kind, range, offset, images, idleFrames,
	 * attackFrames, attackType and maxHealth are all read from the entry for this monster's type,
	 * so every monster of one type shares them.
	 */
	public static Frame[] frameSets;

	private int frameCount;

	public short bodyIndex;

	private int moveTimer;

	/**
	 * Path to walk to in state 3 before any attack runs. followLeader moves a quarter of the gap
	 * per tick and clears it on arrival, and the end of a skill animation row also clears it.
	 */
	private Path target;

	private static byte[][] soundData;

	/**
	 * Created in the constructor and, being private, assigned nowhere else. update stops early
	 * when it is null and the type's range is nonzero.
	 */
	private Body eventQueue;

	/**
	 * Cached sprite size. Composite monsters use constants[64] (40) for both width and height.
	 * Other monsters take the size of image 0 the first time draw sees a zero. The bar, labels,
	 * effects and attack effect offsets are all measured from width and height.
	 */
	public int width;

	public boolean blocked;

	/**
	 * Another Monster to walk to in state 3. followLeader handles it before target, and both are
	 * cleared when a skill attack row runs past its end.
	 */
	private Monster partner;

	public int speed;

	private int range;

	private long lastUpdate;

	/**
	 * Sub-step counter whose meaning depends on state. It is the vertical speed in states 1 and 6
	 * and a tick count in states 2 and 4. In state 3, zero is the approach and constants[0] (1) is
	 * the return to the anchor.
	 */
	public int phase;

	public int height;

	public int step;

	/**
	 * Static EntityList for type constants[7] (202). Only the constructor assigns it, and clears()
	 * nulls it.
	 */
	private static EntityList groupList;

	public boolean hidden;

	private int cooldown;

	/**
	 * Drives the bar fill and the forced switch to state 1 once it drops to zero or below. With
	 * removeOnDeath set, the monster also leaves GameWorld.monsters at that point.
	 */
	public int health;

	private int waitTime;

	private short pose;

	/**
	 * Draws the mark effect above the label or bar. Cleared with the other four status flags
	 * whenever state 1 runs.
	 */
	public boolean marked;

	private byte stepIndex;

	public int x;

	public int y;

	/**
	 * Path that receives takeHit and whose x and y are the attack target in state 3 when attackRow
	 * is zero. update clears it after delivering a pending hit outside state 3.
	 */
	private Path opponent;

	/**
	 * Indexes Texts.attackKindNames for the label, where values 1 to 3 pick a font, and values 1
	 * to 3 also enlarge the bar. It is passed to Projectiles.launch and gates Pool.release when
	 * the monster is removed.
	 */
	public short attackKind;

	/**
	 * Horizontal speed added to posX on each tick of state 1. In state 3 it is a tick counter that
	 * forces the attack to resolve once it passes constants[55] (12).
	 */
	private int idleTimer;

	/**
	 * Identifier matched by findById, and a per-monster offset in expressions such as frameIndex %
	 * 10 that stagger speeds and delays. A value of constants[2] (-1) keeps the monster out of the
	 * forced switch to state 1 when health runs out.
	 */
	public short frameIndex;

	/**
	 * Countdown for state 7, set to constants[46] (4) by resetAnchor. States 2, 4, 5 and 6 zero it
	 * every tick.
	 */
	private int injuryTimer;

	/**
	 * Starts false, and initState sets it. While it is set, every updateWalk call launches the
	 * monster into state 1, and the end of the injury countdown launches it instead of landing it.
	 */
	public boolean alive;

	/**
	 * Chooses the bar fill colour in getMoveKind: constants[19] and constants[13] (2 and 3) have
	 * their own colours, and every other value gets constants[143].
	 */
	public int variant;

	/**
	 * Draws the two-image flash effect. It keeps updateWalk on frame 0 and blocks the stepping
	 * toward the target and anchor in state 3. Cleared on entering state 1.
	 */
	public boolean active2;

	/**
	 * Type number. It indexes frameSets directly, and minus constants[3] (168) it indexes the rows
	 * of walkFrames, respawnFrames and sequenceFrames, so type 170 reads row 2.
	 */
	public int typeIndex;

	/**
	 * Every numeric value the class reads, filled by initOpcodeTable from the static initializer.
	 * It must exist before any instance is built, because the facing initializer reads it.
	 */
	private static int[] constants;

	/**
	 * For non-composite monsters, the index of the image to draw. For composite monsters, the
	 * index into getCurrentFrame().layouts. update and isStalled both skip their work when a
	 * non-composite index falls outside images or hits a null image.
	 */
	private int currentFrame;

	/**
	 * Ticks left before another tile bounce is allowed in state 1. Each bounce sets it to
	 * constants[50] (16).
	 */
	private int bounceTimer;

	public short subType;

	/**
	 * Selects composite drawing from FrameLayout parts instead of one image per frame. Animation
	 * then follows idleFrames and attackFrames rows through animIndex.
	 */
	public boolean active3;

	public int counter;

	/**
	 * Vertical position used for drawing and movement. In state 1 it advances by phase each tick,
	 * and the monster respawns once it passes GameWorld.mapBottom * constants[48].
	 */
	public int posY;

	/**
	 * Set when updateWalk enters state 2. State 2 on kinds 0 to 3 ends no earlier than this time
	 * plus standDelay.
	 */
	private long standStartTime;

	/**
	 * attackFrames row chosen by setAnim. The skill branch of state 3 copies it into attackRow on
	 * each phase-0 tick.
	 */
	private byte queuedAttackRow;

	/**
	 * Draws its effect at the sprite base and makes updateWalk return before choosing a movement
	 * pattern. Together with canJump, it enables stepping toward the target during the attack
	 * approach.
	 */
	public boolean blocked2;

	/**
	 * Position within idleFrames or an attackFrames row for composite monsters. setController
	 * seeds it per type, and it wraps to 0 past the end of a row.
	 */
	private int animIndex;

	/**
	 * Draws the three-stage effect above the monster and, like active2, keeps updateWalk on frame
	 * 0.
	 */
	public boolean canJump;

	/**
	 * Vertical direction, +1 or -1, for kinds 4 and 5 in updateWalk. It starts at constants[0] (1)
	 * in the constructor.
	 */
	private int directionY;

	/**
	 * A negative value selects the direct attack in state 3. Zero or above is an effect id drawn
	 * or spawned at the target.
	 */
	private short skillId;

	/**
	 * Zero draws skillId as an effect. constants[0] (1) spawns it through Effects.spawnEffect, but
	 * only when skillId is not negative. Any other value does neither.
	 */
	private byte skillMode;

	/**
	 * Target for attackRow constants[0] (1), set by setOwner. A close hit sets its triggered flag,
	 * and a distant one launches a projectile at it.
	 */
	private Hitbox targetHitbox;

	/**
	 * Vertical spawn point. Kinds 4 and 5 bob around it, and the return phase of state 3 ends once
	 * posY is within constants[18] (5) of it.
	 */
	public int anchorY;

	/**
	 * Horizontal spawn point. Walking turns around past anchorX2 plus or minus the type's range,
	 * and leaving that band during an attack starts the return.
	 */
	public int anchorX2;

	/**
	 * Horizontal position, also the sprite anchor in draw. isStalled hides the monster when posX
	 * lies outside GameWorld.startX to startX + tileWidth.
	 */
	public int posX;

	/**
	 * Built by initStatics. Row typeIndex - constants[3] gives the frame used after a map-bounds
	 * reset, chosen by Constants.tick modulo the row length.
	 */
	private static byte[][] respawnFrames;

	/**
	 * Frames for state 9, indexed like respawnFrames. State 9 ends when the chosen value equals
	 * constants[0].
	 */
	private static byte[][] sequenceFrames;

	/**
	 * Key compared by findByType, and passed to Projectiles.launch in place of attackKind for
	 * non-composite ranged attacks. The constructor narrows the int argument to short.
	 */
	public short angle;

	/**
	 * Walk frames per type, read by walkFrame at typeIndex - constants[3] and Constants.tick
	 * modulo the row length.
	 */
	private static byte[][] walkFrames;

	/**
	 * Milliseconds beyond standStartTime that state 2 lasts at least. It is static, so each
	 * constructor call redraws it for every monster.
	 */
	private static long standDelay;

	/**
	 * Body created by initStatics. Constructors for type constants[7] add groupList to it.
	 */
	public static Body config;

	public int id;

	/**
	 * When set, update removes the monster from GameWorld.monsters once health is not positive.
	 */
	private boolean removeOnDeath;

	public int level;

	public int direction;

	/**
	 * When set, its status.effects.speed decides in state 1 whether the sideways speed grows or
	 * decays. When null, the player's status is used instead.
	 */
	public static Path activePath;

	/**
	 * Which target state 3 reads. Zero means opponent and constants[0] (1) means targetHitbox;
	 * setController sets zero and setOwner sets one.
	 */
	private int attackRow;

	/**
	 * mapLayer and direction are only read in this class: both are forwarded unchanged with every
	 * takeHit and Projectiles.launch.
	 */
	public int mapLayer;

	/**
	 * Starts true and is set again by setController, and each hit resolution clears it. Whenever
	 * update runs outside state 3 with it set, one takeHit goes to a non-null opponent, and the
	 * flag is cleared either way.
	 */
	public boolean active;

	public short spriteId;

	private static EntityList entityList;

	public int visibleTiles;

	/**
	 * Horizontal direction. constants[0] (1) draws unmirrored; constants[2] (-1) and the 0 written
	 * by the skill and follow code draw mirrored. Walking multiplies speed by it.
	 */
	public int facing = Monster.constants[0];

	/**
	 * Index into Path.bobOffsets for the vertical bob. -1 (constants[2]) means no offset is added.
	 */
	private byte bobIndex;

	private static long lastTick;

	public static Body body;

	/**
	 * Start time for the shrink stages in draw and the 1200 ms exit from state 1 for types 98 and
	 * 99. Set by initState.
	 */
	private long phaseStart;

	/**
	 * The constants table must be filled here before any instance exists, because the facing field
	 * initializer reads constants[0].
	 */
	static
	{
		Static.regClass(1);
		// initStatics runs initOpcodeTable first, so every table it builds afterwards can index
		// constants.
		initStatics();
	}

	/**
	 * The anchor and state are reset only while health is positive.
	 */
	public final void resetAnchor()
	{
		// resetAnchor sets injuryTimer to 4 and state to 7, so updateInjury runs four times: three
		// calls with the timer still positive, then the reset branch on the fourth, when it
		// reaches 0.
		if (isPositive(health))
		{
			injuryTimer = constants[46];
			state = constants[47];
		}
	}

	/**
	 * The stored Path is walked to by followLeader on the next state-3 update, before any attack
	 * logic runs.
	 */
	public final void setTarget(final Path target)
	{
		this.target = target;
	}

	private static boolean isGreaterThan(final int a, final int b)
	{
		return a > b;
	}

	private static boolean isNotPositive(final int value)
	{
		return value <= 0;
	}

	private static boolean isNotEqual(final int a, final int b)
	{
		return a != b;
	}

	/**
	 * Draws in a fixed order: body, sprite, overlay, health bar or label, then status effects.
	 * Everything is placed relative to posX and spriteY, which is posY plus the bob offset.
	 */
	public final void draw(final Input input)
	{
		// isStalled() is true only while the monster is inside the visible area, its frame data
		// exists and state is nonzero. A state-0 monster, including a type 98 or 99 whose shrink
		// has finished, is not drawn at all.
		if (isNonZero(isStalled() ? 1 : 0))
		{
			int spriteY = posY;

			// bobbing only in these states
			if (!isNotEqual(typeIndex, constants[114])
					|| !isNotEqual(typeIndex, constants[115])
					|| !isNotEqual(typeIndex, constants[116])
					|| isEqual(typeIndex, constants[117]))
			{
				// bobIndex is a byte that starts at -1, so the first draw of a bobbing type moves
				// it to 0. Types 205 to 208 (constants[114] to constants[117]) advance one step
				// per draw call, not per update.
				bobIndex += constants[0];

				// Wrap bobIndex back to constants[1] once it passes the last valid index of
				// Path.bobOffsets, so the lookup below stays in range.
				if (isGreaterThan(bobIndex, Path.bobOffsets.length - constants[0]))
				{
					// Example: with eight offsets, index 7 is the last one used; the next draw
					// stores 8, which fails the check and becomes 0.
					bobIndex = (byte) constants[1];
				}
			}

			// Non-bobbing types keep -1, because the constructor and updateWalk's kind-4 branch
			// are the only places that set it, so their spriteY equals posY.
			if (isNonNegative(bobIndex))
			{
				spriteY += Path.bobOffsets[bobIndex];
			}

			// typeIndex indexes frameSets directly, so it must be a valid index into that array.
			final Frame frame = frameSets[typeIndex];

			// The size is computed once. A zero width or height is filled from image 0 of the
			// type, and the cached value is kept afterwards even if later frames differ in size.
			if (isZero(active3 ? 1 : 0))
			{
				if (isZero(width))
				{
					width = Input.imageWidth(frame.images[constants[1]]);
				}

				if (isZero(height))
				{
					height = Input.imageHeight(frame.images[constants[1]]);
				}
			}
			else
			{
				// Composite monsters are always given a fixed 40 by 40 (constants[64]) box,
				// rewritten on every draw.
				width = constants[64];
				height = constants[64];
			}

			// drawBody runs before the sprite and drawOverlay after it, both at the bobbed
			// position. drawBody sits outside the try below, so an exception there ends the whole
			// draw.
			drawBody(input, posX, spriteY);

			try
			{
				int transform;

				// facing 1 uses transform constants[1] (0). Both -1 and 0 use constants[19] (2).
				if (isPositive(facing))
				{
					transform = constants[1];
				}
				else
				{
					transform = constants[19];
				}

				int spriteTransform = transform;

				// This typeIndex overrides the facing-based transform. The override applies only to
				// single-image and shrinking draws; composite parts pick their transform from
				// facing.
				if (isEqual(typeIndex, constants[118]))
				{
					// Type 219 (constants[118]) always draws with transform 0, whatever its
					// facing.
					spriteTransform = constants[1];
				}

				// The shrinking branch is taken only when typeIndex is constants[14] or constants[15] and
				// state equals constants[0]. Every other case draws the sprite normally.
				if (isNotEqual(typeIndex, constants[14]) && !isEqual(typeIndex, constants[15])
						|| !isEqual(state, constants[0]))
				{
					// Composite monsters assemble the frame from parts listed in the current
					// layout. Other monsters draw the whole image at currentFrame as a single
					// region with spriteTransform.
					if (isNonZero(active3 ? 1 : 0))
					{
						//draw piecewise

						if (isNotNull(getCurrentFrame().layouts))
						{
							// currentFrame selects the layout, so for composite types it must stay
							// below layouts.length. Composite frame numbers come from idleFrames
							// and attackFrames rows.
							final FrameLayout layout = getCurrentFrame().layouts[currentFrame];
							// Loop index over the layout entries. offsetsX, offsetsY and
							// partIndexes are read in step, so each needs at least offsetsX.length
							// elements.
							int entry = constants[1];

							// One region is drawn per layout entry, and partIndexes maps each
							// entry to a FramePart. When facing is not positive the x offset is
							// subtracted, which mirrors the parts around posX.
							while (isLess(entry, layout.offsetsX.length))
							{
								final Frame activeFrame = getCurrentFrame();
								final byte partIndex = layout.partIndexes[entry];
								final FramePart part = activeFrame.parts[partIndex];

								if (isPositive(facing))
								{
									// Unmirrored parts sit at posX + offsetX. Both branches shift
									// y up by constants[0] (1) and cut every part from the same
									// source, image 0.
									input.drawRegion(getCurrentFrame().images[constants[1]],
											part.srcX,
											part.srcY,
											part.width,
											part.height,
											constants[1],
											posX
											+ layout.offsetsX[entry],
											spriteY + layout.offsetsY[entry]
											- constants[0],
											constants[53]);
								}
								else
								{
									// Mirrored parts use transform constants[19] at posX - offsetX
									// with anchor constants[48] instead of constants[53]. For
									// example, offsetX 10 at posX 100 lands at 110 unmirrored and
									// 90 mirrored.
									input.drawRegion(getCurrentFrame().images[constants[1]],
											part.srcX,
											part.srcY,
											part.width,
											part.height,
											constants[19],
											posX
											- layout.offsetsX[entry],
											spriteY + layout.offsetsY[entry]
											- constants[0],
											constants[48]);
								}

								entry++;
							}
						}
					}
					else
					{
						//draw all-in-one

						input.drawRegion(frame.images[currentFrame],
								constants[1],
								constants[1],
								Input.imageWidth(frame.images[currentFrame]),
								Input.imageHeight(frame.images[currentFrame]),
								spriteTransform,
								posX,
								spriteY,
								Hitbox.spriteAnchor);
					}
				}
				else
				{
					// sprite shrinks over time while in this state
					final long time;

					// Wall-clock time rather than ticks drives the shrink, so its pace does not
					// depend on how often draw is called.
					time = System.currentTimeMillis();

					// Elapsed time since phaseStart picks the sprite height: full below 400 ms,
					// reduced from 400 to 800 ms, reduced further from 800 to 1200 ms, and not
					// drawn after that. phaseStart has to be set when this state begins.
					if (isNegative(compareLongs(time - phaseStart, 400L)))
					{
						// Below 400 ms the full image height is drawn.
						input.drawRegion(frame.images[currentFrame],
								constants[1],
								constants[1],
								Input.imageWidth(frame.images[currentFrame]),
								Input.imageHeight(frame.images[currentFrame]),
								spriteTransform,
								posX,
								spriteY,
								Hitbox.spriteAnchor);
					}
					else if (isNegative(compareLongs(time - phaseStart, 800L)))
					{
						// From 400 to 800 ms the height is image height * constants[13] /
						// constants[18], three fifths; a 50-pixel image draws 30 rows. Multiplying
						// before dividing keeps the integer result from rounding down to zero
						// early.
						input.drawRegion(frame.images[currentFrame],
								constants[1],
								constants[1],
								Input.imageWidth(frame.images[currentFrame]),
								constants[13] * Input.imageHeight(frame.images[currentFrame])
										/ constants[18],
								spriteTransform,
								posX,
								spriteY,
								Hitbox.spriteAnchor);
					}
					else if (isNegative(compareLongs(time - phaseStart, 1200L)))
					{
						// From 800 to 1200 ms a third of the height is drawn, so 50 rows give 16.
						// From 1200 ms on, update also moves these types to state 0, which stops
						// draw at the isStalled check.
						input.drawRegion(frame.images[currentFrame],
								constants[1],
								constants[1],
								Input.imageWidth(frame.images[currentFrame]),
								Input.imageHeight(frame.images[currentFrame]) / constants[13],
								spriteTransform,
								posX,
								spriteY,
								Hitbox.spriteAnchor);
					}

					// The effect below still runs after the sprite stops drawing. It cycles on
					// Constants.tick modulo constants[8], and remainders at or past constants[45] draw
					// nothing.
					if (isLess(Constants.tick
							% constants[8], constants[19]))
					{
						// Example: tick 21 gives 21 % 8 = 5, which fails the first two tests and
						// passes the third, so constants[121] is drawn. Ticks with remainder 0 or
						// 1 get constants[119], and 2 or 3 get constants[120].
						Effects.draw(input,
								constants[119],
								posX,
								spriteY,
								constants[1],
								Hitbox.spriteAnchor);
					}
					else if (isLess(Constants.tick
							% constants[8],
							constants[46]))
					{
						Effects.draw(input,
								constants[120],
								posX,
								spriteY,
								constants[1],
								Hitbox.spriteAnchor);
					}
					else if (isLess(Constants.tick
							% constants[8],
							constants[45]))
					{
						Effects.draw(input,
								constants[121],
								posX,
								spriteY,
								constants[1],
								Hitbox.spriteAnchor);
					}
				}

				// drawOverlay shares the try with the sprite. An exception while drawing the
				// sprite also skips the overlay, but the bar, labels and status effects below
				// still draw.
				drawOverlay(input, posX, spriteY);
			}
			catch (Exception e)
			{
				// The stack trace is printed and drawing continues with the bar and effects.
				e.printStackTrace();
			}

			// barY starts at spriteY and may be raised for two types. The selected-monster branch
			// places labels from barY, and the other branch uses spriteY directly.
			int barY = spriteY;

			// The bar is drawn only for the player's selected monster and only when state is not
			// constants[0]. The null check has to come before equals.
			if (isNotNull(Path.getPlayer().selected)
					&& isNonZero(Path.getPlayer().selected.equals(this) ? 1 : 0)
					&& isNotEqual(state, constants[0]))
			{
				// The two bar branches differ only in the base width: the non-composite one halves
				// it for types above constants[57] (167).
				if (isNonZero(active3 ? 1 : 0))
				{
					int denom;
					int percent;
					int barWidth;
					int barHeight;
					int fillWidth;

					// denom is the larger of maxHealth and health, so percent cannot exceed 100
					// when health overshoots maxHealth.
					denom = maxHealth;

					if (isLess(maxHealth, health))
					{
						denom = health;
					}

					// Multiplying by 100L makes the product a long, so a large health cannot
					// overflow int before the division. Health 45 of 60 gives 75.
					percent = (int) (health * 100L / denom);
					barWidth = width;
					// The default bar is constants[46] (4) pixels high.
					barHeight = constants[46];

					// attackKind 1, 2 or 3, or any composite monster, gets a bar 6 (constants[45])
					// high and half as wide again. In this composite branch active3 is set, so
					// every composite bar takes this path: width 40 becomes 60.
					if (!isNotEqual(attackKind, constants[0])
							|| !isNotEqual(attackKind, constants[19])
							|| !isNotEqual(attackKind, constants[13])
							|| isNonZero(active3 ? 1 : 0))
					{
						barHeight = constants[45];
						barWidth += barWidth / constants[19];
					}

					// Two extra pixels, so a composite bar ends up 62 wide.
					barWidth += 2;

					// Fill scales with percent over constants[9] (100). A 62-wide bar at 25
					// percent fills 15 pixels, after integer division truncates 15.5.
					fillWidth = barWidth * percent / constants[9];

					// Minimum fill of constants[19] (2), so health 0, which gives percent 0, still
					// shows 2 filled pixels.
					if (isLess(fillWidth, constants[19]))
					{
						fillWidth = constants[19];
					}

					// In these two states the bar and the labels above it move up by constants[53].
					if (!isNotEqual(typeIndex, constants[74])
							|| isEqual(typeIndex, constants[80]))
					{
						// Types 140 and 160 (constants[74], constants[80]) raise the bar, labels
						// and mark by 20 pixels.
						barY = spriteY - constants[53];
					}

					// Types 142 and 143 (constants[58], constants[86]) draw effect constants[123]
					// at the sprite top instead of a bar.
					if (isNotEqual(typeIndex, constants[58])
							&& isNotEqual(typeIndex, constants[86]))
					{
						// Three passes over the same rectangle: background across the full width,
						// the fill in the variant colour, then an outline. x = posX - barWidth / 2
						// - 1 centres the bar, and y places it constants[55] (12) above the sprite
						// top.
						input.setColor(constants[122]);
						input.fillRect(posX - barWidth / constants[19] - constants[0],
								barY - height - constants[55],
								barWidth,
								barHeight);
						// getMoveKind returns the fill colour chosen by variant.
						input.setColor(getMoveKind());
						input.fillRect(posX - barWidth / constants[19] - constants[0],
								barY - height - constants[55],
								fillWidth,
								barHeight);
						// The outline is drawn last so it sits over both fills.
						input.setColor(constants[1]);
						input.drawRect(posX - barWidth / constants[19] - constants[0],
								barY - height - constants[55],
								barWidth,
								barHeight);
					}
					else
					{
						// The effect is anchored at the sprite top, barY - height, with anchor
						// constants[124].
						Effects.draw(input, constants[123], posX, barY - height, constants[1], constants[124]);
					}
				}
				else
				{
					int denom;
					int percent;
					int barWidth;
					int barHeight;
					int fillWidth;

					denom = maxHealth;

					if (isLess(maxHealth, health))
					{
						denom = health;
					}

					percent = (int) (health * 100L / denom);
					// The non-composite bar starts from the cached sprite width.
					barWidth = width;

					// Non-composite monsters whose typeIndex is above constants[57] start from a
					// narrower base width.
					if (isGreaterThan(typeIndex, constants[57]))
					{
						// Example: width 30 gives 15 here, and 17 after the +2 below when
						// attackKind is 0.
						barWidth = width / constants[19];
					}

					barHeight = constants[46];

					if (!isNotEqual(attackKind, constants[0])
							|| !isNotEqual(attackKind, constants[19])
							|| !isNotEqual(attackKind, constants[13])
							|| isNonZero(active3 ? 1 : 0))
					{
						// active3 is false in this branch, so only attackKind 1, 2 or 3 selects
						// the taller bar of 6 with 1.5 times the width.
						barHeight = constants[45];
						barWidth += barWidth / constants[19];
					}

					barWidth += 2;

					// Same fill rule as the composite bar: 17 wide at 50 percent fills 8.
					fillWidth = barWidth * percent / constants[9];

					if (isLess(fillWidth, constants[19]))
					{
						fillWidth = constants[19];
					}

					if (!isNotEqual(typeIndex, constants[74])
							|| isEqual(typeIndex, constants[80]))
					{
						barY = spriteY - constants[53];
					}

					if (isNotEqual(typeIndex, constants[58])
							&& isNotEqual(typeIndex, constants[86]))
					{
						input.setColor(constants[122]);
						input.fillRect(posX - barWidth / constants[19] - constants[0],
								barY - height - constants[55],
								barWidth,
								barHeight);
						input.setColor(getMoveKind());
						input.fillRect(posX - barWidth / constants[19] - constants[0],
								barY - height - constants[55],
								fillWidth,
								barHeight);
						input.setColor(constants[1]);
						input.drawRect(posX - barWidth / constants[19] - constants[0],
								barY - height - constants[55],
								barWidth,
								barHeight);
					}
					else
					{
						Effects.draw(input, constants[123], posX, barY - height, constants[1], constants[124]);
					}
				}

				// attackKind 1 and 2 use the primary font and 3 the secondary font. Positive
				// values above 3 draw no label, but the mark is still placed at the raised label
				// offset.
				if (isPositive(attackKind))
				{
					if (isEqual(attackKind, constants[0]))
					{
						// Labels sit constants[125] (26) above the sprite top, measured from barY,
						// so they clear the bar.
						Font.primary.drawString(input,
								Texts.attackKindNames[attackKind],
								posX,
								barY - height
										- constants[125],
								constants[19],
								Font.textAnchor);
					}
					else if (isEqual(attackKind, constants[19]))
					{
						Font.primary.drawString(input,
								Texts.attackKindNames[attackKind],
								posX,
								barY - height
										- constants[125],
								constants[19],
								Font.textAnchor);
					}
					else if (isEqual(attackKind, constants[13]))
					{
						Font.secondary.drawString(input,
								Texts.attackKindNames[attackKind],
								posX,
								barY - height
										- constants[125],
								constants[19],
								Font.textAnchor);
					}

					if (isNonZero(marked ? 1 : 0))
					{
						// With a positive attackKind the mark sits constants[127] (28) above the
						// top. Without one it sits constants[54] (15) above it.
						Effects.draw(input,
								constants[126],
								posX,
								barY - height
										- constants[127],
								constants[1],
								constants[124]);
					}
				}
				else if (isNonZero(marked ? 1 : 0))
				{
					// Mark only, closer to the bar because no label needs room.
					Effects.draw(input,
							constants[126],
							posX,
							barY - height - constants[54],
							constants[1],
							constants[124]);
				}
			}
			else
			{
				// Monsters that are not selected, or a selected one in state 1, get no bar. The
				// label goes constants[53] (20) above the sprite top, and the mark goes 22 above
				// with a label or 5 without.
				if (isPositive(attackKind))
				{
					if (isEqual(attackKind, constants[0]))
					{
						Font.primary.drawString(input,
								Texts.attackKindNames[attackKind],
								posX,
								spriteY - height
										- constants[53],
								constants[19],
								Font.textAnchor);
					}
					else if (isEqual(attackKind, constants[19]))
					{
						Font.primary.drawString(input,
								Texts.attackKindNames[attackKind],
								posX,
								spriteY - height
										- constants[53],
								constants[19],
								Font.textAnchor);
					}
					else if (isEqual(attackKind, constants[13]))
					{
						Font.secondary.drawString(input,
								Texts.attackKindNames[attackKind],
								posX,
								spriteY - height
										- constants[53],
								constants[19],
								Font.textAnchor);
					}

					if (isNonZero(marked ? 1 : 0))
					{
						Effects.draw(input,
								constants[126],
								posX,
								spriteY - height
										- constants[128],
								constants[1],
								constants[124]);
					}
				}
				else if (isNonZero(marked ? 1 : 0))
				{
					Effects.draw(input,
							constants[126],
							posX,
							spriteY - height - constants[18],
							constants[1],
							constants[124]);
				}
			}

			// The flash effect alternates between two images by Constants.tick modulo constants[19].
			if (isNonZero(active2 ? 1 : 0))
			{
				// Even ticks show constants[129] and odd ticks constants[130], both centred at
				// half the sprite height.
				if (isZero(Constants.tick % constants[19]))
				{
					Effects.draw(input,
							constants[129],
							posX,
							spriteY - height / constants[19],
							constants[1],
							constants[13]);
				}
				else
				{
					Effects.draw(input,
							constants[130],
							posX,
							spriteY - height / constants[19],
							constants[1],
							constants[13]);
				}
			}

			if (isNonZero(blocked2 ? 1 : 0))
			{
				// blocked2 draws a single effect at the sprite's base position.
				Effects.draw(input,
						constants[131],
						posX,
						spriteY,
						constants[1],
						constants[124]);
			}

			if (isNonZero(canJump ? 1 : 0))
			{
				final int tickPhase;

				// tick % 6 (constants[45]) selects among three images in pairs: remainders 0 and 1
				// give constants[134], 2 and 3 give constants[133], and 4 and 5 give
				// constants[132]. Tick 17 gives 5 and constants[132].
				tickPhase = Constants.tick % constants[45];

				if (isNonZero(tickPhase)
						&& isNotEqual(tickPhase, constants[0]))
				{
					if (isNotEqual(tickPhase, constants[19])
							&& isNotEqual(tickPhase, constants[13]))
					{
						if (!isNotEqual(tickPhase, constants[46])
								|| isEqual(tickPhase, constants[18]))
						{
							Effects.draw(input,
									constants[132],
									posX,
									spriteY
											- height
											- constants[18],
									constants[1],
									constants[13]);
						}
					}
					else
					{
						Effects.draw(input,
								constants[133],
								posX,
								spriteY
										- height
										- constants[18],
								constants[1],
								constants[13]);
					}
				}
				else
				{
					Effects.draw(input,
							constants[134],
							posX,
							spriteY
									- height
									- constants[18],
							constants[1],
							constants[13]);
				}
			}

			if (isNonZero(blocked ? 1 : 0))
			{
				final int tickPhase;

				// Sparkles step through corner positions by the tick remainder modulo constants[50].
				// Remainders without a matching branch draw nothing that tick.
				if (isZero(tickPhase = Constants.tick % constants[50]))
				{
					// Remainders 0 to 3 cycle the four images a quarter of the height below the
					// top on the left, 4 to 7 at the top on the right, 8 to 11 at the base on the
					// left, and 12 to 15 a quarter up on the right. Tick 37 gives 5, the second
					// image at top right.
					Effects.draw(input,
							constants[135],
							posX - width / constants[19],
							spriteY - height + height
									/ constants[46],
							constants[1],
							constants[13]);
				}
				else if (isEqual(tickPhase, constants[0]))
				{
					Effects.draw(input,
							constants[136],
							posX - width / constants[19],
							spriteY - height + height
									/ constants[46],
							constants[1],
							constants[13]);
				}
				else if (isEqual(tickPhase, constants[19]))
				{
					Effects.draw(input,
							constants[137],
							posX - width / constants[19],
							spriteY - height + height
									/ constants[46],
							constants[1],
							constants[13]);
				}
				else if (isEqual(tickPhase, constants[13]))
				{
					Effects.draw(input,
							constants[138],
							posX - width / constants[19],
							spriteY - height + height
									/ constants[46],
							constants[1],
							constants[13]);
				}
				else if (isEqual(tickPhase, constants[46]))
				{
					Effects.draw(input,
							constants[135],
							posX + width / constants[19],
							spriteY - height,
							constants[1],
							constants[13]);
				}
				else if (isEqual(tickPhase, constants[18]))
				{
					Effects.draw(input,
							constants[136],
							posX + width / constants[19],
							spriteY - height,
							constants[1],
							constants[13]);
				}
				else if (isEqual(tickPhase, constants[45]))
				{
					Effects.draw(input,
							constants[137],
							posX + width / constants[19],
							spriteY - height,
							constants[1],
							constants[13]);
				}
				else if (isEqual(tickPhase, constants[47]))
				{
					Effects.draw(input,
							constants[138],
							posX + width / constants[19],
							spriteY - height,
							constants[1],
							constants[13]);
				}
				else if (isEqual(tickPhase, constants[8]))
				{
					Effects.draw(input,
							constants[135],
							posX - width / constants[19],
							spriteY,
							constants[1],
							constants[13]);
				}
				else if (isEqual(tickPhase, constants[17]))
				{
					Effects.draw(input,
							constants[136],
							posX - width / constants[19],
							spriteY,
							constants[1],
							constants[13]);
				}
				else if (isEqual(tickPhase, constants[44]))
				{
					Effects.draw(input,
							constants[137],
							posX - width / constants[19],
							spriteY,
							constants[1],
							constants[13]);
				}
				else if (isEqual(tickPhase, constants[139]))
				{
					Effects.draw(input,
							constants[138],
							posX - width / constants[19],
							spriteY,
							constants[1],
							constants[13]);
				}
				else if (isEqual(tickPhase, constants[55]))
				{
					Effects.draw(input,
							constants[135],
							posX + width / constants[19],
							spriteY - height / constants[46],
							constants[1],
							constants[13]);
				}
				else if (isEqual(tickPhase, constants[112]))
				{
					Effects.draw(input,
							constants[136],
							posX + width / constants[19],
							spriteY - height / constants[46],
							constants[1],
							constants[13]);
				}
				else if (isEqual(tickPhase, constants[140]))
				{
					Effects.draw(input,
							constants[137],
							posX + width / constants[19],
							spriteY - height / constants[46],
							constants[1],
							constants[13]);
				}
				else if (isEqual(tickPhase, constants[54]))
				{
					Effects.draw(input,
							constants[138],
							posX + width / constants[19],
							spriteY - height / constants[46],
							constants[1],
							constants[13]);
				}
			}
		}
	}

	/**
	 * The sound is chosen by typeIndex. Some states use the player as the source and others use
	 * opponent. States that match no branch play nothing.
	 */
	public final void playStateSound()
	{
		// Types 116, 115, 138 and 139 (constants[65], [62], [69], [72]) each have their own sound
		// played from the player. The chain stops at the first match.
		if (isEqual(typeIndex, constants[65]))
		{
			Renderer.playSound(constants[97], Path.getPlayer(), constants[0]);
		}
		else if (isEqual(typeIndex, constants[62]))
		{
			Renderer.playSound(constants[63], Path.getPlayer(), constants[0]);
		}
		else if (isEqual(typeIndex, constants[69]))
		{
			Renderer.playSound(constants[71], Path.getPlayer(), constants[0]);
		}
		else if (isEqual(typeIndex, constants[72]))
		{
			Renderer.playSound(constants[73], Path.getPlayer(), constants[0]);
		}
		else if (isNotEqual(typeIndex, constants[74])
				&& isNotEqual(typeIndex, constants[75]))
		{
			// Types 141/162 and 144/163 share sound constants[105], and 160 uses constants[100].
			// Types 164/165, 166 and 167 play from opponent rather than the player.
			if (!isNotEqual(typeIndex, constants[76])
					|| isEqual(typeIndex, constants[77]))
			{
				Renderer.playSound(constants[105], Path.getPlayer(), constants[0]);
			}
			else if (!isNotEqual(typeIndex, constants[78])
					|| isEqual(typeIndex, constants[79]))
			{
				Renderer.playSound(constants[105], Path.getPlayer(), constants[0]);
			}
			else if (isEqual(typeIndex, constants[80]))
			{
				Renderer.playSound(constants[100], Path.getPlayer(), constants[0]);
			}
			else if (!isNotEqual(typeIndex, constants[82])
					|| isEqual(typeIndex, constants[83]))
			{
				Renderer.playSound(constants[104], opponent, constants[0]);
			}
			else if (isEqual(typeIndex, constants[56]))
			{
				Renderer.playSound(constants[145], opponent, constants[0]);
			}
			else if (isEqual(typeIndex, constants[57]))
			{
				Renderer.playSound(constants[146], opponent, constants[0]);
			}
		}
		else
		{
			// Reached only when typeIndex is constants[74] or constants[75]. This call passes constants[19]
			// as the last argument instead of constants[0].
			Renderer.playSound(constants[106], Path.getPlayer(), constants[19]);
		}
	}
	public final boolean isStalled() {
		// The visible window runs from startX to startX + tileWidth horizontally and from startY
		// to startY + tileHeight + constants[99] (30) vertically, ends included. Outside it every
		// check returns false and draw does nothing.
		if (posX < GameWorld.startX) {
			return constants[1] != 0;
		}

		if (isGreaterThan(posX, GameWorld.startX + GameWorld.tileWidth)) {
			return constants[1] != 0;
		}

		if (posY < GameWorld.startY) {
			return constants[1] != 0;
		}

		if (isGreaterThan(posY, GameWorld.startY + GameWorld.tileHeight + constants[99])) {
			return constants[1] != 0;
		}

		// The null type check comes before the images checks below, which dereference the type.
		if (isNull(frameSets[typeIndex])) {
			return constants[1] != 0;
		}

		// Composite monsters skip the image checks, since their frames come from layouts rather
		// than images.
		if (isZero(active3 ? 1 : 0)) {
			// Bounds check before indexing images, so a frame past the end counts as stalled
			// instead of throwing.
			if (isAtOrPast(currentFrame, frameSets[typeIndex].images.length)) {
				return constants[1] != 0;
			}

			if (isNull(frameSets[typeIndex].images[currentFrame])) {
				return constants[1] != 0;
			}

			// Types other than 179, 175 and 202 are hidden only for type 176 on frames 0 and 1.
			// Those three types are hidden while in state 8.
			if (isNotEqual(typeIndex, constants[4]) && isNotEqual(typeIndex, constants[5]) && isNotEqual(typeIndex, constants[7])) {
				if (typeIndex == constants[22] && (!isNotEqual(currentFrame, constants[0]) || isZero(currentFrame))) {
					return constants[1] != 0;
				}
			} else if (state == constants[8]) {
				return constants[1] != 0;
			}
		}

		// The last test reduces to state != 0, because constants[0] & 1 is 1 and constants[1] & 1
		// is 0.
		if (state != 0) {
			return (constants[0] & 1) != 0;
		}

		return (constants[1] & 1) != 0;
	}

	private static boolean isNotNull(Object object) {
		return object != null;
	}

	private void updateWalk() {
		try
		{
			// While paused, position and frame stay untouched.
			if (GameState.paused)
			{
				return;
			}

			if (alive)
			{
				// Launch into state 1: phase constants[113] (-5) as vertical speed and idleTimer =
				// stepSize << 3 sideways, so stepSize 2 gives 16 per tick. The rest of this call
				// still runs and may overwrite currentFrame, and for kinds 1 to 5 state too.
				state = constants[0];
				// With alive set, currentTile must be non-null, or the handler below ends the
				// whole update here.
				idleTimer = (currentTile.stepSize << constants[13]);
				phase = constants[113];
				bounceTimer = constants[1];
			}

			// blocked2 makes the method return with the frame unchanged. active2 or canJump skip
			// the movement switch and fall through to frame 0 below.
			if (isZero(blocked2 ? 1 : 0))
			{
				if (isZero(active2 ? 1 : 0) && isZero(canJump ? 1 : 0))
				{
					// movement pattern of the monster type
					switch (frameSets[typeIndex].kind)
					{
					// kind 0 stands still on frame 0. Type 176 also moves to state 9, whose
					// sequenceFrames row 8 has five entries.
					case 0:
						if (typeIndex == constants[22])
						{
							state = constants[17];
						}
						currentFrame = constants[1];
						return;

					case 1:
					case 2:
					case 3:
					{
						// Speed comes from the type's offset, adjusted per tick. Offset 1 moves
						// only on even ticks, offsets above 2 add frameIndex % 2 so monsters of
						// one type differ by one, and other offsets lose 1 on odd ticks, so offset
						// 2 alternates between 2 and 1.
						byte speed = frameSets[typeIndex].offset;
						if (frameSets[typeIndex].offset == constants[0])
						{
							if (Constants.tick % constants[19] == constants[0])
							{
								return;
							}
						}
						else if (isGreaterThan(speed, constants[19]))
						{
							speed += this.frameIndex % constants[19];
						}
						else if (Constants.tick % constants[19] == constants[0])
						{
							speed -= constants[0];
						}

						// facing is +1 or -1 here, so this moves speed pixels in the facing
						// direction.
						posX += speed * facing;

						// When MathUtil.pick(0, range) equals range / 3, the monster switches to
						// state 2 and records the start time that standDelay counts from.
						if (MathUtil.pick(constants[1], frameSets[typeIndex].range) == frameSets[typeIndex].range / constants[13])
						{
							state = constants[19];
							standStartTime = System.currentTimeMillis();
						}

						// Past the right edge of the patrol band the monster turns to -1; types
						// 168 and 177 also drop into state 9 with phase 0. The left edge mirrors
						// this with facing 1.
						if (isGreaterThan(posX, anchorX2 + frameSets[typeIndex].range))
						{
							facing = constants[2];
							if (!isNotEqual(typeIndex, constants[3]) || (typeIndex == constants[6]))
							{
								state = constants[17];
								phase = constants[1];
							}
						}
						else if (posX < anchorX2 - frameSets[typeIndex].range)
						{
							facing = constants[0];
							if (!isNotEqual(typeIndex, constants[3]) || (typeIndex == constants[6]))
							{
								state = constants[17];
								phase = constants[1];
							}
						}

						// Frame choice: types below constants[3] alternate two frames by tick,
						// other types take a frame from walkFrame, and active3 monsters read
						// their idleFrames at animIndex.
						if (isZero(active3 ? 1 : 0))
						{
							// Types below 168 have no walkFrames row and alternate by tick % 4:
							// remainders 0 and 1 show frame 1, and 2 and 3 show frame 0.
							if (typeIndex < constants[3])
							{
								int frame;
								if (isGreaterThan(Constants.tick % constants[46], constants[0]))
								{
									frame = constants[1];
								}
								else
								{
									frame = constants[0];
								}
								currentFrame = frame;
								return;
							}
							// walkFrame reads walkFrames[typeIndex - 168], and this branch only
							// runs for types of 168 or above, so the row index is not negative.
							currentFrame = walkFrame(Constants.tick);
							return;
						}

						// Composite monsters take their frame from idleFrames at animIndex. State
						// 5 in update advances animIndex before calling updateWalk.
						currentFrame = frameSets[typeIndex].idleFrames[animIndex];
						return;
					}

					case 4:
					{
						// kind 4 adds frameIndex % 2 on every tick, and the byte cast keeps speed
						// in byte range.
						byte speed = (byte) (frameSets[typeIndex].offset + this.frameIndex % constants[19]);
						posX += speed * facing;

						// Vertical steps happen on remainders 3 to 9 of tick % 10, seven ticks in
						// ten, and reset bobIndex to -1 so draw adds no bob while the monster
						// moves vertically. Types 205 to 208 skip this step and keep their bob.
						if (isGreaterThan(Constants.tick % constants[44], constants[19]) && isNotEqual(typeIndex, constants[114])
								&& isNotEqual(typeIndex, constants[115]) && isNotEqual(typeIndex, constants[116])
								&& isNotEqual(typeIndex, constants[117]))
						{
							bobIndex = (byte) constants[2];
							posY += speed * directionY;
						}

						if (isGreaterThan(posX, anchorX2 + frameSets[typeIndex].range))
						{
							facing = constants[2];
							// At either edge kind 4 always resets phase to 0, and types 179 and
							// 175 also go to state 9.
							if (!isNotEqual(typeIndex, constants[4]) || (typeIndex == constants[5]))
							{
								state = constants[17];
							}
							phase = constants[1];
						}
						else if (posX < anchorX2 - frameSets[typeIndex].range)
						{
							facing = constants[0];
							if (!isNotEqual(typeIndex, constants[4]) || (typeIndex == constants[5]))
							{
								state = constants[17];
							}
							phase = constants[1];
						}

						// directionY reverses once posY passes anchorY + 24, or falls below
						// anchorY - (20 + tick % 10). The second turning point therefore lies
						// between 20 and 29 from the anchor, varying by tick.
						if (isGreaterThan(posY, anchorY + constants[48]))
						{
							directionY = constants[2];
						}
						else if (posY < anchorY - (constants[53] + Constants.tick % constants[44]))
						{
							directionY = constants[0];
						}

						if (isZero(active3 ? 1 : 0))
						{
							if (typeIndex < constants[3])
							{
								// Same two-frame rule for low types as kinds 1 to 3.
								int frame;
								if (isGreaterThan(Constants.tick % constants[46], constants[0]))
								{
									frame = constants[1];
								}
								else
								{
									frame = constants[0];
								}
								currentFrame = frame;
								return;
							}
							currentFrame = walkFrame(Constants.tick);
							return;
						}

						currentFrame = frameSets[typeIndex].idleFrames[animIndex];
						return;
					}

					case 5:
					{
						byte speed = (byte) (frameSets[typeIndex].offset + this.frameIndex % constants[19]);
						posX += speed * facing;

						// Vertical speed adds a second parity term, (tick + frameIndex) % 2, so it
						// differs from the horizontal speed by one on alternate ticks.
						byte verticalSpeed = (byte) (speed + (Constants.tick + this.frameIndex) % constants[19]);

						if (isGreaterThan(Constants.tick % constants[44], constants[19]))
							posY += verticalSpeed * directionY;

						// At either edge kind 5 goes to state 2 for most types, but to state 9 for
						// 179 and 175.
						if (isGreaterThan(posX, anchorX2 + frameSets[typeIndex].range))
						{
							facing = constants[2];
							if (isNotEqual(typeIndex, constants[4]) && isNotEqual(typeIndex, constants[5]))
							{
								state = constants[19];
							}
							else
							{
								state = constants[17];
							}
							phase = constants[1];
						}
						else if (posX < anchorX2 - frameSets[typeIndex].range)
						{
							facing = constants[0];
							if (isNotEqual(typeIndex, constants[4]) && isNotEqual(typeIndex, constants[5]))
							{
								state = constants[19];
							}
							else
							{
								state = constants[17];
							}
							phase = constants[1];
						}

						if (isGreaterThan(posY, anchorY + constants[48]))
						{
							directionY = constants[2];
						}
						else if (posY < anchorY - (constants[53] + Constants.tick % constants[44]))
						{
							directionY = constants[0];
						}

						// When Geometry.inRange(posX, posY, 2) holds, directionY becomes -1. On
						// remainders 6 to 9 of tick % 10, posY is also passed through
						// Geometry.wrap and state 4 starts, which returns to state 5 after 41 to
						// 45 ticks for a non-negative frameIndex.
						if (Geometry.inRange(posX, posY, constants[19]))
						{
							if (isGreaterThan(Constants.tick % constants[44], constants[18]))
							{
								posY = Geometry.wrap(posY);
								state = constants[46];
								phase = constants[1];
							}
							directionY = constants[2];
						}

						if (isZero(active3 ? 1 : 0))
						{
							if (typeIndex < constants[3])
							{
								// kind 5 shows frames 3 and 1 instead of 0 and 1: remainders 2 and
								// 3 of tick % 4 give 3.
								int frame;
								if (isGreaterThan(Constants.tick % constants[46], constants[0]))
								{
									frame = constants[13];
								}
								else
								{
									frame = constants[0];
								}
								currentFrame = frame;
								return;
							}
							currentFrame = walkFrame(Constants.tick);
							return;
						}

						currentFrame = frameSets[typeIndex].idleFrames[animIndex];
						return;
					}

					// Kinds outside 0 to 5 leave position and frame unchanged.
					default:
						return;
					}
				}
				// Reached when active2 or canJump is set; the switch is skipped and the frame is
				// fixed.
				currentFrame = constants[1];
				return;
			}
		}
		catch (Exception e) {
			// The exception is dropped, and any position change already made in this call is kept.
			return;
		}
	}

	public final int getMoveKind() {
		// variant 2 returns constants[141] and 3 returns constants[142]. Every other value,
		// including 1 and negatives, returns constants[143].
		if (isGreaterThan(variant, constants[0]))
		{
			if (variant == constants[19])
			{
				return constants[141];
			}

			if (variant == constants[13])
			{
				return constants[142];
			}
		}
		return constants[143];
	}

	private static boolean isLess(int number1, int number2) {
		return number1 < number2;
	}

	private static boolean isNonZero(int number) {
		return number != 0;
	}

	private static boolean isSame(Object object1, Object object2) {
		return object1 == object2;
	}

	public final void setParent(Monster parent)
	{
		// A partner set here is walked to before any attack in state 3.
		partner = parent;
	}

	public final void setOwner(Hitbox hitbox)
	{
		// Aims the next attack at a hitbox. attackRow 1 makes state 3 read targetHitbox's
		// position, and phase and idleTimer restart the approach. active is left as it is, unlike
		// in setController.
		targetHitbox = hitbox;
		phase = constants[1];
		idleTimer = constants[1];
		state = constants[13];
		attackRow = constants[0];
	}

	public final void setAnim(short skill, byte row, byte mode)
	{
		// The skill branch of state 3 copies queuedAttackRow into attackRow on every phase-0 tick.
		// The direct attack, taken when skillId is negative, keeps attackRow from setController or
		// setOwner.
		skillId = skill;
		queuedAttackRow = row;
		skillMode = mode;
	}

	public static Monster findById(int id) {
		// Backward scan from the last element, so with duplicate ids the one nearest the end is
		// returned. frameIndex is a short, so an id outside the short range never matches.
		int index = GameWorld.monsters.size() - constants[0];
		while (isNonNegative(index))
		{
			Monster monster;
			// Every element of GameWorld.monsters must be a Monster or null, or the cast throws.
			// Null entries are skipped.
			if (((monster = (Monster)GameWorld.monsters.elementAt(index)) != null) && (monster.frameIndex == id))
			{
				return monster;
			}
			index--;
		}
		return null;
	}

	private static boolean isNegative(int number) {
		return number < 0;
	}

	private int frameFor(int tick) {
		// tick % 5 (constants[18]) picks one of five frames per type. A negative tick gives a
		// negative remainder, no case matches, and 0 is returned. Type 176 at tick 13 gives
		// remainder 3 and frame 5.
		tick %= constants[18];
		if (typeIndex == constants[25])
		{
			// Type 178 yields 5, 6, 7, 8 for remainders 0 to 3 only; remainder 4 falls through to
			// the final return of 0.
			switch (tick)
			{
				case 0:
					return constants[18];
				case 1:
					return constants[45];
				case 2:
					return constants[47];
				case 3:
					return constants[8];
			}
		}
		else if (typeIndex == constants[3])
		{
			// Types 168 and 177 cycle 1, 2, 3, 4, 5. Types 179 and 175 cycle 0, 2, 3, 4, 5.
			switch (tick)
			{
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
			}
		}
		else if (typeIndex == constants[4])
		{
			switch (tick)
			{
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
			}
		}
		else if (typeIndex == constants[5])
		{
			switch (tick)
			{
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
			}
		}
		else if (typeIndex == constants[22])
		{
			// Type 176 runs one higher: 2, 3, 4, 5, 6.
			switch (tick)
			{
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
			}
		}
		else if (typeIndex == constants[6])
		{
			switch (tick)
			{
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
			}
		}
		else if (typeIndex == constants[43])
		{
			// Type 174 uses 5, 6, 7, 8, 9.
			switch (tick)
			{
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
			}
		}

		// Types without a table, and remainders with no case, get frame 0.
		return constants[1];
	}

	private static boolean isEqual(int number1, int number2) {
		return number1 == number2;
	}

	private void updateInjury() {
		// Runs only while the game is not paused. It picks an injury frame from the type's
		// attackType, then counts injuryTimer down.
		if (isZero(GameState.paused ? 1 : 0))
		{
			if (active3)
			{
				// Composite frames: attackType 204 or 203 gives 9, 139 gives 4, 160 gives 12, and
				// any other gives 10. Non-composite monsters start at 2. getCurrentFrame ignores
				// currentFrame, so every test reads the type's single attackType.
				if (getCurrentFrame().attackType == constants[93])
				{
					currentFrame = constants[17];
				}
				else if (getCurrentFrame().attackType == constants[90])
				{
					currentFrame = constants[17];
				}
				else if (getCurrentFrame().attackType == constants[72])
				{
					currentFrame = constants[46];
				}
				else if (getCurrentFrame().attackType == constants[80])
				{
					currentFrame = constants[55];
				}
				else
				{
					currentFrame = constants[44];
				}
			} else
				currentFrame = constants[19];

			// Checks run in order and the first match wins, overwriting the frame chosen from
			// active3 above.
			if (isNotEqual(getCurrentFrame().attackType, constants[20]) && isNotEqual(getCurrentFrame().attackType, constants[21]))
			{
				// Chain results: 209 or 210 give 3 (the final else), 141 gives 13,
				// 169/170/171/172/182 give 3, 168/176/177/179/180 give 7, 173/184 give 6,
				// 181/178/185/202 give 4, then 174 gives 10, 183 gives 5 and 175 gives 8. Any
				// other attackType keeps the frame chosen above.
				if (getCurrentFrame().attackType == constants[76])
				{
					currentFrame = constants[112];
				}
				else if (isNotEqual(getCurrentFrame().attackType, constants[108]) && isNotEqual(getCurrentFrame().attackType, constants[34])
						&& isNotEqual(getCurrentFrame().attackType, constants[109]) && isNotEqual(getCurrentFrame().attackType, constants[110])
						&& isNotEqual(getCurrentFrame().attackType, constants[111]))
				{
					if (isNotEqual(getCurrentFrame().attackType, constants[3]) && isNotEqual(getCurrentFrame().attackType, constants[22])
							&& isNotEqual(getCurrentFrame().attackType, constants[6]) && isNotEqual(getCurrentFrame().attackType, constants[4])
							&& isNotEqual(getCurrentFrame().attackType, constants[23]))
					{
						if (isNotEqual(getCurrentFrame().attackType, constants[32]) && isNotEqual(getCurrentFrame().attackType, constants[33]))
						{
							if (isNotEqual(getCurrentFrame().attackType, constants[26]) && isNotEqual(getCurrentFrame().attackType, constants[25])
									&& isNotEqual(getCurrentFrame().attackType, constants[28]) && isNotEqual(getCurrentFrame().attackType, constants[7]))
							{
								if (getCurrentFrame().attackType == constants[43])
								{
									currentFrame = constants[44];
								}
								else if (getCurrentFrame().attackType == constants[27])
								{
									currentFrame = constants[18];
								}
								else if (getCurrentFrame().attackType == constants[5])
								{
									currentFrame = constants[8];
								}
							}
							else
								currentFrame = constants[46];
						}
						else
							currentFrame = constants[45];
					}
					else
						currentFrame = constants[47];
				}
				else
					currentFrame = constants[13];

			}
			else
			{
				currentFrame = constants[13];
			}

			// injuryTimer counts down once per call; while it stays positive the tile keeps carrying
			// the monster, and the call that brings it to zero or below runs the reset branch.
			injuryTimer -= constants[0];

			// Three of the four calls after resetAnchor land here; the fourth reaches the else
			// branch.
			if (isPositive(injuryTimer))
			{
				// Without a tile nothing pushes the monster; the countdown still runs.
				if (isNotNull(currentTile))
					if (frameSets[typeIndex].kind != 0)
					{
						// -stepSize << 1 is (-stepSize) * 2, so posX -= push adds twice stepSize:
						// stepSize 3 moves posX by 6 per call. The push only starts while posX is
						// strictly inside anchorX2 plus or minus range, so it overshoots the band
						// by at most one push.
						int push = -currentTile.stepSize << constants[0];

						if (isGreaterThan(posX, anchorX2 - frameSets[typeIndex].range) && (posX < anchorX2 + frameSets[typeIndex].range))
						{
							posX -= push;
							return;
						}
					}

			} else {
				// The full reset is taken when a tile is present and alive is set, or when
				// health is zero; otherwise the monster drops into the state given by
				// constants[18].
				if (((currentTile != null) && !isZero(alive ? 1 : 0)) || (health == 0))
				{
					// Launch as in updateWalk: state 1 with phase -5 and bounceTimer 0, so the
					// first tile bounce can happen at once. Sideways speed is stepSize << 3 with a
					// tile, or -facing << 2 without one, so facing 1 gives -4.
					state = constants[0];
					if (isNotNull(currentTile))
						idleTimer = (currentTile.stepSize << constants[13]);
					else
						// Without a tile the fling follows facing, as in initState.
						idleTimer = -facing << constants[19];
					phase = constants[113];
					bounceTimer = constants[1];
				}
				else
				{
					// Otherwise the monster lands in state 5 with facing -stepSize, or in state 2
					// when within 24 (constants[48]) of the tile's x. For example, posX 110 with
					// tile x 100 gives state 2.
					state = constants[18];
					if (currentTile != null)
					{
						facing = -currentTile.stepSize;

						if (MathUtil.abs(posX - currentTile.x) < constants[48])
						{
							state = constants[19];
						}
					}

					// The chained assignment zeroes injuryTimer, phase, bounceTimer and idleTimer.
					idleTimer = (bounceTimer = phase = injuryTimer
							= constants[1]);
				}
				// The tile is dropped on both paths that end the countdown, so a later resetAnchor
				// starts without one unless another is assigned.
				currentTile = null;
			}
		}
	}

    // Builds the static lookup tables; every index, size and value is taken from constants[].
    public static void initStatics() {
        // constants must be filled first, since every row index, length and value below reads it.
        initOpcodeTable();
        // A fresh config replaces any earlier one, along with the groupList entries earlier
        // constructors added to it.
        config = new Body();
        // walkTable has constants[147] (53) rows, 0 to 52, matching typeIndex 168 to 220 through
        // typeIndex - 168. Every row is assigned below.
        byte[][] walkTable = new byte[constants[147]][];
        // Each row is allocated with its length and then filled one entry at a time. A column not
        // below the row's length would throw ArrayIndexOutOfBoundsException and abort the static
        // initializer.
        walkTable[constants[1]] = new byte[constants[46]];
        walkTable[constants[1]][constants[1]] = (byte) constants[13];
        walkTable[constants[1]][constants[0]] = (byte) constants[46];
        walkTable[constants[1]][constants[19]] = (byte) constants[18];
        walkTable[constants[1]][constants[13]] = (byte) constants[45];
        // Rows created with length constants[0] hold one entry left at the default byte 0, so
        // walkFrame returns frame 0 on every tick for those types.
        walkTable[constants[0]] = new byte[constants[0]];
        // Row lengths range from 1 to 10. walkFrame takes tick modulo the length, so a row of 8
        // repeats every 8 ticks.
        walkTable[constants[19]] = new byte[constants[8]];
        walkTable[constants[19]][constants[1]] = (byte) constants[19];
        walkTable[constants[19]][constants[0]] = (byte) constants[19];
        walkTable[constants[19]][constants[19]] = (byte) constants[19];
        walkTable[constants[19]][constants[13]] = (byte) constants[19];
        walkTable[constants[19]][constants[46]] = (byte) constants[13];
        walkTable[constants[19]][constants[18]] = (byte) constants[13];
        walkTable[constants[19]][constants[45]] = (byte) constants[13];
        walkTable[constants[19]][constants[47]] = (byte) constants[13];
        walkTable[constants[13]] = new byte[constants[19]];
        walkTable[constants[13]][constants[1]] = (byte) constants[1];
        walkTable[constants[13]][constants[0]] = (byte) constants[0];
        walkTable[constants[46]] = new byte[constants[19]];
        walkTable[constants[46]][constants[1]] = (byte) constants[1];
        walkTable[constants[46]][constants[0]] = (byte) constants[0];
        walkTable[constants[18]] = new byte[constants[13]];
        walkTable[constants[18]][constants[1]] = (byte) constants[13];
        walkTable[constants[18]][constants[0]] = (byte) constants[46];
        walkTable[constants[18]][constants[19]] = (byte) constants[18];
        walkTable[constants[45]] = new byte[constants[0]];
        walkTable[constants[47]] = new byte[constants[45]];
        walkTable[constants[47]][constants[1]] = (byte) constants[13];
        walkTable[constants[47]][constants[0]] = (byte) constants[13];
        walkTable[constants[47]][constants[19]] = (byte) constants[46];
        walkTable[constants[47]][constants[13]] = (byte) constants[46];
        walkTable[constants[47]][constants[46]] = (byte) constants[18];
        walkTable[constants[47]][constants[18]] = (byte) constants[18];
        walkTable[constants[8]] = new byte[constants[0]];
        walkTable[constants[17]] = new byte[constants[13]];
        walkTable[constants[17]][constants[1]] = (byte) constants[13];
        walkTable[constants[17]][constants[0]] = (byte) constants[46];
        walkTable[constants[17]][constants[19]] = (byte) constants[18];
        walkTable[constants[44]] = new byte[constants[18]];
        walkTable[constants[44]][constants[1]] = (byte) constants[1];
        walkTable[constants[44]][constants[0]] = (byte) constants[0];
        walkTable[constants[44]][constants[19]] = (byte) constants[19];
        walkTable[constants[44]][constants[13]] = (byte) constants[13];
        walkTable[constants[44]][constants[46]] = (byte) constants[46];
        walkTable[constants[139]] = new byte[constants[13]];
        walkTable[constants[139]][constants[1]] = (byte) constants[13];
        walkTable[constants[139]][constants[0]] = (byte) constants[46];
        walkTable[constants[139]][constants[19]] = (byte) constants[18];
        walkTable[constants[55]] = new byte[constants[13]];
        walkTable[constants[55]][constants[1]] = (byte) constants[46];
        walkTable[constants[55]][constants[0]] = (byte) constants[18];
        walkTable[constants[55]][constants[19]] = (byte) constants[45];
        walkTable[constants[112]] = new byte[constants[0]];
        walkTable[constants[140]] = new byte[constants[19]];
        walkTable[constants[140]][constants[1]] = (byte) constants[1];
        walkTable[constants[140]][constants[0]] = (byte) constants[0];
        walkTable[constants[54]] = new byte[constants[19]];
        walkTable[constants[54]][constants[1]] = (byte) constants[1];
        walkTable[constants[54]][constants[0]] = (byte) constants[0];
        walkTable[constants[50]] = new byte[constants[45]];
        walkTable[constants[50]][constants[1]] = (byte) constants[13];
        walkTable[constants[50]][constants[0]] = (byte) constants[13];
        walkTable[constants[50]][constants[19]] = (byte) constants[46];
        walkTable[constants[50]][constants[13]] = (byte) constants[46];
        walkTable[constants[50]][constants[46]] = (byte) constants[18];
        walkTable[constants[50]][constants[18]] = (byte) constants[18];
        walkTable[constants[148]] = new byte[constants[13]];
        walkTable[constants[148]][constants[1]] = (byte) constants[1];
        walkTable[constants[148]][constants[0]] = (byte) constants[0];
        walkTable[constants[148]][constants[19]] = (byte) constants[19];
        walkTable[constants[149]] = new byte[constants[13]];
        walkTable[constants[149]][constants[1]] = (byte) constants[1];
        walkTable[constants[149]][constants[0]] = (byte) constants[0];
        walkTable[constants[149]][constants[19]] = (byte) constants[19];
        walkTable[constants[150]] = new byte[constants[46]];
        walkTable[constants[150]][constants[1]] = (byte) constants[18];
        walkTable[constants[150]][constants[0]] = (byte) constants[45];
        walkTable[constants[150]][constants[19]] = (byte) constants[47];
        walkTable[constants[150]][constants[13]] = (byte) constants[8];
        walkTable[constants[53]] = new byte[constants[13]];
        walkTable[constants[53]][constants[1]] = (byte) constants[1];
        walkTable[constants[53]][constants[0]] = (byte) constants[0];
        walkTable[constants[53]][constants[19]] = (byte) constants[19];
        walkTable[constants[151]] = new byte[constants[13]];
        walkTable[constants[151]][constants[1]] = (byte) constants[1];
        walkTable[constants[151]][constants[0]] = (byte) constants[0];
        walkTable[constants[151]][constants[19]] = (byte) constants[19];
        walkTable[constants[128]] = new byte[constants[13]];
        walkTable[constants[128]][constants[1]] = (byte) constants[1];
        walkTable[constants[128]][constants[0]] = (byte) constants[0];
        walkTable[constants[128]][constants[19]] = (byte) constants[19];
        walkTable[constants[152]] = new byte[constants[46]];
        walkTable[constants[152]][constants[1]] = (byte) constants[13];
        walkTable[constants[152]][constants[0]] = (byte) constants[46];
        walkTable[constants[152]][constants[19]] = (byte) constants[18];
        walkTable[constants[152]][constants[13]] = (byte) constants[45];
        walkTable[constants[48]] = new byte[constants[13]];
        walkTable[constants[48]][constants[1]] = (byte) constants[1];
        walkTable[constants[48]][constants[0]] = (byte) constants[0];
        walkTable[constants[48]][constants[19]] = (byte) constants[19];
        walkTable[constants[153]] = new byte[constants[46]];
        walkTable[constants[153]][constants[1]] = (byte) constants[1];
        walkTable[constants[153]][constants[0]] = (byte) constants[0];
        walkTable[constants[153]][constants[19]] = (byte) constants[19];
        walkTable[constants[153]][constants[13]] = (byte) constants[13];
        walkTable[constants[125]] = new byte[constants[13]];
        walkTable[constants[125]][constants[1]] = (byte) constants[1];
        walkTable[constants[125]][constants[0]] = (byte) constants[0];
        walkTable[constants[125]][constants[19]] = (byte) constants[19];
        walkTable[constants[154]] = new byte[constants[13]];
        walkTable[constants[154]][constants[1]] = (byte) constants[1];
        walkTable[constants[154]][constants[0]] = (byte) constants[0];
        walkTable[constants[154]][constants[19]] = (byte) constants[19];
        walkTable[constants[127]] = new byte[constants[13]];
        walkTable[constants[127]][constants[1]] = (byte) constants[1];
        walkTable[constants[127]][constants[0]] = (byte) constants[0];
        walkTable[constants[127]][constants[19]] = (byte) constants[19];
        walkTable[constants[155]] = new byte[constants[13]];
        walkTable[constants[155]][constants[1]] = (byte) constants[1];
        walkTable[constants[155]][constants[0]] = (byte) constants[0];
        walkTable[constants[155]][constants[19]] = (byte) constants[19];
        walkTable[constants[99]] = new byte[constants[0]];
        walkTable[constants[156]] = new byte[constants[0]];
        walkTable[constants[157]] = new byte[constants[0]];
        walkTable[constants[124]] = new byte[constants[0]];
        walkTable[constants[158]] = new byte[constants[13]];
        walkTable[constants[158]][constants[1]] = (byte) constants[1];
        walkTable[constants[158]][constants[0]] = (byte) constants[0];
        walkTable[constants[158]][constants[19]] = (byte) constants[19];
        walkTable[constants[159]] = new byte[constants[0]];
        walkTable[constants[160]] = new byte[constants[0]];
        walkTable[constants[161]] = new byte[constants[45]];
        walkTable[constants[161]][constants[1]] = (byte) constants[1];
        walkTable[constants[161]][constants[0]] = (byte) constants[1];
        walkTable[constants[161]][constants[19]] = (byte) constants[0];
        walkTable[constants[161]][constants[13]] = (byte) constants[0];
        walkTable[constants[161]][constants[46]] = (byte) constants[19];
        walkTable[constants[161]][constants[18]] = (byte) constants[19];
        walkTable[constants[162]] = new byte[constants[44]];
        walkTable[constants[162]][constants[1]] = (byte) constants[1];
        walkTable[constants[162]][constants[0]] = (byte) constants[1];
        walkTable[constants[162]][constants[19]] = (byte) constants[0];
        walkTable[constants[162]][constants[13]] = (byte) constants[0];
        walkTable[constants[162]][constants[46]] = (byte) constants[19];
        walkTable[constants[162]][constants[18]] = (byte) constants[19];
        walkTable[constants[162]][constants[45]] = (byte) constants[13];
        walkTable[constants[162]][constants[47]] = (byte) constants[13];
        walkTable[constants[162]][constants[8]] = (byte) constants[46];
        walkTable[constants[162]][constants[17]] = (byte) constants[46];
        walkTable[constants[163]] = new byte[constants[8]];
        walkTable[constants[163]][constants[1]] = (byte) constants[1];
        walkTable[constants[163]][constants[0]] = (byte) constants[1];
        walkTable[constants[163]][constants[19]] = (byte) constants[0];
        walkTable[constants[163]][constants[13]] = (byte) constants[0];
        walkTable[constants[163]][constants[46]] = (byte) constants[19];
        walkTable[constants[163]][constants[18]] = (byte) constants[19];
        walkTable[constants[163]][constants[45]] = (byte) constants[13];
        walkTable[constants[163]][constants[47]] = (byte) constants[13];
        walkTable[constants[64]] = new byte[constants[8]];
        walkTable[constants[64]][constants[1]] = (byte) constants[1];
        walkTable[constants[64]][constants[0]] = (byte) constants[1];
        walkTable[constants[64]][constants[19]] = (byte) constants[0];
        walkTable[constants[64]][constants[13]] = (byte) constants[0];
        walkTable[constants[64]][constants[46]] = (byte) constants[19];
        walkTable[constants[64]][constants[18]] = (byte) constants[19];
        walkTable[constants[64]][constants[45]] = (byte) constants[13];
        walkTable[constants[64]][constants[47]] = (byte) constants[13];
        walkTable[constants[164]] = new byte[constants[8]];
        walkTable[constants[164]][constants[1]] = (byte) constants[1];
        walkTable[constants[164]][constants[0]] = (byte) constants[1];
        walkTable[constants[164]][constants[19]] = (byte) constants[0];
        walkTable[constants[164]][constants[13]] = (byte) constants[0];
        walkTable[constants[164]][constants[46]] = (byte) constants[19];
        walkTable[constants[164]][constants[18]] = (byte) constants[19];
        walkTable[constants[164]][constants[45]] = (byte) constants[13];
        walkTable[constants[164]][constants[47]] = (byte) constants[13];
        walkTable[constants[165]] = new byte[constants[8]];
        walkTable[constants[165]][constants[1]] = (byte) constants[1];
        walkTable[constants[165]][constants[0]] = (byte) constants[1];
        walkTable[constants[165]][constants[19]] = (byte) constants[0];
        walkTable[constants[165]][constants[13]] = (byte) constants[0];
        walkTable[constants[165]][constants[46]] = (byte) constants[19];
        walkTable[constants[165]][constants[18]] = (byte) constants[19];
        walkTable[constants[165]][constants[45]] = (byte) constants[13];
        walkTable[constants[165]][constants[47]] = (byte) constants[13];
        walkTable[constants[166]] = new byte[constants[8]];
        walkTable[constants[166]][constants[1]] = (byte) constants[1];
        walkTable[constants[166]][constants[0]] = (byte) constants[1];
        walkTable[constants[166]][constants[19]] = (byte) constants[0];
        walkTable[constants[166]][constants[13]] = (byte) constants[0];
        walkTable[constants[166]][constants[46]] = (byte) constants[19];
        walkTable[constants[166]][constants[18]] = (byte) constants[19];
        walkTable[constants[166]][constants[45]] = (byte) constants[13];
        walkTable[constants[166]][constants[47]] = (byte) constants[13];
        walkTable[constants[167]] = new byte[constants[8]];
        walkTable[constants[167]][constants[1]] = (byte) constants[1];
        walkTable[constants[167]][constants[0]] = (byte) constants[1];
        walkTable[constants[167]][constants[19]] = (byte) constants[0];
        walkTable[constants[167]][constants[13]] = (byte) constants[0];
        walkTable[constants[167]][constants[46]] = (byte) constants[19];
        walkTable[constants[167]][constants[18]] = (byte) constants[19];
        walkTable[constants[167]][constants[45]] = (byte) constants[13];
        walkTable[constants[167]][constants[47]] = (byte) constants[13];
        walkTable[constants[168]] = new byte[constants[8]];
        walkTable[constants[168]][constants[1]] = (byte) constants[1];
        walkTable[constants[168]][constants[0]] = (byte) constants[1];
        walkTable[constants[168]][constants[19]] = (byte) constants[0];
        walkTable[constants[168]][constants[13]] = (byte) constants[0];
        walkTable[constants[168]][constants[46]] = (byte) constants[19];
        walkTable[constants[168]][constants[18]] = (byte) constants[19];
        walkTable[constants[168]][constants[45]] = (byte) constants[13];
        walkTable[constants[168]][constants[47]] = (byte) constants[13];
        walkTable[constants[169]] = new byte[constants[8]];
        walkTable[constants[169]][constants[1]] = (byte) constants[1];
        walkTable[constants[169]][constants[0]] = (byte) constants[1];
        walkTable[constants[169]][constants[19]] = (byte) constants[0];
        walkTable[constants[169]][constants[13]] = (byte) constants[0];
        walkTable[constants[169]][constants[46]] = (byte) constants[19];
        walkTable[constants[169]][constants[18]] = (byte) constants[19];
        walkTable[constants[169]][constants[45]] = (byte) constants[13];
        walkTable[constants[169]][constants[47]] = (byte) constants[13];
        walkTable[constants[170]] = new byte[constants[8]];
        walkTable[constants[170]][constants[1]] = (byte) constants[1];
        walkTable[constants[170]][constants[0]] = (byte) constants[1];
        walkTable[constants[170]][constants[19]] = (byte) constants[0];
        walkTable[constants[170]][constants[13]] = (byte) constants[0];
        walkTable[constants[170]][constants[46]] = (byte) constants[19];
        walkTable[constants[170]][constants[18]] = (byte) constants[19];
        walkTable[constants[170]][constants[45]] = (byte) constants[13];
        walkTable[constants[170]][constants[47]] = (byte) constants[13];
        walkTable[constants[52]] = new byte[constants[8]];
        walkTable[constants[52]][constants[1]] = (byte) constants[1];
        walkTable[constants[52]][constants[0]] = (byte) constants[1];
        walkTable[constants[52]][constants[19]] = (byte) constants[0];
        walkTable[constants[52]][constants[13]] = (byte) constants[0];
        walkTable[constants[52]][constants[46]] = (byte) constants[19];
        walkTable[constants[52]][constants[18]] = (byte) constants[19];
        walkTable[constants[52]][constants[45]] = (byte) constants[13];
        walkTable[constants[52]][constants[47]] = (byte) constants[13];
        walkTable[constants[171]] = new byte[constants[8]];
        walkTable[constants[171]][constants[1]] = (byte) constants[1];
        walkTable[constants[171]][constants[0]] = (byte) constants[1];
        walkTable[constants[171]][constants[19]] = (byte) constants[0];
        walkTable[constants[171]][constants[13]] = (byte) constants[0];
        walkTable[constants[171]][constants[46]] = (byte) constants[19];
        walkTable[constants[171]][constants[18]] = (byte) constants[19];
        walkTable[constants[171]][constants[45]] = (byte) constants[13];
        walkTable[constants[171]][constants[47]] = (byte) constants[13];
        walkTable[constants[172]] = new byte[constants[8]];
        walkTable[constants[172]][constants[1]] = (byte) constants[1];
        walkTable[constants[172]][constants[0]] = (byte) constants[1];
        walkTable[constants[172]][constants[19]] = (byte) constants[0];
        walkTable[constants[172]][constants[13]] = (byte) constants[0];
        walkTable[constants[172]][constants[46]] = (byte) constants[19];
        walkTable[constants[172]][constants[18]] = (byte) constants[19];
        walkTable[constants[172]][constants[45]] = (byte) constants[13];
        walkTable[constants[172]][constants[47]] = (byte) constants[13];
        walkTable[constants[173]] = new byte[constants[19]];
        walkTable[constants[173]][constants[1]] = (byte) constants[1];
        walkTable[constants[173]][constants[0]] = (byte) constants[0];
        walkTable[constants[174]] = new byte[constants[19]];
        walkTable[constants[174]][constants[1]] = (byte) constants[1];
        walkTable[constants[174]][constants[0]] = (byte) constants[0];
        // The field is assigned only after every row above is built. If any write above throws,
        // walkFrames keeps whatever it held before this call.
        walkFrames = walkTable;
        // respawnTable has constants[174] (52) rows, one fewer than walkTable, and row i serves
        // typeIndex 168 + i. In the eight-entry rows, tick 13 reads column 13 % 8 = 5, which holds
        // constants[19].
        byte[][] respawnTable = new byte[constants[174]][];
        // Every filled row of respawnTable gets the same eight writes. Indices
        // [1],[0],[19],[13],[46],[18],[45],[47] receive values
        // [1],[1],[0],[0],[19],[19],[13],[13], so the values run in pairs. Each row is its own
        // array, so changing one row later leaves the others unchanged. The row length
        // constants[8] must exceed all eight indices.
        respawnTable[constants[1]] = new byte[constants[8]];
        respawnTable[constants[1]][constants[1]] = (byte) constants[1];
        respawnTable[constants[1]][constants[0]] = (byte) constants[1];
        respawnTable[constants[1]][constants[19]] = (byte) constants[0];
        respawnTable[constants[1]][constants[13]] = (byte) constants[0];
        respawnTable[constants[1]][constants[46]] = (byte) constants[19];
        respawnTable[constants[1]][constants[18]] = (byte) constants[19];
        respawnTable[constants[1]][constants[45]] = (byte) constants[13];
        respawnTable[constants[1]][constants[47]] = (byte) constants[13];
        respawnTable[constants[0]] = new byte[constants[8]];
        respawnTable[constants[0]][constants[1]] = (byte) constants[1];
        respawnTable[constants[0]][constants[0]] = (byte) constants[1];
        respawnTable[constants[0]][constants[19]] = (byte) constants[0];
        respawnTable[constants[0]][constants[13]] = (byte) constants[0];
        respawnTable[constants[0]][constants[46]] = (byte) constants[19];
        respawnTable[constants[0]][constants[18]] = (byte) constants[19];
        respawnTable[constants[0]][constants[45]] = (byte) constants[13];
        respawnTable[constants[0]][constants[47]] = (byte) constants[13];
        respawnTable[constants[19]] = new byte[constants[8]];
        respawnTable[constants[19]][constants[1]] = (byte) constants[1];
        respawnTable[constants[19]][constants[0]] = (byte) constants[1];
        respawnTable[constants[19]][constants[19]] = (byte) constants[0];
        respawnTable[constants[19]][constants[13]] = (byte) constants[0];
        respawnTable[constants[19]][constants[46]] = (byte) constants[19];
        respawnTable[constants[19]][constants[18]] = (byte) constants[19];
        respawnTable[constants[19]][constants[45]] = (byte) constants[13];
        respawnTable[constants[19]][constants[47]] = (byte) constants[13];
        respawnTable[constants[13]] = new byte[constants[8]];
        respawnTable[constants[13]][constants[1]] = (byte) constants[1];
        respawnTable[constants[13]][constants[0]] = (byte) constants[1];
        respawnTable[constants[13]][constants[19]] = (byte) constants[0];
        respawnTable[constants[13]][constants[13]] = (byte) constants[0];
        respawnTable[constants[13]][constants[46]] = (byte) constants[19];
        respawnTable[constants[13]][constants[18]] = (byte) constants[19];
        respawnTable[constants[13]][constants[45]] = (byte) constants[13];
        respawnTable[constants[13]][constants[47]] = (byte) constants[13];
        respawnTable[constants[46]] = new byte[constants[8]];
        respawnTable[constants[46]][constants[1]] = (byte) constants[1];
        respawnTable[constants[46]][constants[0]] = (byte) constants[1];
        respawnTable[constants[46]][constants[19]] = (byte) constants[0];
        respawnTable[constants[46]][constants[13]] = (byte) constants[0];
        respawnTable[constants[46]][constants[46]] = (byte) constants[19];
        respawnTable[constants[46]][constants[18]] = (byte) constants[19];
        respawnTable[constants[46]][constants[45]] = (byte) constants[13];
        respawnTable[constants[46]][constants[47]] = (byte) constants[13];
        respawnTable[constants[18]] = new byte[constants[8]];
        respawnTable[constants[18]][constants[1]] = (byte) constants[1];
        respawnTable[constants[18]][constants[0]] = (byte) constants[1];
        respawnTable[constants[18]][constants[19]] = (byte) constants[0];
        respawnTable[constants[18]][constants[13]] = (byte) constants[0];
        respawnTable[constants[18]][constants[46]] = (byte) constants[19];
        respawnTable[constants[18]][constants[18]] = (byte) constants[19];
        respawnTable[constants[18]][constants[45]] = (byte) constants[13];
        respawnTable[constants[18]][constants[47]] = (byte) constants[13];
        respawnTable[constants[45]] = new byte[constants[8]];
        respawnTable[constants[45]][constants[1]] = (byte) constants[1];
        respawnTable[constants[45]][constants[0]] = (byte) constants[1];
        respawnTable[constants[45]][constants[19]] = (byte) constants[0];
        respawnTable[constants[45]][constants[13]] = (byte) constants[0];
        respawnTable[constants[45]][constants[46]] = (byte) constants[19];
        respawnTable[constants[45]][constants[18]] = (byte) constants[19];
        respawnTable[constants[45]][constants[45]] = (byte) constants[13];
        respawnTable[constants[45]][constants[47]] = (byte) constants[13];
        respawnTable[constants[47]] = new byte[constants[8]];
        respawnTable[constants[47]][constants[1]] = (byte) constants[1];
        respawnTable[constants[47]][constants[0]] = (byte) constants[1];
        respawnTable[constants[47]][constants[19]] = (byte) constants[0];
        respawnTable[constants[47]][constants[13]] = (byte) constants[0];
        respawnTable[constants[47]][constants[46]] = (byte) constants[19];
        respawnTable[constants[47]][constants[18]] = (byte) constants[19];
        respawnTable[constants[47]][constants[45]] = (byte) constants[13];
        respawnTable[constants[47]][constants[47]] = (byte) constants[13];
        respawnTable[constants[8]] = new byte[constants[8]];
        respawnTable[constants[8]][constants[1]] = (byte) constants[1];
        respawnTable[constants[8]][constants[0]] = (byte) constants[1];
        respawnTable[constants[8]][constants[19]] = (byte) constants[0];
        respawnTable[constants[8]][constants[13]] = (byte) constants[0];
        respawnTable[constants[8]][constants[46]] = (byte) constants[19];
        respawnTable[constants[8]][constants[18]] = (byte) constants[19];
        respawnTable[constants[8]][constants[45]] = (byte) constants[13];
        respawnTable[constants[8]][constants[47]] = (byte) constants[13];
        respawnTable[constants[17]] = new byte[constants[8]];
        respawnTable[constants[17]][constants[1]] = (byte) constants[1];
        respawnTable[constants[17]][constants[0]] = (byte) constants[1];
        respawnTable[constants[17]][constants[19]] = (byte) constants[0];
        respawnTable[constants[17]][constants[13]] = (byte) constants[0];
        respawnTable[constants[17]][constants[46]] = (byte) constants[19];
        respawnTable[constants[17]][constants[18]] = (byte) constants[19];
        respawnTable[constants[17]][constants[45]] = (byte) constants[13];
        respawnTable[constants[17]][constants[47]] = (byte) constants[13];
        respawnTable[constants[44]] = new byte[constants[8]];
        respawnTable[constants[44]][constants[1]] = (byte) constants[1];
        respawnTable[constants[44]][constants[0]] = (byte) constants[1];
        respawnTable[constants[44]][constants[19]] = (byte) constants[0];
        respawnTable[constants[44]][constants[13]] = (byte) constants[0];
        respawnTable[constants[44]][constants[46]] = (byte) constants[19];
        respawnTable[constants[44]][constants[18]] = (byte) constants[19];
        respawnTable[constants[44]][constants[45]] = (byte) constants[13];
        respawnTable[constants[44]][constants[47]] = (byte) constants[13];
        respawnTable[constants[139]] = new byte[constants[8]];
        respawnTable[constants[139]][constants[1]] = (byte) constants[1];
        respawnTable[constants[139]][constants[0]] = (byte) constants[1];
        respawnTable[constants[139]][constants[19]] = (byte) constants[0];
        respawnTable[constants[139]][constants[13]] = (byte) constants[0];
        respawnTable[constants[139]][constants[46]] = (byte) constants[19];
        respawnTable[constants[139]][constants[18]] = (byte) constants[19];
        respawnTable[constants[139]][constants[45]] = (byte) constants[13];
        respawnTable[constants[139]][constants[47]] = (byte) constants[13];
        respawnTable[constants[55]] = new byte[constants[8]];
        respawnTable[constants[55]][constants[1]] = (byte) constants[1];
        respawnTable[constants[55]][constants[0]] = (byte) constants[1];
        respawnTable[constants[55]][constants[19]] = (byte) constants[0];
        respawnTable[constants[55]][constants[13]] = (byte) constants[0];
        respawnTable[constants[55]][constants[46]] = (byte) constants[19];
        respawnTable[constants[55]][constants[18]] = (byte) constants[19];
        respawnTable[constants[55]][constants[45]] = (byte) constants[13];
        respawnTable[constants[55]][constants[47]] = (byte) constants[13];
        respawnTable[constants[112]] = new byte[constants[8]];
        respawnTable[constants[112]][constants[1]] = (byte) constants[1];
        respawnTable[constants[112]][constants[0]] = (byte) constants[1];
        respawnTable[constants[112]][constants[19]] = (byte) constants[0];
        respawnTable[constants[112]][constants[13]] = (byte) constants[0];
        respawnTable[constants[112]][constants[46]] = (byte) constants[19];
        respawnTable[constants[112]][constants[18]] = (byte) constants[19];
        respawnTable[constants[112]][constants[45]] = (byte) constants[13];
        respawnTable[constants[112]][constants[47]] = (byte) constants[13];
        respawnTable[constants[140]] = new byte[constants[8]];
        respawnTable[constants[140]][constants[1]] = (byte) constants[1];
        respawnTable[constants[140]][constants[0]] = (byte) constants[1];
        respawnTable[constants[140]][constants[19]] = (byte) constants[0];
        respawnTable[constants[140]][constants[13]] = (byte) constants[0];
        respawnTable[constants[140]][constants[46]] = (byte) constants[19];
        respawnTable[constants[140]][constants[18]] = (byte) constants[19];
        respawnTable[constants[140]][constants[45]] = (byte) constants[13];
        respawnTable[constants[140]][constants[47]] = (byte) constants[13];
        respawnTable[constants[54]] = new byte[constants[8]];
        respawnTable[constants[54]][constants[1]] = (byte) constants[1];
        respawnTable[constants[54]][constants[0]] = (byte) constants[1];
        respawnTable[constants[54]][constants[19]] = (byte) constants[0];
        respawnTable[constants[54]][constants[13]] = (byte) constants[0];
        respawnTable[constants[54]][constants[46]] = (byte) constants[19];
        respawnTable[constants[54]][constants[18]] = (byte) constants[19];
        respawnTable[constants[54]][constants[45]] = (byte) constants[13];
        respawnTable[constants[54]][constants[47]] = (byte) constants[13];
        respawnTable[constants[50]] = new byte[constants[8]];
        respawnTable[constants[50]][constants[1]] = (byte) constants[1];
        respawnTable[constants[50]][constants[0]] = (byte) constants[1];
        respawnTable[constants[50]][constants[19]] = (byte) constants[0];
        respawnTable[constants[50]][constants[13]] = (byte) constants[0];
        respawnTable[constants[50]][constants[46]] = (byte) constants[19];
        respawnTable[constants[50]][constants[18]] = (byte) constants[19];
        respawnTable[constants[50]][constants[45]] = (byte) constants[13];
        respawnTable[constants[50]][constants[47]] = (byte) constants[13];
        respawnTable[constants[148]] = new byte[constants[8]];
        respawnTable[constants[148]][constants[1]] = (byte) constants[1];
        respawnTable[constants[148]][constants[0]] = (byte) constants[1];
        respawnTable[constants[148]][constants[19]] = (byte) constants[0];
        respawnTable[constants[148]][constants[13]] = (byte) constants[0];
        respawnTable[constants[148]][constants[46]] = (byte) constants[19];
        respawnTable[constants[148]][constants[18]] = (byte) constants[19];
        respawnTable[constants[148]][constants[45]] = (byte) constants[13];
        respawnTable[constants[148]][constants[47]] = (byte) constants[13];
        respawnTable[constants[149]] = new byte[constants[8]];
        respawnTable[constants[149]][constants[1]] = (byte) constants[1];
        respawnTable[constants[149]][constants[0]] = (byte) constants[1];
        respawnTable[constants[149]][constants[19]] = (byte) constants[0];
        respawnTable[constants[149]][constants[13]] = (byte) constants[0];
        respawnTable[constants[149]][constants[46]] = (byte) constants[19];
        respawnTable[constants[149]][constants[18]] = (byte) constants[19];
        respawnTable[constants[149]][constants[45]] = (byte) constants[13];
        respawnTable[constants[149]][constants[47]] = (byte) constants[13];
        respawnTable[constants[150]] = new byte[constants[8]];
        respawnTable[constants[150]][constants[1]] = (byte) constants[1];
        respawnTable[constants[150]][constants[0]] = (byte) constants[1];
        respawnTable[constants[150]][constants[19]] = (byte) constants[0];
        respawnTable[constants[150]][constants[13]] = (byte) constants[0];
        respawnTable[constants[150]][constants[46]] = (byte) constants[19];
        respawnTable[constants[150]][constants[18]] = (byte) constants[19];
        respawnTable[constants[150]][constants[45]] = (byte) constants[13];
        respawnTable[constants[150]][constants[47]] = (byte) constants[13];
        respawnTable[constants[53]] = new byte[constants[8]];
        respawnTable[constants[53]][constants[1]] = (byte) constants[1];
        respawnTable[constants[53]][constants[0]] = (byte) constants[1];
        respawnTable[constants[53]][constants[19]] = (byte) constants[0];
        respawnTable[constants[53]][constants[13]] = (byte) constants[0];
        respawnTable[constants[53]][constants[46]] = (byte) constants[19];
        respawnTable[constants[53]][constants[18]] = (byte) constants[19];
        respawnTable[constants[53]][constants[45]] = (byte) constants[13];
        respawnTable[constants[53]][constants[47]] = (byte) constants[13];
        respawnTable[constants[151]] = new byte[constants[8]];
        respawnTable[constants[151]][constants[1]] = (byte) constants[1];
        respawnTable[constants[151]][constants[0]] = (byte) constants[1];
        respawnTable[constants[151]][constants[19]] = (byte) constants[0];
        respawnTable[constants[151]][constants[13]] = (byte) constants[0];
        respawnTable[constants[151]][constants[46]] = (byte) constants[19];
        respawnTable[constants[151]][constants[18]] = (byte) constants[19];
        respawnTable[constants[151]][constants[45]] = (byte) constants[13];
        respawnTable[constants[151]][constants[47]] = (byte) constants[13];
        respawnTable[constants[128]] = new byte[constants[8]];
        respawnTable[constants[128]][constants[1]] = (byte) constants[1];
        respawnTable[constants[128]][constants[0]] = (byte) constants[1];
        respawnTable[constants[128]][constants[19]] = (byte) constants[0];
        respawnTable[constants[128]][constants[13]] = (byte) constants[0];
        respawnTable[constants[128]][constants[46]] = (byte) constants[19];
        respawnTable[constants[128]][constants[18]] = (byte) constants[19];
        respawnTable[constants[128]][constants[45]] = (byte) constants[13];
        respawnTable[constants[128]][constants[47]] = (byte) constants[13];
        respawnTable[constants[152]] = new byte[constants[8]];
        respawnTable[constants[152]][constants[1]] = (byte) constants[1];
        respawnTable[constants[152]][constants[0]] = (byte) constants[1];
        respawnTable[constants[152]][constants[19]] = (byte) constants[0];
        respawnTable[constants[152]][constants[13]] = (byte) constants[0];
        respawnTable[constants[152]][constants[46]] = (byte) constants[19];
        respawnTable[constants[152]][constants[18]] = (byte) constants[19];
        respawnTable[constants[152]][constants[45]] = (byte) constants[13];
        respawnTable[constants[152]][constants[47]] = (byte) constants[13];
        respawnTable[constants[48]] = new byte[constants[8]];
        respawnTable[constants[48]][constants[1]] = (byte) constants[1];
        respawnTable[constants[48]][constants[0]] = (byte) constants[1];
        respawnTable[constants[48]][constants[19]] = (byte) constants[0];
        respawnTable[constants[48]][constants[13]] = (byte) constants[0];
        respawnTable[constants[48]][constants[46]] = (byte) constants[19];
        respawnTable[constants[48]][constants[18]] = (byte) constants[19];
        respawnTable[constants[48]][constants[45]] = (byte) constants[13];
        respawnTable[constants[48]][constants[47]] = (byte) constants[13];
        respawnTable[constants[153]] = new byte[constants[8]];
        respawnTable[constants[153]][constants[1]] = (byte) constants[1];
        respawnTable[constants[153]][constants[0]] = (byte) constants[1];
        respawnTable[constants[153]][constants[19]] = (byte) constants[0];
        respawnTable[constants[153]][constants[13]] = (byte) constants[0];
        respawnTable[constants[153]][constants[46]] = (byte) constants[19];
        respawnTable[constants[153]][constants[18]] = (byte) constants[19];
        respawnTable[constants[153]][constants[45]] = (byte) constants[13];
        respawnTable[constants[153]][constants[47]] = (byte) constants[13];
        respawnTable[constants[125]] = new byte[constants[8]];
        respawnTable[constants[125]][constants[1]] = (byte) constants[1];
        respawnTable[constants[125]][constants[0]] = (byte) constants[1];
        respawnTable[constants[125]][constants[19]] = (byte) constants[0];
        respawnTable[constants[125]][constants[13]] = (byte) constants[0];
        respawnTable[constants[125]][constants[46]] = (byte) constants[19];
        respawnTable[constants[125]][constants[18]] = (byte) constants[19];
        respawnTable[constants[125]][constants[45]] = (byte) constants[13];
        respawnTable[constants[125]][constants[47]] = (byte) constants[13];
        respawnTable[constants[154]] = new byte[constants[8]];
        respawnTable[constants[154]][constants[1]] = (byte) constants[1];
        respawnTable[constants[154]][constants[0]] = (byte) constants[1];
        respawnTable[constants[154]][constants[19]] = (byte) constants[0];
        respawnTable[constants[154]][constants[13]] = (byte) constants[0];
        respawnTable[constants[154]][constants[46]] = (byte) constants[19];
        respawnTable[constants[154]][constants[18]] = (byte) constants[19];
        respawnTable[constants[154]][constants[45]] = (byte) constants[13];
        respawnTable[constants[154]][constants[47]] = (byte) constants[13];
        respawnTable[constants[127]] = new byte[constants[8]];
        respawnTable[constants[127]][constants[1]] = (byte) constants[1];
        respawnTable[constants[127]][constants[0]] = (byte) constants[1];
        respawnTable[constants[127]][constants[19]] = (byte) constants[0];
        respawnTable[constants[127]][constants[13]] = (byte) constants[0];
        respawnTable[constants[127]][constants[46]] = (byte) constants[19];
        respawnTable[constants[127]][constants[18]] = (byte) constants[19];
        respawnTable[constants[127]][constants[45]] = (byte) constants[13];
        respawnTable[constants[127]][constants[47]] = (byte) constants[13];
        respawnTable[constants[155]] = new byte[constants[8]];
        respawnTable[constants[155]][constants[1]] = (byte) constants[1];
        respawnTable[constants[155]][constants[0]] = (byte) constants[1];
        respawnTable[constants[155]][constants[19]] = (byte) constants[0];
        respawnTable[constants[155]][constants[13]] = (byte) constants[0];
        respawnTable[constants[155]][constants[46]] = (byte) constants[19];
        respawnTable[constants[155]][constants[18]] = (byte) constants[19];
        respawnTable[constants[155]][constants[45]] = (byte) constants[13];
        respawnTable[constants[155]][constants[47]] = (byte) constants[13];
        respawnTable[constants[99]] = new byte[constants[8]];
        respawnTable[constants[99]][constants[1]] = (byte) constants[1];
        respawnTable[constants[99]][constants[0]] = (byte) constants[1];
        respawnTable[constants[99]][constants[19]] = (byte) constants[0];
        respawnTable[constants[99]][constants[13]] = (byte) constants[0];
        respawnTable[constants[99]][constants[46]] = (byte) constants[19];
        respawnTable[constants[99]][constants[18]] = (byte) constants[19];
        respawnTable[constants[99]][constants[45]] = (byte) constants[13];
        respawnTable[constants[99]][constants[47]] = (byte) constants[13];
        respawnTable[constants[156]] = new byte[constants[8]];
        respawnTable[constants[156]][constants[1]] = (byte) constants[1];
        respawnTable[constants[156]][constants[0]] = (byte) constants[1];
        respawnTable[constants[156]][constants[19]] = (byte) constants[0];
        respawnTable[constants[156]][constants[13]] = (byte) constants[0];
        respawnTable[constants[156]][constants[46]] = (byte) constants[19];
        respawnTable[constants[156]][constants[18]] = (byte) constants[19];
        respawnTable[constants[156]][constants[45]] = (byte) constants[13];
        respawnTable[constants[156]][constants[47]] = (byte) constants[13];
        respawnTable[constants[157]] = new byte[constants[8]];
        respawnTable[constants[157]][constants[1]] = (byte) constants[1];
        respawnTable[constants[157]][constants[0]] = (byte) constants[1];
        respawnTable[constants[157]][constants[19]] = (byte) constants[0];
        respawnTable[constants[157]][constants[13]] = (byte) constants[0];
        respawnTable[constants[157]][constants[46]] = (byte) constants[19];
        respawnTable[constants[157]][constants[18]] = (byte) constants[19];
        respawnTable[constants[157]][constants[45]] = (byte) constants[13];
        respawnTable[constants[157]][constants[47]] = (byte) constants[13];
        respawnTable[constants[124]] = new byte[constants[8]];
        respawnTable[constants[124]][constants[1]] = (byte) constants[1];
        respawnTable[constants[124]][constants[0]] = (byte) constants[1];
        respawnTable[constants[124]][constants[19]] = (byte) constants[0];
        respawnTable[constants[124]][constants[13]] = (byte) constants[0];
        respawnTable[constants[124]][constants[46]] = (byte) constants[19];
        respawnTable[constants[124]][constants[18]] = (byte) constants[19];
        respawnTable[constants[124]][constants[45]] = (byte) constants[13];
        respawnTable[constants[124]][constants[47]] = (byte) constants[13];
        respawnTable[constants[158]] = new byte[constants[8]];
        respawnTable[constants[158]][constants[1]] = (byte) constants[1];
        respawnTable[constants[158]][constants[0]] = (byte) constants[1];
        respawnTable[constants[158]][constants[19]] = (byte) constants[0];
        respawnTable[constants[158]][constants[13]] = (byte) constants[0];
        respawnTable[constants[158]][constants[46]] = (byte) constants[19];
        respawnTable[constants[158]][constants[18]] = (byte) constants[19];
        respawnTable[constants[158]][constants[45]] = (byte) constants[13];
        respawnTable[constants[158]][constants[47]] = (byte) constants[13];
        respawnTable[constants[159]] = new byte[constants[8]];
        respawnTable[constants[159]][constants[1]] = (byte) constants[1];
        respawnTable[constants[159]][constants[0]] = (byte) constants[1];
        respawnTable[constants[159]][constants[19]] = (byte) constants[0];
        respawnTable[constants[159]][constants[13]] = (byte) constants[0];
        respawnTable[constants[159]][constants[46]] = (byte) constants[19];
        respawnTable[constants[159]][constants[18]] = (byte) constants[19];
        respawnTable[constants[159]][constants[45]] = (byte) constants[13];
        respawnTable[constants[159]][constants[47]] = (byte) constants[13];
        respawnTable[constants[160]] = new byte[constants[8]];
        respawnTable[constants[160]][constants[1]] = (byte) constants[1];
        respawnTable[constants[160]][constants[0]] = (byte) constants[1];
        respawnTable[constants[160]][constants[19]] = (byte) constants[0];
        respawnTable[constants[160]][constants[13]] = (byte) constants[0];
        respawnTable[constants[160]][constants[46]] = (byte) constants[19];
        respawnTable[constants[160]][constants[18]] = (byte) constants[19];
        respawnTable[constants[160]][constants[45]] = (byte) constants[13];
        respawnTable[constants[160]][constants[47]] = (byte) constants[13];
        respawnTable[constants[161]] = new byte[constants[8]];
        respawnTable[constants[161]][constants[1]] = (byte) constants[1];
        respawnTable[constants[161]][constants[0]] = (byte) constants[1];
        respawnTable[constants[161]][constants[19]] = (byte) constants[0];
        respawnTable[constants[161]][constants[13]] = (byte) constants[0];
        respawnTable[constants[161]][constants[46]] = (byte) constants[19];
        respawnTable[constants[161]][constants[18]] = (byte) constants[19];
        respawnTable[constants[161]][constants[45]] = (byte) constants[13];
        respawnTable[constants[161]][constants[47]] = (byte) constants[13];
        respawnTable[constants[162]] = new byte[constants[8]];
        respawnTable[constants[162]][constants[1]] = (byte) constants[1];
        respawnTable[constants[162]][constants[0]] = (byte) constants[1];
        respawnTable[constants[162]][constants[19]] = (byte) constants[0];
        respawnTable[constants[162]][constants[13]] = (byte) constants[0];
        respawnTable[constants[162]][constants[46]] = (byte) constants[19];
        respawnTable[constants[162]][constants[18]] = (byte) constants[19];
        respawnTable[constants[162]][constants[45]] = (byte) constants[13];
        respawnTable[constants[162]][constants[47]] = (byte) constants[13];
        respawnTable[constants[163]] = new byte[constants[8]];
        respawnTable[constants[163]][constants[1]] = (byte) constants[1];
        respawnTable[constants[163]][constants[0]] = (byte) constants[1];
        respawnTable[constants[163]][constants[19]] = (byte) constants[0];
        respawnTable[constants[163]][constants[13]] = (byte) constants[0];
        respawnTable[constants[163]][constants[46]] = (byte) constants[19];
        respawnTable[constants[163]][constants[18]] = (byte) constants[19];
        respawnTable[constants[163]][constants[45]] = (byte) constants[13];
        respawnTable[constants[163]][constants[47]] = (byte) constants[13];
        respawnTable[constants[64]] = new byte[constants[8]];
        respawnTable[constants[64]][constants[1]] = (byte) constants[1];
        respawnTable[constants[64]][constants[0]] = (byte) constants[1];
        respawnTable[constants[64]][constants[19]] = (byte) constants[0];
        respawnTable[constants[64]][constants[13]] = (byte) constants[0];
        respawnTable[constants[64]][constants[46]] = (byte) constants[19];
        respawnTable[constants[64]][constants[18]] = (byte) constants[19];
        respawnTable[constants[64]][constants[45]] = (byte) constants[13];
        respawnTable[constants[64]][constants[47]] = (byte) constants[13];
        respawnTable[constants[164]] = new byte[constants[8]];
        respawnTable[constants[164]][constants[1]] = (byte) constants[1];
        respawnTable[constants[164]][constants[0]] = (byte) constants[1];
        respawnTable[constants[164]][constants[19]] = (byte) constants[0];
        respawnTable[constants[164]][constants[13]] = (byte) constants[0];
        respawnTable[constants[164]][constants[46]] = (byte) constants[19];
        respawnTable[constants[164]][constants[18]] = (byte) constants[19];
        respawnTable[constants[164]][constants[45]] = (byte) constants[13];
        respawnTable[constants[164]][constants[47]] = (byte) constants[13];
        respawnTable[constants[165]] = new byte[constants[8]];
        respawnTable[constants[165]][constants[1]] = (byte) constants[1];
        respawnTable[constants[165]][constants[0]] = (byte) constants[1];
        respawnTable[constants[165]][constants[19]] = (byte) constants[0];
        respawnTable[constants[165]][constants[13]] = (byte) constants[0];
        respawnTable[constants[165]][constants[46]] = (byte) constants[19];
        respawnTable[constants[165]][constants[18]] = (byte) constants[19];
        respawnTable[constants[165]][constants[45]] = (byte) constants[13];
        respawnTable[constants[165]][constants[47]] = (byte) constants[13];
        respawnTable[constants[166]] = new byte[constants[8]];
        respawnTable[constants[166]][constants[1]] = (byte) constants[1];
        respawnTable[constants[166]][constants[0]] = (byte) constants[1];
        respawnTable[constants[166]][constants[19]] = (byte) constants[0];
        respawnTable[constants[166]][constants[13]] = (byte) constants[0];
        respawnTable[constants[166]][constants[46]] = (byte) constants[19];
        respawnTable[constants[166]][constants[18]] = (byte) constants[19];
        respawnTable[constants[166]][constants[45]] = (byte) constants[13];
        respawnTable[constants[166]][constants[47]] = (byte) constants[13];
        respawnTable[constants[167]] = new byte[constants[8]];
        respawnTable[constants[167]][constants[1]] = (byte) constants[1];
        respawnTable[constants[167]][constants[0]] = (byte) constants[1];
        respawnTable[constants[167]][constants[19]] = (byte) constants[0];
        respawnTable[constants[167]][constants[13]] = (byte) constants[0];
        respawnTable[constants[167]][constants[46]] = (byte) constants[19];
        respawnTable[constants[167]][constants[18]] = (byte) constants[19];
        respawnTable[constants[167]][constants[45]] = (byte) constants[13];
        respawnTable[constants[167]][constants[47]] = (byte) constants[13];
        respawnTable[constants[168]] = new byte[constants[8]];
        respawnTable[constants[168]][constants[1]] = (byte) constants[1];
        respawnTable[constants[168]][constants[0]] = (byte) constants[1];
        respawnTable[constants[168]][constants[19]] = (byte) constants[0];
        respawnTable[constants[168]][constants[13]] = (byte) constants[0];
        respawnTable[constants[168]][constants[46]] = (byte) constants[19];
        respawnTable[constants[168]][constants[18]] = (byte) constants[19];
        respawnTable[constants[168]][constants[45]] = (byte) constants[13];
        respawnTable[constants[168]][constants[47]] = (byte) constants[13];
        respawnTable[constants[169]] = new byte[constants[8]];
        respawnTable[constants[169]][constants[1]] = (byte) constants[1];
        respawnTable[constants[169]][constants[0]] = (byte) constants[1];
        respawnTable[constants[169]][constants[19]] = (byte) constants[0];
        respawnTable[constants[169]][constants[13]] = (byte) constants[0];
        respawnTable[constants[169]][constants[46]] = (byte) constants[19];
        respawnTable[constants[169]][constants[18]] = (byte) constants[19];
        respawnTable[constants[169]][constants[45]] = (byte) constants[13];
        respawnTable[constants[169]][constants[47]] = (byte) constants[13];
        respawnTable[constants[170]] = new byte[constants[8]];
        respawnTable[constants[170]][constants[1]] = (byte) constants[1];
        respawnTable[constants[170]][constants[0]] = (byte) constants[1];
        respawnTable[constants[170]][constants[19]] = (byte) constants[0];
        respawnTable[constants[170]][constants[13]] = (byte) constants[0];
        respawnTable[constants[170]][constants[46]] = (byte) constants[19];
        respawnTable[constants[170]][constants[18]] = (byte) constants[19];
        respawnTable[constants[170]][constants[45]] = (byte) constants[13];
        respawnTable[constants[170]][constants[47]] = (byte) constants[13];
        respawnTable[constants[52]] = new byte[constants[8]];
        respawnTable[constants[52]][constants[1]] = (byte) constants[1];
        respawnTable[constants[52]][constants[0]] = (byte) constants[1];
        respawnTable[constants[52]][constants[19]] = (byte) constants[0];
        respawnTable[constants[52]][constants[13]] = (byte) constants[0];
        respawnTable[constants[52]][constants[46]] = (byte) constants[19];
        respawnTable[constants[52]][constants[18]] = (byte) constants[19];
        respawnTable[constants[52]][constants[45]] = (byte) constants[13];
        respawnTable[constants[52]][constants[47]] = (byte) constants[13];
        respawnTable[constants[171]] = new byte[constants[8]];
        respawnTable[constants[171]][constants[1]] = (byte) constants[1];
        respawnTable[constants[171]][constants[0]] = (byte) constants[1];
        respawnTable[constants[171]][constants[19]] = (byte) constants[0];
        respawnTable[constants[171]][constants[13]] = (byte) constants[0];
        respawnTable[constants[171]][constants[46]] = (byte) constants[19];
        respawnTable[constants[171]][constants[18]] = (byte) constants[19];
        respawnTable[constants[171]][constants[45]] = (byte) constants[13];
        respawnTable[constants[171]][constants[47]] = (byte) constants[13];
        respawnTable[constants[172]] = new byte[constants[8]];
        respawnTable[constants[172]][constants[1]] = (byte) constants[1];
        respawnTable[constants[172]][constants[0]] = (byte) constants[1];
        respawnTable[constants[172]][constants[19]] = (byte) constants[0];
        respawnTable[constants[172]][constants[13]] = (byte) constants[0];
        respawnTable[constants[172]][constants[46]] = (byte) constants[19];
        respawnTable[constants[172]][constants[18]] = (byte) constants[19];
        respawnTable[constants[172]][constants[45]] = (byte) constants[13];
        respawnTable[constants[172]][constants[47]] = (byte) constants[13];
        // The last row, index 51, has a single entry left at 0, so that type always respawns on
        // frame 0.
        respawnTable[constants[173]] = new byte[constants[0]];
        // As with walkFrames, respawnFrames is replaced only once the whole table is built.
        respawnFrames = respawnTable;
        // sequenceTable has the same outer length as respawnTable, so the same row-index limit applies.
        byte[][] sequenceTable = new byte[constants[174]][];
        // Row 0, for type 168, holds five values from constants[18] down to constants[0]. In state
        // 9 the value at column 4 is constants[0], so the sequence ends in state 8 on ticks whose
        // remainder modulo 5 is 4.
        sequenceTable[constants[1]] = new byte[constants[18]];
        sequenceTable[constants[1]][constants[1]] = (byte) constants[18];
        sequenceTable[constants[1]][constants[0]] = (byte) constants[46];
        sequenceTable[constants[1]][constants[19]] = (byte) constants[13];
        sequenceTable[constants[1]][constants[13]] = (byte) constants[19];
        sequenceTable[constants[1]][constants[46]] = (byte) constants[0];
        // Rows created with length constants[1] are empty. Only rows 0, 7, 8, 9 and 11 (five
        // entries), 41 to 50 (eight entries) and 51 (one entry) hold values.
        sequenceTable[constants[0]] = new byte[constants[1]];
        sequenceTable[constants[19]] = new byte[constants[1]];
        sequenceTable[constants[13]] = new byte[constants[1]];
        sequenceTable[constants[46]] = new byte[constants[1]];
        sequenceTable[constants[18]] = new byte[constants[1]];
        sequenceTable[constants[45]] = new byte[constants[1]];
        sequenceTable[constants[47]] = new byte[constants[18]];
        sequenceTable[constants[47]][constants[1]] = (byte) constants[18];
        sequenceTable[constants[47]][constants[0]] = (byte) constants[46];
        sequenceTable[constants[47]][constants[19]] = (byte) constants[13];
        sequenceTable[constants[47]][constants[13]] = (byte) constants[19];
        sequenceTable[constants[47]][constants[46]] = (byte) constants[0];
        sequenceTable[constants[8]] = new byte[constants[18]];
        sequenceTable[constants[8]][constants[1]] = (byte) constants[18];
        sequenceTable[constants[8]][constants[0]] = (byte) constants[46];
        sequenceTable[constants[8]][constants[19]] = (byte) constants[13];
        sequenceTable[constants[8]][constants[13]] = (byte) constants[19];
        sequenceTable[constants[8]][constants[46]] = (byte) constants[0];
        sequenceTable[constants[17]] = new byte[constants[18]];
        sequenceTable[constants[17]][constants[1]] = (byte) constants[18];
        sequenceTable[constants[17]][constants[0]] = (byte) constants[46];
        sequenceTable[constants[17]][constants[19]] = (byte) constants[13];
        sequenceTable[constants[17]][constants[13]] = (byte) constants[19];
        sequenceTable[constants[17]][constants[46]] = (byte) constants[0];
        sequenceTable[constants[44]] = new byte[constants[1]];
        sequenceTable[constants[139]] = new byte[constants[18]];
        sequenceTable[constants[139]][constants[1]] = (byte) constants[18];
        sequenceTable[constants[139]][constants[0]] = (byte) constants[46];
        sequenceTable[constants[139]][constants[19]] = (byte) constants[13];
        sequenceTable[constants[139]][constants[13]] = (byte) constants[19];
        sequenceTable[constants[139]][constants[46]] = (byte) constants[0];
        sequenceTable[constants[55]] = new byte[constants[1]];
        sequenceTable[constants[112]] = new byte[constants[1]];
        sequenceTable[constants[140]] = new byte[constants[1]];
        sequenceTable[constants[54]] = new byte[constants[1]];
        sequenceTable[constants[50]] = new byte[constants[1]];
        sequenceTable[constants[148]] = new byte[constants[1]];
        sequenceTable[constants[149]] = new byte[constants[1]];
        sequenceTable[constants[150]] = new byte[constants[1]];
        sequenceTable[constants[53]] = new byte[constants[1]];
        sequenceTable[constants[151]] = new byte[constants[1]];
        sequenceTable[constants[128]] = new byte[constants[1]];
        sequenceTable[constants[152]] = new byte[constants[1]];
        sequenceTable[constants[48]] = new byte[constants[1]];
        sequenceTable[constants[153]] = new byte[constants[1]];
        sequenceTable[constants[125]] = new byte[constants[1]];
        sequenceTable[constants[154]] = new byte[constants[1]];
        sequenceTable[constants[127]] = new byte[constants[1]];
        sequenceTable[constants[155]] = new byte[constants[1]];
        sequenceTable[constants[99]] = new byte[constants[1]];
        sequenceTable[constants[156]] = new byte[constants[1]];
        sequenceTable[constants[157]] = new byte[constants[1]];
        sequenceTable[constants[124]] = new byte[constants[1]];
        sequenceTable[constants[158]] = new byte[constants[1]];
        sequenceTable[constants[159]] = new byte[constants[1]];
        sequenceTable[constants[160]] = new byte[constants[1]];
        sequenceTable[constants[161]] = new byte[constants[1]];
        sequenceTable[constants[162]] = new byte[constants[1]];
        sequenceTable[constants[163]] = new byte[constants[1]];
        sequenceTable[constants[64]] = new byte[constants[1]];
        // Rows constants[164] to constants[172] repeat the eight-value pattern used in every
        // filled respawnFrames row, but as separate arrays.
        sequenceTable[constants[164]] = new byte[constants[8]];
        sequenceTable[constants[164]][constants[1]] = (byte) constants[1];
        sequenceTable[constants[164]][constants[0]] = (byte) constants[1];
        sequenceTable[constants[164]][constants[19]] = (byte) constants[0];
        sequenceTable[constants[164]][constants[13]] = (byte) constants[0];
        sequenceTable[constants[164]][constants[46]] = (byte) constants[19];
        sequenceTable[constants[164]][constants[18]] = (byte) constants[19];
        sequenceTable[constants[164]][constants[45]] = (byte) constants[13];
        sequenceTable[constants[164]][constants[47]] = (byte) constants[13];
        sequenceTable[constants[165]] = new byte[constants[8]];
        sequenceTable[constants[165]][constants[1]] = (byte) constants[1];
        sequenceTable[constants[165]][constants[0]] = (byte) constants[1];
        sequenceTable[constants[165]][constants[19]] = (byte) constants[0];
        sequenceTable[constants[165]][constants[13]] = (byte) constants[0];
        sequenceTable[constants[165]][constants[46]] = (byte) constants[19];
        sequenceTable[constants[165]][constants[18]] = (byte) constants[19];
        sequenceTable[constants[165]][constants[45]] = (byte) constants[13];
        sequenceTable[constants[165]][constants[47]] = (byte) constants[13];
        sequenceTable[constants[166]] = new byte[constants[8]];
        sequenceTable[constants[166]][constants[1]] = (byte) constants[1];
        sequenceTable[constants[166]][constants[0]] = (byte) constants[1];
        sequenceTable[constants[166]][constants[19]] = (byte) constants[0];
        sequenceTable[constants[166]][constants[13]] = (byte) constants[0];
        sequenceTable[constants[166]][constants[46]] = (byte) constants[19];
        sequenceTable[constants[166]][constants[18]] = (byte) constants[19];
        sequenceTable[constants[166]][constants[45]] = (byte) constants[13];
        sequenceTable[constants[166]][constants[47]] = (byte) constants[13];
        sequenceTable[constants[167]] = new byte[constants[8]];
        sequenceTable[constants[167]][constants[1]] = (byte) constants[1];
        sequenceTable[constants[167]][constants[0]] = (byte) constants[1];
        sequenceTable[constants[167]][constants[19]] = (byte) constants[0];
        sequenceTable[constants[167]][constants[13]] = (byte) constants[0];
        sequenceTable[constants[167]][constants[46]] = (byte) constants[19];
        sequenceTable[constants[167]][constants[18]] = (byte) constants[19];
        sequenceTable[constants[167]][constants[45]] = (byte) constants[13];
        sequenceTable[constants[167]][constants[47]] = (byte) constants[13];
        sequenceTable[constants[168]] = new byte[constants[8]];
        sequenceTable[constants[168]][constants[1]] = (byte) constants[1];
        sequenceTable[constants[168]][constants[0]] = (byte) constants[1];
        sequenceTable[constants[168]][constants[19]] = (byte) constants[0];
        sequenceTable[constants[168]][constants[13]] = (byte) constants[0];
        sequenceTable[constants[168]][constants[46]] = (byte) constants[19];
        sequenceTable[constants[168]][constants[18]] = (byte) constants[19];
        sequenceTable[constants[168]][constants[45]] = (byte) constants[13];
        sequenceTable[constants[168]][constants[47]] = (byte) constants[13];
        sequenceTable[constants[169]] = new byte[constants[8]];
        sequenceTable[constants[169]][constants[1]] = (byte) constants[1];
        sequenceTable[constants[169]][constants[0]] = (byte) constants[1];
        sequenceTable[constants[169]][constants[19]] = (byte) constants[0];
        sequenceTable[constants[169]][constants[13]] = (byte) constants[0];
        sequenceTable[constants[169]][constants[46]] = (byte) constants[19];
        sequenceTable[constants[169]][constants[18]] = (byte) constants[19];
        sequenceTable[constants[169]][constants[45]] = (byte) constants[13];
        sequenceTable[constants[169]][constants[47]] = (byte) constants[13];
        sequenceTable[constants[170]] = new byte[constants[8]];
        sequenceTable[constants[170]][constants[1]] = (byte) constants[1];
        sequenceTable[constants[170]][constants[0]] = (byte) constants[1];
        sequenceTable[constants[170]][constants[19]] = (byte) constants[0];
        sequenceTable[constants[170]][constants[13]] = (byte) constants[0];
        sequenceTable[constants[170]][constants[46]] = (byte) constants[19];
        sequenceTable[constants[170]][constants[18]] = (byte) constants[19];
        sequenceTable[constants[170]][constants[45]] = (byte) constants[13];
        sequenceTable[constants[170]][constants[47]] = (byte) constants[13];
        sequenceTable[constants[52]] = new byte[constants[8]];
        sequenceTable[constants[52]][constants[1]] = (byte) constants[1];
        sequenceTable[constants[52]][constants[0]] = (byte) constants[1];
        sequenceTable[constants[52]][constants[19]] = (byte) constants[0];
        sequenceTable[constants[52]][constants[13]] = (byte) constants[0];
        sequenceTable[constants[52]][constants[46]] = (byte) constants[19];
        sequenceTable[constants[52]][constants[18]] = (byte) constants[19];
        sequenceTable[constants[52]][constants[45]] = (byte) constants[13];
        sequenceTable[constants[52]][constants[47]] = (byte) constants[13];
        sequenceTable[constants[171]] = new byte[constants[8]];
        sequenceTable[constants[171]][constants[1]] = (byte) constants[1];
        sequenceTable[constants[171]][constants[0]] = (byte) constants[1];
        sequenceTable[constants[171]][constants[19]] = (byte) constants[0];
        sequenceTable[constants[171]][constants[13]] = (byte) constants[0];
        sequenceTable[constants[171]][constants[46]] = (byte) constants[19];
        sequenceTable[constants[171]][constants[18]] = (byte) constants[19];
        sequenceTable[constants[171]][constants[45]] = (byte) constants[13];
        sequenceTable[constants[171]][constants[47]] = (byte) constants[13];
        sequenceTable[constants[172]] = new byte[constants[8]];
        sequenceTable[constants[172]][constants[1]] = (byte) constants[1];
        sequenceTable[constants[172]][constants[0]] = (byte) constants[1];
        sequenceTable[constants[172]][constants[19]] = (byte) constants[0];
        sequenceTable[constants[172]][constants[13]] = (byte) constants[0];
        sequenceTable[constants[172]][constants[46]] = (byte) constants[19];
        sequenceTable[constants[172]][constants[18]] = (byte) constants[19];
        sequenceTable[constants[172]][constants[45]] = (byte) constants[13];
        sequenceTable[constants[172]][constants[47]] = (byte) constants[13];
        // Row 51 holds one entry left at 0.
        sequenceTable[constants[173]] = new byte[constants[0]];
        // sequenceFrames is replaced only after sequenceTable is complete. A failure above leaves the
        // previous table in place.
        sequenceFrames = sequenceTable;
    }

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    /**
     * posX, posY, state and attackKind are passed narrower than the fields that store them. angle is
     * passed wider and narrowed. The remaining arguments are stored as given, except state, which
     * may be overridden by type.
     */
    public Monster(short frameIndex, boolean marked, boolean active2, boolean blocked, boolean blocked2, boolean canJump,
            int typeIndex, int variant, int health, int angle, int maxHealth, short posX, short posY, byte state,
            byte attackKind, boolean active3, boolean removeOnDeath) {
        // directionY starts at 1 and animIndex at 0. facing is already 1 from its field
        // initializer, which runs before this body.
        this.directionY = constants[0];
        this.eventQueue = new Body();
        this.phaseStart = 0L;
        this.animIndex = constants[1];
        // active starts true exactly when constants[0] is nonzero, and alive below starts true
        // exactly when constants[1] is nonzero.
        this.active = constants[0] != 0;
        this.alive = constants[1] != 0;
        // bobIndex -1 means no bob until draw advances it for the bobbing types.
        this.bobIndex = (byte) constants[2];
        this.marked = marked;
        this.active2 = active2;
        this.blocked = blocked;
        this.blocked2 = blocked2;
        this.canJump = canJump;
        this.variant = variant;
        this.frameIndex = frameIndex;
        this.typeIndex = typeIndex;
        this.health = health;
        this.angle = (short) angle;
        // The short position is widened to int and also copied into anchorX2 and anchorY. The
        // patrol band and the return phase of state 3 both measure from this spawn point.
        this.posX = posX;
        this.anchorX2 = posX;
        this.posY = posY;
        this.anchorY = posY;

        // Types 168, 179, 175, 177 and 202 ignore the state argument and start in state 8, which
        // holds frame 0 until state changes.
        if (isNotEqual(typeIndex, constants[3]) && isNotEqual(typeIndex, constants[4]) && isNotEqual(typeIndex, constants[5]) && isNotEqual(typeIndex, constants[6]) && isNotEqual(typeIndex, constants[7])) {
            this.state = state;
        } else {
            this.state = constants[8];
        }

        this.maxHealth = maxHealth;
        // The byte is sign-extended when widened, so an attackKind byte of -1 becomes short -1 (every
        // bit set), not 255.
        this.attackKind = attackKind;
        this.active3 = active3;

        // groupList and EntityList.owner are static, so there is only one of each. Every Monster built
        // with this type replaces both, leaving the newest one as owner. The earlier EntityList
        // stays in config, because this constructor only adds to config and never removes from it.
        // This is the same constants[7] that forces state to constants[8] above.
        if (isEqual(typeIndex, constants[7])) {
            // The list is placed at the spawn anchor, shifted by constants[9] toward smaller y. It
            // therefore depends on anchorX2/anchorY having been set earlier in this constructor.
            groupList = new EntityList(this.anchorX2, this.anchorY - constants[9]);
            config.addElement(groupList);
            EntityList.owner = this;
        }

        // The first monster of a type with no images installs a zero-length array, so later
        // monsters of that type find a non-null array and send no second request. Until the array
        // is replaced, non-composite monsters of that type are skipped by update and hidden by
        // isStalled, because no currentFrame is below length 0.
        if (isNull(frameSets[typeIndex].images)) {
            frameSets[typeIndex].images = new Image[constants[1]];
            Connection connection = Connection.getInstance();
            Message message = null;

            try {
                // The request is created with type byte constants[10], and the body is the type
                // number.
                message = Connection.createMessage((byte) constants[10]);
                message.out.writeByte(typeIndex);
                // A failure anywhere in the try is printed, and construction continues with the
                // empty image array in place.
                connection.sender.send(message);
            } catch (Exception ex) {
                ex.printStackTrace();
            } finally {
                // release runs on both the success path and the exception path.
                // A message that was never made has nothing to release.
                if (isNotNull(message))
                    message.release();
            }

            // standDelay is static, so this call redraws the delay every monster uses, from
            // Util.randomBetween with constants[11] and constants[12] (2000 and 3500).
            standDelay = Util.randomBetween(constants[11], constants[12]);
            this.removeOnDeath = removeOnDeath;
        } else {
            standDelay = Util.randomBetween(constants[11], constants[12]);
            // removeOnDeath is set from the argument on both branches, so its value never depends on
            // whether an image request was sent.
            this.removeOnDeath = removeOnDeath;
        }
    }

    private static boolean isNull(Object o) {
        if (o == null) {
            return true;
        }
        return false;
    }


    public final void update() {

        // Types with no frame data skip the whole call, including finishUpdate, removal and
        // setState.
        if (isNull(frameSets[typeIndex]) || isNull(frameSets[typeIndex].images)) {
            return;
        }

        // Unless active3 is set, currentFrame must index a non-null image. Otherwise the whole tick
        // is skipped, including finishUpdate, removal and setState.
        if (isZero(active3 ? 1 : 0) && (!isLess(currentFrame, frameSets[typeIndex].images.length) || isNull(frameSets[typeIndex].images[currentFrame]))) {
            return;
        }

        // State 0 monsters are frozen: no hit delivery, no removal even at zero health, and no
        // setState.
        if (isZero(state)) {
            return;
        }

        // Types 168, 179 and 175 without an opponent fall back to state 8.
        if (isNull(opponent) && (isEqual(typeIndex, constants[3])
                || isEqual(typeIndex, constants[4]) || isEqual(typeIndex, constants[5]))) {
            state = constants[8];
        }

        // eventQueue is private and only the constructor assigns it, so this return depends on the
        // type's range alone once the constructor has run.
        if (isNull(eventQueue) && isNonZero(frameSets[typeIndex].range)) {
            return;
        }

        // A pending hit is delivered to opponent at most once, and opponent is then cleared.
        // Clearing it also makes the check above force state constants[8] on the next tick for the
        // three listed types.
        if (isNotEqual(state, constants[13]) && isNonZero(active ? 1 : 0)) {

            // takeHit receives mapLayer, direction, active3 and the type's attackType.
            if (isNotNull(opponent)) {
                opponent.takeHit(mapLayer, direction, active3, getCurrentFrame().attackType);
                opponent = null;
            }

            // active is cleared whether or not an opponent was present, so this block fires at
            // most once per setController call.
            active = constants[1] != 0;
        }

        // frameIndex -1 (constants[2]) exempts a monster from the forced switch. For example,
        // health 0 with frameIndex 5 goes to state 1 on this call.
        if (isNotPositive(health) && isNotEqual(frameIndex, constants[2])) {
            state = constants[0];
        }

        switch (state) {

            case 1: {
                // Entering state 1 clears all five status flags, so their effects stop drawing.
                marked = constants[1] != 0;
                active2 = constants[1] != 0;
                blocked = constants[1] != 0;
                blocked2 = constants[1] != 0;
                canJump = constants[1] != 0;

                // Types 98 and 99 do not move in state 1. They wait until 1200 ms after phaseStart
                // and then go to state 0, the same time at which draw stops drawing the shrinking
                // sprite.
                if (isEqual(typeIndex, constants[14]) || isEqual(typeIndex, constants[15])) {
                    if (isPositive(compareLongs(System.currentTimeMillis() - phaseStart, 1200L))) {
                        state = constants[1];
                    }
                    break;
                }

                // phase grows by 1 each tick and is added to posY. Starting from -5, the steps are
                // -4, -3, -2, -1, so posY drops by 10 over four ticks, holds for one tick at phase
                // 0, then changes the other way ever faster.
                phase += constants[0];
                posY += phase;

                if (isNotNull(activePath)) {

                    if (isNotNull(activePath.status)) {
                        // Above speed 72 (constants[16]), every ninth tick moves idleTimer 5
                        // further from zero when its magnitude exceeds 1. Otherwise every second
                        // tick moves it 1 toward zero, stopping at plus or minus 1. idleTimer 16
                        // at low speed reaches 1 after 15 even ticks.
                        if (isGreaterThan((int) activePath.status.effects.speed, constants[16])) {
                            if (isZero(Constants.tick % constants[17])) {
                                if (isGreaterThan(idleTimer, constants[0])) {
                                    idleTimer += constants[18];
                                } else if (isLess(idleTimer, constants[2])) {
                                    idleTimer -= constants[18];
                                }
                            }
                        } else {
                            if (isZero(Constants.tick % constants[19])) {
                                if (isGreaterThan(idleTimer, constants[0])) {
                                    idleTimer -= constants[0];
                                } else if (isLess(idleTimer, constants[2])) {
                                    idleTimer += constants[0];
                                }
                            }
                        }
                    }
                } else if (isNotNull(Path.getPlayer())
                        && isNotNull(Path.getPlayer().status)) {
                    if (isGreaterThan((int) Path.getPlayer().status.effects.speed, constants[16])) {
                        if (isZero(Constants.tick % constants[17])) {
                            if (isGreaterThan(idleTimer, constants[0])) {
                                idleTimer += constants[18];
                            } else if (isLess(idleTimer, constants[2])) {
                                idleTimer -= constants[18];
                            }
                        }
                    } else {
                        if (isZero(Constants.tick % constants[19])) {
                            if (isGreaterThan(idleTimer, constants[0])) {
                                idleTimer -= constants[0];
                            } else if (isLess(idleTimer, constants[2])) {
                                idleTimer += constants[0];
                            }
                        }
                    }
                }

                // idleTimer is the horizontal speed. Nothing in state 1 resets it apart from the
                // map-bounds reset below.
                posX += idleTimer;

                // Frames in state 1 by type: 209/210 and 173/184 give 6; 168/176/177/179/180/191
                // give 7; 178/181/183/185/188/192/194 give 4; 175 gives 8;
                // 170/186/189/190/195/196/197 give 3; 187 gives 9; 193 gives 5; 174 and composite
                // monsters give 10; all others give 2.
                currentFrame = isNotEqual(typeIndex, constants[20]) && isNotEqual(typeIndex, constants[21])
                        ? isNotEqual(typeIndex, constants[3]) && isNotEqual(typeIndex, constants[22])
                        && isNotEqual(typeIndex, constants[6]) && isNotEqual(typeIndex, constants[4])
                        && isNotEqual(typeIndex, constants[23]) && isNotEqual(typeIndex, constants[24])
                        ? isNotEqual(typeIndex, constants[25]) && isNotEqual(typeIndex, constants[26])
                        && isNotEqual(typeIndex, constants[27]) && isNotEqual(typeIndex, constants[28])
                        && isNotEqual(typeIndex, constants[29]) && isNotEqual(typeIndex, constants[30])
                        && isNotEqual(typeIndex, constants[31])
                        ? isNotEqual(typeIndex, constants[32]) && isNotEqual(typeIndex, constants[33])
                        ? isEqual(typeIndex, constants[5])
                        ? constants[8]
                        : isNotEqual(typeIndex, constants[34]) && isNotEqual(typeIndex, constants[35])
                        && isNotEqual(typeIndex, constants[36]) && isNotEqual(typeIndex, constants[37])
                        && isNotEqual(typeIndex, constants[38]) && isNotEqual(typeIndex, constants[39])
                        && isNotEqual(typeIndex, constants[40])
                        ? isEqual(typeIndex, constants[41])
                        ? constants[17]
                        : isEqual(typeIndex, constants[42])
                        ? constants[18]
                        : isEqual(typeIndex, constants[43])
                        ? constants[44]
                        : isNonZero(active3 ? 1 : 0)
                        ? constants[44]
                        : constants[19]
                        : constants[13]
                        : constants[45]
                        : constants[46]
                        : constants[47]
                        : constants[45];

                // Leaving the map bounds resets the monster
                if (!isAtMost(posY, GameWorld.mapBottom * constants[48]) || !isAtOrPast(posX, GameWorld.mapLeft * constants[48]) || isGreaterThan(posX, GameWorld.mapRight * constants[48])) {
                    // Leaving the map bounds, scaled by constants[48] (24), resets the monster to
                    // 0,0 with the type's maxHealth and state 0, so update and draw ignore it
                    // until a caller sets a new state. With mapRight 20, posX may reach 480.
                    phase = constants[1];
                    idleTimer = constants[1];
                    posX = posY = constants[1];
                    health = getCurrentFrame().maxHealth;
                    state = constants[1];

                    if (isLess(typeIndex, constants[3])) {
                        // Types below 168 have no respawnFrames row and reset to frame 0.
                        currentFrame = constants[1];
                    } else {
                        // Types at or above constants[3] take a per-type row of respawnFrames. The row
                        // must be non-empty, because a zero length makes the modulo throw.
                        // Constants.tick must not be negative, or the index goes negative.
                        currentFrame = respawnFrames[typeIndex - constants[3]][Constants.tick % respawnFrames[typeIndex - constants[3]].length];
                    }

                    // The return skips finishUpdate, the removal check and setState for this call.
                    injuryTimer = constants[1];

                    return;
                }

                if (isZero(bounceTimer)
                        && isEqual(Geometry.tileAt(posX, posY) & constants[19], constants[19])) {
                    // On a tile with every bit of constants[19] set, vertical speed is reversed,
                    // or replaced by constants[49] when above constants[46]. bounceTimer then blocks
                    // a second bounce while the monster is still on the same tile.
                    phase = isGreaterThan(phase, constants[46])
                            ? constants[49]
                            : -phase;
                    // Phase 3 becomes -3, and phase 7 becomes -4 (constants[49]), which caps the
                    // rebound speed.
                    bounceTimer = constants[50];
                }

                // bounceTimer only counts down to zero. A new bounce is possible only once it
                // reaches zero.
                if (isPositive(bounceTimer)) {
                    // Sixteen ticks must pass before the next bounce.
                    bounceTimer -= constants[0];
                }

                break;
            }

            case 2: {
                // injuryTimer is zeroed so an interrupted injury countdown does not carry over.
                injuryTimer = constants[1];

                switch (frameSets[typeIndex].kind) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                        // Standing frames: 209/210 and 173, 175, 176, 177, 179, 180, 181, 183,
                        // 184, 185 give 1; 168 gives 6; 174 gives 4; all others give 0.
                        currentFrame = isNotEqual(typeIndex, constants[20]) && isNotEqual(typeIndex, constants[21])
                                ? isNotEqual(typeIndex, constants[32]) && isNotEqual(typeIndex, constants[5]) && isNotEqual(typeIndex, constants[22]) && isNotEqual(typeIndex, constants[6])
                                && isNotEqual(typeIndex, constants[4]) && isNotEqual(typeIndex, constants[23]) && isNotEqual(typeIndex, constants[26]) && isNotEqual(typeIndex, constants[27])
                                && isNotEqual(typeIndex, constants[33]) && isNotEqual(typeIndex, constants[28])
                                ? isNotEqual(typeIndex, constants[3]) && isNotEqual(typeIndex, constants[4])
                                ? isEqual(typeIndex, constants[43])
                                ? constants[46]
                                : constants[1]
                                : constants[45]
                                : constants[0]
                                : constants[0];
                        phase += constants[0];

                        // The frameIndex term varies the exit delay between monsters of one type.
                        // frameIndex is a short, and Java's % keeps the sign of the dividend, so a
                        // negative frameIndex shortens the delay. standDelay is static, so one
                        // value gates every monster.
                        if (isGreaterThan(phase, constants[44] + frameIndex % constants[44])
                                && isNonNegative(compareLongs(System.currentTimeMillis() - (standStartTime + standDelay), 0L))) {
                            // State 5 resumes walking through updateWalk.
                            state = constants[18];
                        }

                        if (isNonZero(active3 ? 1 : 0)) {
                            // Composite monsters show frame 1 only when tick % 101 is 0 or 1, and
                            // frame 0 otherwise.
                            currentFrame = isGreaterThan(Constants.tick % constants[51], constants[0])
                                    ? constants[1]
                                    : constants[0];
                            break;
                        }

                        break;
                    case 4:
                    case 5:
                        // Kinds 4 and 5 keep the walking frames and leave state 2 once phase
                        // exceeds frameIndex % 3, within three ticks when phase starts at 0 and
                        // frameIndex is not negative.
                        currentFrame = isZero(active3 ? 1 : 0)
                                ? isLess(typeIndex, constants[3])
                                ? isGreaterThan(Constants.tick % constants[46], constants[0])
                                ? constants[1]
                                : constants[0]
                                : walkFrame(Constants.tick)
                                : frameSets[typeIndex].idleFrames[animIndex];
                        phase += constants[0];

                        if (isGreaterThan(phase, frameIndex % constants[13])) {
                            state = constants[18];
                        }

                        break;
                }

                break;
            }

            case 3: {
                // While a partner or target is pending, the attack below does not run.
                if (isNotNull(partner) || isNotNull(target)) {
                    followLeader();
                    break;
                }

                // A negative skillId means a direct attack on attackRow's target. Otherwise the
                // skill path further down is used, with skillId as the effect id.
                if (isNegative(skillId)) {
                    // Direct attack frames: 209/210 and 176/177/179 give 6; 175 gives 7;
                    // 173/180/181/183/184/188/192/194/202 give 3; 193 gives 4; 168/174/187 use
                    // frameFor. The rest alternate by tick % 4 between 1 and 0, with 3 instead of
                    // 0 for kind 5.
                    currentFrame = isNotEqual(typeIndex, constants[20])
                            && isNotEqual(typeIndex, constants[21])
                            ? isNotEqual(typeIndex, constants[22])
                            && isNotEqual(typeIndex, constants[6])
                            && isNotEqual(typeIndex, constants[4])
                            ? isEqual(typeIndex, constants[5])
                            ? constants[47]
                            : isNotEqual(typeIndex, constants[23])
                            && isNotEqual(typeIndex, constants[26])
                            && isNotEqual(typeIndex, constants[27])
                            && isNotEqual(typeIndex, constants[33])
                            && isNotEqual(typeIndex, constants[32])
                            && isNotEqual(typeIndex, constants[29])
                            && isNotEqual(typeIndex, constants[30])
                            && isNotEqual(typeIndex, constants[31])
                            && isNotEqual(typeIndex, constants[7])
                            ? isEqual(typeIndex, constants[42])
                            ? constants[46]
                            : isNotEqual(typeIndex, constants[41])
                            && isNotEqual(typeIndex, constants[3])
                            && isNotEqual(typeIndex, constants[5])
                            && isNotEqual(typeIndex, constants[22])
                            && isNotEqual(typeIndex, constants[4])
                            && isNotEqual(typeIndex, constants[43])
                            ? isGreaterThan(Constants.tick % constants[46], constants[0])
                            ? (isEqual(frameSets[typeIndex].kind, constants[18])
                            ? constants[13]
                            : constants[1])
                            : constants[0]
                            : frameFor(Constants.tick)
                            : constants[13]
                            : constants[45]
                            : constants[45];

                    if (isZero(phase)) {
                        // x and y stay 0 when attackRow is neither 0 nor 1, and the rest of the
                        // approach then aims at 0,0.
                        int x = constants[1];
                        int y = constants[1];

                        // attackRow picks the target. Zero means opponent, and constants[0] means
                        // targetHitbox. Any other value leaves x and y at constants[1].
                        if (isZero(attackRow)) {
                            // opponent is read with no null check. It must be set whenever this
                            // branch runs with attackRow zero, and the hit resolution below reads it
                            // again.
                            x = opponent.x;
                            y = opponent.y;
                        } else if (isEqual(attackRow, constants[0])) {
                            x = targetHitbox.x;
                            y = targetHitbox.y;
                        }

                        // Within 24 in x of the target, or for kind 0, a close-range frame
                        // replaces the one chosen above.
                        if (!isAtOrPast(MathUtil.abs(x - posX), constants[48])
                                || !isAtOrPast(MathUtil.abs(x - posX), constants[18])
                                || isZero(frameSets[typeIndex].kind)) {
                            // Close frames: 168/176/177/179 give 6; 175 gives 7;
                            // 173/180/181/183/184/202 give 3; 187 and 174 use frameFor; other
                            // types give 0 when they have exactly three images, else 3.
                            currentFrame = isNotEqual(typeIndex, constants[3])
                                    && isNotEqual(typeIndex, constants[22])
                                    && isNotEqual(typeIndex, constants[6])
                                    && isNotEqual(typeIndex, constants[4])
                                    ? isEqual(typeIndex, constants[5])
                                    ? constants[47]
                                    : isNotEqual(typeIndex, constants[23])
                                    && isNotEqual(typeIndex, constants[26])
                                    && isNotEqual(typeIndex, constants[27])
                                    && isNotEqual(typeIndex, constants[33])
                                    && isNotEqual(typeIndex, constants[32])
                                    && isNotEqual(typeIndex, constants[7])
                                    ? isEqual(typeIndex, constants[41])
                                    || isEqual(typeIndex, constants[3])
                                    || isEqual(typeIndex, constants[4])
                                    || isEqual(typeIndex, constants[43])
                                    ? frameFor(Constants.tick)
                                    : isEqual(frameSets[typeIndex].images.length, constants[13])
                                    ? constants[1]
                                    : constants[13]
                                    : constants[13]
                                    : constants[45];
                        }

                        if (isNonZero(active3 ? 1 : 0) && (!isAtOrPast(MathUtil.abs(x - posX), constants[52])
                                || !isAtOrPast(MathUtil.abs(x - posX), constants[44])
                                || isZero(frameSets[typeIndex].kind))) {
                            currentFrame = isEqual(frameSets[typeIndex].images.length, constants[13])
                                    ? constants[1]
                                    : constants[13];
                        }

                        if (isNonZero(active3 ? 1 : 0)) {
                            // Composite attacks advance animIndex each tick. They read row 1 when
                            // far on both axes (|dx| at least 48 and |dy| at least 10) and row 0
                            // otherwise, wrapping animIndex to 0 past the end of whichever row is
                            // used.
                            animIndex += constants[0];
                            if (isAtOrPast(MathUtil.abs(x - posX), constants[52])
                                    && isAtOrPast(MathUtil.abs(y - posY), constants[44])) {
                                // The length check comes before indexing because animIndex carried
                                // over from the other row may exceed this row's length.
                                if (isAtOrPast(animIndex, frameSets[typeIndex].attackFrames[constants[0]].length)) {
                                    animIndex = constants[1];
                                }

                                currentFrame = frameSets[typeIndex].attackFrames[constants[0]][animIndex];
                            } else {
                                if (isAtOrPast(animIndex, frameSets[typeIndex].attackFrames[constants[1]].length)) {
                                    animIndex = constants[1];
                                }

                                currentFrame = frameSets[typeIndex].attackFrames[constants[1]][animIndex];
                            }
                        }

                        // Frames 3, 6 and 7 end the approach: phase 1 satisfies the resolution
                        // test below on this same call.
                        if (!isNotEqual(currentFrame, constants[13])
                                || !isNotEqual(currentFrame, constants[45])
                                || isEqual(currentFrame, constants[47])) {
                            phase = constants[0];
                        }

                        // Stepping toward the target needs blocked2 and canJump set and active2
                        // clear, and closes a third of the gap per tick: a gap of 90 becomes 60.
                        if (isNonZero(frameSets[typeIndex].kind) && isZero(active2 ? 1 : 0)
                                && isNonZero(blocked2 ? 1 : 0) && isNonZero(canJump ? 1 : 0)) {
                            posX += (x - posX) / constants[13];
                        }

                        // Leaving the patrol band also sets phase 1, which resolves the attack on
                        // this call.
                        if (isGreaterThan(posX, anchorX2 + frameSets[typeIndex].range)) {
                            phase = constants[0];
                        }

                        if (isLess(posX, anchorX2 - frameSets[typeIndex].range)) {
                            phase = constants[0];
                        }

                        if ((!isNotEqual(frameSets[typeIndex].kind, constants[46])
                                || isEqual(frameSets[typeIndex].kind, constants[18]))
                                && isZero(active2 ? 1 : 0)) {
                            // Kinds 4 and 5 close one twentieth of the vertical gap per tick, so
                            // gaps under 20 do not move, because the integer division gives 0.
                            posY += (y - posY) / constants[53];
                        }

                        // idleTimer counts approach ticks from the 0 set by setController or
                        // setOwner.
                        idleTimer += constants[0];

                        // The attack resolves when a composite monster is within 48 by 15, or any
                        // monster is within 12 on both axes, or after more than 12 ticks, or with
                        // phase already 1, or for attackType 166 or 167 when animIndex reaches the
                        // second-to-last entry of row 0. With idleTimer starting at 0, the
                        // thirteenth tick always resolves.
                        if (isNonZero(active3 ? 1 : 0) && isLess(MathUtil.abs(x - posX), constants[52])
                                && !isAtOrPast(MathUtil.abs(y - posY), constants[54])
                                || isLess(MathUtil.abs(x - posX), constants[55])
                                && !isAtOrPast(MathUtil.abs(y - posY), constants[55])
                                || !isAtMost(idleTimer, constants[55])
                                || !isNotEqual(phase, constants[0])
                                || isNotNull(frameSets)
                                && isNotNull(frameSets[typeIndex].attackFrames)
                                && isEqual(animIndex, frameSets[typeIndex].attackFrames[constants[1]].length - constants[19])
                                && (!isNotEqual(getCurrentFrame().attackType, constants[56])
                                || isEqual(getCurrentFrame().attackType, constants[57]))) {
                            phase = constants[0];

                            if (isZero(attackRow)) {
                                // Composite monsters within 48 by 15 hit in melee. takeHit runs
                                // first, and clearing active keeps update from delivering a second
                                // hit.
                                if (isNonZero(active3 ? 1 : 0) && isLess(MathUtil.abs(x - posX), constants[52])
                                        && isLess(MathUtil.abs(y - posY), constants[54])) {
                                    opponent.takeHit(mapLayer, direction, active3, getCurrentFrame().attackType);
                                    active = constants[1] != 0;

                                    // Each effect is mirrored with last argument constants[2] when
                                    // the opponent is not to the right. attackType selects the
                                    // effect set, and several types also mark the player as hit
                                    // through GameWorld.playerHit and hitTimer.
                                    if (isEqual(getCurrentFrame().attackType, constants[21])) {
                                        if (isGreaterThan(opponent.x, posX)) {
                                            Renderer.drawEffect(constants[58], posX, posY, constants[0]);
                                        } else {
                                            Renderer.drawEffect(constants[58], posX, posY, constants[0], (byte) constants[2]);
                                        }
                                    } else if (isEqual(getCurrentFrame().attackType, constants[20])) {
                                        if (isGreaterThan(opponent.x, posX)) {
                                            Renderer.drawEffect(constants[59], posX, posY, constants[0]);
                                        } else {
                                            Renderer.drawEffect(constants[59], posX, posY, constants[0], (byte) constants[2]);
                                        }
                                    } else if (isEqual(getCurrentFrame().attackType, constants[60])) {
                                        Renderer.drawEffectOn(constants[61], opponent, constants[13]);
                                    } else if (isEqual(getCurrentFrame().attackType, constants[62])) {
                                        if (isSame(opponent, Path.getPlayer())) {
                                            GameWorld.playerHit = constants[0];
                                        }

                                        // For this attackType hitTimer is reset for any opponent,
                                        // while playerHit is set only when the opponent is the
                                        // player.
                                        GameWorld.hitTimer = constants[1];
                                        Renderer.drawEffect(constants[63], opponent.x, anchorY + Geometry.scrollY, constants[19]);
                                        Renderer.drawEffect(constants[63], opponent.x - constants[64], anchorY + Geometry.scrollY, constants[19]);
                                        Renderer.drawEffect(constants[63], opponent.x + constants[64], anchorY + Geometry.scrollY, constants[19]);
                                    } else if (isEqual(getCurrentFrame().attackType, constants[65])) {
                                        if (isSame(opponent, Path.getPlayer())) {
                                            GameWorld.playerHit = constants[0];
                                            GameWorld.hitTimer = constants[1];
                                        }

                                        if (isGreaterThan(opponent.x, posX)) {
                                            Renderer.drawEffect(constants[66], posX, posY - height / constants[19] + constants[18], constants[0]);
                                        } else {
                                            Renderer.drawEffect(constants[67], posX, posY - height / constants[19] + constants[18], constants[0]);
                                        }
                                        Renderer.drawEffect(constants[68], opponent.x, opponent.y - opponent.height / constants[19], constants[19]);
                                        Renderer.drawEffect(constants[68], opponent.x - constants[64], opponent.y - opponent.height / constants[19], constants[19]);
                                        Renderer.drawEffect(constants[68], opponent.x + constants[64], opponent.y - opponent.height / constants[19], constants[19]);
                                    } else if (isEqual(getCurrentFrame().attackType, constants[69])) {
                                        if (isGreaterThan(opponent.x, posX)) {
                                            Renderer.drawEffect(constants[70], posX + width / constants[19], posY - height / constants[19] - constants[18], constants[0]);
                                        } else {
                                            Renderer.drawEffect(constants[70], posX - width / constants[19], posY - height / constants[19] - constants[18], constants[0], (byte) constants[2]);
                                        }
                                        Renderer.drawEffectOn(constants[71], opponent, constants[19]);
                                    } else if (isEqual(getCurrentFrame().attackType, constants[72])) {
                                        if (isSame(opponent, Path.getPlayer())) {
                                            GameWorld.playerHit = constants[0];
                                            GameWorld.hitTimer = constants[1];
                                        }

                                        Renderer.drawEffectOn(constants[73], opponent, constants[19]);
                                    } else if (isNotEqual(getCurrentFrame().attackType, constants[74])
                                            && isNotEqual(getCurrentFrame().attackType, constants[75])) {
                                        if (isNotEqual(getCurrentFrame().attackType, constants[76])
                                                && isNotEqual(getCurrentFrame().attackType, constants[77])) {
                                            if (isNotEqual(getCurrentFrame().attackType, constants[78])
                                                    && isNotEqual(getCurrentFrame().attackType, constants[79])) {
                                                if (isEqual(getCurrentFrame().attackType, constants[80])) {
                                                    if (isGreaterThan(opponent.x, posX)) {
                                                        Renderer.drawEffect(constants[81], posX + width / constants[19], posY - constants[18], constants[0]);
                                                    } else {
                                                        Renderer.drawEffect(constants[81], posX - width / constants[19], posY - constants[18], constants[0], (byte) constants[2]);
                                                    }
                                                    Renderer.drawEffectOn(constants[73], opponent, constants[0]);
                                                } else if (isNotEqual(getCurrentFrame().attackType, constants[82])
                                                        && isNotEqual(getCurrentFrame().attackType, constants[83])) {
                                                    if (isEqual(getCurrentFrame().attackType, constants[57])) {
                                                        if (isGreaterThan(opponent.x, posX)) {
                                                            Renderer.drawEffect(constants[84], posX + width / constants[19], posY, constants[0]);
                                                        } else {
                                                            Renderer.drawEffect(constants[84], posX - width / constants[19], posY, constants[0], (byte) constants[2]);
                                                        }
                                                    } else if (isEqual(getCurrentFrame().attackType, constants[56])) {
                                                        if (isGreaterThan(opponent.x, posX)) {
                                                            Renderer.drawEffect(constants[59], posX + width / constants[19], posY, constants[0]);
                                                        } else {
                                                            Renderer.drawEffect(constants[59], posX - width / constants[19], posY, constants[0], (byte) constants[2]);
                                                        }
                                                    } else if (isEqual(getCurrentFrame().attackType, constants[85])) {
                                                        if (isGreaterThan(opponent.x, posX)) {
                                                            Renderer.drawEffect(constants[86], posX + width / constants[19], posY, constants[0]);
                                                        } else {
                                                            Renderer.drawEffect(constants[86], posX - width / constants[19], posY, constants[0], (byte) constants[2]);
                                                        }
                                                    } else if (isEqual(getCurrentFrame().attackType, constants[87])) {
                                                        if (isGreaterThan(opponent.x, posX)) {
                                                            Renderer.drawEffect(constants[78], posX + width / constants[19], posY, constants[0]);
                                                        } else {
                                                            Renderer.drawEffect(constants[78], posX - width / constants[19], posY, constants[0], (byte) constants[2]);
                                                        }
                                                    } else if (isEqual(getCurrentFrame().attackType, constants[88])) {
                                                        if (isGreaterThan(opponent.x, posX)) {
                                                            Renderer.drawEffect(constants[58], posX + width / constants[19], posY, constants[0]);
                                                        } else {
                                                            Renderer.drawEffect(constants[58], posX - width / constants[19], posY, constants[0], (byte) constants[2]);
                                                        }
                                                    } else if (isEqual(getCurrentFrame().attackType, constants[89])) {
                                                        if (isGreaterThan(opponent.x, posX)) {
                                                            Renderer.drawEffect(constants[78], posX + width / constants[19], posY, constants[0]);
                                                        } else {
                                                            Renderer.drawEffect(constants[78], posX - width / constants[19], posY, constants[0], (byte) constants[2]);
                                                        }
                                                    } else if (isEqual(getCurrentFrame().attackType, constants[90])) {
                                                        if (isGreaterThan(opponent.x, posX)) {
                                                            Renderer.drawEffect(constants[91], posX + width / constants[19], posY, constants[0]);
                                                            Renderer.drawEffect(constants[92], opponent.x, opponent.y, constants[0]);
                                                        } else {
                                                            Renderer.drawEffect(constants[91], posX - width / constants[19], posY, constants[0], (byte) constants[2]);
                                                            Renderer.drawEffect(constants[92], opponent.x, opponent.y, constants[2]);
                                                        }
                                                    } else if (isEqual(getCurrentFrame().attackType, constants[93])) {
                                                        if (isGreaterThan(opponent.x, posX)) {
                                                            Renderer.drawEffect(constants[91], posX + width / constants[19], posY, constants[0]);
                                                            Renderer.drawEffect(constants[32], opponent.x, opponent.y, constants[0]);
                                                        } else {
                                                            Renderer.drawEffect(constants[91], posX - width / constants[19], posY, constants[0], (byte) constants[2]);
                                                            Renderer.drawEffect(constants[32], opponent.x, opponent.y, constants[2]);
                                                        }
                                                    }
                                                } else {
                                                    if (isGreaterThan(opponent.x, posX)) {
                                                        Renderer.drawEffect(constants[84], posX + width / constants[19], posY, constants[0]);
                                                    } else {
                                                        Renderer.drawEffect(constants[84], posX - width / constants[19], posY, constants[0], (byte) constants[2]);
                                                    }
                                                    Renderer.drawEffectOn(constants[71], opponent, constants[0]);
                                                }
                                            } else {
                                                if (isSame(opponent, Path.getPlayer())) {
                                                    GameWorld.playerHit = constants[0];
                                                    GameWorld.hitTimer = constants[1];
                                                }

                                                Renderer.drawEffectOn(constants[94], opponent, constants[19]);
                                                Renderer.drawEffect(constants[95], opponent.x - constants[64], opponent.y - constants[64], constants[0]);
                                                Renderer.drawEffect(constants[95], opponent.x + constants[64], opponent.y - constants[64], constants[0]);
                                                Renderer.drawEffect(constants[95], opponent.x - constants[53], opponent.y, constants[19]);
                                                Renderer.drawEffect(constants[95], opponent.x + constants[53], opponent.y, constants[19]);
                                            }
                                        } else {
                                            if (isGreaterThan(opponent.x, posX)) {
                                                Renderer.drawEffect(constants[59], posX + width / constants[19], posY, constants[0]);
                                            } else {
                                                Renderer.drawEffect(constants[59], posX - width / constants[19], posY, constants[0], (byte) constants[2]);
                                            }
                                            Renderer.drawEffect(constants[96], posX, posY, constants[0], (byte) facing);
                                            Renderer.drawEffectOn(constants[73], opponent, constants[0]);
                                        }
                                    } else {
                                        if (isSame(opponent, Path.getPlayer())) {
                                            GameWorld.playerHit = constants[0];
                                            GameWorld.hitTimer = constants[1];
                                        }

                                        Renderer.drawEffectOn(constants[94], opponent, constants[19]);
                                        Renderer.drawEffect(constants[95], opponent.x - constants[64], opponent.y - constants[64], constants[0]);
                                        Renderer.drawEffect(constants[95], opponent.x + constants[64], opponent.y - constants[64], constants[0]);
                                        Renderer.drawEffect(constants[95], opponent.x - constants[53], opponent.y, constants[19]);
                                        Renderer.drawEffect(constants[95], opponent.x + constants[53], opponent.y, constants[19]);
                                    }
                                } else if (!isLess(MathUtil.abs(x - posX), constants[48])
                                        || isAtOrPast(MathUtil.abs(y - posY), constants[54])) {
                                    // Far targets (|dx| at least 24 or |dy| at least 15):
                                    // composite monsters resolve by attackType. Some call takeHit
                                    // at once, some launch projectiles, and 209 and 210 only draw
                                    // an effect at the opponent. Non-composite monsters always
                                    // launch.
                                    if (isNonZero(active3 ? 1 : 0)) {
                                        if (isEqual(getCurrentFrame().attackType, constants[21])) {
                                            if (isGreaterThan(opponent.x, posX)) {
                                                Renderer.drawEffect(constants[25], opponent.x, opponent.y, constants[0]);
                                            } else {
                                                Renderer.drawEffect(constants[25], opponent.x, opponent.y, constants[0], (byte) constants[2]);
                                            }
                                        } else if (isEqual(getCurrentFrame().attackType, constants[20])) {
                                            if (isGreaterThan(opponent.x, posX)) {
                                                Renderer.drawEffect(constants[4], opponent.x, opponent.y, constants[0]);
                                            } else {
                                                Renderer.drawEffect(constants[4], opponent.x, opponent.y, constants[0], (byte) constants[2]);
                                            }
                                        } else if (isNotEqual(getCurrentFrame().attackType, constants[60])
                                                && isNotEqual(getCurrentFrame().attackType, constants[62])) {
                                            if (isEqual(getCurrentFrame().attackType, constants[65])) {
                                                Renderer.drawEffectOn(constants[97], opponent, constants[19]);
                                                active = constants[1] != 0;
                                                opponent.takeHit(mapLayer, direction, active3, getCurrentFrame().attackType);
                                            } else if (isEqual(getCurrentFrame().attackType, constants[69])) {
                                                if (isSame(opponent, Path.getPlayer())) {
                                                    GameWorld.playerHit = constants[0];
                                                    GameWorld.hitTimer = constants[1];
                                                }

                                                Renderer.drawEffectOn(constants[98], opponent, constants[19]);
                                                active = constants[1] != 0;
                                                opponent.takeHit(mapLayer, direction, active3, getCurrentFrame().attackType);
                                            } else if (isEqual(getCurrentFrame().attackType, constants[72])) {
                                                // The projectile starts at posX + (facing - 1) * 30,
                                                // 30 above posY: facing 1 starts at posX, and facing
                                                // -1 starts 60 to the left.
                                                Projectiles.launch(posX + (facing - constants[0]) * constants[99], posY - constants[99], active3, attackKind, getCurrentFrame().attackType, mapLayer, direction, opponent);
                                            } else if (isNotEqual(getCurrentFrame().attackType, constants[74])
                                                    && isNotEqual(getCurrentFrame().attackType, constants[75])) {
                                                if (isNotEqual(getCurrentFrame().attackType, constants[76])
                                                        && isNotEqual(getCurrentFrame().attackType, constants[77])) {
                                                    if (isNotEqual(getCurrentFrame().attackType, constants[78])
                                                            && isNotEqual(getCurrentFrame().attackType, constants[79])) {
                                                        if (isEqual(getCurrentFrame().attackType, constants[80])) {
                                                            Renderer.drawEffectOn(constants[100], opponent, constants[19]);
                                                            active = constants[1] != 0;
                                                            opponent.takeHit(mapLayer, direction, active3, getCurrentFrame().attackType);
                                                        } else if (isNotEqual(getCurrentFrame().attackType, constants[82])
                                                                && isNotEqual(getCurrentFrame().attackType, constants[83])) {
                                                            if (isEqual(getCurrentFrame().attackType, constants[57])) {
                                                                Renderer.drawEffect(constants[94], opponent.x + constants[18], opponent.y, constants[0]);
                                                                Renderer.drawEffect(constants[94], opponent.x - constants[18], opponent.y, constants[0]);
                                                                Renderer.drawEffectOn(constants[94], opponent, constants[0]);
                                                                active = constants[1] != 0;
                                                                opponent.takeHit(mapLayer, direction, active3, getCurrentFrame().attackType);
                                                            } else if (isEqual(getCurrentFrame().attackType, constants[56])) {
                                                                Renderer.drawEffect(constants[101], opponent.x + constants[18], opponent.y, constants[0]);
                                                                Renderer.drawEffect(constants[101], opponent.x - constants[18], opponent.y, constants[0]);
                                                                Renderer.drawEffectOn(constants[101], opponent, constants[0]);
                                                                active = constants[1] != 0;
                                                                opponent.takeHit(mapLayer, direction, active3, getCurrentFrame().attackType);
                                                            } else if (isEqual(getCurrentFrame().attackType, constants[85])) {
                                                                Renderer.drawEffect(constants[58], opponent.x + constants[18], opponent.y, constants[0]);
                                                                Renderer.drawEffect(constants[58], opponent.x - constants[18], opponent.y, constants[0]);
                                                                Renderer.drawEffectOn(constants[58], opponent, constants[0]);
                                                                active = constants[1] != 0;
                                                                opponent.takeHit(mapLayer, direction, active3, getCurrentFrame().attackType);
                                                            } else if (isEqual(getCurrentFrame().attackType, constants[87])) {
                                                                Renderer.drawEffect(constants[86], opponent.x + constants[18], opponent.y, constants[0]);
                                                                Renderer.drawEffect(constants[86], opponent.x - constants[18], opponent.y, constants[0]);
                                                                Renderer.drawEffectOn(constants[86], opponent, constants[0]);
                                                                active = constants[1] != 0;
                                                                opponent.takeHit(mapLayer, direction, active3, getCurrentFrame().attackType);
                                                            } else if (isEqual(getCurrentFrame().attackType, constants[88])) {
                                                                Renderer.drawEffect(constants[78], opponent.x + constants[18], opponent.y, constants[0]);
                                                                Renderer.drawEffect(constants[78], opponent.x - constants[18], opponent.y, constants[0]);
                                                                Renderer.drawEffectOn(constants[78], opponent, constants[0]);
                                                                active = constants[1] != 0;
                                                                opponent.takeHit(mapLayer, direction, active3, getCurrentFrame().attackType);
                                                            } else if (isEqual(getCurrentFrame().attackType, constants[89])) {
                                                                Renderer.drawEffect(constants[59], opponent.x + constants[18], opponent.y, constants[0]);
                                                                Renderer.drawEffect(constants[59], opponent.x - constants[18], opponent.y, constants[0]);
                                                                Renderer.drawEffectOn(constants[59], opponent, constants[0]);
                                                                active = constants[1] != 0;
                                                                opponent.takeHit(mapLayer, direction, active3, getCurrentFrame().attackType);
                                                            } else if (isEqual(getCurrentFrame().attackType, constants[90])) {
                                                                Renderer.drawEffect(constants[102], opponent.x + constants[18], opponent.y, constants[0]);
                                                                Renderer.drawEffect(constants[102], opponent.x - constants[18], opponent.y, constants[0]);
                                                                Renderer.drawEffectOn(constants[102], opponent, constants[0]);
                                                                Renderer.drawEffectOn(constants[92], opponent, constants[0]);
                                                                active = constants[1] != 0;
                                                                opponent.takeHit(mapLayer, direction, active3, getCurrentFrame().attackType);
                                                            } else if (isEqual(getCurrentFrame().attackType, constants[93])) {
                                                                Renderer.drawEffect(constants[103], opponent.x + constants[18], opponent.y, constants[0]);
                                                                Renderer.drawEffect(constants[103], opponent.x - constants[18], opponent.y, constants[0]);
                                                                Renderer.drawEffectOn(constants[103], opponent, constants[0]);
                                                                Renderer.drawEffectOn(constants[32], opponent, constants[0]);
                                                                active = constants[1] != 0;
                                                                opponent.takeHit(mapLayer, direction, active3, getCurrentFrame().attackType);
                                                            }
                                                        } else {
                                                            Renderer.drawEffectOn(constants[104], opponent, constants[0]);
                                                            active = constants[1] != 0;
                                                            opponent.takeHit(mapLayer, direction, active3, getCurrentFrame().attackType);
                                                        }
                                                    } else {
                                                        // Here the offset is (facing - 1) * 15, 20 above
                                                        // posY, so facing -1 starts 30 to the left.
                                                        Projectiles.launch(posX + (facing - constants[0]) * constants[54], posY - constants[53], active3, attackKind, getCurrentFrame().attackType, mapLayer, direction, opponent);
                                                    }
                                                } else {
                                                    if (isSame(opponent, Path.getPlayer())) {
                                                        GameWorld.playerHit = constants[0];
                                                        GameWorld.hitTimer = constants[1];
                                                    }

                                                    Renderer.drawEffectOn(constants[105], opponent, constants[0]);
                                                    active = constants[1] != 0;
                                                    opponent.takeHit(mapLayer, direction, active3, getCurrentFrame().attackType);
                                                }
                                            } else {
                                                if (isSame(opponent, Path.getPlayer())) {
                                                    GameWorld.playerHit = constants[0];
                                                    GameWorld.hitTimer = constants[1];
                                                }

                                                Renderer.drawEffectOn(constants[106], opponent, constants[19]);
                                                Renderer.drawEffect(constants[107], opponent.x - constants[53], opponent.y, constants[19]);
                                                Renderer.drawEffect(constants[107], opponent.x + constants[53], opponent.y, constants[19]);
                                                active = constants[1] != 0;
                                                opponent.takeHit(mapLayer, direction, active3, getCurrentFrame().attackType);
                                            }
                                        } else {
                                            Projectiles.launch(posX + (facing - constants[0]) * constants[54], posY - constants[53], active3, attackKind, getCurrentFrame().attackType, mapLayer, direction, opponent);
                                        }
                                    } else {
                                        // This launch passes angle where the other launches pass
                                        // attackKind.
                                        Projectiles.launch(posX - constants[18], posY + facing * constants[44], active3, angle, getCurrentFrame().attackType, mapLayer, direction, opponent);
                                    }
                                    // active is cleared on every far branch, including launches
                                    // that call no takeHit here.
                                    active = constants[1] != 0;
                                } else {
                                    // Close targets that are not in composite melee range take the
                                    // hit directly.
                                    opponent.takeHit(mapLayer, direction, active3, getCurrentFrame().attackType);
                                    active = constants[1] != 0;
                                }
                            } else if (isEqual(attackRow, constants[0])) {
                                // A hitbox target close on both axes is triggered directly.
                                // Otherwise a projectile is sent toward it, raised by
                                // constants[53] when active3 is set.
                                if (isLess(MathUtil.abs(x - posX), constants[48])
                                        && isLess(MathUtil.abs(y - posY), constants[54])) {
                                    // The close hitbox gets triggered set to true, since
                                    // constants[0] != 0.
                                    targetHitbox.triggered = constants[0] != 0;
                                } else if (isNonZero(active3 ? 1 : 0)) {
                                    Projectiles.launch(posX - constants[18], posY + facing * constants[44] - constants[53], targetHitbox);
                                } else {
                                    Projectiles.launch(posX - constants[18], posY + facing * constants[44], targetHitbox);
                                }
                                active = constants[1] != 0;
                            }
                        }

                        // Facing is updated after the attack, from the target's x. When attackRow
                        // selected neither target, x is still the default.
                        facing = isLess(posX, x)
                                ? constants[0]
                                : constants[2];
                        break;
                    }

                    // Return phase: when the type moves and no status flag is set, the gap to the
                    // anchor closes by a quarter per tick. Integer division stops movement at a
                    // gap of 3, so the finish test uses 5. From 100 toward anchor 60 the steps are
                    // 90, 83, 78, 74, 71, 69, 67, 66, 65, 64, and the monster finishes at gap 4.
                    if (isEqual(phase, constants[0])) {
                        if (isNonZero(frameSets[typeIndex].kind)
                                && isZero(active2 ? 1 : 0)
                                && isZero(blocked2 ? 1 : 0)
                                && isZero(canJump ? 1 : 0)) {
                            posX += (anchorX2 - posX) / constants[46];
                            posY += (anchorY - posY) / constants[46];
                        }

                        if (isLess(MathUtil.abs(anchorX2 - posX), constants[18])
                                && isLess(MathUtil.abs(anchorY - posY), constants[18])) {
                            // Back at the anchor: state 2 with phase and idleTimer reset.
                            state = constants[19];
                            phase = constants[1];
                            idleTimer = constants[1];
                        }
                    }

                    break;
                }

                if (isZero(phase)) {
                    // opponent must be non-null whenever this skill branch runs with phase zero.
                    int targetX = opponent.x;
                    int targetY = opponent.y;
                    attackRow = queuedAttackRow;
                    // Skill attacks set facing to 0 or 1 instead of -1 or 1, and draw treats
                    // facing 0 as mirrored.
                    facing = isAtOrPast(posX, targetX)
                            ? constants[1]
                            : constants[0];

                    if (isNonZero(active3 ? 1 : 0)) {
                        animIndex += constants[0];
                        // Past the row end the skill finishes: state 2, with partner and target
                        // cleared and animIndex back to 0. The rest of this call still runs with
                        // animIndex 0.
                        if (isAtOrPast(animIndex, frameSets[typeIndex].attackFrames[attackRow].length)) {
                            animIndex = constants[1];
                            state = constants[19];
                            partner = null;
                            target = null;
                            phase = constants[1];
                            idleTimer = constants[1];
                        }

                        // The skill effect is triggered on the last frame of the attack animation
                        if (isEqual(animIndex, frameSets[typeIndex].attackFrames[attackRow].length - constants[0])) {
                            // skillMode zero only draws the effect. constants[0] casts the skill,
                            // and only when skillId is not negative.
                            if (isZero(skillMode)) {
                                // The effect receives direction -1 when facing is 0, and 1
                                // otherwise.
                                Renderer.drawEffect(skillId, targetX, targetY, constants[0],
                                        (byte) (isZero(facing) ? constants[2] : constants[0]));
                            } else if (isEqual(skillMode, constants[0]) && isNonNegative(skillId)) {
                                Effects.spawnEffect(skillId, targetX, targetY, (byte) constants[0], (short) constants[2],
                                        isZero(facing) ? constants[2] : constants[0]);
                            }
                        }

                        // queuedAttackRow equals attackRow here, because attackRow was copied from it at the
                        // start of this branch.
                        currentFrame = frameSets[typeIndex].attackFrames[queuedAttackRow][animIndex];
                    } else {
                        // Non-composite monsters draw the skill effect on every phase-0 tick,
                        // without an animation row.
                        Renderer.drawEffect(skillId, targetX, targetY, constants[0],
                                (byte) (isZero(facing) ? constants[2] : constants[0]));
                    }

                    if (isNonZero(frameSets[typeIndex].kind) && isZero(active2 ? 1 : 0)
                            && isNonZero(blocked2 ? 1 : 0) && isNonZero(canJump ? 1 : 0)) {
                        // Same gated one-third step as the direct attack.
                        posX += (targetX - posX) / constants[13];
                    }

                    if (isGreaterThan(posX, anchorX2 + frameSets[typeIndex].range)) {
                        phase = constants[0];
                    }

                    if (isLess(posX, anchorX2 - frameSets[typeIndex].range)) {
                        phase = constants[0];
                    }

                    break;
                }

                if (isEqual(phase, constants[0])) {
                    if (isNonZero(frameSets[typeIndex].kind)
                            && isZero(active2 ? 1 : 0)
                            && isZero(blocked2 ? 1 : 0)
                            && isZero(canJump ? 1 : 0)) {
                        // Same return as the direct attack; arrival here also resets animIndex.
                        posX += (anchorX2 - posX) / constants[46];
                        posY += (anchorY - posY) / constants[46];
                    }

                    if (isLess(MathUtil.abs(anchorX2 - posX), constants[18])
                            && isLess(MathUtil.abs(anchorY - posY), constants[18])) {
                        state = constants[19];
                        animIndex = constants[1];
                        phase = constants[1];
                        idleTimer = constants[1];
                    }
                }

                break;
            }

            case 4: {
                // State 4 holds frame 0 and waits until phase exceeds 40 + frameIndex % 5, 41 to
                // 45 ticks. It then moves posY by -2 and walks again in state 5.
                injuryTimer = constants[1];
                currentFrame = constants[1];
                phase += constants[0];

                if (isGreaterThan(phase, constants[64] + frameIndex % constants[18])) {
                    posY -= constants[19];
                    state = constants[18];
                    phase = constants[1];
                }
                break;
            }

            case 5: {
                try {
                    // animIndex cycles through idleFrames on ticks that are multiples of
                    // constants[46]. Any exception, such as a missing idleFrames array, is
                    // discarded, and updateWalk still runs.
                    if (isZero(Constants.tick % constants[46])
                            && isNonZero(active3 ? 1 : 0)) {
                        animIndex += constants[0];
                        // Past the last idleFrames index, animIndex wraps to 0.
                        if (isGreaterThan(animIndex, frameSets[typeIndex].idleFrames.length - constants[0])) {
                            animIndex = constants[1];
                        }
                    }
                } catch (Exception exception) {
                    // ignored
                }

                // injuryTimer is zeroed, as in state 2, before walking.
                injuryTimer = constants[1];
                updateWalk();
                break;
            }

            case 6: {
                injuryTimer = constants[1];
                // The vertical arc of state 1 without sideways motion: once posY reaches anchorY
                // it snaps there and walking resumes in state 5.
                phase += constants[0];
                posY += phase;
                if (isAtOrPast(posY, anchorY)) {
                    posY = anchorY;
                    phase = constants[1];
                    state = constants[18];
                }
                break;
            }

            case 7: {
                // All injury logic, including the countdown and the landing or launch, lives in
                // updateInjury.
                updateInjury();
                break;
            }

            case 8: {
                // State 8 holds frame 0. Within update it is left only through the zero-health
                // switch to state 1.
                currentFrame = constants[1];
                break;
            }

            case 9: {
                // This is valid only for types at or above constants[3]; lower types would index a
                // negative row. Each sequenceFrames row must be non-empty for the same modulo reason as
                // respawnFrames.
                currentFrame = sequenceFrames[typeIndex - constants[3]][Constants.tick % sequenceFrames[typeIndex - constants[3]].length];

                // A chosen value of 1 ends the sequence in state 8. Type 168 at tick 9 reads
                // column 4 of its row, which holds 1, and stops.
                if (isEqual(currentFrame, constants[0])) {
                    state = constants[8];
                }

                break;
            }

            default:
                break;
        }

        // finishUpdate runs after every state branch on each call that passed the early returns.
        finishUpdate();

        // Only monsters marked removeOnDeath leave the world list when health is not positive.
        // They return to the pool only when attackKind is positive.
        if (isNonZero(removeOnDeath ? 1 : 0) && isNotPositive(health)) {
            GameWorld.monsters.removeElement(this);
            if (isPositive(attackKind)) {
                // Removal from the list happens either way, but Pool.release runs only for
                // positive attackKind.
                Pool.release(this);
            }
        }

        // setState receives constants[0] and the state this call ended with.
        setState((byte) constants[0], state);
    }


	private static boolean isAtOrPast(final int lhs, final int rhs) {
		return lhs >= rhs;
	}

	private void approachTarget() {
		// Skill approach aimed at partner or target. target wins when both are set, and 0,0 is
		// used when neither is. The effect fires at the second-to-last row entry (length - 2)
		// rather than the last, and a skillId of -1 draws constants[144].
		if (isZero(phase)) {
			int targetX = constants[1];
			int targetY = constants[1];
			if (isNotNull(partner)) {
				targetX = partner.posX;
				targetY = partner.posY;
			}
			if (isNotNull(target)) {
				targetX = target.x;
				targetY = target.y;
			}
			attackRow = queuedAttackRow;
			facing = (isAtOrPast(posX, targetX) ? constants[1] : constants[0]);
			if (isNonZero(active3 ? 1 : 0)) {
				animIndex += constants[0];
				if (isAtOrPast(animIndex, frameSets[typeIndex].attackFrames[attackRow].length)) {
					animIndex = constants[1];
					state = constants[19];
					partner = null;
					target = null;
					phase = constants[1];
					idleTimer = constants[1];
				}
				if (isEqual(animIndex, frameSets[typeIndex].attackFrames[attackRow].length - constants[19])) {
					if (isZero(skillMode)) {
						Renderer.drawEffect(isEqual(skillId, constants[2]) ? constants[144] : skillId, targetX,
								targetY, constants[0], (byte) (isZero(facing) ? constants[2] : constants[0]));
					} else if (isEqual(skillMode, constants[0]) && isNonNegative(skillId)) {
						Effects.spawnEffect(skillId, targetX, targetY, (byte) constants[0],
								(short) constants[2], isZero(facing) ? constants[2] : constants[0]);
					}
				}
				currentFrame = frameSets[typeIndex].attackFrames[queuedAttackRow][animIndex];
			}
			if (isNonZero(frameSets[typeIndex].kind) && isZero(active2 ? 1 : 0) && isNonZero(blocked2 ? 1 : 0)
					&& isNonZero(canJump ? 1 : 0)) {
				posX = posX + (targetX - posX) / constants[13];
			}
			// Straying beyond range on either side of anchorX2 switches to the return phase.
			if (isGreaterThan(posX, anchorX2 + frameSets[typeIndex].range)) {
				phase = constants[0];
			}
			if (isLess(posX, anchorX2 - frameSets[typeIndex].range)) {
				phase = constants[0];
			}
		} else if (isEqual(phase, constants[0])) {
			// Same return-to-anchor step and finish test as in update.
			if (isNonZero(frameSets[typeIndex].kind) && isZero(active2 ? 1 : 0) && isZero(blocked2 ? 1 : 0)
					&& isZero(canJump ? 1 : 0)) {
				posX = posX + (anchorX2 - posX) / constants[46];
				posY = posY + (anchorY - posY) / constants[46];
			}
			if (isLess(MathUtil.abs(anchorX2 - posX), constants[18])
					&& isLess(MathUtil.abs(anchorY - posY), constants[18])) {
				state = constants[19];
				animIndex = constants[1];
				phase = constants[1];
				idleTimer = constants[1];
			}
		}
	}

	public static Monster findByType(final int typeId) {
		// Scans from the end of the list and returns the first non-active3 match, so later entries
		// win over earlier ones.
		for (int i = GameWorld.monsters.size() - constants[0]; isNonNegative(i); --i) {
			// Every element must be a Monster or null. typeId is compared with each monster's
			// angle field, and composite monsters are never returned.
			final Monster monster = (Monster) GameWorld.monsters.elementAt(i);
			if (isNotNull(monster) && isEqual(monster.angle, typeId) && isZero(monster.active3 ? 1 : 0)) {
				return monster;
			}
		}
		return null;
	}

	public final Frame getCurrentFrame() {
		// Returns the type's shared Frame; currentFrame plays no part.
		return frameSets[typeIndex];
	}

	public final void initState() {
		// Health 0 makes the next update switch to state 1 unless frameIndex is -1. phaseStart
		// marks the start of the shrink for types 98 and 99.
		health = constants[1];
		phaseStart = System.currentTimeMillis();
		// Both branches set alive. With a tile, updateWalk or the injury countdown launches the
		// monster later; without one the launch happens now, opposite to facing: facing 1 gives
		// idleTimer -4.
		if (isNotNull(currentTile)) {
			alive = (constants[0] != 0);
		} else {
			alive = (constants[0] != 0);
			health = constants[1];
			state = constants[0];
			phase = constants[113];
			idleTimer = -facing << constants[19];
			bounceTimer = constants[1];
		}
	}

	private void followLeader() {
		// partner is handled before target, and both can move the monster in one call, adding two
		// quarter steps.
		if (isNotNull(partner)) {
			if (isNonZero(active3 ? 1 : 0)) {
				// Composite monsters only set state 3 and do not move toward the partner here.
				state = constants[13];
			} else {
				final int dx = partner.posX - posX;
				final int dy = partner.posY - posY;
				// Quarter of the gap per tick: a gap of 40 becomes 30, then 23.
				posX += dx / constants[46];
				posY += dy / constants[46];
				facing = (isAtOrPast(posX, partner.posX) ? constants[1] : constants[0]);
				// Arrival means the partner is in state 1 or 0, or both gaps, measured before this
				// step, are under 20. The effect is then drawn or spawned at the partner and
				// partner is cleared.
				if (!isNotEqual(partner.state, constants[0]) || !isNonZero(partner.state)
						|| isLess(MathUtil.abs(dx), constants[53]) && isLess(MathUtil.abs(dy), constants[53])) {
					if (isZero(skillMode)) {
						Renderer.drawSpriteAt(isEqual(skillId, constants[2]) ? constants[144] : skillId,
								partner.posX, partner.posY, isZero(facing) ? constants[2] : constants[0]);
					} else if (isEqual(skillMode, constants[0]) && isNonNegative(skillId)) {
						Effects.spawnEffect(skillId, partner.posX, partner.posY,
								(byte) constants[0], (short) constants[2], isZero(facing) ? constants[2] : constants[0]);
					}
					partner = null;
				}
			}
		}
		if (isNotNull(target)) {
			if (isNonZero(active3 ? 1 : 0)) {
				state = constants[13];
			} else {
				final int dx = target.x - posX;
				final int dy = target.y - posY;
				posX += dx / constants[46];
				posY += dy / constants[46];
				facing = (isAtOrPast(posX, target.x) ? constants[1] : constants[0]);
				// The target counts as reached when its mode is 5 or 14, or when it is within 20
				// on both axes.
				if (!isNotEqual(target.mode, constants[18]) || !isNotEqual(target.mode, constants[140])
						|| isLess(MathUtil.abs(dx), constants[53]) && isLess(MathUtil.abs(dy), constants[53])) {
					if (isZero(skillMode)) {
						Renderer.drawSpriteAt(isEqual(skillId, constants[2]) ? constants[144] : skillId,
								target.x, target.y, isZero(facing) ? constants[2] : constants[0]);
					} else if (isEqual(skillMode, constants[0]) && isNonNegative(skillId)) {
						Effects.spawnEffect(skillId, target.x, target.y,
								(byte) constants[0], (short) constants[2], isZero(facing) ? constants[2] : constants[0]);
					}
					target = null;
				}
			}
		}
	}

	private static boolean isPositive(final int n) {
		return n > 0;
	}

	public final void setController(final Path opponent) {
		// Starts an attack on opponent. active is set so a hit still pending after leaving state 3
		// is delivered once, and attackRow 0 makes opponent the position source.
		this.active = (constants[0] != 0);
		this.opponent = opponent;
		this.phase = constants[1];
		this.idleTimer = constants[1];
		this.state = constants[13];
		// The starting animation index depends on the monster type.
		if (isNotEqual(this.typeIndex, constants[20]) && isNotEqual(this.typeIndex, constants[21])) {
			// Starting animIndex: 209/210 give 0; 168/176/177/179 give 6; 169/171/172/182 give 2;
			// 175 gives 7; 181/185/188/192/194 give 3; 183/170/193 give 4; 187 and 174 use
			// frameFor(Constants.defaultFrame); all others give 0.
			if (isNotEqual(this.typeIndex, constants[3]) && isNotEqual(this.typeIndex, constants[22])
					&& isNotEqual(this.typeIndex, constants[6]) && isNotEqual(this.typeIndex, constants[4])) {
				if (isNotEqual(this.typeIndex, constants[108]) && isNotEqual(this.typeIndex, constants[109])
						&& isNotEqual(this.typeIndex, constants[110]) && isNotEqual(this.typeIndex, constants[111])) {
					if (isEqual(this.typeIndex, constants[5])) {
						this.animIndex = constants[47];
					} else if (isNotEqual(this.typeIndex, constants[26]) && isNotEqual(this.typeIndex, constants[28])
							&& isNotEqual(this.typeIndex, constants[29]) && isNotEqual(this.typeIndex, constants[31])
							&& isNotEqual(this.typeIndex, constants[30])) {
						if (isNotEqual(this.typeIndex, constants[27]) && isNotEqual(this.typeIndex, constants[34])
								&& isNotEqual(this.typeIndex, constants[42])) {
							if (isNotEqual(this.typeIndex, constants[41]) && isNotEqual(this.typeIndex, constants[3])
									&& isNotEqual(this.typeIndex, constants[5])
									&& isNotEqual(this.typeIndex, constants[22])
									&& isNotEqual(this.typeIndex, constants[4])
									&& isNotEqual(this.typeIndex, constants[43])) {
								this.animIndex = constants[1];
							} else {
								this.animIndex = this.frameFor(Constants.defaultFrame);
							}
						} else {
							this.animIndex = constants[46];
						}
					} else {
						this.animIndex = constants[13];
					}
				} else {
					this.animIndex = constants[19];
				}
			} else {
				this.animIndex = constants[45];
			}
		} else {
			this.animIndex = constants[1];
		}
		this.attackRow = constants[1];
	}

	// Looks up the walk frame entry for this type; some types always use the default value.
	private int walkFrame(final int tick) {
		// The modulo is computed before the type check, so every type needs a non-empty row here.
		// A negative tick gives a negative column.
		final int column = tick % walkFrames[this.typeIndex - constants[3]].length;
		int value;
		// Types 198, 199, 200, 201, 203 and 204 always get 0, although their row was still read
		// for the column.
		if (isNotEqual(this.typeIndex, constants[85]) && isNotEqual(this.typeIndex, constants[87])
				&& isNotEqual(this.typeIndex, constants[88]) && isNotEqual(this.typeIndex, constants[89])
				&& isNotEqual(this.typeIndex, constants[90]) && isNotEqual(this.typeIndex, constants[93])) {
			// Example: type 170 at tick 7 reads row 2 at column 7 % 8 = 7.
			value = walkFrames[this.typeIndex - constants[3]][column];
		} else {
			value = constants[1];
		}
		return value;
	}


	private static void initOpcodeTable() {
		// 175 slots, and every index from 0 to 174 is assigned below; the rest of the class reads
		// them only by index.
		constants = new int[175];
		// Slots 0, 1 and 2 hold 1, 0 and -1 and are used for those values throughout, so
		// constants[1] != 0 is false and constants[0] != 0 is true.
		constants[0] = 1;
		constants[1] = 0;
		constants[2] = -1;
		constants[3] = 168;
		constants[4] = 179;
		constants[5] = 175;
		constants[6] = 177;
		constants[7] = 202;
		constants[8] = 8;
		constants[9] = 100;
		constants[10] = -108;
		constants[11] = 2000;
		constants[12] = 3500;
		constants[13] = 3;
		constants[14] = 98;
		constants[15] = 99;
		constants[16] = 72;
		constants[17] = 9;
		constants[18] = 5;
		constants[19] = 2;
		constants[20] = 209;
		constants[21] = 210;
		constants[22] = 176;
		constants[23] = 180;
		constants[24] = 191;
		constants[25] = 178;
		constants[26] = 181;
		constants[27] = 183;
		constants[28] = 185;
		constants[29] = 188;
		constants[30] = 192;
		constants[31] = 194;
		constants[32] = 173;
		constants[33] = 184;
		constants[34] = 170;
		constants[35] = 195;
		constants[36] = 196;
		constants[37] = 197;
		constants[38] = 186;
		constants[39] = 189;
		constants[40] = 190;
		constants[41] = 187;
		constants[42] = 193;
		constants[43] = 174;
		constants[44] = 10;
		constants[45] = 6;
		constants[46] = 4;
		constants[47] = 7;
		constants[48] = 24;
		constants[49] = -4;
		constants[50] = 16;
		constants[51] = 101;
		constants[52] = 48;
		constants[53] = 20;
		constants[54] = 15;
		constants[55] = 12;
		constants[56] = 166;
		constants[57] = 167;
		constants[58] = 142;
		constants[59] = 108;
		constants[60] = 114;
		constants[61] = 79;
		constants[62] = 115;
		constants[63] = 81;
		constants[64] = 40;
		constants[65] = 116;
		constants[66] = 86;
		constants[67] = 88;
		constants[68] = 87;
		constants[69] = 138;
		constants[70] = 89;
		constants[71] = 90;
		constants[72] = 139;
		constants[73] = 91;
		constants[74] = 140;
		constants[75] = 161;
		constants[76] = 141;
		constants[77] = 162;
		constants[78] = 144;
		constants[79] = 163;
		constants[80] = 160;
		constants[81] = 123;
		constants[82] = 164;
		constants[83] = 165;
		constants[84] = 125;
		constants[85] = 198;
		constants[86] = 143;
		constants[87] = 199;
		constants[88] = 200;
		constants[89] = 201;
		constants[90] = 203;
		constants[91] = 159;
		constants[92] = 156;
		constants[93] = 204;
		constants[94] = 112;
		constants[95] = 109;
		constants[96] = 122;
		constants[97] = 84;
		constants[98] = 83;
		constants[99] = 30;
		constants[100] = 124;
		constants[101] = 92;
		constants[102] = 149;
		constants[103] = 153;
		constants[104] = 126;
		constants[105] = 121;
		constants[106] = 110;
		constants[107] = 104;
		constants[108] = 169;
		constants[109] = 171;
		constants[110] = 172;
		constants[111] = 182;
		constants[112] = 13;
		constants[113] = -5;
		constants[114] = 205;
		constants[115] = 206;
		constants[116] = 207;
		constants[117] = 208;
		constants[118] = 219;
		constants[119] = 457;
		constants[120] = 458;
		constants[121] = 459;
		constants[122] = 0xffffff;
		constants[123] = 988;
		constants[124] = 33;
		constants[125] = 26;
		constants[126] = 494;
		constants[127] = 28;
		constants[128] = 22;
		constants[129] = 1082;
		constants[130] = 1084;
		constants[131] = 290;
		constants[132] = 1000;
		constants[133] = 999;
		constants[134] = 998;
		constants[135] = 1013;
		constants[136] = 1014;
		constants[137] = 1015;
		constants[138] = 1016;
		constants[139] = 11;
		constants[140] = 14;
		constants[141] = 33023;
		constants[142] = 0x719563;
		constants[143] = 0xff0000;
		constants[144] = 59;
		constants[145] = 103;
		constants[146] = 105;
		constants[147] = 53;
		constants[148] = 17;
		constants[149] = 18;
		constants[150] = 19;
		constants[151] = 21;
		constants[152] = 23;
		constants[153] = 25;
		constants[154] = 27;
		constants[155] = 29;
		constants[156] = 31;
		constants[157] = 32;
		constants[158] = 34;
		constants[159] = 35;
		constants[160] = 36;
		constants[161] = 37;
		constants[162] = 38;
		constants[163] = 39;
		constants[164] = 41;
		constants[165] = 42;
		constants[166] = 43;
		constants[167] = 44;
		constants[168] = 45;
		constants[169] = 46;
		constants[170] = 47;
		constants[171] = 49;
		constants[172] = 50;
		constants[173] = 51;
		constants[174] = 52;
	}

	private static boolean isZero(int value) {
		return value == 0;
	}

	private static boolean isAtMost(int left, int right) {
		return left <= right;
	}

	private static int compareLongs(long left, long right) {
		// Returns -1, 0 or 1, and callers test only the sign, which keeps the elapsed-time
		// arithmetic in long.
		return left < right ? -1 : left == right ? 0
				: 1;
	}

	/**
	 * This nulls every static reference and sets standDelay back to 0, so state shared by all
	 * instances is dropped at once. Instance fields such as frameIndex are left as they are. Code
	 * that reads constants or the byte tables afterwards must first rebuild them.
	 */
	public static void clears() {
		// Afterwards initStatics can rebuild constants, config and the three byte tables, but
		// frameSets, activePath and groupList stay null and standDelay stays 0 until assigned
		// again. While constants is null, the facing initializer makes every constructor call
		// throw.
		Monster.respawnFrames = null;
		Monster.sequenceFrames = null;
		Monster.constants = null;
		Monster.frameSets = null;
		Monster.walkFrames = null;
		Monster.activePath = null;
		Monster.groupList = null;
		Monster.standDelay = 0L;
		Monster.config = null;
	}
}
