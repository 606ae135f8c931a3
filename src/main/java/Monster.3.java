import javax.microedition.lcdui.Image;

/**
 * Per-instance position, state and flags, plus static lookup tables shared by all instances.
 * initStatics fills the tables and must run before any constructor that reaches config.
 */
public final class Monster extends Entity {
    public int animFrame;
    public short frameIndex;
    private static byte[][] blockKeys;
    private boolean active;
    private static byte[][] animTable;
    public boolean active2;
    public int animFrame2;
    public boolean canMove;
    public int typeIndex;
    /**
     * Every index, array length and stored value in initStatics, and most initial field values in
     * the constructor, are read from here. It must be non-null before either runs. It also needs
     * at least 175 entries, because index 174 is the highest one read.
     */
    private static int[] constants;
    /**
     * Indexed by typeIndex. A null images field in an entry means that type's images have not been
     * requested yet.
     */
    public static Frame[] frameSets;
    public short angle;
    public boolean active3;
    private static byte[][] blockTables;
    private Body eventQueue;
    public boolean blocked;
    public int posY;
    public int state;
    public boolean blocked2;
    /**
     * The single EntityList created for the type compared against constants[7]. It is replaced
     * whenever another Monster of that type is constructed.
     */
    private static EntityList anim;
    public boolean alive;
    private int animIndex;
    public boolean canJump;
    public int health;
    private int reserve;
    public boolean hasStatus;
    public int anchorY;
    public int anchorX;
    public int posX;
    public short flags;
    private byte animIndex2;
    /**
     * Static, and rewritten by every constructor call on both branches. It holds the random draw
     * made for the most recently constructed Monster, not a per-instance value.
     */
    private static long lastSpawnTime;
    /**
     * Created by initStatics and appended to by the constructor. It must exist before a Monster of
     * the constants[7] type is built.
     */
    public static Body config;
    private long lastAttackTime;

