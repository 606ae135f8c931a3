package game.actor;

public final class Sprite extends Entity {
    private static byte[][] byteTablesB;
    private static byte[][] byteTablesC;
    private static int[] constants;
    private static byte[][] animTable;
    public static AnimDef[] animations;
    private static long counter;
    public static Listener keyState;
    public static ObjectList fontRegular;
    private static ActiveList activeList;
    private int currentFrame;
    public int frameCounter;
    public int targetX;
    public int targetY;
    /**
     * This initializer reads the constants array filled by initStatics in the static block, so
     * constants must be populated before the first Sprite is built.
     */
    public int facing = Sprite.constants[0];
    public short direction;
    public short scale;
    public int posX;
    public int baseY;
    public int healthMax;
    public int healthCurrent;
    private long lastHitTime;
    private byte mode;
    public int action;
    public boolean hasFocus;
    private Listener target;
    public boolean blocked;
    public boolean faceTarget;
    private boolean active;
    private byte hitIconType;
    public boolean active2;
    private int facingDir;
    public int speed;
    public Listener goal;
    public boolean alive;
    public int animIndex2;
    private int hitDelay;
    private int spawnTime;
    public short halfWidth;
    private int lastTick;
    public int tileX;
    public boolean dirty;
    private byte animIndex;
    private int animStartFrame;
    private int animSeq;
    private Sprite partner;
    public int heightOffset;
    public int barWidth;
    private int frame;
    private Listener mapIcon;
    private Bounds bounds;
    public boolean locked;
    private long hitStartTime;
    private short baseTile;
    public boolean flipped;
    private ObjectList objectList;

    static {
        // regClass runs before initStatics. Field initializers such as facing depend on
        // initStatics having already run.
        Static.regClass(1);
        initStatics();
    }

    public final void resetAnimation() {
        // The animation is reset only for sprites with positive health. With zero or negative
        // health the current frame and action are left as they are.
        if (isPositive(this.healthCurrent)) {
            this.animStartFrame = Sprite.constants[46];
            this.action = Sprite.constants[47];
        }
    }

    public final void setTarget(final Listener target) {
        this.target = target;
    }

    private static boolean greaterThan(final int value, final int limit) {
        return value > limit;
    }

    private static boolean isZeroOrLess(final int value) {
        return value <= 0;
    }

    private static boolean notEqual(final int x, final int y) {
        return x != y;
    }

