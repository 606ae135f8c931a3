package game;

// Monster: tick() runs one step of the current action and picks the frame to draw.
// Members used here but not declared in this file are declared in the other source parts of the class.
public final class Monster extends Entity {
    public int id;
    private int hitDelay;
    public short halfWidth;
    private static byte[][] animTable;
    private int animStartFrame;
    private boolean active;
    private static byte[][] byteTablesB;
    public boolean visible;
    public int frame;
    public boolean flipped;
    public int animIndex2;
    private static int[] constants;
    public static AnimDef[] animations;
    private int currentFrame;
    private int frameCounter;
    public short groundTile;
    private int lastTick;
    public boolean active2;
    private Listener secondaryTarget;
    private ObjectList queue;
    public int width;
    public boolean locked;
    private Monster partner;
    public int tileX;
    public int baseY;
    public static Listener cameraTarget;
    private int animSeq;
    private long lastHitTime;
    public int action;
    public int height;
    private byte animIndex;
    public boolean blocked;
    public int speed;
    private static ActiveList activeList;
    public boolean faceTarget;
    private int animFrame;
    public boolean dirty;
    public int health;
    private short hitEffect;
    public boolean alive;
    private byte hitIconType;
    private Prop targetProp;
    public int targetX;
    public int targetY;
    public int posX;
    private Listener target;
    public short baseTile;
    /**
     * Runs at construction, so the static constants table must be filled before any Monster is
     * created.
     */
    public int facing = Monster.constants[0];
    private static long counter;
    private long hitStartTime;

