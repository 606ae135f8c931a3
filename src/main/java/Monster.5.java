/**
 * All monsters share the static frameSets and blockTables, indexed by typeIndex, so typeIndex must
 * stay within frameSets for every per-tick call.
 */
public final class Monster extends Entity {
	/**
	 * Rows are indexed by typeIndex minus constants[3], not by typeIndex itself.
	 */
	private static byte[][]		blockTables;
	public static Frame[]		frameSets;
	public int					typeIndex;
	public int					angle;
	public short				spriteId;
	public short				typeId;
	public int					speed;
	public int					posX;
	public int					posY;
	public int					health;
	public int					facing			= constants[0];
	public int					state;
	private long				lastAttackTime;
	private Monster				partner;
	private Path				target;
	public boolean				canJump;
	public boolean				jumping;
	private int					animIndex;
	private int					animRow;
	private int					currentFrame;
	public int					anchorX;
	public int					anchorY;
	public boolean				blocked;
	private byte				animFlagA;
	private short				attackPower;
	private byte				attackMode;
	private static EntityList	entityList;
	private Path				controller;
	private static int[]		constants;
	public boolean				canMove;
	public Path					currentTile;
	public boolean				alive;
	private int					phase;
	public int					mapLayer;
	public int					visibleTiles;
	public boolean				canAttack;
	private int					idleTimer;
	private int					fallTimer;

	private static boolean isAtOrPast(final int lhs, final int rhs) {
		return lhs >= rhs;
	}

	/**
	 * Phase constants[1] eases toward a partner or target and plays the attack animation. Phase
	 * constants[0] eases back to the anchor.
	 */
	private void updateMovement() {
		if (isZero(phase)) {
			int targetX = constants[1];
			int targetY = constants[1];
			if (isNotNull(partner)) {
				targetX = partner.posX;
				targetY = partner.posY;
			}
			// Target is checked after partner, so a target's position overrides the partner's.
			if (isNotNull(target)) {
				targetX = target.targetX;
				targetY = target.targetY;
			}
			animRow = animFlagA;
			facing = (isAtOrPast(posX, targetX) ? constants[1] : constants[0]);
			// The wrap check must come before the frame lookup below, or animIndex would index
			// past the end of the row.
			if (isNonZero(jumping ? 1 : 0)) {
				animIndex += constants[0];
				if (isAtOrPast(animIndex, frameSets[typeIndex].frameData[animRow].length)) {
					animIndex = constants[1];
					state = constants[19];
					partner = null;
					target = null;
					phase = constants[1];
					idleTimer = constants[1];
				}
				// The effect fires once per cycle, on the frame constants[19] before the end of
				// the row.
				if (isEqual(animIndex, frameSets[typeIndex].frameData[animRow].length - constants[19])) {
					if (isZero(attackMode)) {
						Renderer.drawSprite(isEqual(attackPower, constants[2]) ? constants[144] : attackPower, targetX,
								targetY, constants[0], (byte) (isZero(facing) ? constants[2] : constants[0]));
					} else if (isEqual(attackMode, constants[0]) && isValid(attackPower)) {
						Effects.spawnEffect(attackPower, targetX, targetY, (byte) constants[0],
								(short) constants[2], isZero(facing) ? constants[2] : constants[0]);
					}
				}
				currentFrame = frameSets[typeIndex].frameData[animFlagA][animIndex];
			}
			if (isNonZero(frameSets[typeIndex].looping) && isZero(canMove ? 1 : 0) && isNonZero(blocked ? 1 : 0)
					&& isNonZero(canJump ? 1 : 0)) {
				// Integer division truncates, so the step becomes zero once the gap is smaller
				// than the divisor. Position may stop short of the target.
				posX = posX + (targetX - posX) / constants[13];
			}
			// Straying beyond hitRange on either side of anchorX switches to the return phase.
			if (isGreaterThan(posX, anchorX + frameSets[typeIndex].hitRange)) {
				phase = constants[0];
			}
			if (isLess(posX, anchorX - frameSets[typeIndex].hitRange)) {
				phase = constants[0];
			}
		} else if (isEqual(phase, constants[0])) {
			if (isNonZero(frameSets[typeIndex].looping) && isZero(canMove ? 1 : 0) && isZero(blocked ? 1 : 0)
					&& isZero(canJump ? 1 : 0)) {
				posX = posX + (anchorX - posX) / constants[46];
				posY = posY + (anchorY - posY) / constants[46];
			}
			// A tolerance is used instead of exact equality because the eased steps can stop short
			// of the anchor.
			if (isLess(MathUtil.abs(anchorX - posX), constants[18])
					&& isLess(MathUtil.abs(anchorY - posY), constants[18])) {
				state = constants[19];
				animIndex = constants[1];
				phase = constants[1];
				idleTimer = constants[1];
			}
		}
	}

