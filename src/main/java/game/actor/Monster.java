package game.actor;

public final class Monster extends Entity {

    /**
     * These are per-instance flags. They start false for every new Monster until something sets
     * them.
     */
    public boolean blocked;
    public boolean canMove;
    public boolean active;

    /**
     * All static tables are shared by every Monster instance. A change made through one instance
     * is seen by all, and clears() empties them for all.
     */
    private static byte[][] blockTables;
    private static byte[][] blockKeys;
    private static byte[][] animTable;
    private static int[] constants;

    /**
     * These three fields are public and static, so code outside the class can replace or null them
     * at any time. clears() also sets them to null.
     */
    public static Body config;
    public static Path activeMap;
    public static Frame[] frameSets;
    private static EntityList anim;

    private static long lastSpawnTime;

    // Fills the shared table of integer constants used by the rest of the class.
    private static void initOpcodeTable() {
        // The length must stay one more than the highest index written below, which is currently
        // 174. Adding an entry without enlarging the array throws ArrayIndexOutOfBoundsException
        // when the class first fills the table. Each call allocates a fresh array and replaces
        // whatever table was held before.
        constants = new int[175];

        constants[0] = " ".length();
        // The arithmetic and XOR expressions in this method use only literals, so the compiler
        // folds them into fixed ints. Entries built from String.length() are instead evaluated
        // when the method runs. Either way, each slot ends up holding a single int.
        constants[1] = ((7 ^ 0x5B) & ~(0x55 ^ 0x9) ^ (0x16 ^ 0x5E)) &
                (0x89 ^ 0xAF ^ (0xC1 ^ 0xAF) ^ -" ".length());
        constants[2] = -" ".length();
        constants[3] = 67 + 132 - 179 + 148;
        constants[4] = (0x8F ^ 0xA7) + (0x83 ^ 0xC5) - (0x5D ^ 0x78) + (0x7C ^ 0x16);
        constants[5] = 11 + 164 - 165 + 165;
        constants[6] = (0x39 ^ 0x34) + (0xEE ^ 0x8D) - (0x3C ^ 0x22) + (0x1B ^ 0x44);
        constants[7] = (0x61 ^ 0x11) + (0x76 ^ 0x1D) - (0x41 ^ 0x31) + (0x71 ^ 0x2E);
        constants[8] = 0xCB ^ 0xA6 ^ (0xD3 ^ 0xB6);
        constants[9] = 0x34 ^ 0x50;
        constants[10] = -(0xA9 ^ 0xC5);
        constants[11] = -(~0x14D8 & 0x3CFD) & (~0x100B & 0x3FFF);
        constants[12] = -(~0x2E88 & 0x3EDC) & (~0x2200 & 0x3FFF);
        constants[13] = "   ".length();
        constants[14] = 0x2C ^ 0xE ^ (0xDC ^ 0x9C);
        constants[15] = 0x11 ^ 0x72;
        constants[16] = 0xE6 ^ 0xAE;
        constants[17] = 57 + 121 - 45 + 31 ^ 129 + 80 - 174 + 138;
        constants[18] = 0xBA ^ 0xBF;
        constants[19] = "  ".length();
        constants[20] = 14 + 80 - -73 + 42;
        constants[21] = (0x59 ^ 0x2) + (116 + 103 - 103 + 68) - (14 + 35 - 28 + 171) + (70 + 118 - 112 + 51);
        constants[22] = (0xFF ^ 0xAE) + (61 + 29 - 69 + 126) - (89 + 27 - 40 + 56) + (0x45 ^ 0x15);
        constants[23] = 6 + 177 - 35 + 32;
        constants[24] = (0xCB ^ 0xA3) + (0xB7 ^ 0xAE) - -(0x95 ^ 0xA8) + " ".length();
        constants[25] = 18 + 18 - -44 + 98;
        constants[26] = 141 + 127 - 92 + 5;
        constants[27] = (0x75 ^ 0x20) + (0x35 ^ 0x30) - -(0x4D ^ 0x6F) + (0x2B ^ 0x10);
        constants[28] = 176 + 3 - 34 + 40;
        constants[29] = 1 + 137 - 117 + 167;
        constants[30] = 47 + 13 - -93 + 39;
        constants[31] = 99 + 74 - 127 + 148;
        constants[32] = 93 + 113 - 87 + 23 + (0xF6 ^ 0xA1) - (0x7F ^ 0x3C) + (0xAD ^ 0xA6);
        constants[33] = 131 + 81 - 78 + 50;
        constants[34] = (0xAB ^ 0x9E) + (0x7A ^ 0x4E) - (0xBE ^ 0xA4) + (0x31 ^ 0x6A);
        constants[35] = 23 + 76 - 7 + 103;
        constants[36] = 12 + 112 - 55 + 72 + (0x3D ^ 0x25) - (0x5F ^ 0x76) + (0xFF ^ 0xB7);
        constants[37] = 52 + 145 - 114 + 114;
        constants[38] = 34 + 154 - 110 + 108;
        constants[39] = (0x79 ^ 0x72) + (0x5C ^ 0x29) - (9 ^ 0x31) + (0x11 ^ 0x64);
        constants[40] = 10 + 146 - -6 + 28;
        constants[41] = 119 + 178 - 146 + 32 + (0x2A ^ 0x4F) - (151 + 74 - 162 + 95) + (0x74 ^ 0x49);
        constants[42] = 19 + 144 - 19 + 49;
        constants[43] = (0x41 ^ 0x3D) + (0x30 ^ 0x57) - (60 + 160 - 154 + 100) + (4 ^ 0x75);
        constants[44] = 0x49 ^ 0x77 ^ (0x7E ^ 0x4A);
        constants[45] = 0x5C ^ 6 ^ (0x38 ^ 0x64);
        constants[46] = 0x5E ^ 0x5A;
        constants[47] = 0x40 ^ 0x47;
        constants[48] = 0x59 ^ 0x20 ^ (0xF ^ 0x6E);
        constants[49] = -(0x68 ^ 0x19 ^ (0xE2 ^ 0x97));
        constants[50] = 0x7D ^ 0x37 ^ (0xDA ^ 0x80);
        constants[51] = 0xE2 ^ 0x87;
        constants[52] = 0x18 ^ 0x5E ^ (0x3F ^ 0x49);
        constants[53] = 0x7B ^ 0x16 ^ (0xBA ^ 0xC3);
        constants[54] = 0xBE ^ 0xB1;
        constants[55] = 121 + 26 - 10 + 12 ^ 48 + 120 - 99 + 84;
        constants[56] = (0x2 ^ 0x70) + (0x3A ^ 0x33) - -(0x8E ^ 0xAF) + (0x76 ^ 0x7C);
        constants[57] = 39 + 66 - 82 + 130 + (78 + 26 - -38 + 18) - (157 + 18 - -17 + 14) + (0xAC ^ 0x90);
        constants[58] = 50 + 28 - -51 + 13;
        constants[59] = 106 + 185 - 286 + 220 ^ 121 + 4 - 1 + 17;
        constants[60] = 0x1 ^ 0x74 ^ (0x6D ^ 0x6A);
        constants[61] = 0xD4 ^ 0xC2 ^ (0xA ^ 0x53);
        constants[62] = 0xB4 ^ 0xC7;
        constants[63] = 0x29 ^ 0x78;
        constants[64] = 0x2 ^ 0x2A;
        constants[65] = 0x28 ^ 0x5C;
        constants[66] = 0xC6 ^ 0x90;
        constants[67] = 0x60 ^ 0x38;
        constants[68] = 0xD6 ^ 0x81;
        constants[69] = 22 + 93 - -3 + 20;
        constants[70] = 0xD1 ^ 0x88;
        constants[71] = 0xE1 ^ 0x9D ^ (0x59 ^ 0x7F);
        constants[72] = 31 + 83 - 61 + 86;
        constants[73] = 0x47 ^ 0x4 ^ (0x3E ^ 0x26);
        constants[74] = 42 + 129 - 57 + 26;
        constants[75] = 54 + 145 - 147 + 109;
        constants[76] = (0x9E ^ 0x90) + (0x88 ^ 0xC5) - (0xD6 ^ 0xC2) + (0xC ^ 0x4A);
        constants[77] = (0x6B ^ 0x1C) + (0x38 ^ 0x28) - (0x9C ^ 0x90) + (0x7F ^ 0x58);
        constants[78] = (0x13 ^ 0x6B) + (0x76 ^ 0x78) - (0xBF ^ 0x8A) + (0x65 ^ 0x5A);
        constants[79] = 162 + 147 - 220 + 74;
        constants[80] = 92 + 126 - 77 + 19;
        constants[81] = 0x49 ^ 0x4D ^ 46 + 102 - 113 + 92;
        constants[82] = (0x49 ^ 0x4C) + (66 + 27 - 4 + 48) - (80 + 121 - 141 + 67) + (99 + 139 - 207 + 118);
        constants[83] = 117 + 99 - 190 + 139;
        constants[84] = 0x36 ^ 0x4B;
        constants[85] = 135 + 0 - -14 + 10 + (0xDC ^ 0xA9) - (3 + 78 - 30 + 178) + (68 + 86 - 92 + 89);
        constants[86] = (0x3C ^ 0x47) + (0xFA ^ 0xAB) - (0x4B ^ 0x39) + (0x42 ^ 0x77);
        constants[87] = 134 + 93 - 148 + 75 + (0x54 ^ 0x1) - (145 + 77 - 78 + 54) + (79 + 124 - 185 + 140);
        constants[88] = 190 + 167 - 205 + 48;
        constants[89] = 30 + 132 - -15 + 24;
        constants[90] = 6 + 136 - 89 + 150;
        constants[91] = 148 + 118 - 121 + 14;
        constants[92] = 41 + 54 - 71 + 132;
        constants[93] = (0xA2 ^ 0xBB) + (0x1 ^ 0x14) - -(0xD0 ^ 0xBF) + (0x23 ^ 0xC);
        constants[94] = 0x91 ^ 0x99 ^ (0x6F ^ 0x17);
        constants[95] = 0x8C ^ 0x91 ^ (0x63 ^ 0x13);
        constants[96] = 0x57 ^ 0x2D;
        constants[97] = 0x69 ^ 0x38 ^ (0xBB ^ 0xBE);
        constants[98] = 6 + 25 - -57 + 115 ^ 123 + 8 - 78 + 99;
        constants[99] = 26 + 152 - 96 + 76 ^ 127 + 102 - 117 + 16;
        constants[100] = 0x6D ^ 0x4 ^ (0x91 ^ 0x84);
        constants[101] = 0xD4 ^ 0x88;
        constants[102] = (0xCF ^ 0xA0) + (0x68 ^ 0x47) - (0x5F ^ 0x56) + ((0xC8 ^ 0x94) & ~(0xF6 ^ 0xAA));
        constants[103] = (0x1C ^ 0x6A) + (0x0 ^ 0x51) - (14 + 26 - -74 + 40) + (0xE6 ^ 0x8A);
        constants[104] = 0x5B ^ 0x16 ^ (0x19 ^ 0x2A);
        constants[105] = 0x74 ^ 0x5B ^ (0x19 ^ 0x4F);
        constants[106] = 0x74 ^ 0xD ^ (0x92 ^ 0x85);
        constants[107] = 0x47 ^ 0x74 ^ (0x9A ^ 0xC1);
        constants[108] = 138 + 112 - 192 + 111;
        constants[109] = (0x64 ^ 0x6B) + (0x9B ^ 0xC1) - (0x27 ^ 0x6B) + (51 + 77 - 45 + 59);
        constants[110] = 139 + 92 - 229 + 162 + (81 + 63 - 137 + 142) - (~0x18A0 & 0x19BF) + (139 + 111 - 224 + 120);
        constants[111] = (0xF8 ^ 0x84) + (0x65 ^ 0xE) - (45 + 10 - -40 + 74) + (0x1B ^ 0x63);
        constants[112] = 0x61 ^ 0x66 ^ (0xBA ^ 0xB0);
        constants[113] = -(0x8 ^ 0x67 ^ (0x24 ^ 0x4E));
        constants[114] = 102 + 76 - 62 + 89;
        constants[115] = (0x8 ^ 0x7B) + (0xBE ^ 0xB0) - (0x11 ^ 0x7A) + (149 + 3 - -29 + 3);
        constants[116] = 162 + 33 - 76 + 88;
        constants[117] = 102 + 201 - 135 + 40;
        constants[118] = 163 + 192 - 289 + 144 + (0xCA ^ 0xAF) - (188 + 170 - 292 + 130) + (0xA8 ^ 0xC0);
        constants[119] = -(~0x40C8 & 0x62ED) & (~0x5410 & 0x77FD);
        constants[120] = -(~0x10C4 & 0x7CE6) & (~0x14 & 0x6DFF);
        constants[121] = ~0x2420 & 0x25EB;
        constants[122] = -" ".length() & (~0 & 0xFFFFFF);
        constants[123] = -(~0x165C & 0x5E7F) & (~0x1401 & 0x5FFF);
        constants[124] = 0x9D ^ 0xBC;
        constants[125] = 0x28 ^ 0x32;
        constants[126] = -(~0x3C & 0x583E) & (~0x0 & 0x59EF);
        constants[127] = 104 + 39 - 23 + 16 ^ 139 + 55 - 65 + 19;
        constants[128] = 0x36 ^ 0x20;
        constants[129] = ~0x3081 & 0x34BB;
        constants[130] = ~0x3381 & 0x37BD;
        constants[131] = -(~0x241 & 0x3E57) & (~0x208 & 0x3F3F);
        constants[132] = -(~0x42F0 & 0x7EF7) & (~0x10 & 0x3FFE);
        constants[133] = ~0x5C10 & 0x5FF7;
        constants[134] = ~0x6000 & 0x63E6;
        constants[135] = -(~0x314 & 0x2F1F) & (~0x4000 & 0x6FFF);
        constants[136] = ~0x6C00 & 0x6FF6;
        constants[137] = -(~0x20 & 0x6429) & (~0x1800 & 0x7FFF);
        constants[138] = ~0x3804 & 0x3BFC;
        constants[139] = 0x61 ^ 0x6A;
        constants[140] = 0xAA ^ 0xA4;
        constants[141] = -(~0x8DE & 0x3FDF) & (~0x4000 & 0xF7FF);
        constants[142] = -(~0x310A & 0x339F) & (~0x4800 & 0x71DFF7);
        constants[143] = ~0x794E & 0xFF794E;
        constants[144] = 0xA9 ^ 0x92;
        constants[145] = 0x50 ^ 0x37;
        constants[146] = 0xED ^ 0xBB ^ (0x49 ^ 0x76);
        constants[147] = 0x34 ^ 0x1;
        constants[148] = 0x93 ^ 0x82;
        constants[149] = 0xBB ^ 0xA9;
        constants[150] = 0x6C ^ 0x7F;
        constants[151] = 95 + 23 - 78 + 95 ^ 77 + 1 - 33 + 101;
        constants[152] = 0xD2 ^ 0xC5;
        constants[153] = 105 + 176 - 239 + 146 ^ 7 + 25 - -45 + 88;
        constants[154] = 0x89 ^ 0x92;
        constants[155] = 0x2A ^ 0x67 ^ (0xE2 ^ 0xB2);
        constants[156] = 0x28 ^ 0x7D ^ (0x2F ^ 0x65);
        constants[157] = 0x66 ^ 0x46;
        constants[158] = 0xBD ^ 0x9F;
        constants[159] = 0x5 ^ 0x2C ^ (0xBA ^ 0xB0);
        constants[160] = 0x69 ^ 0x4D;
        constants[161] = 0x6E ^ 0x4B;
        constants[162] = 0x6F ^ 0x49;
        constants[163] = 0xB9 ^ 0x9E;
        constants[164] = 0x7D ^ 0x54;
        constants[165] = 90 + 232 - 170 + 84 ^ 4 + 10 - -104 + 80;
        constants[166] = 0x67 ^ 0x16 ^ (0x5A ^ 0x0);
        constants[167] = 0x9E ^ 0x8B ^ (0x2F ^ 0x16);
        constants[168] = 0x9B ^ 0xB6;
        constants[169] = 0x5B ^ 0x14 ^ (0x13 ^ 0x72);
        constants[170] = 73 + 23 - 37 + 120 ^ 112 + 79 - 43 + 8;
        constants[171] = 0x6F ^ 0xE ^ (0x44 ^ 0x14);
        constants[172] = 0x13 ^ 0x21;
        constants[173] = 85 + 80 - 54 + 19 ^ 112 + 115 - 78 + 28;
        constants[174] = 0x33 ^ 0x5E ^ (0x2 ^ 0x5B);
    }

    /**
     * These helpers compare plain ints and have no side effects, so calling them in any order
     * gives the same result.
     */
    private static boolean isZero(int x) { return x == 0; }
  
    private static boolean isAtMost(int x, int y) { return x <= y; }

    /**
     * This returns exactly -1, 0 or 1. It compares directly instead of computing a - b, so a
     * difference too large for an int or long cannot overflow and flip the sign.
     */
    private static int compareLongs(long a, long b) { return (a < b ? -1 : (a == b ? 0 : 1)); }
  
  // Releases all static state held by the class.
  public static void clears() {
    // This only resets static state. The per-instance flags blocked, canMove and active keep their
    // values on every existing Monster. The order of the assignments does not matter, because no
    // step reads another field.
    blockKeys = null;       
    animTable = null;
    // Once this is null, any read of the constants table throws NullPointerException until
    // initOpcodeTable runs again. The refill must happen before the class is used after a clear.
    constants = null;
    frameSets = null;
    blockTables = null;
    activeMap = null;
    anim = null;
    // 0L is also the default of an uninitialised static long. After a clear, this field looks the
    // same as it did before anything set it.
    lastSpawnTime = 0L;
    config = null;
  } 
}