    // Builds the static lookup tables; every index, size and value is taken from constants[].
    public static void initStatics() {
        initOpcodeTable();
        // A fresh Body replaces config on every call. Entries added to the old config, including
        // any EntityList from an earlier Monster, are no longer reachable through config after a
        // second call.
        config = new Body();
        // The outer length is constants[147]. Every row index used below (constants[0] up to
        // constants[174]) must be smaller than that, or ArrayIndexOutOfBoundsException is thrown
        // partway through. Any row index never assigned here stays null, and reading an element of
        // such a row later throws.
        byte[][] tables = new byte[constants[147]][];
        // Each row is sized from one constant and then filled at indices taken from other
        // constants. The row length must exceed every index written into it. Row constants[1] has
        // length constants[46] but is written at index constants[13]. Cells that are not written
        // keep the Java default of 0.
        tables[constants[1]] = new byte[constants[46]];
        // The (byte) cast keeps only the low 8 bits. Any constant above 127 or below -128 is
        // stored wrapped: (byte) 200 is -56, and (byte) 300 is 44.
        tables[constants[1]][constants[1]] = (byte) constants[13];
        tables[constants[1]][constants[0]] = (byte) constants[46];
        tables[constants[1]][constants[19]] = (byte) constants[18];
        tables[constants[1]][constants[13]] = (byte) constants[45];
        // Rows created with length constants[0] and never written hold only default zeros. Rows
        // constants[0], [45], [8], [112], [99], [156], [157], [124], [159] and [160] are built
        // this way.
        tables[constants[0]] = new byte[constants[0]];
        // Row constants[19] gets eight writes at indices [1],[0],[19],[13] (value constants[19])
        // and [46],[18],[45],[47] (value constants[13]). Its length constants[8] must exceed all
        // eight indices.
        tables[constants[19]] = new byte[constants[8]];
        tables[constants[19]][constants[1]] = (byte) constants[19];
        tables[constants[19]][constants[0]] = (byte) constants[19];
        tables[constants[19]][constants[19]] = (byte) constants[19];
        tables[constants[19]][constants[13]] = (byte) constants[19];
        tables[constants[19]][constants[46]] = (byte) constants[13];
        tables[constants[19]][constants[18]] = (byte) constants[13];
        tables[constants[19]][constants[45]] = (byte) constants[13];
        tables[constants[19]][constants[47]] = (byte) constants[13];
        tables[constants[13]] = new byte[constants[19]];
        tables[constants[13]][constants[1]] = (byte) constants[1];
        tables[constants[13]][constants[0]] = (byte) constants[0];
        tables[constants[46]] = new byte[constants[19]];
        tables[constants[46]][constants[1]] = (byte) constants[1];
        tables[constants[46]][constants[0]] = (byte) constants[0];
        tables[constants[18]] = new byte[constants[13]];
        tables[constants[18]][constants[1]] = (byte) constants[13];
        tables[constants[18]][constants[0]] = (byte) constants[46];
        tables[constants[18]][constants[19]] = (byte) constants[18];
        tables[constants[45]] = new byte[constants[0]];
        tables[constants[47]] = new byte[constants[45]];
        tables[constants[47]][constants[1]] = (byte) constants[13];
        tables[constants[47]][constants[0]] = (byte) constants[13];
        tables[constants[47]][constants[19]] = (byte) constants[46];
        tables[constants[47]][constants[13]] = (byte) constants[46];
        tables[constants[47]][constants[46]] = (byte) constants[18];
        tables[constants[47]][constants[18]] = (byte) constants[18];
        tables[constants[8]] = new byte[constants[0]];
        tables[constants[17]] = new byte[constants[13]];
        tables[constants[17]][constants[1]] = (byte) constants[13];
        tables[constants[17]][constants[0]] = (byte) constants[46];
        tables[constants[17]][constants[19]] = (byte) constants[18];
        tables[constants[44]] = new byte[constants[18]];
        tables[constants[44]][constants[1]] = (byte) constants[1];
        tables[constants[44]][constants[0]] = (byte) constants[0];
        tables[constants[44]][constants[19]] = (byte) constants[19];
        tables[constants[44]][constants[13]] = (byte) constants[13];
        tables[constants[44]][constants[46]] = (byte) constants[46];
        tables[constants[139]] = new byte[constants[13]];
        tables[constants[139]][constants[1]] = (byte) constants[13];
        tables[constants[139]][constants[0]] = (byte) constants[46];
        tables[constants[139]][constants[19]] = (byte) constants[18];
        tables[constants[55]] = new byte[constants[13]];
        tables[constants[55]][constants[1]] = (byte) constants[46];
        tables[constants[55]][constants[0]] = (byte) constants[18];
        tables[constants[55]][constants[19]] = (byte) constants[45];
        tables[constants[112]] = new byte[constants[0]];
        tables[constants[140]] = new byte[constants[19]];
        tables[constants[140]][constants[1]] = (byte) constants[1];
        tables[constants[140]][constants[0]] = (byte) constants[0];
        tables[constants[54]] = new byte[constants[19]];
        tables[constants[54]][constants[1]] = (byte) constants[1];
        tables[constants[54]][constants[0]] = (byte) constants[0];
        tables[constants[50]] = new byte[constants[45]];
        tables[constants[50]][constants[1]] = (byte) constants[13];
        tables[constants[50]][constants[0]] = (byte) constants[13];
        tables[constants[50]][constants[19]] = (byte) constants[46];
        tables[constants[50]][constants[13]] = (byte) constants[46];
        tables[constants[50]][constants[46]] = (byte) constants[18];
        tables[constants[50]][constants[18]] = (byte) constants[18];
        tables[constants[148]] = new byte[constants[13]];
        tables[constants[148]][constants[1]] = (byte) constants[1];
        tables[constants[148]][constants[0]] = (byte) constants[0];
        tables[constants[148]][constants[19]] = (byte) constants[19];
        tables[constants[149]] = new byte[constants[13]];
        tables[constants[149]][constants[1]] = (byte) constants[1];
        tables[constants[149]][constants[0]] = (byte) constants[0];
        tables[constants[149]][constants[19]] = (byte) constants[19];
        tables[constants[150]] = new byte[constants[46]];
        tables[constants[150]][constants[1]] = (byte) constants[18];
        tables[constants[150]][constants[0]] = (byte) constants[45];
        tables[constants[150]][constants[19]] = (byte) constants[47];
        tables[constants[150]][constants[13]] = (byte) constants[8];
        tables[constants[53]] = new byte[constants[13]];
        tables[constants[53]][constants[1]] = (byte) constants[1];
        tables[constants[53]][constants[0]] = (byte) constants[0];
        tables[constants[53]][constants[19]] = (byte) constants[19];
        tables[constants[151]] = new byte[constants[13]];
        tables[constants[151]][constants[1]] = (byte) constants[1];
        tables[constants[151]][constants[0]] = (byte) constants[0];
        tables[constants[151]][constants[19]] = (byte) constants[19];
        tables[constants[128]] = new byte[constants[13]];
        tables[constants[128]][constants[1]] = (byte) constants[1];
        tables[constants[128]][constants[0]] = (byte) constants[0];
        tables[constants[128]][constants[19]] = (byte) constants[19];
        tables[constants[152]] = new byte[constants[46]];
        tables[constants[152]][constants[1]] = (byte) constants[13];
        tables[constants[152]][constants[0]] = (byte) constants[46];
        tables[constants[152]][constants[19]] = (byte) constants[18];
        tables[constants[152]][constants[13]] = (byte) constants[45];
        tables[constants[48]] = new byte[constants[13]];
        tables[constants[48]][constants[1]] = (byte) constants[1];
        tables[constants[48]][constants[0]] = (byte) constants[0];
        tables[constants[48]][constants[19]] = (byte) constants[19];
        tables[constants[153]] = new byte[constants[46]];
        tables[constants[153]][constants[1]] = (byte) constants[1];
        tables[constants[153]][constants[0]] = (byte) constants[0];
        tables[constants[153]][constants[19]] = (byte) constants[19];
        tables[constants[153]][constants[13]] = (byte) constants[13];
        tables[constants[125]] = new byte[constants[13]];
        tables[constants[125]][constants[1]] = (byte) constants[1];
        tables[constants[125]][constants[0]] = (byte) constants[0];
        tables[constants[125]][constants[19]] = (byte) constants[19];
        tables[constants[154]] = new byte[constants[13]];
        tables[constants[154]][constants[1]] = (byte) constants[1];
        tables[constants[154]][constants[0]] = (byte) constants[0];
        tables[constants[154]][constants[19]] = (byte) constants[19];
        tables[constants[127]] = new byte[constants[13]];
        tables[constants[127]][constants[1]] = (byte) constants[1];
        tables[constants[127]][constants[0]] = (byte) constants[0];
        tables[constants[127]][constants[19]] = (byte) constants[19];
        tables[constants[155]] = new byte[constants[13]];
        tables[constants[155]][constants[1]] = (byte) constants[1];
        tables[constants[155]][constants[0]] = (byte) constants[0];
        tables[constants[155]][constants[19]] = (byte) constants[19];
        tables[constants[99]] = new byte[constants[0]];
        tables[constants[156]] = new byte[constants[0]];
        tables[constants[157]] = new byte[constants[0]];
        tables[constants[124]] = new byte[constants[0]];
        tables[constants[158]] = new byte[constants[13]];
        tables[constants[158]][constants[1]] = (byte) constants[1];
        tables[constants[158]][constants[0]] = (byte) constants[0];
        tables[constants[158]][constants[19]] = (byte) constants[19];
        tables[constants[159]] = new byte[constants[0]];
        tables[constants[160]] = new byte[constants[0]];
        // Row constants[161] stores values in pairs, [1],[1],[0],[0],[19],[19], at indices
        // [1],[0],[19],[13],[46],[18]. Row constants[162] below extends the same pairs with
        // [13],[13] at [45],[47] and [46],[46] at [8],[17].
        tables[constants[161]] = new byte[constants[45]];
        tables[constants[161]][constants[1]] = (byte) constants[1];
        tables[constants[161]][constants[0]] = (byte) constants[1];
        tables[constants[161]][constants[19]] = (byte) constants[0];
        tables[constants[161]][constants[13]] = (byte) constants[0];
        tables[constants[161]][constants[46]] = (byte) constants[19];
        tables[constants[161]][constants[18]] = (byte) constants[19];
        tables[constants[162]] = new byte[constants[44]];
        tables[constants[162]][constants[1]] = (byte) constants[1];
        tables[constants[162]][constants[0]] = (byte) constants[1];
        tables[constants[162]][constants[19]] = (byte) constants[0];
        tables[constants[162]][constants[13]] = (byte) constants[0];
        tables[constants[162]][constants[46]] = (byte) constants[19];
        tables[constants[162]][constants[18]] = (byte) constants[19];
        tables[constants[162]][constants[45]] = (byte) constants[13];
        tables[constants[162]][constants[47]] = (byte) constants[13];
        tables[constants[162]][constants[8]] = (byte) constants[46];
        tables[constants[162]][constants[17]] = (byte) constants[46];
        // Rows constants[163], [64] and [164] to [172] each hold the eight paired values
        // [1],[1],[0],[0],[19],[19],[13],[13] at indices [1],[0],[19],[13],[46],[18],[45],[47].
        tables[constants[163]] = new byte[constants[8]];
        tables[constants[163]][constants[1]] = (byte) constants[1];
        tables[constants[163]][constants[0]] = (byte) constants[1];
        tables[constants[163]][constants[19]] = (byte) constants[0];
        tables[constants[163]][constants[13]] = (byte) constants[0];
        tables[constants[163]][constants[46]] = (byte) constants[19];
        tables[constants[163]][constants[18]] = (byte) constants[19];
        tables[constants[163]][constants[45]] = (byte) constants[13];
        tables[constants[163]][constants[47]] = (byte) constants[13];
        tables[constants[64]] = new byte[constants[8]];
        tables[constants[64]][constants[1]] = (byte) constants[1];
        tables[constants[64]][constants[0]] = (byte) constants[1];
        tables[constants[64]][constants[19]] = (byte) constants[0];
        tables[constants[64]][constants[13]] = (byte) constants[0];
        tables[constants[64]][constants[46]] = (byte) constants[19];
        tables[constants[64]][constants[18]] = (byte) constants[19];
        tables[constants[64]][constants[45]] = (byte) constants[13];
        tables[constants[64]][constants[47]] = (byte) constants[13];
        tables[constants[164]] = new byte[constants[8]];
        tables[constants[164]][constants[1]] = (byte) constants[1];
        tables[constants[164]][constants[0]] = (byte) constants[1];
        tables[constants[164]][constants[19]] = (byte) constants[0];
        tables[constants[164]][constants[13]] = (byte) constants[0];
        tables[constants[164]][constants[46]] = (byte) constants[19];
        tables[constants[164]][constants[18]] = (byte) constants[19];
        tables[constants[164]][constants[45]] = (byte) constants[13];
        tables[constants[164]][constants[47]] = (byte) constants[13];
        tables[constants[165]] = new byte[constants[8]];
        tables[constants[165]][constants[1]] = (byte) constants[1];
        tables[constants[165]][constants[0]] = (byte) constants[1];
        tables[constants[165]][constants[19]] = (byte) constants[0];
        tables[constants[165]][constants[13]] = (byte) constants[0];
        tables[constants[165]][constants[46]] = (byte) constants[19];
        tables[constants[165]][constants[18]] = (byte) constants[19];
        tables[constants[165]][constants[45]] = (byte) constants[13];
        tables[constants[165]][constants[47]] = (byte) constants[13];
        tables[constants[166]] = new byte[constants[8]];
        tables[constants[166]][constants[1]] = (byte) constants[1];
        tables[constants[166]][constants[0]] = (byte) constants[1];
        tables[constants[166]][constants[19]] = (byte) constants[0];
        tables[constants[166]][constants[13]] = (byte) constants[0];
        tables[constants[166]][constants[46]] = (byte) constants[19];
        tables[constants[166]][constants[18]] = (byte) constants[19];
        tables[constants[166]][constants[45]] = (byte) constants[13];
        tables[constants[166]][constants[47]] = (byte) constants[13];
        tables[constants[167]] = new byte[constants[8]];
        tables[constants[167]][constants[1]] = (byte) constants[1];
        tables[constants[167]][constants[0]] = (byte) constants[1];
        tables[constants[167]][constants[19]] = (byte) constants[0];
        tables[constants[167]][constants[13]] = (byte) constants[0];
        tables[constants[167]][constants[46]] = (byte) constants[19];
        tables[constants[167]][constants[18]] = (byte) constants[19];
        tables[constants[167]][constants[45]] = (byte) constants[13];
        tables[constants[167]][constants[47]] = (byte) constants[13];
        tables[constants[168]] = new byte[constants[8]];
        tables[constants[168]][constants[1]] = (byte) constants[1];
        tables[constants[168]][constants[0]] = (byte) constants[1];
        tables[constants[168]][constants[19]] = (byte) constants[0];
        tables[constants[168]][constants[13]] = (byte) constants[0];
        tables[constants[168]][constants[46]] = (byte) constants[19];
        tables[constants[168]][constants[18]] = (byte) constants[19];
        tables[constants[168]][constants[45]] = (byte) constants[13];
        tables[constants[168]][constants[47]] = (byte) constants[13];
        tables[constants[169]] = new byte[constants[8]];
        tables[constants[169]][constants[1]] = (byte) constants[1];
        tables[constants[169]][constants[0]] = (byte) constants[1];
        tables[constants[169]][constants[19]] = (byte) constants[0];
        tables[constants[169]][constants[13]] = (byte) constants[0];
        tables[constants[169]][constants[46]] = (byte) constants[19];
        tables[constants[169]][constants[18]] = (byte) constants[19];
        tables[constants[169]][constants[45]] = (byte) constants[13];
        tables[constants[169]][constants[47]] = (byte) constants[13];
        tables[constants[170]] = new byte[constants[8]];
        tables[constants[170]][constants[1]] = (byte) constants[1];
        tables[constants[170]][constants[0]] = (byte) constants[1];
        tables[constants[170]][constants[19]] = (byte) constants[0];
        tables[constants[170]][constants[13]] = (byte) constants[0];
        tables[constants[170]][constants[46]] = (byte) constants[19];
        tables[constants[170]][constants[18]] = (byte) constants[19];
        tables[constants[170]][constants[45]] = (byte) constants[13];
        tables[constants[170]][constants[47]] = (byte) constants[13];
        tables[constants[52]] = new byte[constants[8]];
        tables[constants[52]][constants[1]] = (byte) constants[1];
        tables[constants[52]][constants[0]] = (byte) constants[1];
        tables[constants[52]][constants[19]] = (byte) constants[0];
        tables[constants[52]][constants[13]] = (byte) constants[0];
        tables[constants[52]][constants[46]] = (byte) constants[19];
        tables[constants[52]][constants[18]] = (byte) constants[19];
        tables[constants[52]][constants[45]] = (byte) constants[13];
        tables[constants[52]][constants[47]] = (byte) constants[13];
        tables[constants[171]] = new byte[constants[8]];
        tables[constants[171]][constants[1]] = (byte) constants[1];
        tables[constants[171]][constants[0]] = (byte) constants[1];
        tables[constants[171]][constants[19]] = (byte) constants[0];
        tables[constants[171]][constants[13]] = (byte) constants[0];
        tables[constants[171]][constants[46]] = (byte) constants[19];
        tables[constants[171]][constants[18]] = (byte) constants[19];
        tables[constants[171]][constants[45]] = (byte) constants[13];
        tables[constants[171]][constants[47]] = (byte) constants[13];
        tables[constants[172]] = new byte[constants[8]];
        tables[constants[172]][constants[1]] = (byte) constants[1];
        tables[constants[172]][constants[0]] = (byte) constants[1];
        tables[constants[172]][constants[19]] = (byte) constants[0];
        tables[constants[172]][constants[13]] = (byte) constants[0];
        tables[constants[172]][constants[46]] = (byte) constants[19];
        tables[constants[172]][constants[18]] = (byte) constants[19];
        tables[constants[172]][constants[45]] = (byte) constants[13];
        tables[constants[172]][constants[47]] = (byte) constants[13];
        tables[constants[173]] = new byte[constants[19]];
        tables[constants[173]][constants[1]] = (byte) constants[1];
        tables[constants[173]][constants[0]] = (byte) constants[0];
        tables[constants[174]] = new byte[constants[19]];
        tables[constants[174]][constants[1]] = (byte) constants[1];
        tables[constants[174]][constants[0]] = (byte) constants[0];
        // The field is assigned only after every row above is built. If any write above throws,
        // blockTables keeps whatever it held before this call.
        blockTables = tables;
        // The outer length is constants[174]. The highest row index written is constants[173], so
        // constants[173] must be smaller than constants[174].
        byte[][] keys = new byte[constants[174]][];
        // Every filled row of keys gets the same eight writes. Indices
        // [1],[0],[19],[13],[46],[18],[45],[47] receive values
        // [1],[1],[0],[0],[19],[19],[13],[13], so the values run in pairs. Each row is its own
        // array, so changing one row later leaves the others unchanged. The row length
        // constants[8] must exceed all eight indices.
        keys[constants[1]] = new byte[constants[8]];
        keys[constants[1]][constants[1]] = (byte) constants[1];
        keys[constants[1]][constants[0]] = (byte) constants[1];
        keys[constants[1]][constants[19]] = (byte) constants[0];
        keys[constants[1]][constants[13]] = (byte) constants[0];
        keys[constants[1]][constants[46]] = (byte) constants[19];
        keys[constants[1]][constants[18]] = (byte) constants[19];
        keys[constants[1]][constants[45]] = (byte) constants[13];
        keys[constants[1]][constants[47]] = (byte) constants[13];
        keys[constants[0]] = new byte[constants[8]];
        keys[constants[0]][constants[1]] = (byte) constants[1];
        keys[constants[0]][constants[0]] = (byte) constants[1];
        keys[constants[0]][constants[19]] = (byte) constants[0];
        keys[constants[0]][constants[13]] = (byte) constants[0];
        keys[constants[0]][constants[46]] = (byte) constants[19];
        keys[constants[0]][constants[18]] = (byte) constants[19];
        keys[constants[0]][constants[45]] = (byte) constants[13];
        keys[constants[0]][constants[47]] = (byte) constants[13];
        keys[constants[19]] = new byte[constants[8]];
        keys[constants[19]][constants[1]] = (byte) constants[1];
        keys[constants[19]][constants[0]] = (byte) constants[1];
        keys[constants[19]][constants[19]] = (byte) constants[0];
        keys[constants[19]][constants[13]] = (byte) constants[0];
        keys[constants[19]][constants[46]] = (byte) constants[19];
        keys[constants[19]][constants[18]] = (byte) constants[19];
        keys[constants[19]][constants[45]] = (byte) constants[13];
        keys[constants[19]][constants[47]] = (byte) constants[13];
        keys[constants[13]] = new byte[constants[8]];
        keys[constants[13]][constants[1]] = (byte) constants[1];
        keys[constants[13]][constants[0]] = (byte) constants[1];
        keys[constants[13]][constants[19]] = (byte) constants[0];
        keys[constants[13]][constants[13]] = (byte) constants[0];
        keys[constants[13]][constants[46]] = (byte) constants[19];
        keys[constants[13]][constants[18]] = (byte) constants[19];
        keys[constants[13]][constants[45]] = (byte) constants[13];
        keys[constants[13]][constants[47]] = (byte) constants[13];
        keys[constants[46]] = new byte[constants[8]];
        keys[constants[46]][constants[1]] = (byte) constants[1];
        keys[constants[46]][constants[0]] = (byte) constants[1];
        keys[constants[46]][constants[19]] = (byte) constants[0];
        keys[constants[46]][constants[13]] = (byte) constants[0];
        keys[constants[46]][constants[46]] = (byte) constants[19];
        keys[constants[46]][constants[18]] = (byte) constants[19];
        keys[constants[46]][constants[45]] = (byte) constants[13];
        keys[constants[46]][constants[47]] = (byte) constants[13];
        keys[constants[18]] = new byte[constants[8]];
        keys[constants[18]][constants[1]] = (byte) constants[1];
        keys[constants[18]][constants[0]] = (byte) constants[1];
        keys[constants[18]][constants[19]] = (byte) constants[0];
        keys[constants[18]][constants[13]] = (byte) constants[0];
        keys[constants[18]][constants[46]] = (byte) constants[19];
        keys[constants[18]][constants[18]] = (byte) constants[19];
        keys[constants[18]][constants[45]] = (byte) constants[13];
        keys[constants[18]][constants[47]] = (byte) constants[13];
        keys[constants[45]] = new byte[constants[8]];
        keys[constants[45]][constants[1]] = (byte) constants[1];
        keys[constants[45]][constants[0]] = (byte) constants[1];
        keys[constants[45]][constants[19]] = (byte) constants[0];
        keys[constants[45]][constants[13]] = (byte) constants[0];
        keys[constants[45]][constants[46]] = (byte) constants[19];
        keys[constants[45]][constants[18]] = (byte) constants[19];
        keys[constants[45]][constants[45]] = (byte) constants[13];
        keys[constants[45]][constants[47]] = (byte) constants[13];
        keys[constants[47]] = new byte[constants[8]];
        keys[constants[47]][constants[1]] = (byte) constants[1];
        keys[constants[47]][constants[0]] = (byte) constants[1];
        keys[constants[47]][constants[19]] = (byte) constants[0];
        keys[constants[47]][constants[13]] = (byte) constants[0];
        keys[constants[47]][constants[46]] = (byte) constants[19];
        keys[constants[47]][constants[18]] = (byte) constants[19];
        keys[constants[47]][constants[45]] = (byte) constants[13];
        keys[constants[47]][constants[47]] = (byte) constants[13];
        keys[constants[8]] = new byte[constants[8]];
        keys[constants[8]][constants[1]] = (byte) constants[1];
        keys[constants[8]][constants[0]] = (byte) constants[1];
        keys[constants[8]][constants[19]] = (byte) constants[0];
        keys[constants[8]][constants[13]] = (byte) constants[0];
        keys[constants[8]][constants[46]] = (byte) constants[19];
        keys[constants[8]][constants[18]] = (byte) constants[19];
        keys[constants[8]][constants[45]] = (byte) constants[13];
        keys[constants[8]][constants[47]] = (byte) constants[13];
        keys[constants[17]] = new byte[constants[8]];
        keys[constants[17]][constants[1]] = (byte) constants[1];
        keys[constants[17]][constants[0]] = (byte) constants[1];
        keys[constants[17]][constants[19]] = (byte) constants[0];
        keys[constants[17]][constants[13]] = (byte) constants[0];
        keys[constants[17]][constants[46]] = (byte) constants[19];
        keys[constants[17]][constants[18]] = (byte) constants[19];
        keys[constants[17]][constants[45]] = (byte) constants[13];
        keys[constants[17]][constants[47]] = (byte) constants[13];
        keys[constants[44]] = new byte[constants[8]];
        keys[constants[44]][constants[1]] = (byte) constants[1];
        keys[constants[44]][constants[0]] = (byte) constants[1];
        keys[constants[44]][constants[19]] = (byte) constants[0];
        keys[constants[44]][constants[13]] = (byte) constants[0];
        keys[constants[44]][constants[46]] = (byte) constants[19];
        keys[constants[44]][constants[18]] = (byte) constants[19];
        keys[constants[44]][constants[45]] = (byte) constants[13];
        keys[constants[44]][constants[47]] = (byte) constants[13];
        keys[constants[139]] = new byte[constants[8]];
        keys[constants[139]][constants[1]] = (byte) constants[1];
        keys[constants[139]][constants[0]] = (byte) constants[1];
        keys[constants[139]][constants[19]] = (byte) constants[0];
        keys[constants[139]][constants[13]] = (byte) constants[0];
        keys[constants[139]][constants[46]] = (byte) constants[19];
        keys[constants[139]][constants[18]] = (byte) constants[19];
        keys[constants[139]][constants[45]] = (byte) constants[13];
        keys[constants[139]][constants[47]] = (byte) constants[13];
        keys[constants[55]] = new byte[constants[8]];
        keys[constants[55]][constants[1]] = (byte) constants[1];
        keys[constants[55]][constants[0]] = (byte) constants[1];
        keys[constants[55]][constants[19]] = (byte) constants[0];
        keys[constants[55]][constants[13]] = (byte) constants[0];
        keys[constants[55]][constants[46]] = (byte) constants[19];
        keys[constants[55]][constants[18]] = (byte) constants[19];
        keys[constants[55]][constants[45]] = (byte) constants[13];
        keys[constants[55]][constants[47]] = (byte) constants[13];
        keys[constants[112]] = new byte[constants[8]];
        keys[constants[112]][constants[1]] = (byte) constants[1];
        keys[constants[112]][constants[0]] = (byte) constants[1];
        keys[constants[112]][constants[19]] = (byte) constants[0];
        keys[constants[112]][constants[13]] = (byte) constants[0];
        keys[constants[112]][constants[46]] = (byte) constants[19];
        keys[constants[112]][constants[18]] = (byte) constants[19];
        keys[constants[112]][constants[45]] = (byte) constants[13];
        keys[constants[112]][constants[47]] = (byte) constants[13];
        keys[constants[140]] = new byte[constants[8]];
        keys[constants[140]][constants[1]] = (byte) constants[1];
        keys[constants[140]][constants[0]] = (byte) constants[1];
        keys[constants[140]][constants[19]] = (byte) constants[0];
        keys[constants[140]][constants[13]] = (byte) constants[0];
        keys[constants[140]][constants[46]] = (byte) constants[19];
        keys[constants[140]][constants[18]] = (byte) constants[19];
        keys[constants[140]][constants[45]] = (byte) constants[13];
        keys[constants[140]][constants[47]] = (byte) constants[13];
        keys[constants[54]] = new byte[constants[8]];
        keys[constants[54]][constants[1]] = (byte) constants[1];
        keys[constants[54]][constants[0]] = (byte) constants[1];
        keys[constants[54]][constants[19]] = (byte) constants[0];
        keys[constants[54]][constants[13]] = (byte) constants[0];
        keys[constants[54]][constants[46]] = (byte) constants[19];
        keys[constants[54]][constants[18]] = (byte) constants[19];
        keys[constants[54]][constants[45]] = (byte) constants[13];
        keys[constants[54]][constants[47]] = (byte) constants[13];
        keys[constants[50]] = new byte[constants[8]];
        keys[constants[50]][constants[1]] = (byte) constants[1];
        keys[constants[50]][constants[0]] = (byte) constants[1];
        keys[constants[50]][constants[19]] = (byte) constants[0];
        keys[constants[50]][constants[13]] = (byte) constants[0];
        keys[constants[50]][constants[46]] = (byte) constants[19];
        keys[constants[50]][constants[18]] = (byte) constants[19];
        keys[constants[50]][constants[45]] = (byte) constants[13];
        keys[constants[50]][constants[47]] = (byte) constants[13];
        keys[constants[148]] = new byte[constants[8]];
        keys[constants[148]][constants[1]] = (byte) constants[1];
        keys[constants[148]][constants[0]] = (byte) constants[1];
        keys[constants[148]][constants[19]] = (byte) constants[0];
        keys[constants[148]][constants[13]] = (byte) constants[0];
        keys[constants[148]][constants[46]] = (byte) constants[19];
        keys[constants[148]][constants[18]] = (byte) constants[19];
        keys[constants[148]][constants[45]] = (byte) constants[13];
        keys[constants[148]][constants[47]] = (byte) constants[13];
        keys[constants[149]] = new byte[constants[8]];
        keys[constants[149]][constants[1]] = (byte) constants[1];
        keys[constants[149]][constants[0]] = (byte) constants[1];
        keys[constants[149]][constants[19]] = (byte) constants[0];
        keys[constants[149]][constants[13]] = (byte) constants[0];
        keys[constants[149]][constants[46]] = (byte) constants[19];
        keys[constants[149]][constants[18]] = (byte) constants[19];
        keys[constants[149]][constants[45]] = (byte) constants[13];
        keys[constants[149]][constants[47]] = (byte) constants[13];
        keys[constants[150]] = new byte[constants[8]];
        keys[constants[150]][constants[1]] = (byte) constants[1];
        keys[constants[150]][constants[0]] = (byte) constants[1];
        keys[constants[150]][constants[19]] = (byte) constants[0];
        keys[constants[150]][constants[13]] = (byte) constants[0];
        keys[constants[150]][constants[46]] = (byte) constants[19];
        keys[constants[150]][constants[18]] = (byte) constants[19];
        keys[constants[150]][constants[45]] = (byte) constants[13];
        keys[constants[150]][constants[47]] = (byte) constants[13];
        keys[constants[53]] = new byte[constants[8]];
        keys[constants[53]][constants[1]] = (byte) constants[1];
        keys[constants[53]][constants[0]] = (byte) constants[1];
        keys[constants[53]][constants[19]] = (byte) constants[0];
        keys[constants[53]][constants[13]] = (byte) constants[0];
        keys[constants[53]][constants[46]] = (byte) constants[19];
        keys[constants[53]][constants[18]] = (byte) constants[19];
        keys[constants[53]][constants[45]] = (byte) constants[13];
        keys[constants[53]][constants[47]] = (byte) constants[13];
        keys[constants[151]] = new byte[constants[8]];
        keys[constants[151]][constants[1]] = (byte) constants[1];
        keys[constants[151]][constants[0]] = (byte) constants[1];
        keys[constants[151]][constants[19]] = (byte) constants[0];
        keys[constants[151]][constants[13]] = (byte) constants[0];
        keys[constants[151]][constants[46]] = (byte) constants[19];
        keys[constants[151]][constants[18]] = (byte) constants[19];
        keys[constants[151]][constants[45]] = (byte) constants[13];
        keys[constants[151]][constants[47]] = (byte) constants[13];
        keys[constants[128]] = new byte[constants[8]];
        keys[constants[128]][constants[1]] = (byte) constants[1];
        keys[constants[128]][constants[0]] = (byte) constants[1];
        keys[constants[128]][constants[19]] = (byte) constants[0];
        keys[constants[128]][constants[13]] = (byte) constants[0];
        keys[constants[128]][constants[46]] = (byte) constants[19];
        keys[constants[128]][constants[18]] = (byte) constants[19];
        keys[constants[128]][constants[45]] = (byte) constants[13];
        keys[constants[128]][constants[47]] = (byte) constants[13];
        keys[constants[152]] = new byte[constants[8]];
        keys[constants[152]][constants[1]] = (byte) constants[1];
        keys[constants[152]][constants[0]] = (byte) constants[1];
        keys[constants[152]][constants[19]] = (byte) constants[0];
        keys[constants[152]][constants[13]] = (byte) constants[0];
        keys[constants[152]][constants[46]] = (byte) constants[19];
        keys[constants[152]][constants[18]] = (byte) constants[19];
        keys[constants[152]][constants[45]] = (byte) constants[13];
        keys[constants[152]][constants[47]] = (byte) constants[13];
        keys[constants[48]] = new byte[constants[8]];
        keys[constants[48]][constants[1]] = (byte) constants[1];
        keys[constants[48]][constants[0]] = (byte) constants[1];
        keys[constants[48]][constants[19]] = (byte) constants[0];
        keys[constants[48]][constants[13]] = (byte) constants[0];
        keys[constants[48]][constants[46]] = (byte) constants[19];
        keys[constants[48]][constants[18]] = (byte) constants[19];
        keys[constants[48]][constants[45]] = (byte) constants[13];
        keys[constants[48]][constants[47]] = (byte) constants[13];
        keys[constants[153]] = new byte[constants[8]];
        keys[constants[153]][constants[1]] = (byte) constants[1];
        keys[constants[153]][constants[0]] = (byte) constants[1];
        keys[constants[153]][constants[19]] = (byte) constants[0];
        keys[constants[153]][constants[13]] = (byte) constants[0];
        keys[constants[153]][constants[46]] = (byte) constants[19];
        keys[constants[153]][constants[18]] = (byte) constants[19];
        keys[constants[153]][constants[45]] = (byte) constants[13];
        keys[constants[153]][constants[47]] = (byte) constants[13];
        keys[constants[125]] = new byte[constants[8]];
        keys[constants[125]][constants[1]] = (byte) constants[1];
        keys[constants[125]][constants[0]] = (byte) constants[1];
        keys[constants[125]][constants[19]] = (byte) constants[0];
        keys[constants[125]][constants[13]] = (byte) constants[0];
        keys[constants[125]][constants[46]] = (byte) constants[19];
        keys[constants[125]][constants[18]] = (byte) constants[19];
        keys[constants[125]][constants[45]] = (byte) constants[13];
        keys[constants[125]][constants[47]] = (byte) constants[13];
        keys[constants[154]] = new byte[constants[8]];
        keys[constants[154]][constants[1]] = (byte) constants[1];
        keys[constants[154]][constants[0]] = (byte) constants[1];
        keys[constants[154]][constants[19]] = (byte) constants[0];
        keys[constants[154]][constants[13]] = (byte) constants[0];
        keys[constants[154]][constants[46]] = (byte) constants[19];
        keys[constants[154]][constants[18]] = (byte) constants[19];
        keys[constants[154]][constants[45]] = (byte) constants[13];
        keys[constants[154]][constants[47]] = (byte) constants[13];
        keys[constants[127]] = new byte[constants[8]];
        keys[constants[127]][constants[1]] = (byte) constants[1];
        keys[constants[127]][constants[0]] = (byte) constants[1];
        keys[constants[127]][constants[19]] = (byte) constants[0];
        keys[constants[127]][constants[13]] = (byte) constants[0];
        keys[constants[127]][constants[46]] = (byte) constants[19];
        keys[constants[127]][constants[18]] = (byte) constants[19];
        keys[constants[127]][constants[45]] = (byte) constants[13];
        keys[constants[127]][constants[47]] = (byte) constants[13];
        keys[constants[155]] = new byte[constants[8]];
        keys[constants[155]][constants[1]] = (byte) constants[1];
        keys[constants[155]][constants[0]] = (byte) constants[1];
        keys[constants[155]][constants[19]] = (byte) constants[0];
        keys[constants[155]][constants[13]] = (byte) constants[0];
        keys[constants[155]][constants[46]] = (byte) constants[19];
        keys[constants[155]][constants[18]] = (byte) constants[19];
        keys[constants[155]][constants[45]] = (byte) constants[13];
        keys[constants[155]][constants[47]] = (byte) constants[13];
        keys[constants[99]] = new byte[constants[8]];
        keys[constants[99]][constants[1]] = (byte) constants[1];
        keys[constants[99]][constants[0]] = (byte) constants[1];
        keys[constants[99]][constants[19]] = (byte) constants[0];
        keys[constants[99]][constants[13]] = (byte) constants[0];
        keys[constants[99]][constants[46]] = (byte) constants[19];
        keys[constants[99]][constants[18]] = (byte) constants[19];
        keys[constants[99]][constants[45]] = (byte) constants[13];
        keys[constants[99]][constants[47]] = (byte) constants[13];
        keys[constants[156]] = new byte[constants[8]];
        keys[constants[156]][constants[1]] = (byte) constants[1];
        keys[constants[156]][constants[0]] = (byte) constants[1];
        keys[constants[156]][constants[19]] = (byte) constants[0];
        keys[constants[156]][constants[13]] = (byte) constants[0];
        keys[constants[156]][constants[46]] = (byte) constants[19];
        keys[constants[156]][constants[18]] = (byte) constants[19];
        keys[constants[156]][constants[45]] = (byte) constants[13];
        keys[constants[156]][constants[47]] = (byte) constants[13];
        keys[constants[157]] = new byte[constants[8]];
        keys[constants[157]][constants[1]] = (byte) constants[1];
        keys[constants[157]][constants[0]] = (byte) constants[1];
        keys[constants[157]][constants[19]] = (byte) constants[0];
        keys[constants[157]][constants[13]] = (byte) constants[0];
        keys[constants[157]][constants[46]] = (byte) constants[19];
        keys[constants[157]][constants[18]] = (byte) constants[19];
        keys[constants[157]][constants[45]] = (byte) constants[13];
        keys[constants[157]][constants[47]] = (byte) constants[13];
        keys[constants[124]] = new byte[constants[8]];
        keys[constants[124]][constants[1]] = (byte) constants[1];
        keys[constants[124]][constants[0]] = (byte) constants[1];
        keys[constants[124]][constants[19]] = (byte) constants[0];
        keys[constants[124]][constants[13]] = (byte) constants[0];
        keys[constants[124]][constants[46]] = (byte) constants[19];
        keys[constants[124]][constants[18]] = (byte) constants[19];
        keys[constants[124]][constants[45]] = (byte) constants[13];
        keys[constants[124]][constants[47]] = (byte) constants[13];
        keys[constants[158]] = new byte[constants[8]];
        keys[constants[158]][constants[1]] = (byte) constants[1];
        keys[constants[158]][constants[0]] = (byte) constants[1];
        keys[constants[158]][constants[19]] = (byte) constants[0];
        keys[constants[158]][constants[13]] = (byte) constants[0];
        keys[constants[158]][constants[46]] = (byte) constants[19];
        keys[constants[158]][constants[18]] = (byte) constants[19];
        keys[constants[158]][constants[45]] = (byte) constants[13];
        keys[constants[158]][constants[47]] = (byte) constants[13];
        keys[constants[159]] = new byte[constants[8]];
        keys[constants[159]][constants[1]] = (byte) constants[1];
        keys[constants[159]][constants[0]] = (byte) constants[1];
        keys[constants[159]][constants[19]] = (byte) constants[0];
        keys[constants[159]][constants[13]] = (byte) constants[0];
        keys[constants[159]][constants[46]] = (byte) constants[19];
        keys[constants[159]][constants[18]] = (byte) constants[19];
        keys[constants[159]][constants[45]] = (byte) constants[13];
        keys[constants[159]][constants[47]] = (byte) constants[13];
        keys[constants[160]] = new byte[constants[8]];
        keys[constants[160]][constants[1]] = (byte) constants[1];
        keys[constants[160]][constants[0]] = (byte) constants[1];
        keys[constants[160]][constants[19]] = (byte) constants[0];
        keys[constants[160]][constants[13]] = (byte) constants[0];
        keys[constants[160]][constants[46]] = (byte) constants[19];
        keys[constants[160]][constants[18]] = (byte) constants[19];
        keys[constants[160]][constants[45]] = (byte) constants[13];
        keys[constants[160]][constants[47]] = (byte) constants[13];
        keys[constants[161]] = new byte[constants[8]];
        keys[constants[161]][constants[1]] = (byte) constants[1];
        keys[constants[161]][constants[0]] = (byte) constants[1];
        keys[constants[161]][constants[19]] = (byte) constants[0];
        keys[constants[161]][constants[13]] = (byte) constants[0];
        keys[constants[161]][constants[46]] = (byte) constants[19];
        keys[constants[161]][constants[18]] = (byte) constants[19];
        keys[constants[161]][constants[45]] = (byte) constants[13];
        keys[constants[161]][constants[47]] = (byte) constants[13];
        keys[constants[162]] = new byte[constants[8]];
        keys[constants[162]][constants[1]] = (byte) constants[1];
        keys[constants[162]][constants[0]] = (byte) constants[1];
        keys[constants[162]][constants[19]] = (byte) constants[0];
        keys[constants[162]][constants[13]] = (byte) constants[0];
        keys[constants[162]][constants[46]] = (byte) constants[19];
        keys[constants[162]][constants[18]] = (byte) constants[19];
        keys[constants[162]][constants[45]] = (byte) constants[13];
        keys[constants[162]][constants[47]] = (byte) constants[13];
        keys[constants[163]] = new byte[constants[8]];
        keys[constants[163]][constants[1]] = (byte) constants[1];
        keys[constants[163]][constants[0]] = (byte) constants[1];
        keys[constants[163]][constants[19]] = (byte) constants[0];
        keys[constants[163]][constants[13]] = (byte) constants[0];
        keys[constants[163]][constants[46]] = (byte) constants[19];
        keys[constants[163]][constants[18]] = (byte) constants[19];
        keys[constants[163]][constants[45]] = (byte) constants[13];
        keys[constants[163]][constants[47]] = (byte) constants[13];
        keys[constants[64]] = new byte[constants[8]];
        keys[constants[64]][constants[1]] = (byte) constants[1];
        keys[constants[64]][constants[0]] = (byte) constants[1];
        keys[constants[64]][constants[19]] = (byte) constants[0];
        keys[constants[64]][constants[13]] = (byte) constants[0];
        keys[constants[64]][constants[46]] = (byte) constants[19];
        keys[constants[64]][constants[18]] = (byte) constants[19];
        keys[constants[64]][constants[45]] = (byte) constants[13];
        keys[constants[64]][constants[47]] = (byte) constants[13];
        keys[constants[164]] = new byte[constants[8]];
        keys[constants[164]][constants[1]] = (byte) constants[1];
        keys[constants[164]][constants[0]] = (byte) constants[1];
        keys[constants[164]][constants[19]] = (byte) constants[0];
        keys[constants[164]][constants[13]] = (byte) constants[0];
        keys[constants[164]][constants[46]] = (byte) constants[19];
        keys[constants[164]][constants[18]] = (byte) constants[19];
        keys[constants[164]][constants[45]] = (byte) constants[13];
        keys[constants[164]][constants[47]] = (byte) constants[13];
        keys[constants[165]] = new byte[constants[8]];
        keys[constants[165]][constants[1]] = (byte) constants[1];
        keys[constants[165]][constants[0]] = (byte) constants[1];
        keys[constants[165]][constants[19]] = (byte) constants[0];
        keys[constants[165]][constants[13]] = (byte) constants[0];
        keys[constants[165]][constants[46]] = (byte) constants[19];
        keys[constants[165]][constants[18]] = (byte) constants[19];
        keys[constants[165]][constants[45]] = (byte) constants[13];
        keys[constants[165]][constants[47]] = (byte) constants[13];
        keys[constants[166]] = new byte[constants[8]];
        keys[constants[166]][constants[1]] = (byte) constants[1];
        keys[constants[166]][constants[0]] = (byte) constants[1];
        keys[constants[166]][constants[19]] = (byte) constants[0];
        keys[constants[166]][constants[13]] = (byte) constants[0];
        keys[constants[166]][constants[46]] = (byte) constants[19];
        keys[constants[166]][constants[18]] = (byte) constants[19];
        keys[constants[166]][constants[45]] = (byte) constants[13];
        keys[constants[166]][constants[47]] = (byte) constants[13];
        keys[constants[167]] = new byte[constants[8]];
        keys[constants[167]][constants[1]] = (byte) constants[1];
        keys[constants[167]][constants[0]] = (byte) constants[1];
        keys[constants[167]][constants[19]] = (byte) constants[0];
        keys[constants[167]][constants[13]] = (byte) constants[0];
        keys[constants[167]][constants[46]] = (byte) constants[19];
        keys[constants[167]][constants[18]] = (byte) constants[19];
        keys[constants[167]][constants[45]] = (byte) constants[13];
        keys[constants[167]][constants[47]] = (byte) constants[13];
        keys[constants[168]] = new byte[constants[8]];
        keys[constants[168]][constants[1]] = (byte) constants[1];
        keys[constants[168]][constants[0]] = (byte) constants[1];
        keys[constants[168]][constants[19]] = (byte) constants[0];
        keys[constants[168]][constants[13]] = (byte) constants[0];
        keys[constants[168]][constants[46]] = (byte) constants[19];
        keys[constants[168]][constants[18]] = (byte) constants[19];
        keys[constants[168]][constants[45]] = (byte) constants[13];
        keys[constants[168]][constants[47]] = (byte) constants[13];
        keys[constants[169]] = new byte[constants[8]];
        keys[constants[169]][constants[1]] = (byte) constants[1];
        keys[constants[169]][constants[0]] = (byte) constants[1];
        keys[constants[169]][constants[19]] = (byte) constants[0];
        keys[constants[169]][constants[13]] = (byte) constants[0];
        keys[constants[169]][constants[46]] = (byte) constants[19];
        keys[constants[169]][constants[18]] = (byte) constants[19];
        keys[constants[169]][constants[45]] = (byte) constants[13];
        keys[constants[169]][constants[47]] = (byte) constants[13];
        keys[constants[170]] = new byte[constants[8]];
        keys[constants[170]][constants[1]] = (byte) constants[1];
        keys[constants[170]][constants[0]] = (byte) constants[1];
        keys[constants[170]][constants[19]] = (byte) constants[0];
        keys[constants[170]][constants[13]] = (byte) constants[0];
        keys[constants[170]][constants[46]] = (byte) constants[19];
        keys[constants[170]][constants[18]] = (byte) constants[19];
        keys[constants[170]][constants[45]] = (byte) constants[13];
        keys[constants[170]][constants[47]] = (byte) constants[13];
        keys[constants[52]] = new byte[constants[8]];
        keys[constants[52]][constants[1]] = (byte) constants[1];
        keys[constants[52]][constants[0]] = (byte) constants[1];
        keys[constants[52]][constants[19]] = (byte) constants[0];
        keys[constants[52]][constants[13]] = (byte) constants[0];
        keys[constants[52]][constants[46]] = (byte) constants[19];
        keys[constants[52]][constants[18]] = (byte) constants[19];
        keys[constants[52]][constants[45]] = (byte) constants[13];
        keys[constants[52]][constants[47]] = (byte) constants[13];
        keys[constants[171]] = new byte[constants[8]];
        keys[constants[171]][constants[1]] = (byte) constants[1];
        keys[constants[171]][constants[0]] = (byte) constants[1];
        keys[constants[171]][constants[19]] = (byte) constants[0];
        keys[constants[171]][constants[13]] = (byte) constants[0];
        keys[constants[171]][constants[46]] = (byte) constants[19];
        keys[constants[171]][constants[18]] = (byte) constants[19];
        keys[constants[171]][constants[45]] = (byte) constants[13];
        keys[constants[171]][constants[47]] = (byte) constants[13];
        keys[constants[172]] = new byte[constants[8]];
        keys[constants[172]][constants[1]] = (byte) constants[1];
        keys[constants[172]][constants[0]] = (byte) constants[1];
        keys[constants[172]][constants[19]] = (byte) constants[0];
        keys[constants[172]][constants[13]] = (byte) constants[0];
        keys[constants[172]][constants[46]] = (byte) constants[19];
        keys[constants[172]][constants[18]] = (byte) constants[19];
        keys[constants[172]][constants[45]] = (byte) constants[13];
        keys[constants[172]][constants[47]] = (byte) constants[13];
        // This last row gets length constants[0] and no writes, unlike the rows above.
        keys[constants[173]] = new byte[constants[0]];
        // As with blockTables, blockKeys is replaced only once the whole table is built.
        blockKeys = keys;
        // tables2 has the same outer length as keys, so the same row-index limit applies.
        byte[][] tables2 = new byte[constants[174]][];
        // Rows constants[1], [47], [8], [17] and [139] share one pattern. Indices
        // [1],[0],[19],[13],[46] hold values [18],[46],[13],[19],[0], which is the order of the
        // indices written in the row below, reversed. The row length constants[18] must exceed
        // index constants[46].
        tables2[constants[1]] = new byte[constants[18]];
        tables2[constants[1]][constants[1]] = (byte) constants[18];
        tables2[constants[1]][constants[0]] = (byte) constants[46];
        tables2[constants[1]][constants[19]] = (byte) constants[13];
        tables2[constants[1]][constants[13]] = (byte) constants[19];
        tables2[constants[1]][constants[46]] = (byte) constants[0];
        // The rows created with length constants[1] receive no writes, so every cell they have
        // keeps the default 0.
        tables2[constants[0]] = new byte[constants[1]];
        tables2[constants[19]] = new byte[constants[1]];
        tables2[constants[13]] = new byte[constants[1]];
        tables2[constants[46]] = new byte[constants[1]];
        tables2[constants[18]] = new byte[constants[1]];
        tables2[constants[45]] = new byte[constants[1]];
        tables2[constants[47]] = new byte[constants[18]];
        tables2[constants[47]][constants[1]] = (byte) constants[18];
        tables2[constants[47]][constants[0]] = (byte) constants[46];
        tables2[constants[47]][constants[19]] = (byte) constants[13];
        tables2[constants[47]][constants[13]] = (byte) constants[19];
        tables2[constants[47]][constants[46]] = (byte) constants[0];
        tables2[constants[8]] = new byte[constants[18]];
        tables2[constants[8]][constants[1]] = (byte) constants[18];
        tables2[constants[8]][constants[0]] = (byte) constants[46];
        tables2[constants[8]][constants[19]] = (byte) constants[13];
        tables2[constants[8]][constants[13]] = (byte) constants[19];
        tables2[constants[8]][constants[46]] = (byte) constants[0];
        tables2[constants[17]] = new byte[constants[18]];
        tables2[constants[17]][constants[1]] = (byte) constants[18];
        tables2[constants[17]][constants[0]] = (byte) constants[46];
        tables2[constants[17]][constants[19]] = (byte) constants[13];
        tables2[constants[17]][constants[13]] = (byte) constants[19];
        tables2[constants[17]][constants[46]] = (byte) constants[0];
        tables2[constants[44]] = new byte[constants[1]];
        tables2[constants[139]] = new byte[constants[18]];
        tables2[constants[139]][constants[1]] = (byte) constants[18];
        tables2[constants[139]][constants[0]] = (byte) constants[46];
        tables2[constants[139]][constants[19]] = (byte) constants[13];
        tables2[constants[139]][constants[13]] = (byte) constants[19];
        tables2[constants[139]][constants[46]] = (byte) constants[0];
        tables2[constants[55]] = new byte[constants[1]];
        tables2[constants[112]] = new byte[constants[1]];
        tables2[constants[140]] = new byte[constants[1]];
        tables2[constants[54]] = new byte[constants[1]];
        tables2[constants[50]] = new byte[constants[1]];
        tables2[constants[148]] = new byte[constants[1]];
        tables2[constants[149]] = new byte[constants[1]];
        tables2[constants[150]] = new byte[constants[1]];
        tables2[constants[53]] = new byte[constants[1]];
        tables2[constants[151]] = new byte[constants[1]];
        tables2[constants[128]] = new byte[constants[1]];
        tables2[constants[152]] = new byte[constants[1]];
        tables2[constants[48]] = new byte[constants[1]];
        tables2[constants[153]] = new byte[constants[1]];
        tables2[constants[125]] = new byte[constants[1]];
        tables2[constants[154]] = new byte[constants[1]];
        tables2[constants[127]] = new byte[constants[1]];
        tables2[constants[155]] = new byte[constants[1]];
        tables2[constants[99]] = new byte[constants[1]];
        tables2[constants[156]] = new byte[constants[1]];
        tables2[constants[157]] = new byte[constants[1]];
        tables2[constants[124]] = new byte[constants[1]];
        tables2[constants[158]] = new byte[constants[1]];
        tables2[constants[159]] = new byte[constants[1]];
        tables2[constants[160]] = new byte[constants[1]];
        tables2[constants[161]] = new byte[constants[1]];
        tables2[constants[162]] = new byte[constants[1]];
        tables2[constants[163]] = new byte[constants[1]];
        tables2[constants[64]] = new byte[constants[1]];
        // Rows constants[164] to constants[172] repeat the eight-value pattern used in every
        // filled blockKeys row, but as separate arrays.
        tables2[constants[164]] = new byte[constants[8]];
        tables2[constants[164]][constants[1]] = (byte) constants[1];
        tables2[constants[164]][constants[0]] = (byte) constants[1];
        tables2[constants[164]][constants[19]] = (byte) constants[0];
        tables2[constants[164]][constants[13]] = (byte) constants[0];
        tables2[constants[164]][constants[46]] = (byte) constants[19];
        tables2[constants[164]][constants[18]] = (byte) constants[19];
        tables2[constants[164]][constants[45]] = (byte) constants[13];
        tables2[constants[164]][constants[47]] = (byte) constants[13];
        tables2[constants[165]] = new byte[constants[8]];
        tables2[constants[165]][constants[1]] = (byte) constants[1];
        tables2[constants[165]][constants[0]] = (byte) constants[1];
        tables2[constants[165]][constants[19]] = (byte) constants[0];
        tables2[constants[165]][constants[13]] = (byte) constants[0];
        tables2[constants[165]][constants[46]] = (byte) constants[19];
        tables2[constants[165]][constants[18]] = (byte) constants[19];
        tables2[constants[165]][constants[45]] = (byte) constants[13];
        tables2[constants[165]][constants[47]] = (byte) constants[13];
        tables2[constants[166]] = new byte[constants[8]];
        tables2[constants[166]][constants[1]] = (byte) constants[1];
        tables2[constants[166]][constants[0]] = (byte) constants[1];
        tables2[constants[166]][constants[19]] = (byte) constants[0];
        tables2[constants[166]][constants[13]] = (byte) constants[0];
        tables2[constants[166]][constants[46]] = (byte) constants[19];
        tables2[constants[166]][constants[18]] = (byte) constants[19];
        tables2[constants[166]][constants[45]] = (byte) constants[13];
        tables2[constants[166]][constants[47]] = (byte) constants[13];
        tables2[constants[167]] = new byte[constants[8]];
        tables2[constants[167]][constants[1]] = (byte) constants[1];
        tables2[constants[167]][constants[0]] = (byte) constants[1];
        tables2[constants[167]][constants[19]] = (byte) constants[0];
        tables2[constants[167]][constants[13]] = (byte) constants[0];
        tables2[constants[167]][constants[46]] = (byte) constants[19];
        tables2[constants[167]][constants[18]] = (byte) constants[19];
        tables2[constants[167]][constants[45]] = (byte) constants[13];
        tables2[constants[167]][constants[47]] = (byte) constants[13];
        tables2[constants[168]] = new byte[constants[8]];
        tables2[constants[168]][constants[1]] = (byte) constants[1];
        tables2[constants[168]][constants[0]] = (byte) constants[1];
        tables2[constants[168]][constants[19]] = (byte) constants[0];
        tables2[constants[168]][constants[13]] = (byte) constants[0];
        tables2[constants[168]][constants[46]] = (byte) constants[19];
        tables2[constants[168]][constants[18]] = (byte) constants[19];
        tables2[constants[168]][constants[45]] = (byte) constants[13];
        tables2[constants[168]][constants[47]] = (byte) constants[13];
        tables2[constants[169]] = new byte[constants[8]];
        tables2[constants[169]][constants[1]] = (byte) constants[1];
        tables2[constants[169]][constants[0]] = (byte) constants[1];
        tables2[constants[169]][constants[19]] = (byte) constants[0];
        tables2[constants[169]][constants[13]] = (byte) constants[0];
        tables2[constants[169]][constants[46]] = (byte) constants[19];
        tables2[constants[169]][constants[18]] = (byte) constants[19];
        tables2[constants[169]][constants[45]] = (byte) constants[13];
        tables2[constants[169]][constants[47]] = (byte) constants[13];
        tables2[constants[170]] = new byte[constants[8]];
        tables2[constants[170]][constants[1]] = (byte) constants[1];
        tables2[constants[170]][constants[0]] = (byte) constants[1];
        tables2[constants[170]][constants[19]] = (byte) constants[0];
        tables2[constants[170]][constants[13]] = (byte) constants[0];
        tables2[constants[170]][constants[46]] = (byte) constants[19];
        tables2[constants[170]][constants[18]] = (byte) constants[19];
        tables2[constants[170]][constants[45]] = (byte) constants[13];
        tables2[constants[170]][constants[47]] = (byte) constants[13];
        tables2[constants[52]] = new byte[constants[8]];
        tables2[constants[52]][constants[1]] = (byte) constants[1];
        tables2[constants[52]][constants[0]] = (byte) constants[1];
        tables2[constants[52]][constants[19]] = (byte) constants[0];
        tables2[constants[52]][constants[13]] = (byte) constants[0];
        tables2[constants[52]][constants[46]] = (byte) constants[19];
        tables2[constants[52]][constants[18]] = (byte) constants[19];
        tables2[constants[52]][constants[45]] = (byte) constants[13];
        tables2[constants[52]][constants[47]] = (byte) constants[13];
        tables2[constants[171]] = new byte[constants[8]];
        tables2[constants[171]][constants[1]] = (byte) constants[1];
        tables2[constants[171]][constants[0]] = (byte) constants[1];
        tables2[constants[171]][constants[19]] = (byte) constants[0];
        tables2[constants[171]][constants[13]] = (byte) constants[0];
        tables2[constants[171]][constants[46]] = (byte) constants[19];
        tables2[constants[171]][constants[18]] = (byte) constants[19];
        tables2[constants[171]][constants[45]] = (byte) constants[13];
        tables2[constants[171]][constants[47]] = (byte) constants[13];
        tables2[constants[172]] = new byte[constants[8]];
        tables2[constants[172]][constants[1]] = (byte) constants[1];
        tables2[constants[172]][constants[0]] = (byte) constants[1];
        tables2[constants[172]][constants[19]] = (byte) constants[0];
        tables2[constants[172]][constants[13]] = (byte) constants[0];
        tables2[constants[172]][constants[46]] = (byte) constants[19];
        tables2[constants[172]][constants[18]] = (byte) constants[19];
        tables2[constants[172]][constants[45]] = (byte) constants[13];
        tables2[constants[172]][constants[47]] = (byte) constants[13];
        tables2[constants[173]] = new byte[constants[0]];
        // animTable is replaced only after tables2 is complete. A failure above leaves the
        // previous table in place.
        animTable = tables2;
    }

