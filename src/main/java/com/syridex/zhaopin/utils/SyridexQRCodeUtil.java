/*
 * Turns a string into a black-on-white QR code bitmap. encode converts the text to UTF-8 bytes and
 * picks the first version from 1 to 10 whose level-M data capacity holds the 4-bit mode, the
 * length field and the bytes. codewords then pads the data, splits it into blocks, appends
 * Reed-Solomon error correction to each block and interleaves the result. Symbol marks the
 * function patterns, fills the data in a zigzag, tries all eight masks and keeps the one with the
 * lowest penalty. createQRImage scales the module grid, with a quiet zone, onto the requested
 * pixel size.
 */
package com.syridex.zhaopin.utils;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.nio.charset.Charset;

/**
 * Makes QR code pictures (e.g. of a share link). The text is encoded as UTF-8 bytes with error
 * correction level M in the smallest version from 1 to 10 it fits (up to 213 bytes), with the
 * mask of lowest penalty, as the QR code standard (ISO/IEC 18004) describes.
 */
public class SyridexQRCodeUtil {

    /** Per version 1..10 at level M: error correction codewords per block. */
    private static final int[] ECC_PER_BLOCK = {0, 10, 16, 26, 18, 24, 16, 18, 22, 22, 26};
    /** Per version: blocks in group 1, data codewords each; blocks in group 2 (one more data codeword each). */
    private static final int[][] BLOCKS = {
            {0, 0, 0}, {1, 16, 0}, {1, 28, 0}, {1, 44, 0}, {2, 32, 0}, {2, 43, 0},
            {4, 27, 0}, {4, 31, 0}, {2, 38, 2}, {3, 36, 2}, {4, 43, 1}};
    /** Per version: centres of the alignment patterns. */
    private static final int[][] ALIGNMENT = {
            {}, {}, {6, 18}, {6, 22}, {6, 26}, {6, 30}, {6, 34},
            {6, 22, 38}, {6, 24, 42}, {6, 26, 46}, {6, 28, 50}};
    /** Quiet zone around the code, in modules. */
    private static final int BORDER = 4;

    /**
     * Only static members are used, so the private constructor keeps the class from being
     * instantiated.
     */
    private SyridexQRCodeUtil() {
    }

    /** The QR code of the text as a black-on-white bitmap of the size; null when the text is too long. */
    public static Bitmap createQRImage(String content, int width, int height) {
        // A null content is treated as the empty string, which fits version 1.
        boolean[][] modules = encode(content == null ? "" : content);
        if (modules == null) {
            return null;
        }
        // Pixels map to modules by integer scaling over the grid plus a border on each side; for
        // version 1 (21 modules) size is 29, so with width 290, pixel x = 45 gives 45 * 29 / 290 =
        // 4, minus BORDER = module column 0.
        int size = modules.length + 2 * BORDER;
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            int my = y * size / height - BORDER;
            for (int x = 0; x < width; x++) {
                int mx = x * size / width - BORDER;
                // Coordinates inside the quiet zone come out negative or at least modules.length,
                // so they are drawn white.
                boolean dark = my >= 0 && mx >= 0 && my < modules.length && mx < modules.length && modules[my][mx];
                pixels[y * width + x] = dark ? Color.BLACK : Color.WHITE;
            }
        }
        // Bitmap.createBitmap rejects a zero or negative width or height, so both must be
        // positive.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /** The modules (true = dark) of the text's QR code, [row][column]; null when it does not fit. */
    static boolean[][] encode(String text) {
        byte[] data = text.getBytes(Charset.forName("UTF-8"));
        for (int version = 1; version <= 10; version++) {
            int capacity = dataCapacity(version);
            // The byte-mode character count field is 8 bits for versions 1 to 9 and 16 bits from
            // version 10.
            int countBits = version < 10 ? 8 : 16;
            // Fit check in bits: version 1 holds 16 codewords (128 bits), so 4 + 8 + 8n <= 128
            // allows at most 14 bytes; version 10 holds 216 codewords, allowing (1728 - 20) / 8 =
            // 213 bytes.
            if (4 + countBits + data.length * 8 <= capacity * 8) {
                return new Symbol(version).build(codewords(data, version, countBits));
            }
        }
        return null;
    }

