package game;

import javax.microedition.lcdui.Image;

/**
 * Per-type tables here are static and shared by every Monster. initStaticTables must run, and
 * animations must be filled, before the first constructor call, since the constructor reads
 * constants, fontRegular and animations[animIndex].
 */
public final class Monster extends Entity {
	/**
	 * Every table index, row length and initial field value below is read through this array. It
	 * stays null until initIntTable runs, so any earlier access throws NullPointerException.
	 */
	private static int[] constants;

	/**
	 * The three tables are indexed by the same constants entries, so one entry picks the matching
	 * row in C, A and B. Rows are separate arrays even where their contents match, so writing into
	 * one row never changes another.
	 */
	private static byte[][] byteTablesA, byteTablesB, byteTablesC;


	public int posX;
	public int targetX;
	public int action;

	public int health;

	public int targetY;
	public short direction;
	private int facingDir;
	public int frame;
	public short scale;
	public boolean visible;
	public boolean locked;
	public int baseY;

	private byte mode;
	private boolean active;
	public boolean active2;
	public int animIndex;
	private int step;
	public int animFrame;
	/**
	 * Static, so every constructor call overwrites the one value shared by all monsters.
	 */
	private static long counter;

	public boolean alive;
	public boolean dirty;
	public boolean flipped;
	public boolean blocked;
	public boolean faceTarget;
	/**
	 * Created in initStaticTables. The constructor appends to it for one animIndex, so it must
	 * exist before that constructor runs.
	 */
	public static ObjectList fontRegular;
	private ObjectList queue;

	public short type;
	private long hitStartTime;
	/**
	 * Static: it only ever refers to the list built by the most recent monster whose animIndex
	 * matched constants[7].
	 */
	private static ActiveList activeList;
	/**
	 * Indexed by animIndex, which must be within its length. An entry whose images field is null
	 * has had no image request sent for it yet.
	 */
	public static Animation[] animations;

	// Loads the int table, then builds the shared list and the three per-type byte tables.
public static void initStaticTables() {

			// Must come first. Every length and index below reads constants, and the constructor
			// reads it too.
			initIntTable();

			fontRegular = new ObjectList();

			// Every index assigned into byteTablesC must be below constants[147], or the store
			// throws ArrayIndexOutOfBoundsException. Rows never assigned stay null.
			byteTablesC = new byte[constants[147]][];


			// Each (byte) cast keeps only the low 8 bits of the int, so values outside -128..127
			// wrap. For example, (byte)200 is -56.
			byteTablesC[constants[1]] = new byte[]{(byte)constants[13], (byte)constants[46], (byte)constants[18], (byte)constants[45], };

			// A row built from a length holds that many zero bytes. A negative length would throw
			// NegativeArraySizeException.
			byteTablesC[constants[0]] = new byte[constants[0]];

			byteTablesC[constants[19]] = new byte[]{(byte)constants[19], (byte)constants[19], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], (byte)constants[13], (byte)constants[13], };

			byteTablesC[constants[13]] = new byte[]{(byte)constants[1], (byte)constants[0], };

			byteTablesC[constants[46]] = new byte[]{(byte)constants[1], (byte)constants[0], };

			byteTablesC[constants[18]] = new byte[]{(byte)constants[13], (byte)constants[46], (byte)constants[18], };

			byteTablesC[constants[45]] = new byte[constants[0]];

			byteTablesC[constants[47]] = new byte[]{(byte)constants[13], (byte)constants[13], (byte)constants[46], (byte)constants[46], (byte)constants[18], (byte)constants[18], };

			byteTablesC[constants[8]] = new byte[constants[0]];

			byteTablesC[constants[17]] = new byte[]{(byte)constants[13], (byte)constants[46], (byte)constants[18], };

			byteTablesC[constants[44]] = new byte[]{(byte)constants[1], (byte)constants[0], (byte)constants[19], (byte)constants[13], (byte)constants[46], };

			byteTablesC[constants[139]] = new byte[]{(byte)constants[13], (byte)constants[46], (byte)constants[18], };

			byteTablesC[constants[55]] = new byte[]{(byte)constants[46], (byte)constants[18], (byte)constants[45], };

			byteTablesC[constants[112]] = new byte[constants[0]];

			byteTablesC[constants[140]] = new byte[]{(byte)constants[1], (byte)constants[0], };

			byteTablesC[constants[54]] = new byte[]{(byte)constants[1], (byte)constants[0], };

