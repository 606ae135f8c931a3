package game.actor;

public final class Sprite extends Entity {
  private static int[] constants;

  private Listener mapIcon;

  public boolean dirty;

  private int frameCounter;

  public Listener goal;

  public int health;

  public int barWidth;

  public int facing = constants[0];

  public int speed;

  public boolean visible;

  private int animFrame;

  public int animFrame2;

  public int animIndex2;

  private byte animIndex;

  private int hitDelay;

  public boolean flipped;

  private short baseTile;

  public boolean active2;

  public int posX;

  public int baseY;

  private int animSeq;

  public boolean faceTarget;

  private Listener target;

  private int lastTick;

  private static byte[][] byteTablesC;

  private Sprite partner;

  public boolean blocked;

  public int action;

  public static AnimDef[] animations;

  public short direction;

  public int frame;

  private int currentFrame;

  private byte hitIconType;

  public int targetY;

  public int targetX;

  private static ActiveList activeList;

  private static boolean isAtLeast(int value, int min) {
    return value >= min;
  }

  private static boolean isPositive(int value) {
    return value > 0;
  }

  private long hitStartTime; // Time at which initState last ran

  // Walks toward the partner or target while the attack animation runs, or back home once out of range.
  private void updateMovement() {
    // lastTick 0 is the attack phase and constants[0] the return phase; other values leave the
    // sprite untouched here.
    if (isZero(lastTick)) {
      int destX = constants[1];
      int destY = constants[1];
      if (isNotNull(partner)) {
        destX = partner.posX;
        destY = partner.baseY;
      }
      // Checked after the partner, so a target overrides the partner's position as the
      // destination.
      if (isNotNull(target)) {
        destX = target.x;
        destY = target.y;
      }
      animSeq = animIndex;
      int newFacing;
      if (isAtLeast(posX, destX)) {
        newFacing = constants[1];
      } else newFacing = constants[0];
      facing = newFacing;
      if (isNonZero(active2 ? 1 : 0)) {
        animFrame += constants[0];
        // Wraps before the frame is read below, keeping animFrame inside the row; reaching the end
        // also drops the partner and target and resets the phase.
        if (isAtLeast(animFrame, animations[animIndex2].frames[animSeq].length)) {
          animFrame = constants[1];
          action = constants[19];
          partner = null;
          target = null;
          lastTick = constants[1];
          hitDelay = constants[1];
        }
        // Fires on a single frame a fixed count before the end, so the hit effect plays once per
        // cycle.
        if (isEqual(animFrame, animations[animIndex2].frames[animSeq].length - constants[19])) {
          if (isZero(hitIconType)) {
            // A baseTile equal to constants[2] selects the default tile constants[144].
            int tile = isEqual(baseTile, constants[2]) ? constants[144] : baseTile;
            int x1 = destX;
            int y1 = destY;
            int mode = constants[0];
            int flip;
            if (isZero(facing)) {
              flip = constants[2];
            } else flip = constants[0];
            Draw.drawSprite(tile, x1, y1, mode, (byte) flip);
          } else if (isEqual(hitIconType, constants[0]) && isNonNegative(baseTile)) {
            short effectTile = baseTile;
            int effectX = destX;
            int effectY = destY;
            int effectMode = constants[0];
            int effectSize = constants[2];
            int effectFlip;
            if (isZero(facing)) {
              effectFlip = constants[2];
            } else effectFlip = constants[0];
            Drawer.drawEffect(effectTile, effectX, effectY, (byte) effectMode, (short) effectSize, effectFlip);
          }
        }
        // animSeq was set to animIndex above, so the length checked earlier belongs to this same
        // row.
        currentFrame = animations[animIndex2].frames[animIndex][animFrame];
      }
      if (isNonZero(animations[animIndex2].looping)) {
        if (isZero(flipped ? 1 : 0)) {
          if (isNonZero(blocked ? 1 : 0)) {
            if (isNonZero(dirty ? 1 : 0)) {
              // Integer division truncates, so each step covers a fraction of the gap and stops
              // once the gap is smaller than the divisor.
              posX += (destX - posX) / constants[13];
            }
          }
        }
      }
      // Leaving the window of halfWidth around targetX on either side switches to the return
      // phase.
      if (greaterThan(posX, targetX + animations[animIndex2].halfWidth)) {
        lastTick = constants[0];
      }
      if (isLessThan(posX, targetX - animations[animIndex2].halfWidth)) {
        lastTick = constants[0];
      }
    } else if (isEqual(lastTick, constants[0])) {
      if (isNonZero(animations[animIndex2].looping)) {
        if (isZero(flipped ? 1 : 0)) {
          if (isZero(blocked ? 1 : 0)) {
            if (isZero(dirty ? 1 : 0)) {
              posX += (targetX - posX) / constants[46];
              baseY += (targetY - baseY) / constants[46];
            }
          }
        }
      }
      // Home counts as reached when both axes are within constants[18]; the phase and counters
      // reset together.
      if (isLessThan(Clock.abs(targetX - posX), constants[18])
          && isLessThan(Clock.abs(targetY - baseY), constants[18])) {
        action = constants[19];
        animFrame = constants[1];
        lastTick = constants[1];
        hitDelay = constants[1];
      }
    }
  }

  /**
   * Scans from the last element down, so the highest-index sprite with this direction and active2
   * false is returned; null when none matches.
   */
  public static Sprite findActive(int direction) {
    for (int i = Client.sprites.size() - constants[0]; isNonNegative(i); i--) {
      Sprite sprite = (Sprite) Client.sprites.elementAt(i);
      if (isNotNull(sprite) && isEqual(sprite.direction, direction) && isZero(sprite.active2 ? 1 : 0)) return sprite;
    }
    return null;
  }