    private static int dataCapacity(int version) {
        int[] b = BLOCKS[version];
        // Group-1 blocks times their size, plus group-2 blocks with one extra codeword each;
        // version 8 gives 2 * 38 + 2 * 39 = 154.
        return b[0] * b[1] + b[2] * (b[1] + 1);
    }

    /** Data codewords (byte mode, padded) followed by error correction, interleaved by block. */
    private static byte[] codewords(byte[] data, int version, int countBits) {
        int capacity = dataCapacity(version);
        BitBuffer bits = new BitBuffer();
        // Mode indicator 0100 marks byte mode.
        bits.append(0x4, 4);
        bits.append(data.length, countBits);
        for (byte b : data) {
            bits.append(b & 0xFF, 8);
        }
        // The terminator is up to four zero bits, fewer when the capacity is nearly full.
        bits.append(0, Math.min(4, capacity * 8 - bits.length));
        // Zero bits up to the next byte boundary, so the buffer splits into whole codewords.
        bits.append(0, (8 - bits.length % 8) % 8);
        byte[] all = new byte[capacity];
        // toBytes returns the whole backing array, which can be longer than the written bits, so
        // only length / 8 bytes are copied.
        System.arraycopy(bits.toBytes(), 0, all, 0, bits.length / 8);
        // The remaining codewords alternate the pad bytes 0xEC and 0x11, starting with 0xEC.
        for (int i = bits.length / 8, pad = 0; i < capacity; i++, pad++) {
            all[i] = (byte) (pad % 2 == 0 ? 0xEC : 0x11);
        }

        int[] b = BLOCKS[version];
        int blockCount = b[0] + b[2];
        int ecc = ECC_PER_BLOCK[version];
        byte[][] blocks = new byte[blockCount][];
        byte[][] eccs = new byte[blockCount][];
        int offset = 0;
        int maxData = 0;
        for (int i = 0; i < blockCount; i++) {
            // Group-1 blocks come first with b[1] codewords each; the group-2 blocks after them
            // hold one more.
            int len = i < b[0] ? b[1] : b[1] + 1;
            blocks[i] = new byte[len];
            System.arraycopy(all, offset, blocks[i], 0, len);
            offset += len;
            eccs[i] = ReedSolomon.remainder(blocks[i], ecc);
            maxData = Math.max(maxData, len);
        }
        // The final stream is all data codewords, then all ECC codewords; version 10 gives 216 + 5
        // * 26 = 346.
        byte[] result = new byte[capacity + blockCount * ecc];
        int k = 0;
        // Codeword i of each block is taken in turn; at the last index only the longer group-2
        // blocks contribute, and shorter blocks are skipped.
        for (int i = 0; i < maxData; i++) {
            for (byte[] block : blocks) {
                if (i < block.length) {
                    result[k++] = block[i];
                }
            }
        }
        // All ECC blocks have the same length, so they interleave without skipping.
        for (int i = 0; i < ecc; i++) {
            for (byte[] e : eccs) {
                result[k++] = e[i];
            }
        }
        return result;
    }

    /** A growing sequence of bits, most significant first. */
    private static final class BitBuffer {
        /**
         * The backing store starts at 64 bytes and doubles when full; bits past length stay zero,
         * which the padding step relies on.
         */
        private byte[] bytes = new byte[64];
        private int length;

        void append(int value, int count) {
            for (int i = count - 1; i >= 0; i--) {
                // The array grows before writing whenever the next bit would fall past its end.
                if (length / 8 >= bytes.length) {
                    byte[] bigger = new byte[bytes.length * 2];
                    System.arraycopy(bytes, 0, bigger, 0, bytes.length);
                    bytes = bigger;
                }
                if (((value >>> i) & 1) != 0) {
                    // Bits fill each byte from its high end, so the first appended bit becomes
                    // 0x80 of byte 0.
                    bytes[length / 8] |= (byte) (0x80 >>> (length % 8));
                }
                length++;
            }
        }

        byte[] toBytes() {
            return bytes;
        }
    }

    /** Reed-Solomon error correction over GF(256) with the polynomial 0x11D. */
    private static final class ReedSolomon {

