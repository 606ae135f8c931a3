// A monster on the map: draws its sprite, health bar and status marks,
// and plays the sound that belongs to its current state.
public final class Monster extends Entity
{
	public int maxHealth;

	private int frameTimer;

	public short typeId;

	private static byte[][] layoutData;

	private int anchorMode;

	private boolean ready;

	private static byte[][] imageData;

	public boolean enabled;

	public Path currentTile;

	public int reward;

	public boolean flashing;

	public int state;

	private static int[] numbers;

	public static Frame[] frameSets;

	private int frameIndex;

	private int frameCount;

	public short bodyIndex;

	private int moveTimer;

	public boolean composite;

	private Path target;

	private static byte[][] soundData;

	private Body eventQueue;

	public int width;

	public boolean sparkling;

	private Monster partner;

	public int speed;

	public int drawY;

	public static Path activeMap;

	private int range;

	private long lastUpdate;

	public int phase;

	public int height;

	private byte direction;

	public boolean groundEffect;

	public int step;

	private static EntityList anim;

	public boolean hidden;

	private int cooldown;

	public boolean dizzy;

	public int health;

	private int waitTime;

	private short pose;

	public boolean marked;

	private byte stepIndex;

	private Shape display;

	public int x;

	public int y;

	public int drawX;

	private Path controller;

	public short attackKind;

	public int facing = Monster.numbers[0];

	private byte bobIndex;

	private static long lastTick;

	public static Body body;

	private long phaseStart;

	/**
	 * The numbers table must be filled here before any instance exists, because the facing field
	 * initializer reads numbers[0].
	 */
	static
	{
		Static.regClass(1);
		cinitclone();
	}

	/**
	 * The anchor and phase are reset only while health is positive.
	 */
	public final void resetAnchor()
	{
		if (isPositive(health))
		{
			anchorMode = numbers[46];
			phase = numbers[47];
		}
	}

	public final void setTarget(final Path target)
	{
		this.target = target;
	}

	private static boolean gt(final int a, final int b)
	{
		return a > b;
	}

	private static boolean nonPositive(final int value)
	{
		return value <= 0;
	}

	private static boolean ne(final int a, final int b)
	{
		return a != b;
	}

