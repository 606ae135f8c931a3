package game;

public final class Monster extends Entity {
   public short halfWidth;
   public boolean active2;
   private int anchorX;
   // Shared table of numeric constants used throughout the class.
   private static int[] constants;
   private static EntityList anim;
   private int animIndex;
   public boolean canJump;
   public boolean canMove;
   public int health;
   private long lastTimeMillis;
   private int currentFrame;
   public int animFrame2;
   private byte animIndex2;
   private int idleTimer;
   public Path currentTile;
   public int state;
   public int posX;
   /**
    * constants must already be filled before any Monster is constructed, since this initializer
    * indexes the static table; otherwise construction fails.
    */
   public int facing = Monster.constants[0];
   private int phase;
   private Monster partner;
   private Hitbox display;
   public int typeIndex;
   public int animRow;
   public int barWidth;
   public static Frame[] frameSets;
   public short angle;
   public int anchorX2;
   private int reserve;
   private int fallTimer;
   public boolean blocked2;
   public boolean active3;
   public int posY;
   public int anchorY;
   private int displayState;
   private short attribute;
   private byte attributeType;
   private byte attributeLevel;

   // Tells whether the monster lies inside the visible area and has a frame to draw.
   public final boolean isVisible() {
      if (isLessThan(this.posX, Level.viewX)) {
         return constants[1] != 0;
      }

      if (isGreaterThan(this.posX, Level.viewX + Level.viewWidth)) {
         return constants[1] != 0;
      }

      if (isLessThan(this.posY, Level.viewY)) {
         return constants[1] != 0;
      }

      // The lower edge is widened by constants[99] beyond the view height, unlike the other three
      // edges.
      if (isGreaterThan(this.posY, Level.viewY + Level.viewHeight + constants[99])) {
         return constants[1] != 0;
      }

      // frameSets is indexed without a range check, so typeIndex must lie within it. A null entry
      // means there is nothing to draw.
      if (isNull(frameSets[this.typeIndex])) {
         return constants[1] != 0;
      }

      if (isZero(this.active3 ? 1 : 0)) {
         // The bound check must come before the images lookup below, or an out-of-range
         // currentFrame throws.
         if (isAtOrPast(this.currentFrame, frameSets[this.typeIndex].images.length)) {
            return constants[1] != 0;
         }

         if (isNull(frameSets[this.typeIndex].images[this.currentFrame])) {
            return constants[1] != 0;
         }

         if (isNotEqual(this.typeIndex, constants[4]) && isNotEqual(this.typeIndex, constants[5]) && isNotEqual(this.typeIndex, constants[7])) {
            // Reads as: currentFrame equals constants[0] or is zero. For type constants[22], those
            // frames are not drawn.
            if (isEqual(this.typeIndex, constants[22]) && (!isNotEqual(this.currentFrame, constants[0]) || isZero(this.currentFrame))) {
               return constants[1] != 0;
            }
         } else if (isEqual(this.state, constants[8])) {
            return constants[1] != 0;
         }
      }

      int visible;
      // Past all rejections, only the low bit of constants[0] or constants[1] decides the result,
      // depending on whether state is non-zero.
      if (isNonZero(this.state)) {
         visible = constants[0];
      } else {
         visible = constants[1];
      }

      return (visible & 1) != 0;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   public final int getMoveKind() {
      // Only values above constants[0] are mapped. Everything else, including unmatched larger
      // values, yields constants[143].
      if (isGreaterThan(this.animFrame2, constants[0])) {
         if (isEqual(this.animFrame2, constants[19])) {
            return constants[141];
         }

         if (isEqual(this.animFrame2, constants[13])) {
            return constants[142];
         }
      }

      return constants[143];
   }

   private void updateState() {
      try {
         if (isNonZero(GameState.paused ? 1 : 0)) {
            return;
         }

         // With active2 set, the state, timers and phase are reset before movement. This requires
         // a non-null currentTile.
         if (isNonZero(this.active2 ? 1 : 0)) {
            this.state = constants[0];
            this.idleTimer = this.currentTile.velocity << constants[13];
            this.phase = constants[113];
            this.fallTimer = constants[1];
         }

         if (isZero(this.blocked2 ? 1 : 0)) {
            // Patrol movement runs only when the monster can neither move nor jump.
            if (isZero(this.canMove ? 1 : 0) && isZero(this.canJump ? 1 : 0)) {
               switch (frameSets[this.typeIndex].kind) {
               case 0:
                  if (isEqual(this.typeIndex, constants[22])) {
                     this.state = constants[17];
                  }

                  this.currentFrame = constants[1];
                  return;
               case 1:
               case 2:
               case 3: {
                  byte step = frameSets[this.typeIndex].stepSize;
                  if (isEqual(frameSets[this.typeIndex].stepSize, constants[0])) {
                     if (isEqual(Constants.randomValue % constants[19], constants[0])) {
                        return;
                     }
                  } else if (isGreaterThan((int) step, constants[19])) {
                     // step is a byte, so += narrows back to byte and can wrap. halfWidth %
                     // constants[19] takes the sign of halfWidth, so a negative halfWidth shortens
                     // the step.
                     step += this.halfWidth % constants[19];
                  } else if (isEqual(Constants.randomValue % constants[19], constants[0])) {
                     step -= constants[0];
                  }

                  this.posX += step * this.facing;
                  if (isEqual(MathUtil.max(constants[1], frameSets[this.typeIndex].halfSize), frameSets[this.typeIndex].halfSize / constants[13])) {
                     this.state = constants[19];
                     this.lastTimeMillis = System.currentTimeMillis();
                  }

                  // The monster patrols anchorX2 ± halfSize and turns round when it leaves that
                  // range. For example, with anchorX2 = 100 and halfSize = 40, posX 141 flips
                  // facing to constants[2] and posX 59 flips it to constants[0].
                  if (isGreaterThan(this.posX, this.anchorX2 + frameSets[this.typeIndex].halfSize)) {
                     this.facing = constants[2];
                     // Reads as: typeIndex equals constants[3] or constants[6]. Only those types
                     // change state and phase on a turn.
                     if (!isNotEqual(this.typeIndex, constants[3]) || isEqual(this.typeIndex, constants[6])) {
                        this.state = constants[17];
                        this.phase = constants[1];
                     }
                  } else if (isLessThan(this.posX, this.anchorX2 - frameSets[this.typeIndex].halfSize)) {
                     this.facing = constants[0];
                     if (!isNotEqual(this.typeIndex, constants[3]) || isEqual(this.typeIndex, constants[6])) {
                        this.state = constants[17];
                        this.phase = constants[1];
                     }
                  }

                  if (isZero(this.active3 ? 1 : 0)) {
                     if (isLessThan(this.typeIndex, constants[3])) {
                        this.currentFrame = isGreaterThan(Constants.randomValue % constants[46], constants[0]) ? constants[1] : constants[0];
                        return;
                     }

                     this.currentFrame = this.getTileValue(Constants.randomValue);
                     return;
                  }

                  this.currentFrame = frameSets[this.typeIndex].frameIndices[this.animIndex];
                  return;
               }
               case 4: {
                  // The cast wraps a sum above 127 into a negative step, which reverses the
                  // direction of motion.
                  byte step = (byte) (frameSets[this.typeIndex].stepSize + this.halfWidth % constants[19]);
                  this.posX += step * this.facing;
                  // Vertical drift happens only on some random ticks, and never for types
                  // constants[114] to constants[117]. reserve gives its direction.
                  if (isGreaterThan(Constants.randomValue % constants[44], constants[19]) && isNotEqual(this.typeIndex, constants[114]) && isNotEqual(this.typeIndex, constants[115]) && isNotEqual(this.typeIndex, constants[116]) && isNotEqual(this.typeIndex, constants[117])) {
                     this.animIndex2 = (byte) constants[2];
                     this.posY += step * this.reserve;
                  }

                  if (isGreaterThan(this.posX, this.anchorX2 + frameSets[this.typeIndex].halfSize)) {
                     this.facing = constants[2];
                     if (!isNotEqual(this.typeIndex, constants[4]) || isEqual(this.typeIndex, constants[5])) {
                        this.state = constants[17];
                     }

                     // Unlike cases 1–3, phase resets on every turn here, whatever the type.
                     this.phase = constants[1];
                  } else if (isLessThan(this.posX, this.anchorX2 - frameSets[this.typeIndex].halfSize)) {
                     this.facing = constants[0];
                     if (!isNotEqual(this.typeIndex, constants[4]) || isEqual(this.typeIndex, constants[5])) {
                        this.state = constants[17];
                     }

                     this.phase = constants[1];
                  }

                  // reserve reverses the vertical drift at anchorY + constants[48] above. The
                  // opposite limit at the next test is re-randomised on each call, so the swing
                  // depth varies.
                  if (isGreaterThan(this.posY, this.anchorY + constants[48])) {
                     this.reserve = constants[2];
                  } else if (isLessThan(this.posY, this.anchorY - (constants[53] + Constants.randomValue % constants[44]))) {
                     this.reserve = constants[0];
                  }

                  if (isZero(this.active3 ? 1 : 0)) {
                     if (isLessThan(this.typeIndex, constants[3])) {
                        this.currentFrame = isGreaterThan(Constants.randomValue % constants[46], constants[0]) ? constants[1] : constants[0];
                        return;
                     }

                     this.currentFrame = this.getTileValue(Constants.randomValue);
                     return;
                  }

                  this.currentFrame = frameSets[this.typeIndex].frameIndices[this.animIndex];
                  return;
               }
               case 5: {
                  byte step = (byte) (frameSets[this.typeIndex].stepSize + this.halfWidth % constants[19]);
                  this.posX += step * this.facing;
                  byte drift = (byte) (step + (Constants.randomValue + this.halfWidth) % constants[19]);
                  if (isGreaterThan(Constants.randomValue % constants[44], constants[19])) {
                     this.posY += drift * this.reserve;
                  }

                  if (isGreaterThan(this.posX, this.anchorX2 + frameSets[this.typeIndex].halfSize)) {
                     this.facing = constants[2];
                     if (isNotEqual(this.typeIndex, constants[4]) && isNotEqual(this.typeIndex, constants[5])) {
                        this.state = constants[19];
                     } else {
                        this.state = constants[17];
                     }

                     this.phase = constants[1];
                  } else if (isLessThan(this.posX, this.anchorX2 - frameSets[this.typeIndex].halfSize)) {
                     this.facing = constants[0];
                     if (isNotEqual(this.typeIndex, constants[4]) && isNotEqual(this.typeIndex, constants[5])) {
                        this.state = constants[19];
                     } else {
                        this.state = constants[17];
                     }

                     this.phase = constants[1];
                  }

                  if (isGreaterThan(this.posY, this.anchorY + constants[48])) {
                     this.reserve = constants[2];
                  } else if (isLessThan(this.posY, this.anchorY - (constants[53] + Constants.randomValue % constants[44]))) {
                     this.reserve = constants[0];
                  }

                  // On an aligned position, posY is sometimes snapped and the state changed.
                  // reserve is forced to constants[2] either way.
                  if (isNonZero(Geometry.isAligned(this.posX, this.posY, constants[19]) ? 1 : 0)) {
                     if (isGreaterThan(Constants.randomValue % constants[44], constants[18])) {
                        this.posY = Geometry.snap(this.posY);
                        this.state = constants[46];
                        this.phase = constants[1];
                     }

                     this.reserve = constants[2];
                  }

                  if (isZero(this.active3 ? 1 : 0)) {
                     if (isLessThan(this.typeIndex, constants[3])) {
                        // The alternative frame in this case is constants[13], not constants[1] as
                        // in cases 1–4.
                        this.currentFrame = isGreaterThan(Constants.randomValue % constants[46], constants[0]) ? constants[13] : constants[0];
                        return;
                     }

                     this.currentFrame = this.getTileValue(Constants.randomValue);
                     return;
                  }

                  this.currentFrame = frameSets[this.typeIndex].frameIndices[this.animIndex];
                  return;
               }
               // Unknown kinds leave position and frame unchanged.
               default:
                  return;
               }
            }

            // Reached when canMove or canJump is set. It pins the frame to constants[1] without
            // moving the monster.
            this.currentFrame = constants[1];
         }
      } catch (Exception ignored) {
         return;
      }
   }

   private static boolean isLessThan(int first, int second) {
      return first < second;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isSame(Object first, Object second) {
      return first == second;
   }

   public final void setPartner(Monster partner) {
      this.partner = partner;
   }

   /**
    * Attaching a display restarts the phase and idle timer and sets the state to constants[13].
    */
   public final void setDisplay(Hitbox display) {
      this.display = display;
      this.phase = constants[1];
      this.idleTimer = constants[1];
      this.state = constants[13];
      this.displayState = constants[0];
   }

   private static int compareLongs(long first, long second) {
      // Returns -1, 0 or 1 rather than a difference, so large longs cannot overflow the result.
      return first < second ? -1 : first == second ? 0 : 1;
   }

   public final void setAttributes(short attribute, byte attributeType, byte attributeLevel) {
      this.attribute = attribute;
      this.attributeType = attributeType;
      this.attributeLevel = attributeLevel;
   }

   // Searches the level's monsters from the last one backwards.
   public static Monster find(int halfWidth) {
      int index = Level.monsters.size() - constants[0];
      while (isNonNegative(index)) {
         Monster monster;
         if (isNotNull(monster = (Monster) Level.monsters.elementAt(index)) && isEqual(monster.halfWidth, halfWidth)) {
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
   private int getCycleFrame(int tick) {
      // A negative tick gives a negative cycle. That cycle, any cycle a type's table lacks, and
      // any unlisted type all fall through to constants[1].
      int cycle = tick % constants[18];
      if (isEqual(this.typeIndex, constants[25])) {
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
      } else if (isEqual(this.typeIndex, constants[3])) {
         // Types constants[3] and constants[6] share one table, as do constants[4] and
         // constants[5]. The two pairs differ only at cycle 0.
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
      } else if (isEqual(this.typeIndex, constants[4])) {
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
      } else if (isEqual(this.typeIndex, constants[5])) {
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
      } else if (isEqual(this.typeIndex, constants[22])) {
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
      } else if (isEqual(this.typeIndex, constants[6])) {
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
      } else if (isEqual(this.typeIndex, constants[43])) {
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

   private void updateMovement() {
      if (isZero(GameState.paused ? 1 : 0)) {
         int animFrame;
         if (isNonZero(this.active3 ? 1 : 0)) {
            if (isEqual(this.getCurrentFrame().flags, constants[93])) {
               animFrame = constants[17];
            } else if (isEqual(this.getCurrentFrame().flags, constants[90])) {
               animFrame = constants[17];
            } else if (isEqual(this.getCurrentFrame().flags, constants[72])) {
               animFrame = constants[46];
            } else if (isEqual(this.getCurrentFrame().flags, constants[80])) {
               animFrame = constants[55];
            } else {
               animFrame = constants[44];
            }
         } else {
            animFrame = constants[19];
         }

         this.currentFrame = animFrame;
         // Frame flags in the two lists below and constants[20] and constants[21] all fall to
         // constants[13]. Flags matching no test keep the frame chosen from active3.
         if (isNotEqual(this.getCurrentFrame().flags, constants[20]) && isNotEqual(this.getCurrentFrame().flags, constants[21])) {
            if (isEqual(this.getCurrentFrame().flags, constants[76])) {
               this.currentFrame = constants[112];
            } else if (isNotEqual(this.getCurrentFrame().flags, constants[108]) && isNotEqual(this.getCurrentFrame().flags, constants[34]) && isNotEqual(this.getCurrentFrame().flags, constants[109]) && isNotEqual(this.getCurrentFrame().flags, constants[110]) && isNotEqual(this.getCurrentFrame().flags, constants[111])) {
               if (isNotEqual(this.getCurrentFrame().flags, constants[3]) && isNotEqual(this.getCurrentFrame().flags, constants[22]) && isNotEqual(this.getCurrentFrame().flags, constants[6]) && isNotEqual(this.getCurrentFrame().flags, constants[4]) && isNotEqual(this.getCurrentFrame().flags, constants[23])) {
                  if (isNotEqual(this.getCurrentFrame().flags, constants[32]) && isNotEqual(this.getCurrentFrame().flags, constants[33])) {
                     if (isNotEqual(this.getCurrentFrame().flags, constants[26]) && isNotEqual(this.getCurrentFrame().flags, constants[25]) && isNotEqual(this.getCurrentFrame().flags, constants[28]) && isNotEqual(this.getCurrentFrame().flags, constants[7])) {
                        if (isEqual(this.getCurrentFrame().flags, constants[43])) {
                           this.currentFrame = constants[44];
                        } else if (isEqual(this.getCurrentFrame().flags, constants[27])) {
                           this.currentFrame = constants[18];
                        } else if (isEqual(this.getCurrentFrame().flags, constants[5])) {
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

         // anchorX works as a countdown. It loses constants[0] each unpaused call, and the else
         // branch runs once it is no longer positive.
         this.anchorX -= constants[0];
         if (isPositive(this.anchorX)) {
            if (isNonZero(frameSets[this.typeIndex].kind)) {
               // Unary minus applies before the shift, so this is (-velocity) << constants[0].
               // Subtracting it below moves posX in the direction of the tile's velocity.
               int push = -this.currentTile.velocity << constants[0];
               if (isGreaterThan(this.posX, this.anchorX2 - frameSets[this.typeIndex].halfSize) && isLessThan(this.posX, this.anchorX2 + frameSets[this.typeIndex].halfSize)) {
                  this.posX -= push;
               }
            }
         } else {
            // && binds tighter than ||. The reset branch runs when currentTile is set and active2
            // is true, or whenever health is zero.
            if (isNotNull(this.currentTile) && !isZero(this.active2 ? 1 : 0) || !isNonZero(this.health)) {
               this.state = constants[0];
               this.idleTimer = this.currentTile.velocity << constants[13];
               this.phase = constants[113];
               this.fallTimer = constants[1];
            } else {
               this.state = constants[18];
               if (isNotNull(this.currentTile)) {
                  // The monster faces against the tile's velocity. If it is within constants[48]
                  // of the tile's origin, the state becomes constants[19] instead.
                  this.facing = -this.currentTile.velocity;
                  if (isLessThan(MathUtil.abs(this.posX - this.currentTile.originX), constants[48])) {
                     this.state = constants[19];
                  }
               }

               int reset = constants[1];
               this.fallTimer = reset;
               this.idleTimer = reset;
               this.phase = reset;
               // Reloading anchorX restarts the countdown, so the release branch is not repeated
               // on the next call.
               this.anchorX = constants[1];
            }

            // Both branches drop the tile, so the reset above acts on a given tile only once.
            this.currentTile = null;
         }
      }
   }
}
