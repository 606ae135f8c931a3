// A monster: its state, animation and movement logic.
public final class Monster extends Entity {
	public int flags;
	private int idleTimer;
	public short frameIndex;
	private int anchorX;
	public boolean active2;
	public Tile currentTile;
	public int variant;
	public boolean canMove;
	public int typeIndex;
	private static int[] constants;
	public static MonsterType[] types;
	private int currentFrame;
	private int fallTimer;
	public short subType;
	private int phase;
	public boolean canJump;
	public int counter;
	private Monster partner;
	public int posY;
	private int actionTimer;
	private long lastTimeMillis;
	public int state;
	private byte animFlagA;
	public boolean blocked2;
	private static AssetCache assets;
	private int animIndex;
	public boolean stopped;
	public int health;
	private int directionY;
	private short attackPower;
	private byte attackMode;
	private Hitbox display;
	public int anchorY;
	public int anchorX2;
	public int posX;
	public int facing = Monster.constants[0];
	private byte animIndex2;

	public final boolean isStalled() {
		if (posX < GameWorld.startX) {
			return constants[1] != 0;
		}

		if (isGreater(posX, GameWorld.startX + GameWorld.tileWidth)) {
			return constants[1] != 0;
		}

		if (posY < GameWorld.startY) {
			return constants[1] != 0;
		}

		// The lower edge allows an extra margin of constants[99] beyond the tile height.
		if (isGreater(posY, GameWorld.startY + GameWorld.tileHeight + constants[99])) {
			return constants[1] != 0;
		}

		// The null type check comes before the cell checks below, which dereference the type.
		if (isNull(types[typeIndex])) {
			return constants[1] != 0;
		}

		if (isZero(canJump ? 1 : 0)) {
			// Bounds check before indexing cells, so a frame past the end counts as stalled
			// instead of throwing.
			if (isAtLeast(currentFrame, types[typeIndex].cells.length)) {
				return constants[1] != 0;
			}

			if (isNull(types[typeIndex].cells[currentFrame])) {
				return constants[1] != 0;
			}

			if (isNotEqual(typeIndex, constants[4]) && isNotEqual(typeIndex, constants[5]) && isNotEqual(typeIndex, constants[7])) {
				if (typeIndex == constants[22] && (!isNotEqual(currentFrame, constants[0]) || isZero(currentFrame))) {
					return constants[1] != 0;
				}
			} else if (state == constants[8]) {
				return constants[1] != 0;
			}
		}

		// None of the early exits applied; the result now depends only on whether state is
		// nonzero.
		if (state != 0) {
			return (constants[0] & 1) != 0;
		}

		return (constants[1] & 1) != 0;
	}

	private static boolean isNotNull(Object object) {
		return object != null;
	}