	public final void draw(final Input input)
	{
		// Nothing is drawn unless isStalled returns true.
		if (isNonZero(isStalled() ? 1 : 0))
		{
			int lp = drawY;

			// bobbing only in these states
			if (!ne(state, numbers[114])
					|| !ne(state, numbers[115])
					|| !ne(state, numbers[116])
					|| isEqual(state, numbers[117]))
			{
				bobIndex += numbers[0];

				// Wrap bobIndex back to numbers[1] once it passes the last valid index of
				// Path.bobOffsets, so the lookup below stays in range.
				if (gt((int) bobIndex, Path.bobOffsets.length - numbers[0]))
				{
					bobIndex = (byte) numbers[1];
				}
			}

			// A negative bobIndex adds no bob offset at all.
			if (isNonNegative(bobIndex))
			{
				lp += Path.bobOffsets[bobIndex];
			}

			// state indexes frameSets directly, so it must be a valid index into that array.
			final Frame frame = frameSets[state];

			// Non-composite sizes are measured once from the first image and cached while
			// non-zero. Setting width or height to 0 forces a new measurement. Composite monsters
			// get a fixed size on every draw.
			if (isZero(composite ? 1 : 0))
			{
				if (isZero(width))
				{
					width = Input.imageWidth(frame.images[numbers[1]]);
				}

				if (isZero(height))
				{
					height = Input.imageHeight(frame.images[numbers[1]]);
				}
			}
			else
			{
				width = numbers[64];
				height = numbers[64];
			}

			// Order matters: the body is drawn under the sprite and the overlay on top of it.
			drawBody(input, drawX, lp);

			// Any exception while drawing the sprite or overlay is printed and swallowed, so the
			// health bar and status marks below still draw.
			try
			{
				int transform;

				if (isPositive(facing))
				{
					transform = numbers[1];
				}
				else
				{
					transform = numbers[19];
				}

				int transpType = transform;

				// This state overrides the facing-based transform. The override applies only to
				// single-image and shrinking draws; composite parts pick their transform from
				// facing.
				if (isEqual(state, numbers[118]))
				{
					transpType = numbers[1];
				}

				// The shrinking branch is taken only when state is numbers[14] or numbers[15] and
				// phase equals numbers[0]. Every other case draws the sprite normally.
				if (ne(state, numbers[14]) && !isEqual(state, numbers[15])
						|| !isEqual(phase, numbers[0]))
				{
					if (isNonZero(composite ? 1 : 0))
					{
						//draw piecewise

						if (isNotNull(getCurrentFrame().layouts))
						{
							final FrameLayout layout = getCurrentFrame().layouts[frameIndex];
							int comp = numbers[1];

							// One region is drawn per layout entry, and partIndexes maps each
							// entry to a FramePart. When facing is not positive the x offset is
							// subtracted, which mirrors the parts around drawX.
							while (isLess(comp, layout.offsetsX.length))
							{
								final Frame activeFrame = getCurrentFrame();
								final byte frameNo = layout.partIndexes[comp];
								final FramePart subMapping = activeFrame.parts[frameNo];

								if (isPositive(facing))
								{
									input.drawRegion(getCurrentFrame().images[numbers[1]],
											subMapping.srcX,
											subMapping.srcY,
											subMapping.width,
											subMapping.height,
											numbers[1],
											drawX
											+ layout.offsetsX[comp],
											lp + layout.offsetsY[comp]
											- numbers[0],
											numbers[53]);
								}
								else
								{
									input.drawRegion(getCurrentFrame().images[numbers[1]],
											subMapping.srcX,
											subMapping.srcY,
											subMapping.width,
											subMapping.height,
											numbers[19],
											drawX
											- layout.offsetsX[comp],
											lp + layout.offsetsY[comp]
											- numbers[0],
											numbers[48]);
								}

								comp++;
							}
						}
					}
					else
					{
						//draw all-in-one

						input.drawRegion(frame.images[frameIndex],
								numbers[1],
								numbers[1],
								Input.imageWidth(frame.images[frameIndex]),
								Input.imageHeight(frame.images[frameIndex]),
								transpType,
								drawX,
								lp,
								Hitbox.spriteAnchor);
					}
				}
				else
				{
					// sprite shrinks over time while in this phase
					final long time;

					time = System.currentTimeMillis();

					// Elapsed time since phaseStart picks the sprite height: full below 400 ms,
					// reduced from 400 to 800 ms, reduced further from 800 to 1200 ms, and not
					// drawn after that. phaseStart has to be set when this phase begins.
					if (isNegative(compareLongs(time - phaseStart, 400L)))
					{
						input.drawRegion(frame.images[frameIndex],
								numbers[1],
								numbers[1],
								Input.imageWidth(frame.images[frameIndex]),
								Input.imageHeight(frame.images[frameIndex]),
								transpType,
								drawX,
								lp,
								Hitbox.spriteAnchor);
					}
					else if (isNegative(compareLongs(time - phaseStart, 800L)))
					{
						input.drawRegion(frame.images[frameIndex],
								numbers[1],
								numbers[1],
								Input.imageWidth(frame.images[frameIndex]),
								numbers[13] * Input.imageHeight(frame.images[frameIndex])
										/ numbers[18],
								transpType,
								drawX,
								lp,
								Hitbox.spriteAnchor);
					}
					else if (isNegative(compareLongs(time - phaseStart, 1200L)))
					{
						input.drawRegion(frame.images[frameIndex],
								numbers[1],
								numbers[1],
								Input.imageWidth(frame.images[frameIndex]),
								Input.imageHeight(frame.images[frameIndex]) / numbers[13],
								transpType,
								drawX,
								lp,
								Hitbox.spriteAnchor);
					}

					// The effect below still runs after the sprite stops drawing. It cycles on
					// Constants.tick modulo numbers[8], and remainders at or past numbers[45] draw
					// nothing.
					if (isLess(Constants.tick
							% numbers[8], numbers[19]))
					{
						Effects.draw(input,
								numbers[119],
								drawX,
								lp,
								numbers[1],
								Hitbox.spriteAnchor);
					}
					else if (isLess(Constants.tick
							% numbers[8],
							numbers[46]))
					{
						Effects.draw(input,
								numbers[120],
								drawX,
								lp,
								numbers[1],
								Hitbox.spriteAnchor);
					}
					else if (isLess(Constants.tick
							% numbers[8],
							numbers[45]))
					{
						Effects.draw(input,
								numbers[121],
								drawX,
								lp,
								numbers[1],
								Hitbox.spriteAnchor);
					}
				}

				drawOverlay(input, drawX, lp);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}

			int yp = lp;

			// The bar is drawn only for the player's selected monster and only when phase is not
			// numbers[0]. The null check has to come before equals.
			if (isNotNull(Path.getPlayer().selected)
					&& isNonZero(Path.getPlayer().selected.equals(this) ? 1 : 0)
					&& ne(phase, numbers[0]))
			{
				if (isNonZero(composite ? 1 : 0))
				{
					int denom;
					int percent;
					int bpHealth;
					int bpType;
					int hpyp;

					denom = maxHealth;

					if (isLess(maxHealth, health))
					{
						denom = health;
					}

					// Health times 100 is computed in long so a large health value cannot overflow
					// int. The denominator is the larger of maxHealth and health, so a
					// non-negative health never gives more than 100 percent. For example,
					// maxHealth 40 and health 30 give 75, while health 50 over maxHealth 40 gives
					// 100.
					percent = (int) (health * 100L / denom);
					bpHealth = width;
					bpType = numbers[46];

					if (!ne(attackKind, numbers[0])
							|| !ne(attackKind, numbers[19])
							|| !ne(attackKind, numbers[13])
							|| isNonZero(composite ? 1 : 0))
					{
						bpType = numbers[45];
						// Some attack kinds, and every composite monster, get a taller bar type
						// and a proportionally wider bar.
						bpHealth += bpHealth / numbers[19];
					}

					// Two units are added after any widening, so the bar is never narrower than 2.
					bpHealth += 2;

					// The filled length scales with percent and is then clamped from below, so a
					// nearly empty bar stays visible.
					hpyp = bpHealth * percent / numbers[9];

					if (isLess(hpyp, numbers[19]))
					{
						hpyp = numbers[19];
					}

					// In these two states the bar and the labels above it move up by numbers[53].
					if (!ne(state, numbers[74])
							|| isEqual(state, numbers[80]))
					{
						yp = lp - numbers[53];
					}

					// Two states draw an effect in place of the bar.
					if (ne(state, numbers[58])
							&& ne(state, numbers[86]))
					{
						// Draw order: the full-width background, then the fill in the getMoveKind
						// colour, then the outline last so the border stays over the fill.
						input.setColor(numbers[122]);
						input.fillRect(drawX - bpHealth / numbers[19] - numbers[0],
								yp - height - numbers[55],
								bpHealth,
								bpType);
						input.setColor(getMoveKind());
						input.fillRect(drawX - bpHealth / numbers[19] - numbers[0],
								yp - height - numbers[55],
								hpyp,
								bpType);
						input.setColor(numbers[1]);
						input.drawRect(drawX - bpHealth / numbers[19] - numbers[0],
								yp - height - numbers[55],
								bpHealth,
								bpType);
					}
					else
					{
						Effects.draw(input, numbers[123], drawX, yp - height, numbers[1], numbers[124]);
					}
				}
				else
				{
					int denom;
					int percent;
					int bpHealth;
					int bpType;
					int hpyp;

					denom = maxHealth;

					if (isLess(maxHealth, health))
					{
						denom = health;
					}

					// Same percentage rule as the composite branch: the divisor is the larger of
					// maxHealth and health.
					percent = (int) (health * 100L / denom);
					bpHealth = width;

					// Non-composite monsters whose state is above numbers[57] start from a
					// narrower base width.
					if (gt(state, numbers[57]))
					{
						bpHealth = width / numbers[19];
					}

					bpType = numbers[46];

					if (!ne(attackKind, numbers[0])
							|| !ne(attackKind, numbers[19])
							|| !ne(attackKind, numbers[13])
							|| isNonZero(composite ? 1 : 0))
					{
						bpType = numbers[45];
						bpHealth += bpHealth / numbers[19];
					}

					bpHealth += 2;

					hpyp = bpHealth * percent / numbers[9];

					if (isLess(hpyp, numbers[19]))
					{
						hpyp = numbers[19];
					}

					if (!ne(state, numbers[74])
							|| isEqual(state, numbers[80]))
					{
						yp = lp - numbers[53];
					}

					if (ne(state, numbers[58])
							&& ne(state, numbers[86]))
					{
						input.setColor(numbers[122]);
						input.fillRect(drawX - bpHealth / numbers[19] - numbers[0],
								yp - height - numbers[55],
								bpHealth,
								bpType);
						input.setColor(getMoveKind());
						input.fillRect(drawX - bpHealth / numbers[19] - numbers[0],
								yp - height - numbers[55],
								hpyp,
								bpType);
						input.setColor(numbers[1]);
						input.drawRect(drawX - bpHealth / numbers[19] - numbers[0],
								yp - height - numbers[55],
								bpHealth,
								bpType);
					}
					else
					{
						Effects.draw(input, numbers[123], drawX, yp - height, numbers[1], numbers[124]);
					}
				}

				// Label and mark offsets differ from the unselected branch because a bar may take
				// the space above the sprite.
				if (isPositive(attackKind))
				{
					if (isEqual(attackKind, numbers[0]))
					{
						Font.primary.drawString(input,
								Texts.attackKindNames[attackKind],
								drawX,
								yp - height
										- numbers[125],
								numbers[19],
								Font.textAnchor);
					}
					else if (isEqual(attackKind, numbers[19]))
					{
						Font.primary.drawString(input,
								Texts.attackKindNames[attackKind],
								drawX,
								yp - height
										- numbers[125],
								numbers[19],
								Font.textAnchor);
					}
					else if (isEqual(attackKind, numbers[13]))
					{
						Font.secondary.drawString(input,
								Texts.attackKindNames[attackKind],
								drawX,
								yp - height
										- numbers[125],
								numbers[19],
								Font.textAnchor);
					}

					if (isNonZero(marked ? 1 : 0))
					{
						Effects.draw(input,
								numbers[126],
								drawX,
								yp - height
										- numbers[127],
								numbers[1],
								numbers[124]);
					}
				}
				else if (isNonZero(marked ? 1 : 0))
				{
					Effects.draw(input,
							numbers[126],
							drawX,
							yp - height - numbers[54],
							numbers[1],
							numbers[124]);
				}
			}
			else
			{
				if (isPositive(attackKind))
				{
					if (isEqual(attackKind, numbers[0]))
					{
						Font.primary.drawString(input,
								Texts.attackKindNames[attackKind],
								drawX,
								lp - height
										- numbers[53],
								numbers[19],
								Font.textAnchor);
					}
					else if (isEqual(attackKind, numbers[19]))
					{
						Font.primary.drawString(input,
								Texts.attackKindNames[attackKind],
								drawX,
								lp - height
										- numbers[53],
								numbers[19],
								Font.textAnchor);
					}
					else if (isEqual(attackKind, numbers[13]))
					{
						Font.secondary.drawString(input,
								Texts.attackKindNames[attackKind],
								drawX,
								lp - height
										- numbers[53],
								numbers[19],
								Font.textAnchor);
					}

					if (isNonZero(marked ? 1 : 0))
					{
						Effects.draw(input,
								numbers[126],
								drawX,
								lp - height
										- numbers[128],
								numbers[1],
								numbers[124]);
					}
				}
				else if (isNonZero(marked ? 1 : 0))
				{
					Effects.draw(input,
							numbers[126],
							drawX,
							lp - height - numbers[18],
							numbers[1],
							numbers[124]);
				}
			}

			// The flash effect alternates between two images by Constants.tick modulo numbers[19].
			if (isNonZero(flashing ? 1 : 0))
			{
				if (isZero(Constants.tick % numbers[19]))
				{
					Effects.draw(input,
							numbers[129],
							drawX,
							lp - height / numbers[19],
							numbers[1],
							numbers[13]);
				}
				else
				{
					Effects.draw(input,
							numbers[130],
							drawX,
							lp - height / numbers[19],
							numbers[1],
							numbers[13]);
				}
			}

			if (isNonZero(groundEffect ? 1 : 0))
			{
				Effects.draw(input,
						numbers[131],
						drawX,
						lp,
						numbers[1],
						numbers[124]);
			}

			if (isNonZero(dizzy ? 1 : 0))
			{
				final int rdm;

				// The dizzy image is chosen from the tick remainder, and some remainders draw
				// nothing.
				rdm = Constants.tick % numbers[45];

				if (isNonZero(rdm)
						&& ne(rdm, numbers[0]))
				{
					if (ne(rdm, numbers[19])
							&& ne(rdm, numbers[13]))
					{
						if (!ne(rdm, numbers[46])
								|| isEqual(rdm, numbers[18]))
						{
							Effects.draw(input,
									numbers[132],
									drawX,
									lp
											- height
											- numbers[18],
									numbers[1],
									numbers[13]);
						}
					}
					else
					{
						Effects.draw(input,
								numbers[133],
								drawX,
								lp
										- height
										- numbers[18],
								numbers[1],
								numbers[13]);
					}
				}
				else
				{
					Effects.draw(input,
							numbers[134],
							drawX,
							lp
									- height
									- numbers[18],
							numbers[1],
							numbers[13]);
				}
			}

			if (isNonZero(sparkling ? 1 : 0))
			{
				final int rdm;

				// Sparkles step through corner positions by the tick remainder modulo numbers[50].
				// Remainders without a matching branch draw nothing that tick.
				if (isZero(rdm = Constants.tick % numbers[50]))
				{
					Effects.draw(input,
							numbers[135],
							drawX - width / numbers[19],
							lp - height + height
									/ numbers[46],
							numbers[1],
							numbers[13]);
				}
				else if (isEqual(rdm, numbers[0]))
				{
					Effects.draw(input,
							numbers[136],
							drawX - width / numbers[19],
							lp - height + height
									/ numbers[46],
							numbers[1],
							numbers[13]);
				}
				else if (isEqual(rdm, numbers[19]))
				{
					Effects.draw(input,
							numbers[137],
							drawX - width / numbers[19],
							lp - height + height
									/ numbers[46],
							numbers[1],
							numbers[13]);
				}
				else if (isEqual(rdm, numbers[13]))
				{
					Effects.draw(input,
							numbers[138],
							drawX - width / numbers[19],
							lp - height + height
									/ numbers[46],
							numbers[1],
							numbers[13]);
				}
				else if (isEqual(rdm, numbers[46]))
				{
					Effects.draw(input,
							numbers[135],
							drawX + width / numbers[19],
							lp - height,
							numbers[1],
							numbers[13]);
				}
				else if (isEqual(rdm, numbers[18]))
				{
					Effects.draw(input,
							numbers[136],
							drawX + width / numbers[19],
							lp - height,
							numbers[1],
							numbers[13]);
				}
				else if (isEqual(rdm, numbers[45]))
				{
					Effects.draw(input,
							numbers[137],
							drawX + width / numbers[19],
							lp - height,
							numbers[1],
							numbers[13]);
				}
				else if (isEqual(rdm, numbers[47]))
				{
					Effects.draw(input,
							numbers[138],
							drawX + width / numbers[19],
							lp - height,
							numbers[1],
							numbers[13]);
				}
				else if (isEqual(rdm, numbers[8]))
				{
					Effects.draw(input,
							numbers[135],
							drawX - width / numbers[19],
							lp,
							numbers[1],
							numbers[13]);
				}
				else if (isEqual(rdm, numbers[17]))
				{
					Effects.draw(input,
							numbers[136],
							drawX - width / numbers[19],
							lp,
							numbers[1],
							numbers[13]);
				}
				else if (isEqual(rdm, numbers[44]))
				{
					Effects.draw(input,
							numbers[137],
							drawX - width / numbers[19],
							lp,
							numbers[1],
							numbers[13]);
				}
				else if (isEqual(rdm, numbers[139]))
				{
					Effects.draw(input,
							numbers[138],
							drawX - width / numbers[19],
							lp,
							numbers[1],
							numbers[13]);
				}
				else if (isEqual(rdm, numbers[55]))
				{
					Effects.draw(input,
							numbers[135],
							drawX + width / numbers[19],
							lp - height / numbers[46],
							numbers[1],
							numbers[13]);
				}
				else if (isEqual(rdm, numbers[112]))
				{
					Effects.draw(input,
							numbers[136],
							drawX + width / numbers[19],
							lp - height / numbers[46],
							numbers[1],
							numbers[13]);
				}
				else if (isEqual(rdm, numbers[140]))
				{
					Effects.draw(input,
							numbers[137],
							drawX + width / numbers[19],
							lp - height / numbers[46],
							numbers[1],
							numbers[13]);
				}
				else if (isEqual(rdm, numbers[54]))
				{
					Effects.draw(input,
							numbers[138],
							drawX + width / numbers[19],
							lp - height / numbers[46],
							numbers[1],
							numbers[13]);
				}
			}
		}
	}