        /**
         * Builds the generator polynomial with roots 2^0 to 2^(degree-1), stored highest
         * coefficient first without the leading 1. The data is then divided by it, and the
         * remainder is the ECC codewords.
         */
        static byte[] remainder(byte[] data, int degree) {
            int[] generator = new int[degree];
            generator[degree - 1] = 1;
            int root = 1;
            for (int i = 0; i < degree; i++) {
                for (int j = 0; j < degree; j++) {
                    generator[j] = multiply(generator[j], root);
                    if (j + 1 < degree) {
                        generator[j] ^= generator[j + 1];
                    }
                }
                root = multiply(root, 0x02);
            }
            int[] result = new int[degree];
            for (byte b : data) {
                // Long division step: the next data byte XOR the leading remainder coefficient
                // gives the multiple of the generator that is XORed in after the shift.
                int factor = (b & 0xFF) ^ result[0];
                System.arraycopy(result, 1, result, 0, degree - 1);
                result[degree - 1] = 0;
                for (int i = 0; i < degree; i++) {
                    result[i] ^= multiply(generator[i], factor);
                }
            }
            byte[] out = new byte[degree];
            for (int i = 0; i < degree; i++) {
                out[i] = (byte) result[i];
            }
            return out;
        }

        /**
         * Shift-and-add product in GF(256): it walks y's bits from the top, doubling z and
         * reducing by 0x11D when bit 8 appears, then adds x when the bit is set. x and y must be
         * in 0 to 255.
         */
        static int multiply(int x, int y) {
            int z = 0;
            for (int i = 7; i >= 0; i--) {
                z = (z << 1) ^ ((z >>> 7) * 0x11D);
                z ^= ((y >>> i) & 1) * x;
            }
            return z & 0xFF;
        }
    }

    /** The module grid of one symbol. */
    private static final class Symbol {
        private final int version;
        /**
         * Side length in modules: 21 for version 1, 57 for version 10.
         */
        private final int size;
        private final boolean[][] modules;
        /**
         * Marks modules owned by function patterns and by format or version information; data
         * placement and masking leave these untouched.
         */
        private final boolean[][] function;

        Symbol(int version) {
            this.version = version;
            this.size = version * 4 + 17;
            this.modules = new boolean[size][size];
            this.function = new boolean[size][size];
        }

        /**
         * Function patterns must be marked before drawCodewords so it skips them. Each trial mask
         * is applied twice, which returns the grid to its unmasked state before the next try.
         */
        boolean[][] build(byte[] codewords) {
            drawFunctionPatterns();
            drawCodewords(codewords);
            int bestMask = 0;
            int bestPenalty = Integer.MAX_VALUE;
            for (int mask = 0; mask < 8; mask++) {
                applyMask(mask);
                // Format bits are redrawn for each mask because they encode it and count toward
                // the penalty.
                drawFormatBits(mask);
                int penalty = penalty();
                // Only a strictly lower penalty replaces the best, so ties keep the lower mask
                // number.
                if (penalty < bestPenalty) {
                    bestPenalty = penalty;
                    bestMask = mask;
                }
                applyMask(mask);
            }
            applyMask(bestMask);
            drawFormatBits(bestMask);
            return modules;
        }

        private void set(int x, int y, boolean dark) {
            modules[y][x] = dark;
            function[y][x] = true;
        }

        private void drawFunctionPatterns() {
            // Timing patterns along row and column 6 alternate, starting dark; the finders drawn
            // next overwrite their ends.
            for (int i = 0; i < size; i++) {
                set(6, i, i % 2 == 0);
                set(i, 6, i % 2 == 0);
            }
            // Finder centres sit at the top-left, top-right and bottom-left; arguments are x then
            // y, so (size - 4, 3) is the top-right finder.
            drawFinder(3, 3);
            drawFinder(size - 4, 3);
            drawFinder(3, size - 4);
            int[] centres = ALIGNMENT[version];
            for (int i = 0; i < centres.length; i++) {
                for (int j = 0; j < centres.length; j++) {
                    // An alignment pattern goes at every pair of listed centres except the three
                    // pairs that would overlap the finders.
                    boolean corner = (i == 0 && j == 0) || (i == 0 && j == centres.length - 1)
                            || (i == centres.length - 1 && j == 0);
                    if (!corner) {
                        drawAlignment(centres[i], centres[j]);
                    }
                }
            }
            // Placeholder format bits reserve those modules as function modules before data is
            // placed; the real bits are drawn for each mask later.
            drawFormatBits(0);
            drawVersion();
        }