	private void updateState() {
		// Any exception ends the update silently. Fields assigned before the throw keep their new
		// values.
		try
		{
			if (GameState.paused)
			{
				return;
			}

			if (active2)
			{
				state = constants[0];
				// With active2 set, currentTile must be non-null, or the handler below ends the
				// whole update here.
				idleTimer = (currentTile.stepSize << constants[13]);
				phase = constants[113];
				fallTimer = constants[1];
			}

			if (isZero(blocked2 ? 1 : 0))
			{
				if (isZero(canMove ? 1 : 0) && isZero(stopped ? 1 : 0))
				{
					// movement pattern of the monster type
					switch (types[typeIndex].type)
					{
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
						byte speed = types[typeIndex].offset;
						// When offset equals constants[0], the monster skips movement on every
						// tick where the remainder matches, which slows it down.
						if (types[typeIndex].offset == constants[0])
						{
							if (GameClock.ticks % constants[19] == constants[0])
							{
								return;
							}
						}
						else if (isGreater(speed, constants[19]))
						{
							// frameIndex also serves as the lookup id in findById, so this term
							// gives each monster a slightly different speed.
							speed += this.frameIndex % constants[19];
						}
						else if (GameClock.ticks % constants[19] == constants[0])
						{
							speed -= constants[0];
						}

						posX += speed * facing;

						if (MathUtil.pick(constants[1], types[typeIndex].range) == types[typeIndex].range / constants[13])
						{
							state = constants[19];
							lastTimeMillis = System.currentTimeMillis();
						}

						// The patrol window spans range on each side of anchorX2. With anchorX2
						// 100 and range 30, facing flips once posX passes 130 or drops below 70.
						if (isGreater(posX, anchorX2 + types[typeIndex].range))
						{
							facing = constants[2];
							if (!isNotEqual(typeIndex, constants[3]) || (typeIndex == constants[6]))
							{
								state = constants[17];
								phase = constants[1];
							}
						}
						else if (posX < anchorX2 - types[typeIndex].range)
						{
							facing = constants[0];
							if (!isNotEqual(typeIndex, constants[3]) || (typeIndex == constants[6]))
							{
								state = constants[17];
								phase = constants[1];
							}
						}

						// Frame choice: types below constants[3] alternate two frames by tick,
						// other types take a frame from getTileValue, and jumping monsters read
						// their sequence at animIndex.
						if (isZero(canJump ? 1 : 0))
						{
							if (typeIndex < constants[3])
							{
								int frame;
								if (isGreater(GameClock.ticks % constants[46], constants[0]))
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
							currentFrame = getTileValue(GameClock.ticks);
							return;
						}

						currentFrame = types[typeIndex].sequence[animIndex];
						return;
					}

					case 4:
					{
						// The sum is cast to byte, so a large offset wraps instead of growing.
						byte speed = (byte) (types[typeIndex].offset + this.frameIndex % constants[19]);
						posX += speed * facing;

						// Vertical motion only happens on some ticks, and never for the four
						// excluded types.
						if (isGreater(GameClock.ticks % constants[44], constants[19]) && isNotEqual(typeIndex, constants[114])
								&& isNotEqual(typeIndex, constants[115]) && isNotEqual(typeIndex, constants[116])
								&& isNotEqual(typeIndex, constants[117]))
						{
							animIndex2 = (byte) constants[2];
							posY += speed * directionY;
						}

						if (isGreater(posX, anchorX2 + types[typeIndex].range))
						{
							facing = constants[2];
							if (!isNotEqual(typeIndex, constants[4]) || (typeIndex == constants[5]))
							{
								state = constants[17];
							}
							phase = constants[1];
						}
						else if (posX < anchorX2 - types[typeIndex].range)
						{
							facing = constants[0];
							if (!isNotEqual(typeIndex, constants[4]) || (typeIndex == constants[5]))
							{
								state = constants[17];
							}
							phase = constants[1];
						}

						if (isGreater(posY, anchorY + constants[48]))
						{
							directionY = constants[2];
						}
						else if (posY < anchorY - (constants[53] + GameClock.ticks % constants[44]))
						{
							directionY = constants[0];
						}

						if (isZero(canJump ? 1 : 0))
						{
							if (typeIndex < constants[3])
							{
								int frame;
								if (isGreater(GameClock.ticks % constants[46], constants[0]))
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
							currentFrame = getTileValue(GameClock.ticks);
							return;
						}

						currentFrame = types[typeIndex].sequence[animIndex];
						return;
					}

					case 5:
					{
						byte speed = (byte) (types[typeIndex].offset + this.frameIndex % constants[19]);
						posX += speed * facing;

						// Vertical speed adds a second tick- and id-based term, so monsters of one
						// type drift out of step.
						byte verticalSpeed = (byte) (speed + (GameClock.ticks + this.frameIndex) % constants[19]);

						if (isGreater(GameClock.ticks % constants[44], constants[19]))
							posY += verticalSpeed * directionY;

						if (isGreater(posX, anchorX2 + types[typeIndex].range))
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
						else if (posX < anchorX2 - types[typeIndex].range)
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

						if (isGreater(posY, anchorY + constants[48]))
						{
							directionY = constants[2];
						}
						else if (posY < anchorY - (constants[53] + GameClock.ticks % constants[44]))
						{
							directionY = constants[0];
						}

						// Near the checked point the monster is always turned with directionY set
						// to constants[2], and only on some ticks is it wrapped and switched to a
						// new state.
						if (Geometry.inRange(posX, posY, constants[19]))
						{
							if (isGreater(GameClock.ticks % constants[44], constants[18]))
							{
								posY = Geometry.wrap(posY);
								state = constants[46];
								phase = constants[1];
							}
							directionY = constants[2];
						}

						if (isZero(canJump ? 1 : 0))
						{
							if (typeIndex < constants[3])
							{
								int frame;
								if (isGreater(GameClock.ticks % constants[46], constants[0]))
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
							currentFrame = getTileValue(GameClock.ticks);
							return;
						}

						currentFrame = types[typeIndex].sequence[animIndex];
						return;
					}

					default:
						return;
					}
				}
				// Reached when canMove or stopped is set; the switch is skipped and the frame is
				// fixed.
				currentFrame = constants[1];
				return;
			}
		}
		catch (Exception localException) {
			return;
		}
	}

	public final int getMoveKind() {
		if (isGreater(variant, constants[0]))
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
		partner = parent;
	}

	/**
	 * Attaching a hitbox restarts the phase and timers and puts the monster into the state given
	 * by constants[13].
	 */
	public final void setOwner(Hitbox hitbox)
	{
		display = hitbox;
		phase = constants[1];
		idleTimer = constants[1];
		state = constants[13];
		actionTimer = constants[0];
	}

	private static int compareLong(long number1, long number2) {
		return number1 < number2 ? -1 : number1 == number2 ? 0 : 1;
	}

	public final void setAnim(short paramShort, byte paramByte1, byte paramByte2)
	{
		attackPower = paramShort;
		animFlagA = paramByte1;
		attackMode = paramByte2;
	}

	public static Monster findById(int vy) {
		int elementIndex = GameWorld.entities.size() - constants[0];
		// The scan runs from the high end down to index zero, so when two monsters share a
		// frameIndex, the one stored later is returned.
		while (isNonNegative(elementIndex))
		{
			Monster monster2;
			// Every element of GameWorld.entities must be a Monster or null, or the cast throws.
			// Null entries are skipped.
			if (((monster2 = (Monster)GameWorld.entities.elementAt(elementIndex)) != null) && (monster2.frameIndex == vy))
			{
				return monster2;
			}
			elementIndex--;
		}
		return null;
	}

	private static boolean isNegative(int number) {
		return number < 0;
	}

	private int frameFor(int frameIndex) {
		// Java's remainder keeps the sign of the dividend, so a negative frameIndex matches no
		// case and falls through to the default frame.
		frameIndex %= constants[18];
		if (typeIndex == constants[25])
		{
			switch (frameIndex)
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
			switch (frameIndex)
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
			switch (frameIndex)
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
			switch (frameIndex)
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
			switch (frameIndex)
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
			switch (frameIndex)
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
			switch (frameIndex)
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

		// Indexes a type has no case for, and every unlisted type, land here.
		return constants[1];
	}

	private static boolean isEqual(int number1, int number2) {
		return number1 == number2;
	}

	private void updateMovement() {
		if (isZero(GameState.paused ? 1 : 0))
		{
			if (canJump)
			{
				if (getCurrentType().moveKind == constants[93])
				{
					currentFrame = constants[17];
				}
				else if (getCurrentType().moveKind == constants[90])
				{
					currentFrame = constants[17];
				}
				else if (getCurrentType().moveKind == constants[72])
				{
					currentFrame = constants[46];
				}
				else if (getCurrentType().moveKind == constants[80])
				{
					currentFrame = constants[55];
				}
				else
				{
					currentFrame = constants[44];
				}
			} else
				currentFrame = (constants[19]);

			// Checks run in order and the first match wins, overwriting the frame chosen from
			// canJump above.
			if (isNotEqual(getCurrentType().moveKind, constants[20]) && isNotEqual(getCurrentType().moveKind, constants[21]))
			{
				if (getCurrentType().moveKind == constants[76])
				{
					currentFrame = (constants[112]);
				}
				else if (isNotEqual(getCurrentType().moveKind, constants[108]) && isNotEqual(getCurrentType().moveKind, constants[34])
						&& isNotEqual(getCurrentType().moveKind, constants[109]) && isNotEqual(getCurrentType().moveKind, constants[110])
						&& isNotEqual(getCurrentType().moveKind, constants[111]))
				{
					if (isNotEqual(getCurrentType().moveKind, constants[3]) && isNotEqual(getCurrentType().moveKind, constants[22])
							&& isNotEqual(getCurrentType().moveKind, constants[6]) && isNotEqual(getCurrentType().moveKind, constants[4])
							&& isNotEqual(getCurrentType().moveKind, constants[23]))
					{
						if (isNotEqual(getCurrentType().moveKind, constants[32]) && isNotEqual(getCurrentType().moveKind, constants[33]))
						{
							if (isNotEqual(getCurrentType().moveKind, constants[26]) && isNotEqual(getCurrentType().moveKind, constants[25])
									&& isNotEqual(getCurrentType().moveKind, constants[28]) && isNotEqual(getCurrentType().moveKind, constants[7]))
							{
								if (getCurrentType().moveKind == constants[43])
								{
									currentFrame = (constants[44]);
								}
								else if (getCurrentType().moveKind == constants[27])
								{
									currentFrame = (constants[18]);
								}
								else if (getCurrentType().moveKind == constants[5])
								{
									currentFrame = (constants[8]);
								}
							}
							else
								currentFrame = (constants[46]);
						}
						else
							currentFrame = (constants[45]);
					}
					else
						currentFrame = (constants[47]);
				}
				else
					currentFrame = (constants[13]);

			}
			else
			{
				currentFrame = (constants[13]);
			}

			// anchorX counts down once per call; while it stays positive the tile keeps carrying
			// the monster, and the call that brings it to zero or below runs the reset branch.
			anchorX -= constants[0];

			if (isPositive(anchorX))
			{
				if (types[typeIndex].type != 0)
				{
					// Unary minus binds before the shift, so i is (-stepSize) shifted left and
					// posX -= i moves the monster in the tile's direction. With stepSize 2 and a
					// shift of 1, i is -4 and posX grows by 4.
					int i = -currentTile.stepSize << constants[0];

					// The push only happens while the monster is strictly inside its patrol
					// window; at or past either edge the countdown still runs but posX is left
					// alone.
					if (isGreater(posX, anchorX2 - types[typeIndex].range) && (posX < anchorX2 + types[typeIndex].range))
					{
						posX -= i;
						return;
					}
				}

			} else {
				// The full reset is taken when a tile is present and active2 is set, or when
				// health is zero; otherwise the monster drops into the state given by
				// constants[18].
				if (((currentTile != null) && !isZero(active2 ? 1 : 0)) || (health == 0))
				{
					state = constants[0];
					idleTimer = (currentTile.stepSize << constants[13]);
					phase = constants[113];
					fallTimer = constants[1];
				}
				else
				{
					state = constants[18];
					if (currentTile != null)
					{
						// facing takes the whole negated stepSize, not just its sign, so the next
						// patrol step moves by speed times that amount.
						facing = (-currentTile.stepSize);

						if (MathUtil.abs(posX - currentTile.originX) < constants[48])
						{
							state = constants[19];
						}
					}

					// The chained assignment gives all four counters the same value in one
					// statement.
					idleTimer = (fallTimer = phase = anchorX
							= constants[1]);
				}
				// The tile is cleared only after the reset so it acts once; later calls that reach
				// this branch see a null tile.
				currentTile = null;
			}
		}
	}

}