			byteTablesC[constants[50]] = new byte[]{(byte)constants[13], (byte)constants[13], (byte)constants[46], (byte)constants[46], (byte)constants[18], (byte)constants[18], };

			byteTablesC[constants[148]] = new byte[]{(byte)constants[1], (byte)constants[0], (byte)constants[19], };

			byteTablesC[constants[149]] = new byte[]{(byte)constants[1], (byte)constants[0], (byte)constants[19], };

			byteTablesC[constants[150]] = new byte[]{(byte)constants[18], (byte)constants[45], (byte)constants[47], (byte)constants[8], };

			byteTablesC[constants[53]] = new byte[]{(byte)constants[1], (byte)constants[0], (byte)constants[19], };

			byteTablesC[constants[151]] = new byte[]{(byte)constants[1], (byte)constants[0], (byte)constants[19], };

			byteTablesC[constants[128]] = new byte[]{(byte)constants[1], (byte)constants[0], (byte)constants[19], };

			byteTablesC[constants[152]] = new byte[]{(byte)constants[13], (byte)constants[46], (byte)constants[18], (byte)constants[45], };

			byteTablesC[constants[48]] = new byte[]{(byte)constants[1], (byte)constants[0], (byte)constants[19], };

			byteTablesC[constants[153]] = new byte[]{(byte)constants[1], (byte)constants[0], (byte)constants[19], (byte)constants[13], };

			byteTablesC[constants[125]] = new byte[]{(byte)constants[1], (byte)constants[0], (byte)constants[19], };

			byteTablesC[constants[154]] = new byte[]{(byte)constants[1], (byte)constants[0], (byte)constants[19], };

			byteTablesC[constants[127]] = new byte[]{(byte)constants[1], (byte)constants[0], (byte)constants[19], };

			byteTablesC[constants[155]] = new byte[]{(byte)constants[1], (byte)constants[0], (byte)constants[19], };

			byteTablesC[constants[99]] = new byte[constants[0]];

			byteTablesC[constants[156]] = new byte[constants[0]];

			byteTablesC[constants[157]] = new byte[constants[0]];

			byteTablesC[constants[124]] = new byte[constants[0]];

			byteTablesC[constants[158]] = new byte[]{(byte)constants[1], (byte)constants[0], (byte)constants[19], };

			byteTablesC[constants[159]] = new byte[constants[0]];

			byteTablesC[constants[160]] = new byte[constants[0]];