        /**
         * A 9x9 square around the centre: rings at distance 2 and 4 are light (the outer one is
         * the separator), the rest dark, clipped at the symbol edge.
         */
        private void drawFinder(int cx, int cy) {
            for (int dy = -4; dy <= 4; dy++) {
                for (int dx = -4; dx <= 4; dx++) {
                    int dist = Math.max(Math.abs(dx), Math.abs(dy));
                    int x = cx + dx;
                    int y = cy + dy;
                    if (x >= 0 && x < size && y >= 0 && y < size) {
                        set(x, y, dist != 2 && dist != 4);
                    }
                }
            }
        }

        /**
         * A 5x5 pattern: dark centre and dark outer ring, with a light ring at distance 1.
         */
        private void drawAlignment(int cx, int cy) {
            for (int dy = -2; dy <= 2; dy++) {
                for (int dx = -2; dx <= 2; dx++) {
                    set(cx + dx, cy + dy, Math.max(Math.abs(dx), Math.abs(dy)) != 1);
                }
            }
        }

        /** Level M (bits 00) with the mask, BCH-protected and XORed with 0x5412, in both copies. */
        private void drawFormatBits(int mask) {
            // Level M's error correction bits are 00, so the 5-bit format data equals the mask
            // number.
            int data = mask;
            int rem = data;
            // BCH remainder by long division with generator 0x537, giving 10 check bits.
            for (int i = 0; i < 10; i++) {
                rem = (rem << 1) ^ ((rem >>> 9) * 0x537);
            }
            int bits = ((data << 10) | rem) ^ 0x5412;
            // The first copy wraps around the top-left finder, skipping the timing modules in row
            // and column 6.
            for (int i = 0; i <= 5; i++) {
                set(8, i, bit(bits, i));
            }
            set(8, 7, bit(bits, 6));
            set(8, 8, bit(bits, 7));
            set(7, 8, bit(bits, 8));
            for (int i = 9; i < 15; i++) {
                set(14 - i, 8, bit(bits, i));
            }
            // The second copy is split: bits 0 to 7 run along row 8 at the right edge, and bits 8
            // to 14 run down column 8 at the bottom.
            for (int i = 0; i < 8; i++) {
                set(size - 1 - i, 8, bit(bits, i));
            }
            for (int i = 8; i < 15; i++) {
                set(8, size - 15 + i, bit(bits, i));
            }
            set(8, size - 8, true);
        }

        private void drawVersion() {
            // Version information is drawn only from version 7 on.
            if (version < 7) {
                return;
            }
            int rem = version;
            // BCH remainder with generator 0x1F25 gives 12 check bits after the 6-bit version.
            for (int i = 0; i < 12; i++) {
                rem = (rem << 1) ^ ((rem >>> 11) * 0x1F25);
            }
            int bits = (version << 12) | rem;
            for (int i = 0; i < 18; i++) {
                boolean b = bit(bits, i);
                // Both copies are 6x3 blocks, one near the top-right and one near the bottom-left;
                // bit i goes to line i / 3 and offset i % 3 within the three lines starting at
                // size - 11.
                int a = size - 11 + i % 3;
                int c = i / 3;
                set(a, c, b);
                set(c, a, b);
            }
        }

        /** Places the codewords in the two-column zigzag from the bottom right, skipping function modules. */
        private void drawCodewords(byte[] data) {
            int i = 0;
            // Column pairs run right to left; the pair that would include the timing column 6
            // shifts to columns 5 and 4.
            for (int right = size - 1; right >= 1; right -= 2) {
                if (right == 6) {
                    right = 5;
                }
                for (int vert = 0; vert < size; vert++) {
                    for (int j = 0; j < 2; j++) {
                        int x = right - j;
                        // The first pair goes upward (right = 20 in version 1 gives ((21) & 2) ==
                        // 0); later pairs alternate, and the shift at column 6 keeps the
                        // alternation.
                        boolean upward = ((right + 1) & 2) == 0;
                        int y = upward ? size - 1 - vert : vert;
                        // Modules left over after all bits stay light before masking.
                        if (!function[y][x] && i < data.length * 8) {
                            // Bits are read from each codeword most significant first.
                            modules[y][x] = bit(data[i >>> 3], 7 - (i & 7));
                            i++;
                        }
                    }
                }
            }
        }

