/*
 * Builds random strings of a fixed length from letters and digits, optionally adding accented
 * letters, using a SecureRandom. The constructor fixes the length and the alphabet and allocates
 * one buffer. Each nextString call overwrites that buffer and returns a new String copied from it.
 */
package cz.minono.clientlib.utils;

import java.security.SecureRandom;
import java.util.Locale;
import java.util.Objects;
import java.util.Random;

/** Generates random text message for testing purposes of required lenght. Possible to extend
 * by CZ special characters.
 * */
public class RandomString {
  public static final String upper = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
  public static final String upperSpecial = "ÁÉÍÓŮÚĚ";
  public static final String lower = upper.toLowerCase(Locale.ROOT);
  /**
   * Locale.ROOT keeps the lowercase letters the same whatever the default locale is.
   */
  public static final String lowerSpecial = upperSpecial.toLowerCase(Locale.ROOT);
  public static final String digits = "0123456789";
  public static final String alphanum = upper + lower + digits;
  public static final String alphanumSpecial = upper + upperSpecial + lower + lowerSpecial + digits;

  private final Random random;

  private final char[] symbols;

  private final char[] buf;

  public RandomString(int length) {
    this(length, false);
  }

  public RandomString(int length, boolean useSpecial) {
    // Rejects a zero or negative length, so the buffer always has at least one slot.
    if (length < 1) {
      throw new IllegalArgumentException();
    }
    random = Objects.requireNonNull(new SecureRandom());
    if (useSpecial) {
      symbols = alphanumSpecial.toCharArray();
    } else {
      symbols = alphanum.toCharArray();
    }

    buf = new char[length];
  }

  public RandomString() {
    // The default length of 21 gives spaces at positions 0, 5, 10, 15 and 20, so 5 spaces and 16
    // random symbols.
    this(21);
  }

  /** Every fifth character, starting with the first, is a space. */
  public String nextString() {
    for (int idx = 0; idx < buf.length; ++idx) {
      // A length of 1 yields just a single space, because index 0 is always a space.
      if (idx % 5 == 0) {
        buf[idx] = ' ';
      } else {
        buf[idx] = symbols[random.nextInt(symbols.length)];
      }
    }
    return new String(buf);
  }
}
