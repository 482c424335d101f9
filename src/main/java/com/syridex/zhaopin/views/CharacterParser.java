package com.syridex.zhaopin.views;

import java.nio.charset.Charset;

/**
 * Turns Chinese text into lower-case pinyin initials for sorting and the A-Z index, e.g. "青岛市"
 * gives "qds". Letters and digits are kept (lower-cased). The initial of a Chinese character is
 * read from its GB2312 code: the 3755 level-1 characters are ordered by pinyin, so the first
 * letter follows from the code range the character falls in. Level-2 characters (ordered by
 * radical) and other symbols are kept as they are.
 */
public class CharacterParser {

    /** First GB2312 area-position code (area * 100 + position) of each initial, and the end. */
    private static final int[] LETTER_START = {1601, 1637, 1833, 2078, 2274, 2302, 2433, 2594,
            2787, 3106, 3212, 3472, 3635, 3722, 3730, 3858, 4027, 4086, 4390, 4558, 4684, 4925,
            5249, 5590};

    /** The initials in the order of LETTER_START; no level-1 syllable starts with i, u or v. */
    private static final char[] LETTERS = {'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'j', 'k', 'l',
            'm', 'n', 'o', 'p', 'q', 'r', 's', 't', 'w', 'x', 'y', 'z'};

    private static CharacterParser instance;

    private final Charset gb2312;

    public static synchronized CharacterParser getInstance() {
        if (instance == null) {
            instance = new CharacterParser();
        }
        return instance;
    }

    private CharacterParser() {
        Charset charset;
        try {
            charset = Charset.forName("GB2312");
        } catch (Exception e) {
            // Without the charset every Chinese character is kept as it is.
            charset = null;
        }
        gb2312 = charset;
    }

    /**
     * Returns the pinyin initials of the text, one character per input character, in lower case.
     * A null text gives an empty string.
     */
    public String getSelling(String chs) {
        if (chs == null) {
            return "";
        }
        StringBuilder buffer = new StringBuilder(chs.length());
        for (int i = 0; i < chs.length(); i++) {
            buffer.append(getInitial(chs.charAt(i)));
        }
        return buffer.toString();
    }

    /**
     * The lower-case initial of one character, or the character itself when it has none.
     */
    char getInitial(char c) {
        if (c < 0x80) {
            return Character.toLowerCase(c);
        }
        if (gb2312 == null) {
            return c;
        }
        byte[] bytes = String.valueOf(c).getBytes(gb2312);
        if (bytes.length != 2) {
            return c;
        }
        // GB2312 bytes are 0xA0 + area and 0xA0 + position.
        int code = ((bytes[0] & 0xff) - 0xa0) * 100 + ((bytes[1] & 0xff) - 0xa0);
        if (code < LETTER_START[0] || code >= LETTER_START[LETTER_START.length - 1]) {
            return c;
        }
        for (int i = LETTERS.length - 1; i >= 0; i--) {
            if (code >= LETTER_START[i]) {
                return LETTERS[i];
            }
        }
        return c;
    }
}