        /** Flips the data modules the mask selects (applying it twice undoes it). */
        private void applyMask(int mask) {
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    boolean invert;
                    switch (mask) {
                        // The eight mask conditions take x as column and y as row.
                        case 0: invert = (x + y) % 2 == 0; break;
                        case 1: invert = y % 2 == 0; break;
                        case 2: invert = x % 3 == 0; break;
                        case 3: invert = (x + y) % 3 == 0; break;
                        case 4: invert = (x / 3 + y / 2) % 2 == 0; break;
                        case 5: invert = x * y % 2 + x * y % 3 == 0; break;
                        case 6: invert = (x * y % 2 + x * y % 3) % 2 == 0; break;
                        default: invert = ((x + y) % 2 + x * y % 3) % 2 == 0; break;
                    }
                    // Function modules are never flipped, so finders, timing and format bits stay
                    // as drawn.
                    if (invert && !function[y][x]) {
                        modules[y][x] = !modules[y][x];
                    }
                }
            }
        }

        /** The standard penalty: long runs, 2x2 blocks, finder-like patterns and dark/light imbalance. */
        private int penalty() {
            int result = 0;
            // Pass 0 scans rows and pass 1 scans columns, through at.
            for (int pass = 0; pass < 2; pass++) {
                for (int a = 0; a < size; a++) {
                    int run = 1;
                    // b runs one past the end so the final run is scored too; a run of 5 scores 3,
                    // and each extra module adds one more.
                    for (int b = 1; b <= size; b++) {
                        boolean same = b < size && at(pass, a, b) == at(pass, a, b - 1);
                        if (same) {
                            run++;
                        } else {
                            if (run >= 5) {
                                result += run - 2;
                            }
                            run = 1;
                        }
                    }
                    // A dark-light 1:1:3:1:1 pattern with four light modules on either side scores
                    // 40.
                    for (int b = 0; b + 7 <= size; b++) {
                        if (at(pass, a, b) && !at(pass, a, b + 1) && at(pass, a, b + 2) && at(pass, a, b + 3)
                                && at(pass, a, b + 4) && !at(pass, a, b + 5) && at(pass, a, b + 6)
                                && (lightRun(pass, a, b - 4, b) || lightRun(pass, a, b + 7, b + 11))) {
                            result += 40;
                        }
                    }
                }
            }
            int dark = 0;
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    if (modules[y][x]) {
                        dark++;
                    }
                    // Each 2x2 block of one colour scores 3, and overlapping blocks count
                    // separately.
                    if (y + 1 < size && x + 1 < size && modules[y][x] == modules[y][x + 1]
                            && modules[y][x] == modules[y + 1][x] && modules[y][x] == modules[y + 1][x + 1]) {
                        result += 3;
                    }
                }
            }
            int total = size * size;
            // Adds 10 points for each full 5% step of the dark share away from half. For example,
            // 441 modules with 265 dark give |5300 - 4410| / 441 = 2, so 20 points.
            result += Math.abs(dark * 20 - total * 10) / total * 10;
            return result;
        }

        /** Module b of row a (pass 0) or of column a (pass 1). */
        private boolean at(int pass, int a, int b) {
            return pass == 0 ? modules[a][b] : modules[b][a];
        }

        /** Whether every module from..to-1 of the line is light (outside the symbol counts as light). */
        private boolean lightRun(int pass, int a, int from, int to) {
            for (int b = from; b < to; b++) {
                if (b >= 0 && b < size && at(pass, a, b)) {
                    return false;
                }
            }
            return true;
        }

        private static boolean bit(int value, int i) {
            return ((value >>> i) & 1) != 0;
        }
    }
}