	/**
	 * The sound is chosen by state. Some states use the player as the source and others use
	 * controller. States that match no branch play nothing.
	 */
	public final void playStateSound()
	{
		if (isEqual(state, numbers[65]))
		{
			Renderer.playSound(numbers[97], Path.getPlayer(), numbers[0]);
		}
		else if (isEqual(state, numbers[62]))
		{
			Renderer.playSound(numbers[63], Path.getPlayer(), numbers[0]);
		}
		else if (isEqual(state, numbers[69]))
		{
			Renderer.playSound(numbers[71], Path.getPlayer(), numbers[0]);
		}
		else if (isEqual(state, numbers[72]))
		{
			Renderer.playSound(numbers[73], Path.getPlayer(), numbers[0]);
		}
		else if (ne(state, numbers[74])
				&& ne(state, numbers[75]))
		{
			if (!ne(state, numbers[76])
					|| isEqual(state, numbers[77]))
			{
				Renderer.playSound(numbers[105], Path.getPlayer(), numbers[0]);
			}
			else if (!ne(state, numbers[78])
					|| isEqual(state, numbers[79]))
			{
				Renderer.playSound(numbers[105], Path.getPlayer(), numbers[0]);
			}
			else if (isEqual(state, numbers[80]))
			{
				Renderer.playSound(numbers[100], Path.getPlayer(), numbers[0]);
			}
			else if (!ne(state, numbers[82])
					|| isEqual(state, numbers[83]))
			{
				Renderer.playSound(numbers[104], controller, numbers[0]);
			}
			else if (isEqual(state, numbers[56]))
			{
				Renderer.playSound(numbers[145], controller, numbers[0]);
			}
			else if (isEqual(state, numbers[56]))
			{
				Renderer.playSound(numbers[146], controller, numbers[0]);
			}
		}
		else
		{
			// Reached only when state is numbers[74] or numbers[75]. This call passes numbers[19]
			// as the last argument instead of numbers[0].
			Renderer.playSound(numbers[106], Path.getPlayer(), numbers[19]);
		}
	}
}