	public static Monster findByType(final int typeId) {
		// Scans from the end of the list and returns the first non-jumping match, so later entries
		// win over earlier ones.
		for (int i = World.monsters.size() - constants[0]; isValid(i); --i) {
			final Monster entity = (Monster) World.monsters.elementAt(i);
			if (isNotNull(entity) && isEqual(entity.typeId, typeId) && isZero(entity.jumping ? 1 : 0)) {
				return entity;
			}
		}
		return null;
	}

	/**
	 * Returns the whole frame set for this type, not the frame being shown.
	 */
	public final Frame getCurrentFrame() {
		return frameSets[typeIndex];
	}

	public final void initState() {
		health = constants[1];
		lastAttackTime = System.currentTimeMillis();
		if (isNotNull(currentTile)) {
			alive = (constants[0] != 0);
		} else {
			alive = (constants[0] != 0);
			health = constants[1];
			state = constants[0];
			phase = constants[113];
			// The timer is derived from facing, so it depends on facing being set first.
			idleTimer = -facing << constants[19];
			fallTimer = constants[1];
		}
	}

	private void followLeader() {
		if (isNotNull(partner)) {
			if (isNonZero(jumping ? 1 : 0)) {
				state = constants[13];
			} else {
				final int dx = partner.posX - posX;
				final int dy = partner.posY - posY;
				posX += dx / constants[46];
				posY += dy / constants[46];
				facing = (isAtOrPast(posX, partner.posX) ? constants[1] : constants[0]);
				// && binds tighter than ||. The distance test needs both axes within
				// constants[53], while either state test alone is enough.
				if (!isNotEqual(partner.state, constants[0]) || !isNonZero(partner.state)
						|| isLess(MathUtil.abs(dx), constants[53]) && isLess(MathUtil.abs(dy), constants[53])) {
					if (isZero(attackMode)) {
						Renderer.drawSpriteAt(isEqual(attackPower, constants[2]) ? constants[144] : attackPower,
								partner.posX, partner.posY, isZero(facing) ? constants[2] : constants[0]);
					} else if (isEqual(attackMode, constants[0]) && isValid(attackPower)) {
						Effects.spawnEffect(attackPower, partner.posX, partner.posY,
								(byte) constants[0], (short) constants[2], isZero(facing) ? constants[2] : constants[0]);
					}
					// Clearing partner makes the effect fire only once per approach.
					partner = null;
				}
			}
		}
		// Partner and target are handled independently, so both can move the monster in the same
		// call.
		if (isNotNull(target)) {
			if (isNonZero(jumping ? 1 : 0)) {
				state = constants[13];
			} else {
				final int dx = target.targetX - posX;
				final int dy = target.targetY - posY;
				posX += dx / constants[46];
				posY += dy / constants[46];
				facing = (isAtOrPast(posX, target.targetX) ? constants[1] : constants[0]);
				if (!isNotEqual(target.mode, constants[18]) || !isNotEqual(target.mode, constants[140])
						|| isLess(MathUtil.abs(dx), constants[53]) && isLess(MathUtil.abs(dy), constants[53])) {
					if (isZero(attackMode)) {
						Renderer.drawSpriteAt(isEqual(attackPower, constants[2]) ? constants[144] : attackPower,
								target.targetX, target.targetY, isZero(facing) ? constants[2] : constants[0]);
					} else if (isEqual(attackMode, constants[0]) && isValid(attackPower)) {
						Effects.spawnEffect(attackPower, target.targetX, target.targetY,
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

	public final void setController(final Path controller) {
		this.canAttack = (constants[0] != 0);
		this.controller = controller;
		this.phase = constants[1];
		this.idleTimer = constants[1];
		this.state = constants[13];
		// The starting animation index depends on the monster type.
		if (isNotEqual(this.typeIndex, constants[20]) && isNotEqual(this.typeIndex, constants[21])) {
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
		this.animRow = constants[1];
	}

	// Looks up the block table entry for this type; some types always use the default value.
	private int getTileValue(final int baseTile) {
		// The modulo is computed before the type check, so every type needs a non-empty row here.
		// A negative baseTile gives a negative column.
		final int column = baseTile % blockTables[this.typeIndex - constants[3]].length;
		int value;
		if (isNotEqual(this.typeIndex, constants[85]) && isNotEqual(this.typeIndex, constants[87])
				&& isNotEqual(this.typeIndex, constants[88]) && isNotEqual(this.typeIndex, constants[89])
				&& isNotEqual(this.typeIndex, constants[90]) && isNotEqual(this.typeIndex, constants[93])) {
			value = blockTables[this.typeIndex - constants[3]][column];
		} else {
			value = constants[1];
		}
		return value;
	}
}