  public final AnimDef getCurrentFrameSet() {
    return animations[animIndex2];
  }

  public final void initState() {
    health = constants[1];
    hitStartTime = System.currentTimeMillis();

    if (isNotNull(goal)) {
      // Both branches set visible to the same value.
      visible = constants[0] != 0;
    } else {
      visible = constants[0] != 0;
      health = constants[1];
      action = constants[0];
      lastTick = constants[113];
      // hitDelay depends on facing, so facing must be set before this runs.
      hitDelay = -facing << constants[19];
      frameCounter = constants[1];
    }
  }

  // Moves toward the partner or target and plays the hit effect once it is reached.
  private void approachTarget() {
    // The partner is handled before the target; both may be stepped in the same call.
    if (isNotNull(partner)) {
      if (isNonZero(active2 ? 1 : 0)) {
        action = constants[13];
      } else {
        int dx = partner.posX - this.posX;
        int dy = partner.baseY - this.baseY;
        this.posX += dx / constants[46];
        this.baseY += dy / constants[46];
        int newFacing;
        if (isAtLeast(this.posX, partner.posX)) {
          newFacing = constants[1];
        } else newFacing = constants[0];
        facing = newFacing;
        // The effect plays when the partner's action equals constants[0] or zero, or when it lies
        // within constants[53] on both axes.
        if (!notEqual(partner.action, constants[0])
            || !isNonZero(partner.action)
            || isLessThan(Clock.abs(dx), constants[53]) && isLessThan(Clock.abs(dy), constants[53])) {
          if (isZero(hitIconType)) {
            int tile = isEqual(baseTile, constants[2]) ? constants[144] : baseTile;
            int x1 = partner.posX;
            int y1 = partner.baseY;
            int flip;
            if (isZero(facing)) {
              flip = constants[2];
            } else flip = constants[0];
            Draw.drawSpriteAt(tile, x1, y1, flip);
          } else if (isEqual(hitIconType, constants[0]) && isNonNegative(baseTile)) {
            short effectTile = baseTile;
            int effectX = partner.posX;
            int effectY = partner.baseY;
            int effectMode = constants[0];
            int effectSize = constants[2];
            int effectFlip;
            if (isZero(facing)) {
              effectFlip = constants[2];
            } else effectFlip = constants[0];
            Drawer.drawEffect(effectTile, effectX, effectY, (byte) effectMode, (short) effectSize, effectFlip);
          }
          // Clearing the partner makes the effect play only once per approach.
          partner = null;
        }
      }
    }
    if (isNotNull(target)) {
      // Unlike the partner branch, this returns, skipping the movement.
      if (isNonZero(active2 ? 1 : 0)) {
        action = constants[13];
        return;
      }
      int dx = target.x - this.posX;
      int dy = target.y - this.baseY;
      this.posX += dx / constants[46];
      this.baseY += dy / constants[46];
      int newFacing;
      if (isAtLeast(this.posX, target.x)) {
        newFacing = constants[1];
      } else newFacing = constants[0];
      facing = newFacing;
      // Mirrors the partner rule, using the target's state constants[18] or constants[140] instead
      // of an action.
      if (!notEqual(target.state, constants[18])
          || !notEqual(target.state, constants[140])
          || isLessThan(Clock.abs(dx), constants[53]) && isLessThan(Clock.abs(dy), constants[53])) {
        if (isZero(hitIconType)) {
          int tile = isEqual(baseTile, constants[2]) ? constants[144] : baseTile;
          int x1 = target.x;
          int y1 = target.y;
          int flip;
          if (isZero(facing)) {
            flip = constants[2];
          } else flip = constants[0];
          Draw.drawSpriteAt(tile, x1, y1, flip);
        } else if (isEqual(hitIconType, constants[0]) && isNonNegative(baseTile)) {
          short effectTile = baseTile;
          int effectX = target.x;
          int effectY = target.y;
          int effectMode = constants[0];
          int effectSize = constants[2];
          int effectFlip;
          if (isZero(facing)) {
            effectFlip = constants[2];
          } else effectFlip = constants[0];
          Drawer.drawEffect(effectTile, effectX, effectY, (byte) effectMode, (short) effectSize, effectFlip);
        }
        // Clearing the target makes the effect play only once.
        target = null;
      }
    }
  }

  private int lookupFrameValue(int index) {
    // Rows are offset by constants[3], so animIndex2 must be at least that; an empty row makes the
    // modulo below throw.
    int tableLength = byteTablesC[animIndex2 - constants[3]].length;
    // A negative index gives a negative remainder in Java and fails the array read, so callers
    // must pass a non-negative index.
    int wrapped = index % tableLength;
    // The listed ids always yield constants[1], but their row must still exist because its length
    // is read first.
    if (notEqual(animIndex2, constants[85])
        && notEqual(animIndex2, constants[87])
        && notEqual(animIndex2, constants[88])
        && notEqual(animIndex2, constants[89])
        && notEqual(animIndex2, constants[90])
        && notEqual(animIndex2, constants[93])) {
      return byteTablesC[animIndex2 - constants[3]][wrapped];
    } else {
      return constants[1];
    }
  }

  public final void setGoal(Listener icon) {
    faceTarget = constants[0] != 0;
    mapIcon = icon;
    lastTick = constants[1];
    hitDelay = constants[1];
    action = constants[13];
    // Picks the starting frame by animation id; ids matching no group start at constants[1].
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
    // The sequence always restarts, whatever starting frame was chosen.
    animSeq = constants[1];
  }
}