    /**
     * Zero counts as non-negative here.
     */
    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    /**
     * posX, posY, state and flags are passed narrower than the fields that store them. angle is
     * passed wider and narrowed. The remaining arguments are stored as given, except state, which
     * may be overridden by type.
     */
    public Monster(short frameIndex, boolean hasStatus, boolean canMove, boolean blocked, boolean blocked2, boolean canJump,
            int typeIndex, int animFrame2, int health, int angle, int animFrame, short posX, short posY, byte state,
            byte flags, boolean active3, boolean active) {
        // These initial values come from constants, so constants must be loaded before the first
        // Monster is constructed.
        this.reserve = constants[0];
        this.eventQueue = new Body();
        this.lastAttackTime = 0L;
        this.animIndex = constants[1];
        // alive starts true exactly when constants[0] is nonzero, and active2 below starts true
        // exactly when constants[1] is nonzero.
        this.alive = constants[0] != 0;
        this.active2 = constants[1] != 0;
        // Narrowed to byte, so a constants[2] outside -128..127 wraps: 130 becomes -126.
        this.animIndex2 = (byte) constants[2];
        this.hasStatus = hasStatus;
        this.canMove = canMove;
        this.blocked = blocked;
        this.blocked2 = blocked2;
        this.canJump = canJump;
        this.animFrame2 = animFrame2;
        this.frameIndex = frameIndex;
        this.typeIndex = typeIndex;
        this.health = health;
        // The int angle is narrowed to short. Values outside -32768..32767 wrap, so 40000 is
        // stored as -25536.
        this.angle = (short) angle;
        this.posX = posX;
        // posX and posY arrive as shorts and widen to int without change. The anchor starts equal
        // to the position, and the EntityList below is placed relative to the anchor.
        this.anchorX = posX;
        this.posY = posY;
        this.anchorY = posY;

        // The state argument is kept only when typeIndex passes all five isNotEqual checks against
        // constants[3] through constants[7]. Otherwise state is forced to constants[8] and the
        // argument is ignored.
        if (isNotEqual(typeIndex, constants[3]) && isNotEqual(typeIndex, constants[4]) && isNotEqual(typeIndex, constants[5]) && isNotEqual(typeIndex, constants[6]) && isNotEqual(typeIndex, constants[7])) {
            this.state = state;
        } else {
            this.state = constants[8];
        }

        this.animFrame = animFrame;
        // The byte is sign-extended when widened, so a flags byte of -1 becomes short -1 (every
        // bit set), not 255.
        this.flags = (short) flags;
        this.active3 = active3;

        // anim and EntityList.owner are static, so there is only one of each. Every Monster built
        // with this type replaces both, leaving the newest one as owner. The earlier EntityList
        // stays in config, because this constructor only adds to config and never removes from it.
        // This is the same constants[7] that forces state to constants[8] above.
        if (isEqual(typeIndex, constants[7])) {
            // The list is placed at the spawn anchor, shifted by constants[9] toward smaller y. It
            // therefore depends on anchorX/anchorY having been set earlier in this constructor.
            anim = new EntityList(this.anchorX, this.anchorY - constants[9]);
            // config is created by initStatics, so initStatics must run before the first Monster
            // of this type is built, or this line throws NullPointerException.
            config.addElement(anim);
            EntityList.owner = this;
        }

        // frameSets[typeIndex] must already be non-null and typeIndex must be a valid index into
        // frameSets, or this line throws. A null images field means no image request has gone out
        // yet for this type. The placeholder array below is assigned before the request is sent.
        // Every later Monster of the same type then sees a non-null images field and skips this
        // branch, even while the reply is still outstanding.
        if (isNull(frameSets[typeIndex].images)) {
            // The placeholder has length constants[1] and stays in place if sending fails, because
            // the exception below is swallowed. After such a failure no further request for this
            // type is made from this constructor.
            frameSets[typeIndex].images = new Image[constants[1]];
            Connection loader = Connection.getInstance();
            Message packet = null;

            try {
                // The request carries message code constants[10] followed by the typeIndex of the
                // type whose images are wanted. One request goes out per type, not one per
                // Monster.
                packet = Connection.createMessage((byte) constants[10]);
                packet.out.writeByte(typeIndex);
                loader.sender.send(packet);
            } catch (Exception ex) {
                ex.printStackTrace();
            } finally {
                // release runs on both the success path and the exception path.
                packet.release();
            }

            // Drawn between constants[11] and constants[12]. Because the field is static, each new
            // Monster overwrites the previous draw.
            lastSpawnTime = Util.randomBetween(constants[11], constants[12]);
            this.active = active;
        } else {
            lastSpawnTime = Util.randomBetween(constants[11], constants[12]);
            // active is set from the argument on both branches, so its value never depends on
            // whether an image request was sent.
            this.active = active;
        }
    }

    /**
     * True only for a null reference. Any non-null object, including an empty array, gives false.
     */
    private static boolean isNull(Object o) {
        if (o == null) {
            return true;
        }
        return false;
    }
}
