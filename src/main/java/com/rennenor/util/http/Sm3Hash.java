/*
 * Implements the SM3 hash on byte arrays. hash pads the input to whole 64-byte blocks, then
 * hashPadded starts from the fixed initial vector and folds each block in with compress. compress
 * expands the 16 block words into 68 plus 64 words and runs 64 rounds using the boolean functions,
 * permutations and round constants. The eight state words become a 32-byte digest; toHex turns it
 * into lowercase hex, and hashDefault hashes one fixed string.
 */
package com.rennenor.util.http;

import java.util.Arrays;

/**
 * @Description: SM3二进制哈希算法
 */
public abstract  class Sm3Hash {

    /**
     * Returns a new array holding a's bytes followed by b's; neither input is changed.
     */
    public static byte[] concat(byte[] a, byte[] b) {
        byte[] c = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, c, a.length, b.length);
        return c;
    }

    /**
     * Each byte gives two lowercase hex digits, high nibble first; masking after >>> drops the
     * sign-extended bits, so byte -1 prints as "ff".
     */
    public static String toHex(byte[] res) {
        char[] hex = {'0', '1', '2', '3', '4', '5','6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
        StringBuffer ss = new StringBuffer();
        for (byte b : res) {
            ss.append(hex[b >>> 4 & 0xf]);
            ss.append(hex[b & 0xf]);
        }
        return ss.toString();
    }

    /**
     * 比特循环左移方法
     *
     * @param x 待比特循环左移的数
     * @param n 左移的比特数
     * @return 循环左移后的数
     */
    public static int rotateLeft(int x, int n) {
        // 向左边循环移动
        // >>> 表示右移的时候，高位总是补 0,不管最高位原来是 0 还是 1.
        return (x << n) | (x >>> (32 - n));
    }

    /**
     * 布尔函数FF：前16轮为异或运算，之后为与、或运算
     */
    public static int booleanF(int x, int y, int z, int j) {
        // Any j outside 0 to 63 returns 0, but compress only passes 0 to 63. From round 16 on, FF
        // is the bitwise majority of x, y and z.
        int ret = 0;
        if (j >= 0 && j <= 15) {
            //异或运算
            //&:与运算 "|":或运算
            ret = x ^ y ^ z;
        } else if (j >= 16 && j <= 63) {
            ret = (x & y) | (x & z) | (y & z);
        }
        return ret;
    }

    /**
     * 布尔函数GG：前16轮为异或运算，之后为取反、与、或运算
     */
    public static int booleanG(int x, int y, int z, int j) {
        // From round 16 on, GG picks, bit by bit, y where x is 1 and z where x is 0.
        int ret = 0;
        if (j >= 0 && j <= 15) {
            //异或运算
            //&:与运算 "|"：或运算
            ret = x ^ y ^ z;
        } else if (j >= 16 && j <= 63) {
            //~取反
            ret = (z & ~x) | (y & x);
        }
        return ret;
    }

    /**
     * P0 is applied to each round's new e value, while P1 below is used in message expansion.
     */
    public static int permuteP0(int x) {
        int y = rotateLeft(x, 9);
        int z = rotateLeft(x, 17);
        x = y ^ x ^ z;
        return x;
    }

    public static int permuteP1(int x) {
        int y = rotateLeft(x, 15);
        int z = rotateLeft(x, 23);
        x = y ^ x ^ z;
        return x;
    }

    /**
     * Rounds up to 15 use the first constant and later rounds the second; compress further rotates
     * it left by the round number.
     */
    public static int constantT(int j) {
        int t = 0x79cc4519;
        if (j <= 15) {
            t = 0x79cc4519;
        } else {
            t = 0x7a879d8a;
        }
        return t;
    }

    /**
     * Reads four bytes at offset as one big-endian word; & 0xff stops sign extension, so bytes 80
     * 00 00 01 give 0x80000001. offset + 3 must lie within the array.
     */
    public static int readWord(byte input[], int offset) {
        return (input[offset] & 0xff) << 24 | // byteToUInt
                (input[offset + 1] & 0xff) << 16
                | (input[offset + 2] & 0xff) << 8 | input[offset + 3] & 0xff;
    }


    /**
     * bi may hold at most 16 words, and hashPadded passes exactly 16. The result holds the 68-word
     * W at [0] and the 64-word W' at [1], where W'[j] = W[j] ^ W[j+4].
     */
    public static int[][] expand(int[] bi) {
        int[][] ww = new int[2][];
        int[] w = new int[68];
        int[] w1 = new int[64];
        // 复制分组的16个字
        for (int i = 0; i < bi.length; i++) {
            w[i] = bi[i];
        }
        // Each new word mixes five earlier ones, so the words must be built in ascending order.
        for (int i = 16; i <= 67; i++) {
            w[i] = permuteP1(w[i - 16] ^ w[i - 9] ^ rotateLeft(w[i - 3], 15))
                    ^ rotateLeft(w[i - 13], 7) ^ w[i - 6];
        }
        for (int i = 0; i <= 63; i++) {
            w1[i] = w[i] ^ w[i + 4];
        }
        ww[0] = w;
        ww[1] = w1;
        return ww;
    }

    /**
     * Big-endian: byte 0 holds the top 8 bits, so 24 gives seven zero bytes, then 0x18.
     */
    public static byte[] longToBytes(long argLong) {
        byte[] byArray = new byte[8];
        for (int i = 0; i < 8; i++) {
            byArray[i] = (byte) ((argLong >>> ((7 - i) * 8)) & 0xFF);
        }
        return byArray;
    }

    /**
     * Appends a 0x80 byte, k zero bytes and the 64-bit length, so the total is a multiple of 64
     * and the length fills the last 8 bytes.
     */
    public static byte[] pad(byte[] input) {
        long l = (long) input.length;
        byte[] p = new byte[1];
        p[0] = (byte) (1 << 7);
        int k = (int) (l % 64);
        // Example: 3 bytes give k = 52, so 3 + 1 + 52 + 8 = 64; 55 bytes give k = 0, so 55 + 1 + 8 =
        // 64; 56 bytes give k = 63, so 56 + 1 + 63 + 8 = 128.
        if (k <= 64 - 8 - 1) {
            k = 64 - 8 - 1 - k;
        } else {
            k = 64 + (64 - 8 - 1) - k;
        }

        // The length field counts bits, so 3 input bytes store 24.
        byte[] lBytes = longToBytes(l * 8);
        byte[] q = new byte[k];
        for (int i = 0; i < k; i++) {
            q[i] = 0;
        }
        byte[] in = concat(input, p);
        in = concat(in, q);
        in = concat(in, lBytes);
        return in;
    }

    /**
     * Always returns 32 bytes, written big-endian word by word; it is sized for the eight-word
     * state.
     */
    public static byte[] wordsToBytes(int[] words) {
        byte[] result = new byte[8 * 4];
        for (int i = 0; i < words.length; i++) {
            for (int j = 0; j < 4; j++) {
                result[i * 4 + j] = (byte) ((words[i] >>> ((3 - j) * 8)) & 0xFF);
            }
        }
        return result;
    }


    /**
     * Processes one block: v is the chaining state and bi holds the 16 block words. It returns a
     * new state array and leaves v unchanged.
     */
    public static int[] compress(int[] v, int[] bi) {
        int[][] ww = expand(bi);
        int[] w = ww[0];
        int[] w1 = ww[1];
        int[] vValue = new int[8];

        int a0 = v[0];
        int b0 = v[1];
        int c0 = v[2];
        int d0 = v[3];
        int e0 = v[4];
        int f0 = v[5];
        int g0 = v[6];
        int h0 = v[7];

        int a = a0, b = b0, c = c0, d = d0, e = e0, f = f0, g = g0, h = h0;
        int ss1;
        int ss2;
        int tt1;
        int tt2;
        for (int j = 0; j <= 63; j++) {
            // Additions wrap modulo 2^32 through int overflow, as SM3 requires. Rotating T by j of
            // 32 or more still works, because Java masks shift counts to their low five bits: 40
            // acts as 8.
            ss1 = rotateLeft((rotateLeft(a, 12) + e + rotateLeft(constantT(j), j)), 7);
            ss2 = ss1 ^ rotateLeft(a, 12);
            tt1 = booleanF(a, b, c, j) + d + ss2 + w1[j];
            tt2 = booleanG(e, f, g, j) + h + ss1 + w[j];
            // The assignment order matters: d and h take the old c and g before c and g are
            // overwritten.
            d = c;
            c = rotateLeft(b, 9);
            b = a;
            a = tt1;
            h = g;
            g = rotateLeft(f, 19);
            f = e;
            e = permuteP0(tt2);
        }
        // Feed-forward: XOR with the input state gives the chaining value for the next block.
        a ^= v[0];
        b ^= v[1];
        c ^= v[2];
        d ^= v[3];
        e ^= v[4];
        f ^= v[5];
        g ^= v[6];
        h ^= v[7];
        vValue[0] = a;
        vValue[1] = b;
        vValue[2] = c;
        vValue[3] = d;
        vValue[4] = e;
        vValue[5] = f;
        vValue[6] = g;
        vValue[7] = h;
        return vValue;
    }

    public static byte[] hash(byte[] data) {
        // pad always returns a multiple of 64 bytes, which hashPadded needs; empty input pads to
        // one block.
        return hashPadded(pad(data));
    }

    /**
     * 对已填充的消息按64字节分组逐块压缩
     */
    public static byte[] hashPadded(byte[] messageBytes) {
        int[] vValue = new int[8];
        vValue[0] = 0x7380166f;
        vValue[1] = 0x4914b2b9;
        vValue[2] = 0x172442d7;
        vValue[3] = 0xda8a0600;
        vValue[4] = 0xa96f30bc;
        vValue[5] = 0x163138aa;
        vValue[6] = 0xe38dee4d;
        vValue[7] = 0xb0fb0e4e;

        byte[] element;
        // Bytes past the last full 64-byte block are ignored. Input shorter than 64 bytes runs no
        // block and returns the initial all-zero vNext.
        int n = messageBytes.length / 64;
        // bi is reused for every block; compress copies it into W, so overwriting it for the next
        // block does not disturb earlier results.
        int[] bi = new int[16];
        int[] b, vNext = new int[8];
        for (int i = 0; i < n; i++) {
            try {
                element = Arrays.copyOfRange(messageBytes, i * 64, (i + 1) * 64);
                for (int j = 0; j < 16; j++) {
                    bi[j] = readWord(element, j * 4);
                }
                b = bi;
                vNext = compress(vValue, b);
                vValue = vNext;
            } catch (Exception e) {
                e.getStackTrace();
            }
        }
        return wordsToBytes(vNext);
    }

    public static byte[] hashDefault() {
        // getBytes uses the platform default charset.
        return hash("_232_".getBytes());
    }

}
