/**
 * A monster's behaviour each tick is a state machine on state. Per-type data comes from
 * frameSets[typeIndex], and every tunable number is read from the shared static constants table.
 * That table must be filled before any instance is created.
 */
public final class Monster extends Entity {

    public int id;
    private int idleTimer;
    public short frameIndex;
    private static byte[][] blockKeys;
    private int anchorX;
    private boolean removeOnDeath;
    private static byte[][] animTable;
    public boolean alive;
    public int level;
    public boolean active2;
    public int typeIndex;
    private static int[] constants;
    public static Frame[] frameSets;
    private int currentFrame;
    private int fallTimer;
    public short angle;
    private int phase;
    public boolean active3;
    private Path target;
    private Body eventQueue;
    public int width;
    public boolean blocked;
    private Monster partner;
    public int direction;
    public int posY;
    public static Path activePath;
    private int animRow;
    private long lastTimeMillis;
    public int state;
    public int heightOffset;
    private byte queuedRow;
    public boolean blocked2;
    public int mapLayer;
    private static EntityList anim;
    public boolean active;
    private int animIndex;
    public boolean canJump;
    public int health;
    private short attackPower;
    public boolean canMove;
    private byte attackMode;
    private Hitbox display;
    public int anchorY;
    public int anchorX2;
    public int posX;
    private Path controller;
    public short flags;
    /**
     * This field initialiser reads the static table, so constants must already be assigned when
     * the first Monster is constructed.
     */
    public int facing = constants[0];
    /**
     * This one value is shared by all monsters. Case 2 adds it to each monster's lastTimeMillis.
     */
    private static long lastSpawnTime;
    private long lastAttackTime;