			byteTablesC[constants[161]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], };

			byteTablesC[constants[162]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], (byte)constants[46], (byte)constants[46], };

			byteTablesC[constants[163]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			byteTablesC[constants[64]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			byteTablesC[constants[164]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			byteTablesC[constants[165]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			byteTablesC[constants[166]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			byteTablesC[constants[167]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			byteTablesC[constants[168]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			byteTablesC[constants[169]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			byteTablesC[constants[170]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			byteTablesC[constants[52]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			byteTablesC[constants[171]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			byteTablesC[constants[172]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			byteTablesC[constants[173]] = new byte[]{(byte)constants[1], (byte)constants[0], };

			byteTablesC[constants[174]] = new byte[]{(byte)constants[1], (byte)constants[0], };

			// byteTablesA is sized by constants[174], which byteTablesC uses as a row index. The
			// highest row set in A and B is therefore constants[173], and A and B have no row at
			// constants[174].
			byteTablesA = new byte[constants[174]][];


			// If two constants entries used as indices hold the same value, the later assignment
			// replaces the earlier row in the same table.
			byteTablesA[constants[1]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			byteTablesA[constants[0]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			byteTablesA[constants[19]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			byteTablesA[constants[13]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			byteTablesA[constants[46]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			byteTablesA[constants[18]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			byteTablesA[constants[45]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			byteTablesA[constants[47]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			byteTablesA[constants[8]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			byteTablesA[constants[17]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			byteTablesA[constants[44]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			byteTablesA[constants[139]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			byteTablesA[constants[55]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			byteTablesA[constants[112]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			byteTablesA[constants[140]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			byteTablesA[constants[54]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			byteTablesA[constants[50]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			byteTablesA[constants[148]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			byteTablesA[constants[149]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			byteTablesA[constants[150]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			byteTablesA[constants[53]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			byteTablesA[constants[151]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			byteTablesA[constants[128]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			byteTablesA[constants[152]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			byteTablesA[constants[48]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			byteTablesA[constants[153]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			byteTablesA[constants[125]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			byteTablesA[constants[154]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			byteTablesA[constants[127]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			byteTablesA[constants[155]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			byteTablesA[constants[99]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			byteTablesA[constants[156]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			byteTablesA[constants[157]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			byteTablesA[constants[124]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			byteTablesA[constants[158]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			byteTablesA[constants[159]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			byteTablesA[constants[160]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			byteTablesA[constants[161]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			byteTablesA[constants[162]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			byteTablesA[constants[163]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			byteTablesA[constants[64]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			byteTablesA[constants[164]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			byteTablesA[constants[165]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			byteTablesA[constants[166]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			byteTablesA[constants[167]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			byteTablesA[constants[168]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			byteTablesA[constants[169]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			byteTablesA[constants[170]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			byteTablesA[constants[52]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			byteTablesA[constants[171]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			byteTablesA[constants[172]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			byteTablesA[constants[173]] = new byte[constants[0]];

			// Sized like byteTablesA, so both tables accept the same set of indices.
			byteTablesB = new byte[constants[174]][];


			// The order of entries matters to whoever indexes into a row. This row lists the same
			// values as some byteTablesC rows, in reverse order.
			byteTablesB[constants[1]] = new byte[]{(byte)constants[18], (byte)constants[46], (byte)constants[13], (byte)constants[19], (byte)constants[0], };

			// Most B rows are zero-filled arrays of length constants[1], not null, so readers get
			// a row of that length instead of a null.
			byteTablesB[constants[0]] = new byte[constants[1]];

			byteTablesB[constants[19]] = new byte[constants[1]];

			byteTablesB[constants[13]] = new byte[constants[1]];

			byteTablesB[constants[46]] = new byte[constants[1]];

			byteTablesB[constants[18]] = new byte[constants[1]];

			byteTablesB[constants[45]] = new byte[constants[1]];

			byteTablesB[constants[47]] = new byte[]{(byte)constants[18], (byte)constants[46], (byte)constants[13], (byte)constants[19], (byte)constants[0], };

			byteTablesB[constants[8]] = new byte[]{(byte)constants[18], (byte)constants[46], (byte)constants[13], (byte)constants[19], (byte)constants[0], };

			byteTablesB[constants[17]] = new byte[]{(byte)constants[18], (byte)constants[46], (byte)constants[13], (byte)constants[19], (byte)constants[0], };

			byteTablesB[constants[44]] = new byte[constants[1]];

			byteTablesB[constants[139]] = new byte[]{(byte)constants[18], (byte)constants[46], (byte)constants[13], (byte)constants[19], (byte)constants[0], };

			byteTablesB[constants[55]] = new byte[constants[1]];

			byteTablesB[constants[112]] = new byte[constants[1]];

			byteTablesB[constants[140]] = new byte[constants[1]];

			byteTablesB[constants[54]] = new byte[constants[1]];

			byteTablesB[constants[50]] = new byte[constants[1]];

			byteTablesB[constants[148]] = new byte[constants[1]];

			byteTablesB[constants[149]] = new byte[constants[1]];

			byteTablesB[constants[150]] = new byte[constants[1]];

			byteTablesB[constants[53]] = new byte[constants[1]];

			byteTablesB[constants[151]] = new byte[constants[1]];

			byteTablesB[constants[128]] = new byte[constants[1]];

			byteTablesB[constants[152]] = new byte[constants[1]];

			byteTablesB[constants[48]] = new byte[constants[1]];

			byteTablesB[constants[153]] = new byte[constants[1]];

			byteTablesB[constants[125]] = new byte[constants[1]];

			byteTablesB[constants[154]] = new byte[constants[1]];

			byteTablesB[constants[127]] = new byte[constants[1]];

			byteTablesB[constants[155]] = new byte[constants[1]];

			byteTablesB[constants[99]] = new byte[constants[1]];

			byteTablesB[constants[156]] = new byte[constants[1]];

			byteTablesB[constants[157]] = new byte[constants[1]];

			byteTablesB[constants[124]] = new byte[constants[1]];

			byteTablesB[constants[158]] = new byte[constants[1]];

			byteTablesB[constants[159]] = new byte[constants[1]];

			byteTablesB[constants[160]] = new byte[constants[1]];

			byteTablesB[constants[161]] = new byte[constants[1]];

			byteTablesB[constants[162]] = new byte[constants[1]];

			byteTablesB[constants[163]] = new byte[constants[1]];

			byteTablesB[constants[64]] = new byte[constants[1]];

			byteTablesB[constants[164]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			byteTablesB[constants[165]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			byteTablesB[constants[166]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			byteTablesB[constants[167]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			byteTablesB[constants[168]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			byteTablesB[constants[169]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			byteTablesB[constants[170]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			byteTablesB[constants[52]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			byteTablesB[constants[171]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			byteTablesB[constants[172]] = new byte[]{(byte)constants[1], (byte)constants[1], (byte)constants[0], (byte)constants[0], (byte)constants[19], (byte)constants[19], (byte)constants[13], (byte)constants[13], };

			byteTablesB[constants[173]] = new byte[constants[0]];

	}

	/**
	 * Zero counts as non-negative, so this returns true for 0.
	 */
	private static boolean isNonNegative(int n) {
		return !(n < 0);
	}

	/**
	 * x and y arrive as short and are widened to int. direction arrives as int and is narrowed to
	 * short. action and scale arrive as byte.
	 */
	public Monster(short type, boolean alive, boolean flipped, boolean locked, boolean blocked, boolean dirty, int animIndex, int animFrame, int health, int direction, int frame, short x, short y, byte action, byte scale, boolean active2, boolean active) {

		// The fields set before the parameters take their starting values from the constants
		// table, not from the arguments.
		this.facingDir = constants[0];
		this.queue = new ObjectList();
		this.hitStartTime = 0L;
		this.step = constants[1];
		// An int becomes a boolean by testing for non-zero, so faceTarget is true only when
		// constants[0] is not 0.
		this.faceTarget = constants[0] != 0;

		// visible follows the same rule: it is true only when constants[1] is not 0.
		this.visible = constants[1] != 0;
		// The (byte) cast keeps only the low 8 bits of constants[2].
		this.mode = (byte) constants[2];
		this.alive = alive;
		this.flipped = flipped;
		this.locked = locked;
		this.blocked = blocked;
		this.dirty = dirty;
		this.animFrame = animFrame;
		this.type = type;
		this.animIndex = animIndex;
		this.health = health;
		// Narrowing to short wraps values outside -32768..32767. For example, 40000 becomes
		// -25536.
		this.direction = (short)direction;
		// posX and targetY both start at x, and targetX and baseY both start at y. These must be
		// assigned before the ActiveList below, which reads targetY and baseY.
		this.posX = this.targetY = x;
		this.targetX = this.baseY = y;

		// The action argument is kept only if all five notEqual checks pass. Otherwise
		// constants[8] is stored. && stops at the first check that fails.
		this.action = notEqual(animIndex, constants[3]) && notEqual(animIndex, constants[4]) && notEqual(animIndex, constants[5]) && notEqual(animIndex, constants[6]) && notEqual(animIndex, constants[7]) ? action : constants[8];

		this.frame = frame;
		// Widening a byte to short keeps the sign, so a byte of -1 stays -1, not 255.
		this.scale = (short)scale;
		this.active2 = active2;

		// Each monster taking this branch replaces the static activeList and ActiveList.owner.
		// Only the latest such monster is held in those two fields.
		if (isEqual(animIndex, constants[7])) {
			// The list is placed relative to this monster: baseY lowered by constants[9], with
			// targetY as the other coordinate.
			activeList = new ActiveList(targetY, baseY - constants[9]);
			// fontRegular must already exist here, which only initStaticTables guarantees.
			fontRegular.addElement(activeList);
			ActiveList.owner = this;
		}

		// The placeholder array is stored before the request is sent. Later monsters with the same
		// animIndex then see a non-null images field and send no second request. Its slots stay
		// null until filled.
		if (isNull(animations[animIndex].images)) {
			animations[animIndex].images = new Image[constants[1]];
			MessageHub hub = MessageHub.getInstance();
			int index = animIndex;
			MessageHub sender = hub;
			Packet packet = null;
			// A failure while building or sending the request is printed and dropped. Construction
			// carries on, and the placeholder stays in place, so no later monster resends the
			// request.
			try {
				(packet = MessageHub.newPacket((byte)constants[10])).out.writeByte(index);
				sender.connection.send(packet);
			} catch(Exception ex) {
				ex.printStackTrace();
			} finally {
				packet.close();
			}
			// counter is set on both paths, whether or not a request went out.
			counter = Clock.get(constants[11], constants[12]);
			this.active = active;
		} else {
			counter = Clock.get(constants[11], constants[12]);
			this.active = active;
		}
	}
	private static boolean isNull(Object x) {
		return x == null;
	}
}