    public final void draw(final Input input) {
        if (isNonZero(this.canMove() ? 1 : 0)) {
            int py = this.baseY;
            // The vertical bob cycles only for these four animations. For any other animation mode
            // stays where it is, and the last offset keeps being applied.
            if (!notEqual(this.animIndex2, Sprite.constants[114]) || !notEqual(this.animIndex2, Sprite.constants[115]) || !notEqual(this.animIndex2, Sprite.constants[116]) || isEqual(this.animIndex2, Sprite.constants[117])) {
                // mode is a byte, so += narrows the result back to byte. The wrap check below
                // keeps it inside yOffsets.
                this.mode += Sprite.constants[0];
                if (greaterThan(this.mode, Listener.yOffsets.length - Sprite.constants[0])) {
                    this.mode = (byte) Sprite.constants[1];
                }
            }
            // A negative mode means no bob offset. The check also stops a negative index reaching
            // yOffsets.
            if (isNonNegative(this.mode)) {
                py += Listener.yOffsets[this.mode];
            }
            final AnimDef animDef = Sprite.animations[this.animIndex2];
            // barWidth and heightOffset are measured from image constants[1] only while they are
            // zero, so a value set elsewhere is kept. When active2 is set, both are overwritten
            // every frame, so a cached measurement would not survive.
            if (isZero(this.active2 ? 1 : 0)) {
                if (isZero(this.barWidth)) {
                    this.barWidth = Input.imageWidth(animDef.images[Sprite.constants[1]]);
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
                this.heightOffset = (this.barWidth = Sprite.constants[64]);
            }
            this.drawLayer(input, this.posX, py);
            drawSprite: {
                try {
                    int flip;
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
                    int flip2 = flip;
                    // flip2 is used only by the whole-image draws. The layout path below mirrors
                    // parts from facing directly, so this override does not reach it.
                    if (isEqual(this.animIndex2, Sprite.constants[118])) {
                        flip2 = Sprite.constants[1];
                    }
                    // The normal draw path applies unless the animation is constants[14] or
                    // constants[15] with action equal to constants[0]. That combination takes the
                    // hit branch.
                    if ((notEqual(this.animIndex2, Sprite.constants[14]) && !isEqual(this.animIndex2, Sprite.constants[15])) || !isEqual(this.action, Sprite.constants[0])) {
                        if (isNonZero(this.active2 ? 1 : 0)) {
                            // When a frame set has no layouts, active2 sprites draw nothing here
                            // but still reach drawHud.
                            if (isNotNull(this.getCurrentFrameSet().layouts)) {
                                final FrameLayout layout = this.getCurrentFrameSet().layouts[this.currentFrame];
                                int idx = Sprite.constants[1];
                                // The sprite is assembled from parts of image constants[1]: each
                                // part is copied from its source rectangle to an offset from posX
                                // and py.
                                while (isLessThan(idx, layout.offsetsX.length)) {
                                    final AnimDef frameSet = this.getCurrentFrameSet();
                                    final byte partIdx = layout.partIndices[idx];

                                    final ImagePart part = frameSet.parts[partIdx];
                                    if (isPositive(this.facing)) {
                                        input.drawRegion(this.getCurrentFrameSet().images[Sprite.constants[1]], part.srcX, part.srcY, part.width, part.height, Sprite.constants[1], this.posX + layout.offsetsX[idx], py + layout.offsetsY[idx] - Sprite.constants[0], Sprite.constants[53]);
                                        "".length();
                                        if ("   ".length() < "  ".length()) {
                                            return;
                                        }
                                    }
                                    else {
                                        // When facing is not positive, the x offset is subtracted,
                                        // which mirrors the layout around posX, and the flip and
                                        // anchor arguments change to match.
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
                            input.drawRegion(animDef.images[this.currentFrame], Sprite.constants[1], Sprite.constants[1], Input.imageWidth(animDef.images[this.currentFrame]), Input.imageHeight(animDef.images[this.currentFrame]), flip2, this.posX, py, Anchors.standard);
                        }
                    }
                    else {
                        // shrinks the sprite in steps after it was hit
                        long currentTimeMillis;
                        // The hit animation is timed by wall-clock milliseconds since
                        // hitStartTime. Under 400 ms the frame draws at full height. From 400 to
                        // 800 ms its height is scaled by constants[13] / constants[18]. From 800
                        // to 1200 ms the height is divided by constants[13]. From 1200 ms on the
                        // image is not drawn, but the blinking icon below still is.
                        if (isNegative(compareLongs((currentTimeMillis = System.currentTimeMillis()) - this.hitStartTime, 400L))) {
                            input.drawRegion(animDef.images[this.currentFrame], Sprite.constants[1], Sprite.constants[1], Input.imageWidth(animDef.images[this.currentFrame]), Input.imageHeight(animDef.images[this.currentFrame]), flip2, this.posX, py, Anchors.standard);
                            "".length();
                            if (-"   ".length() > 0) {
                                return;
                            }
                        }
                        else if (isNegative(compareLongs(currentTimeMillis - this.hitStartTime, 800L))) {
                            // The height is multiplied before dividing, so integer division does
                            // not throw away the fraction early.
                            input.drawRegion(animDef.images[this.currentFrame], Sprite.constants[1], Sprite.constants[1], Input.imageWidth(animDef.images[this.currentFrame]), Sprite.constants[13] * Input.imageHeight(animDef.images[this.currentFrame]) / Sprite.constants[18], flip2, this.posX, py, Anchors.standard);
                            "".length();
                            if ("   ".length() <= -" ".length()) {
                                return;
                            }
                        }
                        else if (isNegative(compareLongs(currentTimeMillis - this.hitStartTime, 1200L))) {
                            input.drawRegion(animDef.images[this.currentFrame], Sprite.constants[1], Sprite.constants[1], Input.imageWidth(animDef.images[this.currentFrame]), Input.imageHeight(animDef.images[this.currentFrame]) / Sprite.constants[13], flip2, this.posX, py, Anchors.standard);
                        }
                        // The status icon blinks through up to three images, picked by where
                        // Config.ticks falls in a cycle of constants[8] ticks. Ticks beyond the
                        // last threshold draw no icon.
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
                    this.drawHud(input, this.posX, py);
                }
                catch (Exception e) {
                    e.printStackTrace();
                    break drawSprite;
                }
                "".length();
                if ((180 + 0 - 49 + 65 ^ 94 + 95 - 36 + 39) <= 0) {
                    return;
                }
            }
            // drawY is a separate copy so the shift applied to the bar and label does not move the
            // icons drawn later from py.
            int drawY = py;
            // health bar for the focused sprite
            if (isNotNull(Listener.current().focused) && isNonZero(Listener.current().focused.equals(this) ? 1 : 0) && notEqual(this.action, Sprite.constants[0])) {
                if (isNonZero(this.active2 ? 1 : 0)) {
                    int maxHp = this.healthMax;
                    if (isLessThan(this.healthMax, this.healthCurrent)) {
                        maxHp = this.healthCurrent;
                    }
                    // Multiplying by 100L makes the product a long, so a large healthCurrent
                    // cannot overflow int. Because maxHp was raised to healthCurrent, pct stays at
                    // or below 100 for non-negative health: 30 of 120 gives 25, and 150 of 120
                    // gives 100. If healthMax and healthCurrent are both zero, this throws
                    // ArithmeticException, and nothing catches it because it is outside the try.
                    final int pct = (int)(this.healthCurrent * 100L / maxHp);
                    int bw = this.barWidth;
                    int yOff = Sprite.constants[46];
                    // For these scale values, and always when active2 is set, the bar is taller
                    // (constants[45] instead of constants[46]) and wider by bw / constants[19].
                    if (!notEqual(this.scale, Sprite.constants[0]) || !notEqual(this.scale, Sprite.constants[19]) || !notEqual(this.scale, Sprite.constants[13]) || isNonZero(this.active2 ? 1 : 0)) {
                        yOff = Sprite.constants[45];
                        bw += bw / Sprite.constants[19];
                    }
                    // The extra 2 pixels widen the bar beyond the sprite width, so the outline
                    // does not hug the image edge.
                    bw += 2;
                    int fill;
                    // The fill is a share of the full bar width, worked out from pct. It is
                    // clamped to at least constants[19] so a nearly empty bar still shows a
                    // sliver.
                    if (isLessThan(fill = bw * pct / Sprite.constants[9], Sprite.constants[19])) {
                        fill = Sprite.constants[19];
                    }
                    if (!notEqual(this.animIndex2, Sprite.constants[74]) || isEqual(this.animIndex2, Sprite.constants[80])) {
                        drawY -= Sprite.constants[53];
                    }
                    if (notEqual(this.animIndex2, Sprite.constants[58]) && notEqual(this.animIndex2, Sprite.constants[86])) {
                        // The bar is drawn in order: background, then a fill in the stance colour,
                        // then an outline. The outline goes last so it sits on top of both.
                        input.setColor(Sprite.constants[122]);
                        input.fillRect(this.posX - bw / Sprite.constants[19] - Sprite.constants[0], drawY - this.heightOffset - Sprite.constants[55], bw, yOff);
                        input.setColor(this.getStanceCode());
                        input.fillRect(this.posX - bw / Sprite.constants[19] - Sprite.constants[0], drawY - this.heightOffset - Sprite.constants[55], fill, yOff);
                        input.setColor(Sprite.constants[1]);
                        input.drawRect(this.posX - bw / Sprite.constants[19] - Sprite.constants[0], drawY - this.heightOffset - Sprite.constants[55], bw, yOff);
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
                    // Same percentage as the active2 branch, with the same overflow guard, the
                    // same 100 cap and the same divide-by-zero precondition.
                    final int pct = (int)(this.healthCurrent * 100L / maxHp);
                    int bw = this.barWidth;
                    // Animations above constants[57] start from a narrower base width, divided by
                    // constants[19], before the same widening as the active2 branch.
                    if (greaterThan(this.animIndex2, Sprite.constants[57])) {
                        bw = this.barWidth / Sprite.constants[19];
                    }
                    int yOff = Sprite.constants[46];
                    if (!notEqual(this.scale, Sprite.constants[0]) || !notEqual(this.scale, Sprite.constants[19]) || !notEqual(this.scale, Sprite.constants[13]) || isNonZero(this.active2 ? 1 : 0)) {
                        yOff = Sprite.constants[45];
                        bw += bw / Sprite.constants[19];
                    }
                    bw += 2;
                    int fill;
                    if (isLessThan(fill = bw * pct / Sprite.constants[9], Sprite.constants[19])) {
                        fill = Sprite.constants[19];
                    }
                    if (!notEqual(this.animIndex2, Sprite.constants[74]) || isEqual(this.animIndex2, Sprite.constants[80])) {
                        drawY -= Sprite.constants[53];
                    }
                    if (notEqual(this.animIndex2, Sprite.constants[58]) && notEqual(this.animIndex2, Sprite.constants[86])) {
                        input.setColor(Sprite.constants[122]);
                        input.fillRect(this.posX - bw / Sprite.constants[19] - Sprite.constants[0], drawY - this.heightOffset - Sprite.constants[55], bw, yOff);
                        input.setColor(this.getStanceCode());
                        input.fillRect(this.posX - bw / Sprite.constants[19] - Sprite.constants[0], drawY - this.heightOffset - Sprite.constants[55], fill, yOff);
                        input.setColor(Sprite.constants[1]);
                        input.drawRect(this.posX - bw / Sprite.constants[19] - Sprite.constants[0], drawY - this.heightOffset - Sprite.constants[55], bw, yOff);
                        "".length();
                        if (" ".length() <= ((0xe7 ^ 0xa3 ^ (0x23 ^ 0x54)) & (128 + 128 - 145 + 27 ^ 113 + 5 - -16 + 51 ^ -" ".length()))) {
                            return;
                        }
                    }
                    else {
                        Icons.draw(input, Sprite.constants[123], this.posX, drawY - this.heightOffset, Sprite.constants[1], Sprite.constants[124]);
                    }
                }
                // Labels exist only for scale values constants[0], constants[19] and
                // constants[13]. Any other positive scale draws no text but can still draw the
                // alive icon. The icon is lifted by constants[127] here, compared with
                // constants[54] when there is no label.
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
            if (isNonZero(this.flipped ? 1 : 0)) {
                // These two icons alternate on even and odd ticks and are drawn at half the sprite
                // height.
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
            if (isNonZero(this.dirty ? 1 : 0)) {
                int mod;
                // The remainder of Config.ticks modulo constants[45] picks one of three icons.
                // Remainders that match none of the listed values draw nothing on that tick.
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
            // Each branch returns, so the locked icon must remain the last thing drawn in this
            // method. Any drawing added after it would be skipped whenever one of these branches
            // matches. The remainder of Config.ticks modulo constants[50] steps the icon through a
            // cycle of positions and images around the sprite.
            if (isNonZero(this.locked ? 1 : 0)) {
                int mod;
                if (isZero(mod = Config.ticks % Sprite.constants[50])) {
                    Icons.draw(input, Sprite.constants[135], this.posX - this.barWidth / Sprite.constants[19], py - this.heightOffset + this.heightOffset / Sprite.constants[46], Sprite.constants[1], Sprite.constants[13]);
                    return;
                }
                if (isEqual(mod, Sprite.constants[0])) {
                    Icons.draw(input, Sprite.constants[136], this.posX - this.barWidth / Sprite.constants[19], py - this.heightOffset + this.heightOffset / Sprite.constants[46], Sprite.constants[1], Sprite.constants[13]);
                    return;
                }
                if (isEqual(mod, Sprite.constants[19])) {
                    Icons.draw(input, Sprite.constants[137], this.posX - this.barWidth / Sprite.constants[19], py - this.heightOffset + this.heightOffset / Sprite.constants[46], Sprite.constants[1], Sprite.constants[13]);
                    return;
                }
                if (isEqual(mod, Sprite.constants[13])) {
                    Icons.draw(input, Sprite.constants[138], this.posX - this.barWidth / Sprite.constants[19], py - this.heightOffset + this.heightOffset / Sprite.constants[46], Sprite.constants[1], Sprite.constants[13]);
                    return;
                }
                if (isEqual(mod, Sprite.constants[46])) {
                    Icons.draw(input, Sprite.constants[135], this.posX + this.barWidth / Sprite.constants[19], py - this.heightOffset, Sprite.constants[1], Sprite.constants[13]);
                    return;
                }
                if (isEqual(mod, Sprite.constants[18])) {
                    Icons.draw(input, Sprite.constants[136], this.posX + this.barWidth / Sprite.constants[19], py - this.heightOffset, Sprite.constants[1], Sprite.constants[13]);
                    return;
                }
                if (isEqual(mod, Sprite.constants[45])) {
                    Icons.draw(input, Sprite.constants[137], this.posX + this.barWidth / Sprite.constants[19], py - this.heightOffset, Sprite.constants[1], Sprite.constants[13]);
                    return;
                }
                if (isEqual(mod, Sprite.constants[47])) {
                    Icons.draw(input, Sprite.constants[138], this.posX + this.barWidth / Sprite.constants[19], py - this.heightOffset, Sprite.constants[1], Sprite.constants[13]);
                    return;
                }
                if (isEqual(mod, Sprite.constants[8])) {
                    Icons.draw(input, Sprite.constants[135], this.posX - this.barWidth / Sprite.constants[19], py, Sprite.constants[1], Sprite.constants[13]);
                    return;
                }
                if (isEqual(mod, Sprite.constants[17])) {
                    Icons.draw(input, Sprite.constants[136], this.posX - this.barWidth / Sprite.constants[19], py, Sprite.constants[1], Sprite.constants[13]);
                    return;
                }
                if (isEqual(mod, Sprite.constants[44])) {
                    Icons.draw(input, Sprite.constants[137], this.posX - this.barWidth / Sprite.constants[19], py, Sprite.constants[1], Sprite.constants[13]);
                    return;
                }
                if (isEqual(mod, Sprite.constants[139])) {
                    Icons.draw(input, Sprite.constants[138], this.posX - this.barWidth / Sprite.constants[19], py, Sprite.constants[1], Sprite.constants[13]);
                    return;
                }
                if (isEqual(mod, Sprite.constants[55])) {
                    Icons.draw(input, Sprite.constants[135], this.posX + this.barWidth / Sprite.constants[19], py + this.heightOffset / Sprite.constants[46] * -1, Sprite.constants[1], Sprite.constants[13]);
                    return;
                }
                if (isEqual(mod, Sprite.constants[112])) {
                    Icons.draw(input, Sprite.constants[136], this.posX + this.barWidth / Sprite.constants[19], py - this.heightOffset / Sprite.constants[46], Sprite.constants[1], Sprite.constants[13]);
                    return;
                }
                if (isEqual(mod, Sprite.constants[140])) {
                    Icons.draw(input, Sprite.constants[137], this.posX + this.barWidth / Sprite.constants[19], py - this.heightOffset / Sprite.constants[46], Sprite.constants[1], Sprite.constants[13]);
                    return;
                }
                if (isEqual(mod, Sprite.constants[54])) {
                    Icons.draw(input, Sprite.constants[138], this.posX + this.barWidth / Sprite.constants[19], py - this.heightOffset / Sprite.constants[46], Sprite.constants[1], Sprite.constants[13]);
                }
            }
        }
    }

    /**
     * The message shown depends on animIndex2. Most cases target the current listener, but
     * constants[82], constants[83] and constants[56] go to mapIcon instead.
     */
    public final void showActionMessage() {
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
                Draw.show(Sprite.constants[104], this.mapIcon, Sprite.constants[0]);
            }
            else if (isEqual(this.animIndex2, Sprite.constants[56])) {
                Draw.show(Sprite.constants[145], this.mapIcon, Sprite.constants[0]);
            }
            else if (isEqual(this.animIndex2, Sprite.constants[56])) {
                Draw.show(Sprite.constants[146], this.mapIcon, Sprite.constants[0]);
            }
        }
        else {
            Draw.show(Sprite.constants[106], Listener.current(), Sprite.constants[19]);
        }
    }

}