    public final void update() {

        // A type without frames or images is not updated at all. It is never removed and never
        // reports its state.
        if (isNull(frameSets[typeIndex]) || isNull(frameSets[typeIndex].images)) {
            return;
        }

        // While active3 is set, currentFrame must index a non-null image. Otherwise the whole tick
        // is skipped, including finishUpdate, removal and setState.
        if (isNonZero(active3 ? 1 : 0) && (!isLess(currentFrame, frameSets[typeIndex].images.length) || isNull(frameSets[typeIndex].images[currentFrame]))) {
            return;
        }

        // State zero freezes the monster: no movement, no finishUpdate, no removal check.
        if (isZero(state)) {
            return;
        }

        if (isNull(controller) && (isEqual(typeIndex, constants[3])
                || isEqual(typeIndex, constants[4]) || isEqual(typeIndex, constants[5]))) {
            state = constants[8];
        }

        // A type with a non-zero range does nothing until eventQueue is set.
        if (isNull(eventQueue) && isNonZero(frameSets[typeIndex].range)) {
            return;
        }

        // A pending hit is delivered to controller at most once, and controller is then cleared.
        // Clearing it also makes the check above force state constants[8] on the next tick for the
        // three listed types.
        if (isNotEqual(state, constants[13]) && isNonZero(active ? 1 : 0)) {

            if (isNotNull(controller)) {
                controller.takeHit(mapLayer, direction, active3, getCurrentFrame().attackType);
                controller = null;
            }

            active = constants[1] != 0;
        }

        // Death overrides any state chosen above, including the forced one, unless frameIndex
        // equals constants[2].
        if (isNotPositive(health) && isNotEqual(frameIndex, constants[2])) {
            state = constants[0];
        }

        switch (state) {

            case 1: {
                // These movement flags are cleared every tick in this state. The approach and
                // return easing in case 3 read them.
                canMove = constants[1] != 0;
                active2 = constants[1] != 0;
                blocked = constants[1] != 0;
                blocked2 = constants[1] != 0;
                canJump = constants[1] != 0;

                if (isEqual(typeIndex, constants[14]) || isEqual(typeIndex, constants[15])) {
                    // The drift is adjusted only on ticks that are a multiple of the period below.
                    // The speed threshold picks both the period and the step.
                    if (isPositive(compareLong(System.currentTimeMillis() - lastAttackTime, 1200L))) {
                        state = constants[1];
                    }
                    break;
                }

                // phase acts as vertical speed. It grows by constants[0] each tick and is then
                // added to posY, so the fall accelerates.
                phase += constants[0];
                posY += phase;

                // Horizontal drift follows the speed of activePath's status, or the player's when
                // there is no activePath. The two copies below must stay identical.
                if (isNotNull(activePath)) {

                    if (isNotNull(activePath.status)) {
                        if (isGreaterThan((int) activePath.status.effects.speed, constants[16])) {
                            if (isZero(Constants.tick % constants[17])) {
                                // A value of idleTimer between constants[2] and constants[0] is
                                // never changed here. A drift that settles inside that band stays
                                // there.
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

                // idleTimer is the horizontal speed in this state; it is reused as a tick counter
                // in case 3.
                posX += idleTimer;

                // The groups are tested in order, and a type listed in an earlier group never
                // reaches a later test. active3 only affects the final fallback.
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
                    // The monster is reset to the origin, with full health and starting state.
                    // Returning early skips finishUpdate, removal and setState for this tick.
                    phase = constants[1];
                    idleTimer = constants[1];
                    posX = posY = constants[1];
                    // getCurrentFrame() still reflects the frame chosen above in this tick,
                    // because currentFrame is only reset below. Moving the reset above this line
                    // would refill health from a different frame's maxHealth.
                    health = getCurrentFrame().maxHealth;
                    state = constants[1];

                    if (isLess(typeIndex, constants[3])) {
                        currentFrame = constants[1];
                    } else {
                        // Types at or above constants[3] take a per-type row of blockKeys. The row
                        // must be non-empty, because a zero length makes the modulo throw.
                        // Constants.tick must not be negative, or the index goes negative.
                        currentFrame = blockKeys[typeIndex - constants[3]][Constants.tick % blockKeys[typeIndex - constants[3]].length];
                    }

                    anchorX = constants[1];

                    return;
                }

                if (isZero(fallTimer)
                        && isEqual(Geometry.tileAt(posX, posY) & constants[19], constants[19])) {
                    // On a tile with every bit of constants[19] set, vertical speed is reversed,
                    // or replaced by constants[49] when above constants[46]. fallTimer then blocks
                    // a second bounce while the monster is still on the same tile.
                    phase = isGreaterThan(phase, constants[46])
                            ? constants[49]
                            : -phase;
                    fallTimer = constants[50];
                }

                // fallTimer only counts down to zero. A new bounce is possible only once it
                // reaches zero.
                if (isPositive(fallTimer)) {
                    fallTimer -= constants[0];
                }

                break;
            }

            case 2: {
                anchorX = constants[1];

                // Kinds outside 0 to 5 leave phase and currentFrame untouched, so the monster
                // never leaves this state.
                switch (frameSets[typeIndex].kind) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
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
                        // negative frameIndex shortens the delay. lastSpawnTime is static, so one
                        // value gates every monster.
                        if (isGreaterThan(phase, constants[44] + frameIndex % constants[44])
                                && isValid(compareLong(System.currentTimeMillis() - (lastTimeMillis + lastSpawnTime), 0L))) {
                            state = constants[18];
                        }

                        if (isNonZero(active3 ? 1 : 0)) {
                            currentFrame = isGreaterThan(Constants.tick % constants[51], constants[0])
                                    ? constants[1]
                                    : constants[0];
                            break;
                        }

                        break;
                    case 4:
                    case 5:
                        // animIndex must be within idleFrames for kinds 4 and 5 with active3 set.
                        // Case 5 keeps it wrapped.
                        currentFrame = isZero(active3 ? 1 : 0)
                                ? isLess(typeIndex, constants[3])
                                ? isGreaterThan(Constants.tick % constants[46], constants[0])
                                ? constants[1]
                                : constants[0]
                                : getTileValue(Constants.tick)
                                : frameSets[typeIndex].idleFrames[animIndex];
                        phase += constants[0];

                        // With kinds 4 and 5 the wait length depends only on frameIndex, with no
                        // time gate.
                        if (isGreaterThan(phase, frameIndex % constants[13])) {
                            state = constants[18];
                        }

                        break;
                }

                break;
            }

            case 3: {
                // Following a partner or target takes the whole tick. The attack logic below runs
                // only when both are null.
                if (isNotNull(partner) || isNotNull(target)) {
                    followLeader();
                    break;
                }

                // A negative attackPower means a direct attack on animRow's target. Otherwise the
                // skill path further down is used, with attackPower as the effect id.
                if (isNegative(attackPower)) {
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
                        int x = constants[1];
                        int y = constants[1];

                        // animRow picks the target. Zero means controller, and constants[0] means
                        // display. Any other value leaves x and y at constants[1].
                        if (isZero(animRow)) {
                            // controller is read with no null check. It must be set whenever this
                            // branch runs with animRow zero, and the hit resolution below reads it
                            // again.
                            x = controller.x;
                            y = controller.y;
                        } else if (isEqual(animRow, constants[0])) {
                            x = display.x;
                            y = display.y;
                        }

                        // Close targets, and every target for kind zero, get the per-type near
                        // frame.
                        if (!isAtOrPast(MathUtil.abs(x - posX), constants[48])
                                || !isAtOrPast(MathUtil.abs(x - posX), constants[18])
                                || isZero(frameSets[typeIndex].kind)) {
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

                        // animIndex advances every tick of the approach while active3 is set. The
                        // row depends on whether the target is far on both axes.
                        if (isNonZero(active3 ? 1 : 0)) {
                            animIndex += constants[0];
                            if (isAtOrPast(MathUtil.abs(x - posX), constants[52])
                                    && isAtOrPast(MathUtil.abs(y - posY), constants[44])) {
                                // Each attack row wraps against its own length before indexing, so
                                // rows of different lengths stay in bounds when the distance test
                                // switches rows.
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

                        if (!isNotEqual(currentFrame, constants[13])
                                || !isNotEqual(currentFrame, constants[45])
                                || isEqual(currentFrame, constants[47])) {
                            phase = constants[0];
                        }

                        if (isNonZero(frameSets[typeIndex].kind) && isZero(active2 ? 1 : 0)
                                && isNonZero(blocked2 ? 1 : 0) && isNonZero(canJump ? 1 : 0)) {
                            // The monster moves a fraction of the gap each tick. Integer division
                            // truncates toward zero, so once the horizontal gap is smaller than
                            // constants[13] in magnitude, the step is zero and the monster stops
                            // short of x.
                            posX += (x - posX) / constants[13];
                        }

                        // Leaving anchorX2 plus or minus range switches to the return phase.
                        // Together with the alternatives above, this still resolves the attack
                        // this tick.
                        if (isGreaterThan(posX, anchorX2 + frameSets[typeIndex].range)) {
                            phase = constants[0];
                        }

                        if (isLess(posX, anchorX2 - frameSets[typeIndex].range)) {
                            phase = constants[0];
                        }

                        if ((!isNotEqual(frameSets[typeIndex].kind, constants[46])
                                || isEqual(frameSets[typeIndex].kind, constants[18]))
                                && isZero(active2 ? 1 : 0)) {
                            // Vertical tracking uses the same truncating step as horizontal. It
                            // stops once the gap is smaller than constants[53].
                            posY += (y - posY) / constants[53];
                        }

                        // During the approach idleTimer counts ticks. Passing constants[55] ends
                        // the approach even if the target was never reached.
                        idleTimer += constants[0];

                        // && binds tighter than ||, so this condition is a list of separate
                        // alternatives, and any one of them ends the approach. One alternative is
                        // phase already equal to constants[0]. That means a monster pushed past
                        // its leash, or onto a finishing frame above, still resolves its attack in
                        // this tick.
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
                            // Setting phase before resolving the hit sends the next tick into the
                            // return branch, so the attack below resolves once per approach.
                            phase = constants[0];

                            if (isZero(animRow)) {
                                // The target is in melee reach. The hit is applied directly, and
                                // the attack type only selects the effects drawn.
                                if (isNonZero(active3 ? 1 : 0) && isLess(MathUtil.abs(x - posX), constants[52])
                                        && isLess(MathUtil.abs(y - posY), constants[54])) {
                                    controller.takeHit(mapLayer, direction, active3, getCurrentFrame().attackType);
                                    active = constants[1] != 0;

                                    if (isEqual(getCurrentFrame().attackType, constants[21])) {
                                        if (isGreaterThan(controller.x, posX)) {
                                            // The extra byte argument mirrors the effect. It is
                                            // used whenever the target is not to the right of the
                                            // monster.
                                            Renderer.drawEffect(constants[58], posX, posY, constants[0]);
                                        } else {
                                            Renderer.drawEffect(constants[58], posX, posY, constants[0], (byte) constants[2]);
                                        }
                                    } else if (isEqual(getCurrentFrame().attackType, constants[20])) {
                                        if (isGreaterThan(controller.x, posX)) {
                                            Renderer.drawEffect(constants[59], posX, posY, constants[0]);
                                        } else {
                                            Renderer.drawEffect(constants[59], posX, posY, constants[0], (byte) constants[2]);
                                        }
                                    } else if (isEqual(getCurrentFrame().attackType, constants[60])) {
                                        Renderer.drawEffectOn(constants[61], controller, constants[13]);
                                    } else if (isEqual(getCurrentFrame().attackType, constants[62])) {
                                        if (isSame(controller, Path.getPlayer())) {
                                            GameWorld.playerHit = constants[0];
                                        }

                                        GameWorld.hitTimer = constants[1];
                                        Renderer.drawEffect(constants[63], controller.x, anchorY + Geometry.scrollY, constants[19]);
                                        Renderer.drawEffect(constants[63], controller.x - constants[64], anchorY + Geometry.scrollY, constants[19]);
                                        Renderer.drawEffect(constants[63], controller.x + constants[64], anchorY + Geometry.scrollY, constants[19]);
                                    } else if (isEqual(getCurrentFrame().attackType, constants[65])) {
                                        if (isSame(controller, Path.getPlayer())) {
                                            GameWorld.playerHit = constants[0];
                                            GameWorld.hitTimer = constants[1];
                                        }

                                        if (isGreaterThan(controller.x, posX)) {
                                            Renderer.drawEffect(constants[66], posX, posY - heightOffset / constants[19] + constants[18], constants[0]);
                                        } else {
                                            Renderer.drawEffect(constants[67], posX, posY - heightOffset / constants[19] + constants[18], constants[0]);
                                        }
                                        Renderer.drawEffect(constants[68], controller.x, controller.y - controller.height / constants[19], constants[19]);
                                        Renderer.drawEffect(constants[68], controller.x - constants[64], controller.y - controller.height / constants[19], constants[19]);
                                        Renderer.drawEffect(constants[68], controller.x + constants[64], controller.y - controller.height / constants[19], constants[19]);
                                    } else if (isEqual(getCurrentFrame().attackType, constants[69])) {
                                        if (isGreaterThan(controller.x, posX)) {
                                            Renderer.drawEffect(constants[70], posX + width / constants[19], posY - heightOffset / constants[19] - constants[18], constants[0]);
                                        } else {
                                            Renderer.drawEffect(constants[70], posX - width / constants[19], posY - heightOffset / constants[19] - constants[18], constants[0], (byte) constants[2]);
                                        }
                                        Renderer.drawEffectOn(constants[71], controller, constants[19]);
                                    } else if (isEqual(getCurrentFrame().attackType, constants[72])) {
                                        if (isSame(controller, Path.getPlayer())) {
                                            GameWorld.playerHit = constants[0];
                                            GameWorld.hitTimer = constants[1];
                                        }

                                        Renderer.drawEffectOn(constants[73], controller, constants[19]);
                                    } else if (isNotEqual(getCurrentFrame().attackType, constants[74])
                                            && isNotEqual(getCurrentFrame().attackType, constants[75])) {
                                        if (isNotEqual(getCurrentFrame().attackType, constants[76])
                                                && isNotEqual(getCurrentFrame().attackType, constants[77])) {
                                            if (isNotEqual(getCurrentFrame().attackType, constants[78])
                                                    && isNotEqual(getCurrentFrame().attackType, constants[79])) {
                                                if (isEqual(getCurrentFrame().attackType, constants[80])) {
                                                    if (isGreaterThan(controller.x, posX)) {
                                                        Renderer.drawEffect(constants[81], posX + width / constants[19], posY - constants[18], constants[0]);
                                                    } else {
                                                        Renderer.drawEffect(constants[81], posX - width / constants[19], posY - constants[18], constants[0], (byte) constants[2]);
                                                    }
                                                    Renderer.drawEffectOn(constants[73], controller, constants[0]);
                                                } else if (isNotEqual(getCurrentFrame().attackType, constants[82])
                                                        && isNotEqual(getCurrentFrame().attackType, constants[83])) {
                                                    if (isEqual(getCurrentFrame().attackType, constants[57])) {
                                                        if (isGreaterThan(controller.x, posX)) {
                                                            Renderer.drawEffect(constants[84], posX + width / constants[19], posY, constants[0]);
                                                        } else {
                                                            Renderer.drawEffect(constants[84], posX - width / constants[19], posY, constants[0], (byte) constants[2]);
                                                        }
                                                    } else if (isEqual(getCurrentFrame().attackType, constants[56])) {
                                                        if (isGreaterThan(controller.x, posX)) {
                                                            Renderer.drawEffect(constants[59], posX + width / constants[19], posY, constants[0]);
                                                        } else {
                                                            Renderer.drawEffect(constants[59], posX - width / constants[19], posY, constants[0], (byte) constants[2]);
                                                        }
                                                    } else if (isEqual(getCurrentFrame().attackType, constants[85])) {
                                                        if (isGreaterThan(controller.x, posX)) {
                                                            Renderer.drawEffect(constants[86], posX + width / constants[19], posY, constants[0]);
                                                        } else {
                                                            Renderer.drawEffect(constants[86], posX - width / constants[19], posY, constants[0], (byte) constants[2]);
                                                        }
                                                    } else if (isEqual(getCurrentFrame().attackType, constants[87])) {
                                                        if (isGreaterThan(controller.x, posX)) {
                                                            Renderer.drawEffect(constants[78], posX + width / constants[19], posY, constants[0]);
                                                        } else {
                                                            Renderer.drawEffect(constants[78], posX - width / constants[19], posY, constants[0], (byte) constants[2]);
                                                        }
                                                    } else if (isEqual(getCurrentFrame().attackType, constants[88])) {
                                                        if (isGreaterThan(controller.x, posX)) {
                                                            Renderer.drawEffect(constants[58], posX + width / constants[19], posY, constants[0]);
                                                        } else {
                                                            Renderer.drawEffect(constants[58], posX - width / constants[19], posY, constants[0], (byte) constants[2]);
                                                        }
                                                    } else if (isEqual(getCurrentFrame().attackType, constants[89])) {
                                                        if (isGreaterThan(controller.x, posX)) {
                                                            Renderer.drawEffect(constants[78], posX + width / constants[19], posY, constants[0]);
                                                        } else {
                                                            Renderer.drawEffect(constants[78], posX - width / constants[19], posY, constants[0], (byte) constants[2]);
                                                        }
                                                    } else if (isEqual(getCurrentFrame().attackType, constants[90])) {
                                                        if (isGreaterThan(controller.x, posX)) {
                                                            Renderer.drawEffect(constants[91], posX + width / constants[19], posY, constants[0]);
                                                            Renderer.drawEffect(constants[92], controller.x, controller.y, constants[0]);
                                                        } else {
                                                            Renderer.drawEffect(constants[91], posX - width / constants[19], posY, constants[0], (byte) constants[2]);
                                                            Renderer.drawEffect(constants[92], controller.x, controller.y, constants[2]);
                                                        }
                                                    } else if (isEqual(getCurrentFrame().attackType, constants[93])) {
                                                        if (isGreaterThan(controller.x, posX)) {
                                                            Renderer.drawEffect(constants[91], posX + width / constants[19], posY, constants[0]);
                                                            Renderer.drawEffect(constants[32], controller.x, controller.y, constants[0]);
                                                        } else {
                                                            Renderer.drawEffect(constants[91], posX - width / constants[19], posY, constants[0], (byte) constants[2]);
                                                            Renderer.drawEffect(constants[32], controller.x, controller.y, constants[2]);
                                                        }
                                                    }
                                                } else {
                                                    if (isGreaterThan(controller.x, posX)) {
                                                        Renderer.drawEffect(constants[84], posX + width / constants[19], posY, constants[0]);
                                                    } else {
                                                        Renderer.drawEffect(constants[84], posX - width / constants[19], posY, constants[0], (byte) constants[2]);
                                                    }
                                                    Renderer.drawEffectOn(constants[71], controller, constants[0]);
                                                }
                                            } else {
                                                if (isSame(controller, Path.getPlayer())) {
                                                    GameWorld.playerHit = constants[0];
                                                    GameWorld.hitTimer = constants[1];
                                                }

                                                Renderer.drawEffectOn(constants[94], controller, constants[19]);
                                                Renderer.drawEffect(constants[95], controller.x - constants[64], controller.y - constants[64], constants[0]);
                                                Renderer.drawEffect(constants[95], controller.x + constants[64], controller.y - constants[64], constants[0]);
                                                Renderer.drawEffect(constants[95], controller.x - constants[53], controller.y, constants[19]);
                                                Renderer.drawEffect(constants[95], controller.x + constants[53], controller.y, constants[19]);
                                            }
                                        } else {
                                            if (isGreaterThan(controller.x, posX)) {
                                                Renderer.drawEffect(constants[59], posX + width / constants[19], posY, constants[0]);
                                            } else {
                                                Renderer.drawEffect(constants[59], posX - width / constants[19], posY, constants[0], (byte) constants[2]);
                                            }
                                            Renderer.drawEffect(constants[96], posX, posY, constants[0], (byte) facing);
                                            Renderer.drawEffectOn(constants[73], controller, constants[0]);
                                        }
                                    } else {
                                        if (isSame(controller, Path.getPlayer())) {
                                            GameWorld.playerHit = constants[0];
                                            GameWorld.hitTimer = constants[1];
                                        }

                                        Renderer.drawEffectOn(constants[94], controller, constants[19]);
                                        Renderer.drawEffect(constants[95], controller.x - constants[64], controller.y - constants[64], constants[0]);
                                        Renderer.drawEffect(constants[95], controller.x + constants[64], controller.y - constants[64], constants[0]);
                                        Renderer.drawEffect(constants[95], controller.x - constants[53], controller.y, constants[19]);
                                        Renderer.drawEffect(constants[95], controller.x + constants[53], controller.y, constants[19]);
                                    }
                                } else if (!isLess(MathUtil.abs(x - posX), constants[48])
                                        || isAtOrPast(MathUtil.abs(y - posY), constants[54])) {
                                    if (isNonZero(active3 ? 1 : 0)) {
                                        if (isEqual(getCurrentFrame().attackType, constants[21])) {
                                            if (isGreaterThan(controller.x, posX)) {
                                                Renderer.drawEffect(constants[25], controller.x, controller.y, constants[0]);
                                            } else {
                                                Renderer.drawEffect(constants[25], controller.x, controller.y, constants[0], (byte) constants[2]);
                                            }
                                        } else if (isEqual(getCurrentFrame().attackType, constants[20])) {
                                            if (isGreaterThan(controller.x, posX)) {
                                                Renderer.drawEffect(constants[4], controller.x, controller.y, constants[0]);
                                            } else {
                                                Renderer.drawEffect(constants[4], controller.x, controller.y, constants[0], (byte) constants[2]);
                                            }
                                        } else if (isNotEqual(getCurrentFrame().attackType, constants[60])
                                                && isNotEqual(getCurrentFrame().attackType, constants[62])) {
                                            if (isEqual(getCurrentFrame().attackType, constants[65])) {
                                                Renderer.drawEffectOn(constants[97], controller, constants[19]);
                                                active = constants[1] != 0;
                                                controller.takeHit(mapLayer, direction, active3, getCurrentFrame().attackType);
                                            } else if (isEqual(getCurrentFrame().attackType, constants[69])) {
                                                if (isSame(controller, Path.getPlayer())) {
                                                    GameWorld.playerHit = constants[0];
                                                    GameWorld.hitTimer = constants[1];
                                                }

                                                Renderer.drawEffectOn(constants[98], controller, constants[19]);
                                                active = constants[1] != 0;
                                                controller.takeHit(mapLayer, direction, active3, getCurrentFrame().attackType);
                                            } else if (isEqual(getCurrentFrame().attackType, constants[72])) {
                                                // The horizontal offset is zero when facing equals
                                                // constants[0], so the projectile starts at posX.
                                                Projectiles.launch(posX + (facing - constants[0]) * constants[99], posY - constants[99], active3, flags, getCurrentFrame().attackType, mapLayer, direction, controller);
                                            } else if (isNotEqual(getCurrentFrame().attackType, constants[74])
                                                    && isNotEqual(getCurrentFrame().attackType, constants[75])) {
                                                if (isNotEqual(getCurrentFrame().attackType, constants[76])
                                                        && isNotEqual(getCurrentFrame().attackType, constants[77])) {
                                                    if (isNotEqual(getCurrentFrame().attackType, constants[78])
                                                            && isNotEqual(getCurrentFrame().attackType, constants[79])) {
                                                        if (isEqual(getCurrentFrame().attackType, constants[80])) {
                                                            Renderer.drawEffectOn(constants[100], controller, constants[19]);
                                                            active = constants[1] != 0;
                                                            controller.takeHit(mapLayer, direction, active3, getCurrentFrame().attackType);
                                                        } else if (isNotEqual(getCurrentFrame().attackType, constants[82])
                                                                && isNotEqual(getCurrentFrame().attackType, constants[83])) {
                                                            if (isEqual(getCurrentFrame().attackType, constants[57])) {
                                                                Renderer.drawEffect(constants[94], controller.x + constants[18], controller.y, constants[0]);
                                                                Renderer.drawEffect(constants[94], controller.x - constants[18], controller.y, constants[0]);
                                                                Renderer.drawEffectOn(constants[94], controller, constants[0]);
                                                                active = constants[1] != 0;
                                                                controller.takeHit(mapLayer, direction, active3, getCurrentFrame().attackType);
                                                            } else if (isEqual(getCurrentFrame().attackType, constants[56])) {
                                                                Renderer.drawEffect(constants[101], controller.x + constants[18], controller.y, constants[0]);
                                                                Renderer.drawEffect(constants[101], controller.x - constants[18], controller.y, constants[0]);
                                                                Renderer.drawEffectOn(constants[101], controller, constants[0]);
                                                                active = constants[1] != 0;
                                                                controller.takeHit(mapLayer, direction, active3, getCurrentFrame().attackType);
                                                            } else if (isEqual(getCurrentFrame().attackType, constants[85])) {
                                                                Renderer.drawEffect(constants[58], controller.x + constants[18], controller.y, constants[0]);
                                                                Renderer.drawEffect(constants[58], controller.x - constants[18], controller.y, constants[0]);
                                                                Renderer.drawEffectOn(constants[58], controller, constants[0]);
                                                                active = constants[1] != 0;
                                                                controller.takeHit(mapLayer, direction, active3, getCurrentFrame().attackType);
                                                            } else if (isEqual(getCurrentFrame().attackType, constants[87])) {
                                                                Renderer.drawEffect(constants[86], controller.x + constants[18], controller.y, constants[0]);
                                                                Renderer.drawEffect(constants[86], controller.x - constants[18], controller.y, constants[0]);
                                                                Renderer.drawEffectOn(constants[86], controller, constants[0]);
                                                                active = constants[1] != 0;
                                                                controller.takeHit(mapLayer, direction, active3, getCurrentFrame().attackType);
                                                            } else if (isEqual(getCurrentFrame().attackType, constants[88])) {
                                                                Renderer.drawEffect(constants[78], controller.x + constants[18], controller.y, constants[0]);
                                                                Renderer.drawEffect(constants[78], controller.x - constants[18], controller.y, constants[0]);
                                                                Renderer.drawEffectOn(constants[78], controller, constants[0]);
                                                                active = constants[1] != 0;
                                                                controller.takeHit(mapLayer, direction, active3, getCurrentFrame().attackType);
                                                            } else if (isEqual(getCurrentFrame().attackType, constants[89])) {
                                                                Renderer.drawEffect(constants[59], controller.x + constants[18], controller.y, constants[0]);
                                                                Renderer.drawEffect(constants[59], controller.x - constants[18], controller.y, constants[0]);
                                                                Renderer.drawEffectOn(constants[59], controller, constants[0]);
                                                                active = constants[1] != 0;
                                                                controller.takeHit(mapLayer, direction, active3, getCurrentFrame().attackType);
                                                            } else if (isEqual(getCurrentFrame().attackType, constants[90])) {
                                                                Renderer.drawEffect(constants[102], controller.x + constants[18], controller.y, constants[0]);
                                                                Renderer.drawEffect(constants[102], controller.x - constants[18], controller.y, constants[0]);
                                                                Renderer.drawEffectOn(constants[102], controller, constants[0]);
                                                                Renderer.drawEffectOn(constants[92], controller, constants[0]);
                                                                active = constants[1] != 0;
                                                                controller.takeHit(mapLayer, direction, active3, getCurrentFrame().attackType);
                                                            } else if (isEqual(getCurrentFrame().attackType, constants[93])) {
                                                                Renderer.drawEffect(constants[103], controller.x + constants[18], controller.y, constants[0]);
                                                                Renderer.drawEffect(constants[103], controller.x - constants[18], controller.y, constants[0]);
                                                                Renderer.drawEffectOn(constants[103], controller, constants[0]);
                                                                Renderer.drawEffectOn(constants[32], controller, constants[0]);
                                                                active = constants[1] != 0;
                                                                controller.takeHit(mapLayer, direction, active3, getCurrentFrame().attackType);
                                                            }
                                                        } else {
                                                            Renderer.drawEffectOn(constants[104], controller, constants[0]);
                                                            active = constants[1] != 0;
                                                            controller.takeHit(mapLayer, direction, active3, getCurrentFrame().attackType);
                                                        }
                                                    } else {
                                                        Projectiles.launch(posX + (facing - constants[0]) * constants[54], posY - constants[53], active3, flags, getCurrentFrame().attackType, mapLayer, direction, controller);
                                                    }
                                                } else {
                                                    if (isSame(controller, Path.getPlayer())) {
                                                        GameWorld.playerHit = constants[0];
                                                        GameWorld.hitTimer = constants[1];
                                                    }

                                                    Renderer.drawEffectOn(constants[105], controller, constants[0]);
                                                    active = constants[1] != 0;
                                                    controller.takeHit(mapLayer, direction, active3, getCurrentFrame().attackType);
                                                }
                                            } else {
                                                if (isSame(controller, Path.getPlayer())) {
                                                    GameWorld.playerHit = constants[0];
                                                    GameWorld.hitTimer = constants[1];
                                                }

                                                Renderer.drawEffectOn(constants[106], controller, constants[19]);
                                                Renderer.drawEffect(constants[107], controller.x - constants[53], controller.y, constants[19]);
                                                Renderer.drawEffect(constants[107], controller.x + constants[53], controller.y, constants[19]);
                                                active = constants[1] != 0;
                                                controller.takeHit(mapLayer, direction, active3, getCurrentFrame().attackType);
                                            }
                                        } else {
                                            Projectiles.launch(posX + (facing - constants[0]) * constants[54], posY - constants[53], active3, flags, getCurrentFrame().attackType, mapLayer, direction, controller);
                                        }
                                    } else {
                                        // This launch passes angle where the other launches pass
                                        // flags.
                                        Projectiles.launch(posX - constants[18], posY + facing * constants[44], active3, angle, getCurrentFrame().attackType, mapLayer, direction, controller);
                                    }
                                    // This clears active after any ranged resolution, even where
                                    // no takeHit was made.
                                    active = constants[1] != 0;
                                } else {
                                    // The target is close but not in active3 melee reach, so the
                                    // hit is applied directly with no effect drawn.
                                    controller.takeHit(mapLayer, direction, active3, getCurrentFrame().attackType);
                                    active = constants[1] != 0;
                                }
                            } else if (isEqual(animRow, constants[0])) {
                                // A display target close on both axes is triggered directly.
                                // Otherwise a projectile is sent toward it, raised by
                                // constants[53] when active3 is set.
                                if (isLess(MathUtil.abs(x - posX), constants[48])
                                        && isLess(MathUtil.abs(y - posY), constants[54])) {
                                    display.triggered = constants[0] != 0;
                                } else if (isNonZero(active3 ? 1 : 0)) {
                                    Projectiles.launch(posX - constants[18], posY + facing * constants[44] - constants[53], display);
                                } else {
                                    Projectiles.launch(posX - constants[18], posY + facing * constants[44], display);
                                }
                                active = constants[1] != 0;
                            }
                        }

                        // Facing is updated after the attack, from the target's x. When animRow
                        // selected neither target, x is still the default.
                        facing = isLess(posX, x)
                                ? constants[0]
                                : constants[2];
                        break;
                    }

                    // Return phase: the monster eases toward its anchor by a 1/constants[46] step,
                    // and only for moving kinds with all three flags clear.
                    if (isEqual(phase, constants[0])) {
                        if (isNonZero(frameSets[typeIndex].kind)
                                && isZero(active2 ? 1 : 0)
                                && isZero(blocked2 ? 1 : 0)
                                && isZero(canJump ? 1 : 0)) {
                            posX += (anchorX2 - posX) / constants[46];
                            posY += (anchorY - posY) / constants[46];
                        }

                        // Arrival needs both axes within constants[18] of the anchor. The easing
                        // above stops moving once a gap is below constants[46]. It is skipped
                        // entirely for kind zero or when any of the three flags is set. In those
                        // cases the state changes only if the monster is already inside the
                        // window.
                        if (isLess(MathUtil.abs(anchorX2 - posX), constants[18])
                                && isLess(MathUtil.abs(anchorY - posY), constants[18])) {
                            state = constants[19];
                            phase = constants[1];
                            idleTimer = constants[1];
                        }
                    }

                    break;
                }

                if (isZero(phase)) {
                    // controller must be non-null whenever this skill branch runs with phase zero.
                    int targetX = controller.x;
                    int targetY = controller.y;
                    animRow = queuedRow;
                    // The skill path uses constants[1] and constants[0] for facing. The direct
                    // path uses constants[0] and constants[2].
                    facing = isAtOrPast(posX, targetX)
                            ? constants[1]
                            : constants[0];

                    if (isNonZero(active3 ? 1 : 0)) {
                        animIndex += constants[0];
                        // At the end of the row the attack finishes. State moves to constants[19]
                        // and the leader links are dropped. The index wraps to constants[1] before
                        // the last-frame test below, which then sees the wrapped value.
                        if (isAtOrPast(animIndex, frameSets[typeIndex].attackFrames[animRow].length)) {
                            animIndex = constants[1];
                            state = constants[19];
                            partner = null;
                            target = null;
                            phase = constants[1];
                            idleTimer = constants[1];
                        }

                        // The skill effect is triggered on the last frame of the attack animation
                        if (isEqual(animIndex, frameSets[typeIndex].attackFrames[animRow].length - constants[0])) {
                            // attackMode zero only draws the effect. constants[0] casts the skill,
                            // and only when attackPower is valid.
                            if (isZero(attackMode)) {
                                Renderer.drawEffect(attackPower, targetX, targetY, constants[0],
                                        (byte) (isZero(facing) ? constants[2] : constants[0]));
                            } else if (isEqual(attackMode, constants[0]) && isValid(attackPower)) {
                                Skills.cast(attackPower, targetX, targetY, (byte) constants[0], (short) constants[2],
                                        isZero(facing) ? constants[2] : constants[0]);
                            }
                        }

                        // queuedRow equals animRow here, because animRow was copied from it at the
                        // start of this branch.
                        currentFrame = frameSets[typeIndex].attackFrames[queuedRow][animIndex];
                    } else {
                        // Without active3, the effect is drawn on every tick of phase zero, not
                        // only once.
                        Renderer.drawEffect(attackPower, targetX, targetY, constants[0],
                                (byte) (isZero(facing) ? constants[2] : constants[0]));
                    }

                    if (isNonZero(frameSets[typeIndex].kind) && isZero(active2 ? 1 : 0)
                            && isNonZero(blocked2 ? 1 : 0) && isNonZero(canJump ? 1 : 0)) {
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
                        posX += (anchorX2 - posX) / constants[46];
                        posY += (anchorY - posY) / constants[46];
                    }

                    // The same arrival rule applies as in the direct branch. Here animIndex is
                    // also reset, so the next attack starts from its first frame.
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
                anchorX = constants[1];
                currentFrame = constants[1];
                phase += constants[0];

                // After the delay the monster is lifted by constants[19] and passed to state
                // constants[18]. phase restarts from constants[1].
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
                    // discarded, and updateState still runs.
                    if (isZero(Constants.tick % constants[46])
                            && isNonZero(active3 ? 1 : 0)) {
                        animIndex += constants[0];
                        if (isGreaterThan(animIndex, frameSets[typeIndex].idleFrames.length - constants[0])) {
                            animIndex = constants[1];
                        }
                    }
                } catch (Exception exception) {
                    // ignored
                }

                anchorX = constants[1];
                updateState();
                break;
            }

            case 6: {
                anchorX = constants[1];
                phase += constants[0];
                posY += phase;
                // Reaching or passing anchorY snaps posY to the anchor exactly, so an accelerated
                // fall never ends below it.
                if (isAtOrPast(posY, anchorY)) {
                    posY = anchorY;
                    phase = constants[1];
                    state = constants[18];
                }
                break;
            }

            case 7: {
                updateMovement();
                break;
            }

            case 8: {
                currentFrame = constants[1];
                break;
            }

            case 9: {
                // This is valid only for types at or above constants[3]; lower types would index a
                // negative row. Each animTable row must be non-empty for the same modulo reason as
                // blockKeys.
                currentFrame = animTable[typeIndex - constants[3]][Constants.tick % animTable[typeIndex - constants[3]].length];

                // Reaching frame constants[0] in the sequence switches to state constants[8] on
                // the next tick.
                if (isEqual(currentFrame, constants[0])) {
                    state = constants[8];
                }

                break;
            }

            default:
                break;
        }

        // finishUpdate runs for every state. It does not run after the early returns above, or
        // after the out-of-bounds reset.
        finishUpdate();

        // Only monsters marked removeOnDeath leave the world list when health is not positive.
        // They return to the pool only when flags is positive.
        if (isNonZero(removeOnDeath ? 1 : 0) && isNotPositive(health)) {
            GameWorld.monsters.removeElement(this);
            if (isPositive(flags)) {
                Pool.release(this);
            }
        }

        // The final state of the tick is reported after removal, so a removed monster still
        // reports it.
        setState((byte) constants[0], state);
    }

}