    public final void tick() {
        // Whole tick runs only when the animation entry and its frames exist and action is
        // nonzero. With active2 set, the currentFrame bounds check is skipped; without it,
        // currentFrame must index a non-null frame. When the guard fails, nothing runs, including
        // updateMovement2, the death removal and setAction.
        if (isNotNull(animations[this.animIndex2]) && isNotNull(animations[this.animIndex2].frames)
                && (!isZero(this.active2 ? 1 : 0)
                || isLessThan(this.currentFrame, animations[this.animIndex2].frames.length)
                && isNotNull(animations[this.animIndex2].frames[this.currentFrame]))
                && isNonZero(this.action)) {
            // Without a target, animIndex2 values constants[3], constants[4] and constants[5]
            // switch to state constants[8] before the switch below reads action.
            if (isNull(this.target) && (!notEqual(this.animIndex2, constants[3])
                    || !notEqual(this.animIndex2, constants[4]) || isEqual(this.animIndex2, constants[5]))) {
                this.action = constants[8];
            }
            // Everything below needs queue set or a zero halfWidth on the animation entry;
            // otherwise the tick stops after the guard.
            if (!isNull(this.queue) || isZero(animations[this.animIndex2].halfWidth)) {
                // A strike left pending from an earlier tick lands here, unless action is
                // constants[13]. Clearing target right after takeHit makes it land only once, and
                // the line 64 check then sees no target on later ticks.
                if (notEqual(this.action, constants[13]) && isNonZero(this.faceTarget ? 1 : 0)) {
                    if (isNotNull(this.target)) {
                        this.target.takeHit(this.speed, this.tileX, this.active2, this.getCurrentFrameSet().attackType);
                        this.target = null;
                    }
                    this.faceTarget = constants[1] != 0;
                }
                // Runs before the switch, so a monster at zero or less health enters state
                // constants[0] this same tick. Monsters whose halfWidth equals constants[2] are
                // exempt.
                if (isZeroOrLess(this.health) && notEqual(this.halfWidth, constants[2])) {
                    this.action = constants[0];
                }
                switch (this.action) {
                    case 1: {
                        // knocked out: fall and drift until the monster leaves the world bounds
                        this.alive = constants[1] != 0;
                        this.flipped = constants[1] != 0;
                        this.locked = constants[1] != 0;
                        this.blocked = constants[1] != 0;
                        this.dirty = constants[1] != 0;
                        // Falling: lastTick is the drop speed and grows by constants[0] each tick,
                        // and baseY moves by the new speed. From rest with step s, the total drop
                        // after n ticks is s·n(n+1)/2.
                        if (notEqual(this.animIndex2, constants[14]) && notEqual(this.animIndex2, constants[15])) {
                            this.lastTick += constants[0];
                            this.baseY += this.lastTick;
                            // Horizontal drift follows the camera target, or Listener.current()
                            // when there is none; if the chosen one has no controller, hitDelay is
                            // not changed. A body faster than constants[16] (speed truncated to
                            // int) pushes hitDelay further along its sign by constants[18] every
                            // constants[17]-th tick. Otherwise it is pulled back by constants[0]
                            // every constants[19]-th tick. Values from constants[2] to
                            // constants[0] are left alone in both cases.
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
                            this.posX += this.hitDelay;
                            int nextFrame;
                            // Lookup from animIndex2 to a frame. The tests run in order and the
                            // first match wins, so an index listed in more than one group takes
                            // the earliest group's frame.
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
                            // Bounds are world edges scaled by constants[48]. baseY is checked
                            // only against the bottom, while posX is checked on both sides.
                            // Leaving them falls through to the reset below.
                            if (lessOrEqual(this.baseY, Client.worldBottom * constants[48])
                                    && isAtLeast(this.posX, Client.worldLeft * constants[48])
                                    && !greaterThan(this.posX, Client.worldRight * constants[48])) {
                                // World.hash of the position decides where a bounce can happen.
                                // The same coordinates always give the same answer.
                                if (isZero(this.frameCounter)
                                        && isEqual(World.hash(this.posX, this.baseY) & constants[19], constants[19])) {
                                    // Bounce. A drop speed above constants[46] is replaced by
                                    // constants[49]; a slower one is reflected. frameCounter then
                                    // blocks another bounce for constants[50] ticks, so one hashed
                                    // spot cannot flip the speed every tick.
                                    this.lastTick = greaterThan(this.lastTick, constants[46]) ? constants[49] : -this.lastTick;
                                    this.frameCounter = constants[50];
                                }
                                if (isPositive(this.frameCounter)) {
                                    this.frameCounter -= constants[0];
                                }
                                break;
                            }
                            // left the world: reset to the initial state
                            this.lastTick = constants[1];
                            this.hitDelay = constants[1];
                            this.posX = this.baseY = constants[1];
                            this.health = this.getCurrentFrameSet().hitPoints;
                            this.action = constants[1];
                            if (isLessThan(this.animIndex2, constants[3])) {
                                this.currentFrame = constants[1];
                            } else {
                                // animTable is indexed by animIndex2 - constants[3], so it needs a
                                // non-empty row for every index from constants[3] up. An empty row
                                // divides by zero; a negative Config.ticks gives a negative
                                // remainder and an invalid index. Picking by tick count makes
                                // monsters reset at the same moment start on different frames.
                                int index = Config.ticks % animTable[this.animIndex2 - constants[3]].length;
                                this.currentFrame = animTable[this.animIndex2 - constants[3]][index];
                            }
                            this.animStartFrame = constants[1];
                            return;
                        }
                        // Entries constants[14] and constants[15] do not fall. They stay knocked
                        // out until more than 1200 ms of wall-clock time has passed since
                        // hitStartTime, regardless of tick rate.
                        if (isPositive(compareTimes(System.currentTimeMillis() - this.hitStartTime, 1200L))) {
                            this.action = constants[1];
                        }
                        break;
                    }
                    case 2: {
                        this.animStartFrame = constants[1];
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
                                this.lastTick += constants[0];
                                // The wait is constants[44] plus halfWidth % constants[44] ticks.
                                // Java's remainder keeps the sign of halfWidth, so a negative
                                // halfWidth shortens the wait. The static counter adds the same
                                // delay after lastHitTime to every monster.
                                if (greaterThan(this.lastTick, constants[44] + this.halfWidth % constants[44])
                                        && isNonNegative(compareTimes(System.currentTimeMillis() - (this.lastHitTime + counter), 0L))) {
                                    this.action = constants[18];
                                }
                                if (isNonZero(this.active2 ? 1 : 0)) {
                                    // Blinks between frames constants[1] and constants[0] on the
                                    // tick count, overriding the frame chosen above.
                                    this.currentFrame = greaterThan(Config.ticks % constants[51], constants[0]) ? constants[1] : constants[0];
                                }
                                break;
                            case 4:
                            case 5:
                                if (isZero(this.active2 ? 1 : 0)) {
                                    if (isLessThan(this.animIndex2, constants[3])) {
                                        this.currentFrame = greaterThan(Config.ticks % constants[46], constants[0]) ? constants[1] : constants[0];
                                    } else {
                                        this.currentFrame = this.lookupFrameValue(Config.ticks);
                                    }
                                } else {
                                    // loopFrames must be indexable by animFrame. State 5 keeps
                                    // animFrame within loopFrames.
                                    this.currentFrame = animations[this.animIndex2].loopFrames[this.animFrame];
                                }
                                this.lastTick += constants[0];
                                // Same staggering as above, but the wait is only halfWidth %
                                // constants[13] ticks. A negative halfWidth makes this true on the
                                // first tick.
                                if (greaterThan(this.lastTick, this.halfWidth % constants[13])) {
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
                            // A negative hitEffect selects the approach-and-strike path. A
                            // non-negative one selects the scripted hit at line 729. lastTick is
                            // the phase: zero while engaging, constants[0] while walking back.
                            if (isNegative(this.hitEffect)) {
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
                                if (isZero(this.lastTick)) {
                                    int destX = constants[1];
                                    int destY = constants[1];
                                    // animSeq picks the destination: zero for target, constants[0]
                                    // for targetProp. The chosen one must be non-null. Any other
                                    // value leaves both coordinates at constants[1].
                                    if (isZero(this.animSeq)) {
                                        destX = this.target.x;
                                        destY = this.target.y;
                                    } else if (isEqual(this.animSeq, constants[0])) {
                                        destX = this.targetProp.x;
                                        destY = this.targetProp.y;
                                    }
                                    // Close in x (under constants[48] or constants[18]) or
                                    // behavior zero: show the approach frame instead of the one
                                    // chosen above.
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
                                                } else if (isEqual(animations[this.animIndex2].frames.length, constants[13])) {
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
                                        this.currentFrame = isEqual(animations[this.animIndex2].frames.length, constants[13])
                                                ? constants[1] : constants[13];
                                    }
                                    // With active2, far on both axes (at least constants[52] in x
                                    // and constants[44] in y) plays attack row constants[0];
                                    // otherwise row constants[1]. The wrap check comes before
                                    // indexing, so animFrame stays inside the row being read.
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
                                    // Landing on frame constants[13], constants[45] or
                                    // constants[47] ends the engagement.
                                    if (!notEqual(this.currentFrame, constants[13]) || !notEqual(this.currentFrame, constants[45])
                                            || isEqual(this.currentFrame, constants[47])) {
                                        this.lastTick = constants[0];
                                    }
                                    // Steps 1/constants[13] of the x gap per tick. Integer
                                    // division rounds toward zero, so a gap smaller than the
                                    // divisor gives no step. This needs blocked and dirty set,
                                    // while the walk back needs both clear.
                                    if (isNonZero(animations[this.animIndex2].behavior) && isZero(this.flipped ? 1 : 0)
                                            && isNonZero(this.blocked ? 1 : 0) && isNonZero(this.dirty ? 1 : 0)) {
                                        this.posX += (destX - this.posX) / constants[13];
                                    }
                                    // Leash: moving more than the entry's halfWidth away from
                                    // targetY on either side ends the engagement.
                                    if (greaterThan(this.posX, this.targetY + animations[this.animIndex2].halfWidth)) {
                                        this.lastTick = constants[0];
                                    }
                                    if (isLessThan(this.posX, this.targetY - animations[this.animIndex2].halfWidth)) {
                                        this.lastTick = constants[0];
                                    }
                                    // Only behaviors constants[46] and constants[18] follow the
                                    // destination vertically, at 1/constants[53] of the gap per
                                    // tick.
                                    if ((!notEqual(animations[this.animIndex2].behavior, constants[46])
                                            || isEqual(animations[this.animIndex2].behavior, constants[18]))
                                            && isZero(this.flipped ? 1 : 0)) {
                                        this.baseY += (destY - this.baseY) / constants[53];
                                    }
                                    // hitDelay counts engagement ticks; more than constants[55]
                                    // forces the resolve below.
                                    this.hitDelay += constants[0];
                                    // Java binds && tighter than ||, so this resolves the
                                    // engagement when any one group holds: active2 and within
                                    // constants[52] by constants[54]; both gaps under
                                    // constants[55]; hitDelay past constants[55]; lastTick already
                                    // set to constants[0] earlier this tick; or attack row
                                    // constants[1] at index length - constants[19] with attack
                                    // type constants[56] or constants[57]. The lastTick test means
                                    // an engagement cut short this tick by a frame or leash check
                                    // still fires once.
                                    if (isNonZero(this.active2 ? 1 : 0) && isLessThan(MathUtil.abs(destX - this.posX), constants[52])
                                            && !isAtLeast(MathUtil.abs(destY - this.baseY), constants[54])
                                            || isLessThan(MathUtil.abs(destX - this.posX), constants[55])
                                            && !isAtLeast(MathUtil.abs(destY - this.baseY), constants[55])
                                            || !lessOrEqual(this.hitDelay, constants[55]) || !notEqual(this.lastTick, constants[0])
                                            || isNotNull(animations) && isNotNull(animations[this.animIndex2].attackFrames)
                                            && isEqual(this.animFrame, animations[this.animIndex2].attackFrames[constants[1]].length - constants[19])
                                            && (!notEqual(this.getCurrentFrameSet().attackType, constants[56])
                                            || isEqual(this.getCurrentFrameSet().attackType, constants[57]))) {
                                        // Setting lastTick before the strike means the next tick
                                        // goes to the walk-back branch, so each engagement
                                        // resolves once.
                                        this.lastTick = constants[0];
                                        if (isZero(this.animSeq)) {
                                            // Melee range: hit at once, then play this attack
                                            // type's effects. Left/right variants depend on
                                            // whether the target is right of posX. spawnFacing
                                            // with constants[2] gives the mirrored form.
                                            if (isNonZero(this.active2 ? 1 : 0) && isLessThan(MathUtil.abs(destX - this.posX), constants[52])
                                                    && isLessThan(MathUtil.abs(destY - this.baseY), constants[54])) {
                                                // close enough: strike, then play the hit effects of this attack type
                                                this.target.takeHit(this.speed, this.tileX, this.active2, this.getCurrentFrameSet().attackType);
                                                this.faceTarget = constants[1] != 0;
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
                                                    // Screen shake only when the local listener is the
                                                    // target. In this branch shakeTimer is reset for any
                                                    // target.
                                                    if (isSameRef(this.target, Listener.current())) {
                                                        Client.shakeActive = constants[0];
                                                    }
                                                    Client.shakeTimer = constants[1];
                                                    Effects.spawn(constants[63], this.target.x, this.targetX + World.groundOffset, constants[19]);
                                                    Effects.spawn(constants[63], this.target.x - constants[64], this.targetX + World.groundOffset, constants[19]);
                                                    Effects.spawn(constants[63], this.target.x + constants[64], this.targetX + World.groundOffset, constants[19]);
                                                } else if (isEqual(this.getCurrentFrameSet().attackType, constants[65])) {
                                                    if (isSameRef(this.target, Listener.current())) {
                                                        Client.shakeActive = constants[0];
                                                        Client.shakeTimer = constants[1];
                                                    }
                                                    if (greaterThan(this.target.x, this.posX)) {
                                                        Effects.spawn(constants[66], this.posX, this.baseY - this.height / constants[19] + constants[18], constants[0]);
                                                    } else {
                                                        Effects.spawn(constants[67], this.posX, this.baseY - this.height / constants[19] + constants[18], constants[0]);
                                                    }
                                                    Effects.spawn(constants[68], this.target.x, this.target.y - this.target.height / constants[19], constants[19]);
                                                    Effects.spawn(constants[68], this.target.x - constants[64], this.target.y - this.target.height / constants[19], constants[19]);
                                                    Effects.spawn(constants[68], this.target.x + constants[64], this.target.y - this.target.height / constants[19], constants[19]);
                                                } else if (isEqual(this.getCurrentFrameSet().attackType, constants[69])) {
                                                    if (greaterThan(this.target.x, this.posX)) {
                                                        Effects.spawn(constants[70], this.posX + this.width / constants[19],
                                                                this.baseY - this.height / constants[19] - constants[18], constants[0]);
                                                    } else {
                                                        Effects.spawnFacing(constants[70], this.posX - this.width / constants[19],
                                                                this.baseY - this.height / constants[19] - constants[18], constants[0], (byte) constants[2]);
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
                                                    // With active2, most attack types take the hit at
                                                    // once with an effect on the target. Types
                                                    // constants[72], constants[78] and constants[79],
                                                    // and any type not listed, fire a projectile instead
                                                    // and do not call takeHit here.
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
                                                            // (facing - constants[0]) is zero when facing is
                                                            // constants[0], so the origin shifts only for the
                                                            // other facing.
                                                            Projectiles.fire(this.posX + (this.facing - constants[0]) * constants[99], this.baseY - constants[99],
                                                                    this.active2, this.baseTile, this.getCurrentFrameSet().attackType, this.speed, this.tileX, this.target);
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
                                                                    Projectiles.fire(this.posX + (this.facing - constants[0]) * constants[54], this.baseY - constants[53],
                                                                            this.active2, this.baseTile, this.getCurrentFrameSet().attackType, this.speed, this.tileX, this.target);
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
                                                        Projectiles.fire(this.posX + (this.facing - constants[0]) * constants[54], this.baseY - constants[53],
                                                                this.active2, this.baseTile, this.getCurrentFrameSet().attackType, this.speed, this.tileX, this.target);
                                                    }
                                                } else {
                                                    // Without active2, every attack type fires a
                                                    // projectile from groundTile.
                                                    Projectiles.fire(this.posX - constants[18], this.baseY + this.facing * constants[44], this.active2,
                                                            this.groundTile, this.getCurrentFrameSet().attackType, this.speed, this.tileX, this.target);
                                                }
                                                // Clearing the pending strike keeps line 69 from
                                                // hitting again after a ranged attack.
                                                this.faceTarget = constants[1] != 0;
                                            } else {
                                                this.target.takeHit(this.speed, this.tileX, this.active2, this.getCurrentFrameSet().attackType);
                                                this.faceTarget = constants[1] != 0;
                                            }
                                        } else if (notEqual(this.animSeq, constants[0])) {
                                            // no target of this kind to strike
                                        } else {
                                            // Prop destination: marked touched when within
                                            // constants[48] by constants[54], else shot at. With
                                            // active2 the shot starts constants[53] higher.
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
                                    // Recomputed every engaging tick: constants[0] when the
                                    // destination is to the right, constants[2] otherwise.
                                    this.facing = isLessThan(this.posX, destX) ? constants[0] : constants[2];
                                    break;
                                }
                                // Walk back 1/constants[46] of the gap per tick toward (targetY,
                                // targetX). When the movement conditions fail, the monster stays
                                // put and leaves this state only if it is already within
                                // constants[18] on both axes.
                                if (isEqual(this.lastTick, constants[0])) {
                                    // walk back to the home position
                                    if (isNonZero(animations[this.animIndex2].behavior) && isZero(this.flipped ? 1 : 0)
                                            && isZero(this.blocked ? 1 : 0) && isZero(this.dirty ? 1 : 0)) {
                                        this.posX += (this.targetY - this.posX) / constants[46];
                                        this.baseY += (this.targetX - this.baseY) / constants[46];
                                    }
                                    if (isLessThan(MathUtil.abs(this.targetY - this.posX), constants[18])
                                            && isLessThan(MathUtil.abs(this.targetX - this.baseY), constants[18])) {
                                        this.action = constants[19];
                                        this.lastTick = constants[1];
                                        this.hitDelay = constants[1];
                                    }
                                }
                                break;
                            }
                            // Scripted hit, only when hitEffect is not negative. animSeq takes
                            // animIndex, so line 753 reads the same row as line 736. Here facing
                            // is constants[1] when the target is at or left of posX, else
                            // constants[0].
                            if (isZero(this.lastTick)) {
                                int hitX = this.target.x;
                                int hitY = this.target.y;
                                this.animSeq = this.animIndex;
                                this.facing = isAtLeast(this.posX, hitX) ? constants[1] : constants[0];
                                if (isNonZero(this.active2 ? 1 : 0)) {
                                    this.animFrame += constants[0];
                                    // The wrap check comes before the last-frame check, so a
                                    // wrapped animFrame (constants[1]) is compared against length
                                    // - constants[0] on the same tick.
                                    if (isAtLeast(this.animFrame, animations[this.animIndex2].attackFrames[this.animSeq].length)) {
                                        this.animFrame = constants[1];
                                        this.action = constants[19];
                                        this.partner = null;
                                        this.secondaryTarget = null;
                                        this.lastTick = constants[1];
                                        this.hitDelay = constants[1];
                                    }
                                    // The effect or particle fires once, on the row's last frame.
                                    // Without active2 it fires every tick this phase lasts (line
                                    // 755).
                                    if (isEqual(this.animFrame, animations[this.animIndex2].attackFrames[this.animSeq].length - constants[0])) {
                                        if (isZero(this.hitIconType)) {
                                            Effects.spawnFacing(this.hitEffect, hitX, hitY, constants[0],
                                                    (byte) (isZero(this.facing) ? constants[2] : constants[0]));
                                        } else if (isEqual(this.hitIconType, constants[0]) && isNonNegative(this.hitEffect)) {
                                            Particles.emit(this.hitEffect, hitX, hitY, (byte) constants[0], (short) constants[2],
                                                    isZero(this.facing) ? constants[2] : constants[0]);
                                        }
                                    }
                                    this.currentFrame = animations[this.animIndex2].attackFrames[this.animIndex][this.animFrame];
                                } else {
                                    Effects.spawnFacing(this.hitEffect, hitX, hitY, constants[0],
                                            (byte) (isZero(this.facing) ? constants[2] : constants[0]));
                                }
                                if (isNonZero(animations[this.animIndex2].behavior) && isZero(this.flipped ? 1 : 0)
                                        && isNonZero(this.blocked ? 1 : 0) && isNonZero(this.dirty ? 1 : 0)) {
                                    this.posX += (hitX - this.posX) / constants[13];
                                }
                                if (greaterThan(this.posX, this.targetY + animations[this.animIndex2].halfWidth)) {
                                    this.lastTick = constants[0];
                                }
                                if (isLessThan(this.posX, this.targetY - animations[this.animIndex2].halfWidth)) {
                                    this.lastTick = constants[0];
                                }
                                break;
                            }
                            if (isEqual(this.lastTick, constants[0])) {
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
                                    this.lastTick = constants[1];
                                    this.hitDelay = constants[1];
                                }
                            }
                            break;
                        }
                        // With a partner or secondary target set, movement is handed to
                        // moveTowardTargets and none of the attack logic above runs.
                        this.moveTowardTargets();
                        break;
                    }
                    case 4: {
                        this.animStartFrame = constants[1];
                        this.currentFrame = constants[1];
                        this.lastTick += constants[0];
                        // Waits constants[64] plus halfWidth % constants[18] ticks, then steps
                        // baseY up by constants[19] and switches to constants[18].
                        if (greaterThan(this.lastTick, constants[64] + this.halfWidth % constants[18])) {
                            this.baseY -= constants[19];
                            this.action = constants[18];
                            this.lastTick = constants[1];
                        }
                        break;
                    }
                    case 5: {
                        // A missing animation entry or loopFrames array throws here. The catch
                        // keeps animFrame as it was and still lets updateMovement run.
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
                        this.animStartFrame = constants[1];
                        this.updateMovement();
                        break;
                    }
                    case 6: {
                        // drop down to targetX
                        this.animStartFrame = constants[1];
                        this.lastTick += constants[0];
                        this.baseY += this.lastTick;
                        // Clamp to targetX so an accelerating drop never overshoots, and reset the
                        // speed for the next state.
                        if (isAtLeast(this.baseY, this.targetX)) {
                            this.baseY = this.targetX;
                            this.lastTick = constants[1];
                            this.action = constants[18];
                        }
                        break;
                    }
                    case 7: {
                        this.updateAction();
                        break;
                    }
                    case 8: {
                        this.currentFrame = constants[1];
                        break;
                    }
                    case 9: {
                        // Unlike the reset at line 186, nothing here checks animIndex2 against
                        // constants[3]. An index below it makes the row index negative and throws.
                        // The row must be non-empty, and the state ends when the table yields
                        // constants[0].
                        int index = Config.ticks % byteTablesB[this.animIndex2 - constants[3]].length;
                        this.currentFrame = byteTablesB[this.animIndex2 - constants[3]][index];
                        if (isEqual(this.currentFrame, constants[0])) {
                            this.action = constants[8];
                        }
                        break;
                    }
                    default:
                        break;
                }
                this.updateMovement2();
                // Removal from Client.monsters happens only for active monsters at zero or less
                // health. Remover runs only for a positive baseTile. setAction below still runs
                // for this tick.
                if (isNonZero(this.active ? 1 : 0) && isZeroOrLess(this.health)) {
                    Client.monsters.removeElement(this);
                    if (isPositive(this.baseTile)) {
                        Remover.remove(this);
                    }
                }
                // Reports the final action of this tick, after any state changes made above.
                this.setAction((byte) constants[0], this.action);
            }
        }
    }
}
